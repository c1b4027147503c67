/*
 * Stand-in for the host (Minecraft 1.8), not its code: a head model; drawing it records the
 * entity, head angles and scale in the client's record.
 */
package net.minecraft.client.model;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class ModelSkeletonHead {
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
        Minecraft.func_71410_x().record(String.format(Locale.ROOT, "draw skeleton head of %s yaw %.2f pitch %.2f scale %.4f",
                entity, headYaw, headPitch, scale));
    }
}
