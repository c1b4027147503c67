/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that takes a creature back toward
 * its home; here it keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        super(creature, speed);
    }
}
