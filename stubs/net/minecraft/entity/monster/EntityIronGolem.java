/*
 * Stand-in for the host (Minecraft 1.8), not its code: the iron golem that guards villages; here
 * only a kind of golem that others may watch.
 */
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityIronGolem extends EntityGolem {
    public EntityIronGolem(World world) {
        super(world);
        func_70105_a(1.4F, 2.9F);
    }
}
