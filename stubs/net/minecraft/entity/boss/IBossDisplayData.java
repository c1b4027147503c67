/*
 * Stand-in for the host (Minecraft 1.8), not its code: marks a boss, whose health a client shows
 * in a bar.
 */
package net.minecraft.entity.boss;

public interface IBossDisplayData {
}
