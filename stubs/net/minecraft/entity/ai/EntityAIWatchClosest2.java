/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a mob watch the nearest
 * entity of a kind, at a chance; here it keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest2 extends EntityAIBase {
    public EntityAIWatchClosest2(EntityLiving entity, Class<?> watchedClass, float maxDistance, float chance) {
        super(entity, watchedClass, maxDistance, chance);
    }
}
