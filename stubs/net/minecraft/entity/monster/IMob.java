/*
 * Stand-in for the host (Minecraft 1.8), not its code: marks a hostile mob.
 */
package net.minecraft.entity.monster;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public interface IMob {
    /** Accepts hostile mobs. */
    Predicate<Entity> field_82192_a = entity -> entity instanceof IMob;
}
