/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a mob watch the nearest
 * entity of a kind; here it keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    public EntityAIWatchClosest(EntityLiving entity, Class<?> watchedClass, float maxDistance) {
        super(entity, watchedClass, maxDistance);
    }
}
