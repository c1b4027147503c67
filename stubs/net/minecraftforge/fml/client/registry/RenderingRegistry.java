/*
 * Stand-in for the host (Forge for Minecraft 1.8), not its code: the renderer registered for each
 * entity class. Members the mod does not name carry plain names.
 */
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    private static final Map<Class<? extends Entity>, Render> renderers = new LinkedHashMap<Class<? extends Entity>, Render>();

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        renderers.put(entityClass, renderer);
    }

    public static Map<Class<? extends Entity>, Render> getRenderers() {
        return renderers;
    }
}
