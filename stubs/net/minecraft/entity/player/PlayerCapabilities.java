/*
 * Stand-in for the host (Minecraft 1.8), not its code: what a player may do.
 */
package net.minecraft.entity.player;

public class PlayerCapabilities {
    /** Cannot be hurt. */
    public boolean field_75102_a;
    /** Plays in creative mode. */
    public boolean field_75098_d;
}
