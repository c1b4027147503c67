/*
 * Stand-in for the host (Minecraft 1.8), not its code: the maths helpers the mod calls.
 */
package net.minecraft.util;

import java.util.Random;

public class MathHelper {
    public static float func_76126_a(float angle) {
        return (float) Math.sin(angle);
    }

    public static float func_76134_b(float angle) {
        return (float) Math.cos(angle);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    /** Wraps an angle in degrees into [-180, 180). */
    public static float func_76142_g(float angle) {
        angle %= 360.0F;
        if (angle >= 180.0F) {
            angle -= 360.0F;
        }
        if (angle < -180.0F) {
            angle += 360.0F;
        }
        return angle;
    }

    /** A random double in [min, max), or min when the range is empty. */
    public static double func_82716_a(Random random, double min, double max) {
        return min >= max ? min : min + random.nextDouble() * (max - min);
    }
}
