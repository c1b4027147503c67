/*
 * Stand-in for the host (Forge for Minecraft 1.8), not its code: the side a piece of code runs on.
 */
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
