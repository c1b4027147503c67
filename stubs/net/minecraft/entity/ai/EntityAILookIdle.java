/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a mob look about; here it
 * keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    public EntityAILookIdle(EntityLiving entity) {
        super(entity);
    }
}
