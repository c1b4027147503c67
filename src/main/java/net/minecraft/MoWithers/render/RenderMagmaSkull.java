/*
 * Renders a magma skull entity on the client with a skeleton-head model. The base-class entry
 * point func_76986_a casts the entity and calls doRender. doRender blends the head's yaw and pitch
 * by partialTicks, applies GL transforms, and passes the entity to func_180548_c before drawing
 * the model. It then restores state and hands off to the superclass render.
 */
package net.minecraft.MoWithers.render;

import net.minecraft.client.model.ModelSkeletonHead;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.witherskulls.EntityMagmaSkull;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderMagmaSkull extends Render {
    private static final ResourceLocation invulnerableWitherTextures = new ResourceLocation("mowithers", "textures/entities/lava_wither_lava.png");
    private static final ResourceLocation witherTextures = new ResourceLocation("mowithers", "textures/entities/lava_wither_lava.png");
    private final ModelSkeletonHead skeletonHeadModel = new ModelSkeletonHead();

    public RenderMagmaSkull(RenderManager renderManager) {
        super(renderManager);
    }

    // Interpolates between two angles, wrapping the difference into [-180, 180).
    private float func_82400_a(float start, float end, float progress) {
        float delta;

        // Example: start 170, end -170 gives delta -340, which is raised to 20, so the head turns
        // 20 degrees across the seam instead of -340.
        for (delta = end - start; delta < -180.0F; delta += 360.0F)
        {
            ;
        }

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return start + progress * delta;
    }

    public void doRender(EntityMagmaSkull entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179129_p();
        float headYaw = func_82400_a(entity.field_70126_B, entity.field_70177_z, partialTicks);
        // Pitch uses a plain linear blend without wrapping, e.g. 10 to 30 at partialTicks 0.5
        // gives 20.
        float headPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);
        // One sixteenth, passed to the model as its scale factor.
        float scale = 0.0625F;
        GlStateManager.func_179091_B();
        GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
        GlStateManager.func_179141_d();
        this.func_180548_c(entity);
        this.skeletonHeadModel.func_78088_a(entity, 0.0F, 0.0F, 0.0F, headYaw, headPitch, scale);
        GlStateManager.func_179121_F();
        // Runs after the transform state is restored, so the superclass receives the untransformed
        // coordinates.
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    protected ResourceLocation func_180564_a(EntityMagmaSkull skull) {
        return skull.isInvulnerable() ? invulnerableWitherTextures : witherTextures;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        // Any entity that is not an EntityMagmaSkull throws ClassCastException here.
        return func_180564_a((EntityMagmaSkull) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        // Only EntityMagmaSkull instances may reach this renderer, because the cast fails for any
        // other type.
        doRender((EntityMagmaSkull) entity, x, y, z, yaw, partialTicks);
    }
}
