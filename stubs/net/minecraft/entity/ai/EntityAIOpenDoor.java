/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a mob open doors; here it
 * keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIOpenDoor extends EntityAIBase {
    public EntityAIOpenDoor(EntityLiving entity, boolean closeDoor) {
        super(entity, closeDoor);
    }
}
