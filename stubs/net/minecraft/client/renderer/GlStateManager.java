/*
 * Stand-in for the host (Minecraft 1.8), not its code: records each GL state change in the
 * client's record and keeps the depth of the matrix stack, which may not be popped when empty.
 */
package net.minecraft.client.renderer;

import java.util.Locale;

import net.minecraft.client.Minecraft;

public class GlStateManager {
    private static int matrixDepth;

    private static void record(String call) {
        Minecraft.func_71410_x().record(call);
    }

    public static void func_179094_E() {
        matrixDepth++;
        record("pushMatrix");
    }

    public static void func_179121_F() {
        if (matrixDepth == 0) {
            throw new IllegalStateException("matrix stack underflow");
        }
        matrixDepth--;
        record("popMatrix");
    }

    public static void func_179129_p() {
        record("disableCull");
    }

    public static void func_179091_B() {
        record("enableRescaleNormal");
    }

    public static void func_179141_d() {
        record("enableAlpha");
    }

    public static void func_179109_b(float x, float y, float z) {
        record(String.format(Locale.ROOT, "translate %.2f %.2f %.2f", x, y, z));
    }

    public static void func_179152_a(float x, float y, float z) {
        record(String.format(Locale.ROOT, "scale %.2f %.2f %.2f", x, y, z));
    }
}
