/*
 * Stand-in for the host (Minecraft 1.8), not its code: marks a friendly creature of a village.
 */
package net.minecraft.entity;

public interface INpc {
}
