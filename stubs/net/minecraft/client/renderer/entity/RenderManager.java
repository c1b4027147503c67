/*
 * Stand-in for the host (Minecraft 1.8), not its code: hands an entity to the renderer registered
 * for its class, at its place and yaw, with the viewer at the origin.
 * Members the mod does not name carry plain names.
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager {
    public void renderEntity(Entity entity, float partialTicks) {
        Render renderer = RenderingRegistry.getRenderers().get(entity.getClass());
        if (renderer == null) {
            throw new IllegalStateException("no renderer for " + entity.getClass().getName());
        }
        Minecraft.func_71410_x().record("render " + entity + " with " + renderer.getClass().getSimpleName());
        renderer.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, partialTicks);
    }
}
