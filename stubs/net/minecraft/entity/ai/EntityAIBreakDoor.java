/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a mob break doors; here it
 * keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIBase {
    public EntityAIBreakDoor(EntityLiving entity) {
        super(entity);
    }
}
