/*
 * Stand-in for the host (Minecraft 1.8), not its code: filters over entities.
 */
package net.minecraft.command;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public interface IEntitySelector {
    /** Accepts every entity but spectating players. */
    Predicate<Entity> field_180132_d = entity -> !(entity instanceof EntityPlayer && ((EntityPlayer) entity).spectating);
}
