/*
 * Stand-in for the host (Minecraft 1.8), not its code: a village, a centre and a radius.
 */
package net.minecraft.village;

import net.minecraft.util.BlockPos;

public class Village {
    private final BlockPos center;
    private final int radius;

    public Village(BlockPos center, int radius) {
        this.center = center;
        this.radius = radius;
    }

    public BlockPos func_180608_a() {
        return center;
    }

    public int func_75568_b() {
        return radius;
    }
}
