/*
 * Stand-in for the host (Minecraft 1.8), not its code: the task that has a creature follow a player
 * holding an item; here it keeps its arguments and does nothing more.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.item.Item;

public class EntityAITempt extends EntityAIBase {
    public EntityAITempt(EntityCreature creature, double speed, Item item, boolean scaredByMovement) {
        super(creature, speed, item, scaredByMovement);
    }
}
