/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a creature wander; here it
 * keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
    public EntityAIWander(EntityCreature creature, double speed) {
        super(creature, speed);
    }
}
