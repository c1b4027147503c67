/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a creature flee from the
 * entities a filter accepts; here it keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity extends EntityAIBase {
    public EntityAIAvoidEntity(EntityCreature creature, Predicate<?> avoided, float distance, double farSpeed, double nearSpeed) {
        super(creature, avoided, distance, farSpeed, nearSpeed);
    }
}
