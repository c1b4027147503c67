/*
 * Stand-in for the host (Minecraft 1.8), not its code: the world's difficulty.
 */
package net.minecraft.world;

public enum EnumDifficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    /** 0 for PEACEFUL up to 3 for HARD. */
    public int func_151525_a() {
        return ordinal();
    }
}
