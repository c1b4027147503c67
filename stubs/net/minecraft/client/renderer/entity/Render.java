/*
 * Stand-in for the host (Minecraft 1.8), not its code: an entity renderer. Binding an entity's
 * texture fails when its ResourceLocation names no file on the classpath; binding and the base
 * render are recorded in the client's record.
 */
package net.minecraft.client.renderer.entity;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager) {
        this.field_76990_c = renderManager;
    }

    protected abstract ResourceLocation func_110775_a(Entity entity);

    /** Binds the entity's texture; false when it has none. */
    protected boolean func_180548_c(Entity entity) {
        ResourceLocation texture = func_110775_a(entity);
        if (texture == null) {
            return false;
        }
        if (Render.class.getResource("/assets/" + texture.getResourceDomain() + "/" + texture.getResourcePath()) == null) {
            throw new IllegalStateException("missing texture " + texture);
        }
        Minecraft.func_71410_x().record("bind texture " + texture);
        return true;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Minecraft.func_71410_x().record(String.format(Locale.ROOT, "base render of %s at %.2f %.2f %.2f", entity, x, y, z));
    }
}
