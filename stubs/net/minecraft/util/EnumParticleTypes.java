/*
 * Stand-in for the host (Minecraft 1.8), not its code: the particle kinds the mod spawns.
 */
package net.minecraft.util;

public enum EnumParticleTypes {
    CRIT_MAGIC,
    DRIP_LAVA,
    EXPLOSION_NORMAL,
    FLAME,
    HEART,
    LAVA,
    SMOKE_LARGE,
    VILLAGER_HAPPY
}
