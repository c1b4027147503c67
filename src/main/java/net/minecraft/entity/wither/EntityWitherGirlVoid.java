/*
 * A wither of this mod's family that EntityWitherGirlPink spares: its hits do not hurt her. Nothing
 * else names it, so it has no behaviour of its own.
 */
package net.minecraft.entity.wither;

import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.world.World;

public class EntityWitherGirlVoid extends EntityGolem {
    public EntityWitherGirlVoid(World worldIn) {
        super(worldIn);
    }
}
