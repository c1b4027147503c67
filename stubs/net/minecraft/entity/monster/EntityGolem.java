/*
 * Stand-in for the host (Minecraft 1.8), not its code: a golem, a creature that is not hostile.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature {
    public EntityGolem(World world) {
        super(world);
    }
}
