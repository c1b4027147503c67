/*
 * Stand-in for the host (Minecraft 1.8), not its code: the achievement the mod gives.
 */
package net.minecraft.stats;

public class AchievementList {
    /** Killing a wither. */
    public static final Achievement field_150964_J = new Achievement("killWither");
}
