/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that keeps a mob afloat in water;
 * here it keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    public EntityAISwimming(EntityLiving entity) {
        super(entity);
    }
}
