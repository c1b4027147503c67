/*
 * The mod's main class (modid mowithers): on init it registers the two bosses and the six skulls
 * with the host, and on the client the magma skull's renderer.
 */
package net.minecraft.MoWithers;

import net.minecraft.MoWithers.render.RenderMagmaSkull;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.wither.EntityMagmaWither;
import net.minecraft.entity.wither.EntityWitherGirlPink;
import net.minecraft.entity.witherskulls.EntityEarthSkull;
import net.minecraft.entity.witherskulls.EntityGoldSkull;
import net.minecraft.entity.witherskulls.EntityIceSkull;
import net.minecraft.entity.witherskulls.EntityLightningSkull;
import net.minecraft.entity.witherskulls.EntityLoveSkull;
import net.minecraft.entity.witherskulls.EntityMagmaSkull;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The modid constant is also the prefix the registry puts before each entity name, so the entities
 * are looked up as "mowithers.MagmaWither" and so on.
 */
@Mod(modid = MoWithers.MODID)
public class MoWithers {
    public static final String MODID = "mowithers";

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // After the mod instance, Forge takes the tracking range in blocks, the ticks between
        // tracking updates and whether velocity updates are sent. The two bosses are tracked from
        // 80 blocks every 3 ticks, and the six skulls from 64 blocks every 10 ticks.
        EntityRegistry.registerModEntity(EntityMagmaWither.class, "MagmaWither", 0, this, 80, 3, true);
        EntityRegistry.registerModEntity(EntityWitherGirlPink.class, "WitherGirlPink", 1, this, 80, 3, true);
        EntityRegistry.registerModEntity(EntityEarthSkull.class, "EarthSkull", 2, this, 64, 10, true);
        EntityRegistry.registerModEntity(EntityGoldSkull.class, "GoldSkull", 3, this, 64, 10, true);
        EntityRegistry.registerModEntity(EntityIceSkull.class, "IceSkull", 4, this, 64, 10, true);
        EntityRegistry.registerModEntity(EntityLightningSkull.class, "LightningSkull", 5, this, 64, 10, true);
        EntityRegistry.registerModEntity(EntityLoveSkull.class, "LoveSkull", 6, this, 64, 10, true);
        EntityRegistry.registerModEntity(EntityMagmaSkull.class, "MagmaSkull", 7, this, 64, 10, true);
        // Renderer registration needs the client's Minecraft instance, so a server skips it and
        // registers only the entities above.
        if (event.getSide() == Side.CLIENT) {
            // The magma skull is the only entity given a renderer here, built on the manager that
            // the client instance returns, which is the same manager the test draws through.
            RenderingRegistry.registerEntityRenderingHandler(EntityMagmaSkull.class, new RenderMagmaSkull(Minecraft.func_71410_x().func_175598_ae()));
        }
    }
}
