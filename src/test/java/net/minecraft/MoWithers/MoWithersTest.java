/*
 * Tests the mod's startup. After ModWorld.load, the first test reads back the host registry and
 * checks that exactly eight entities are registered under the expected prefixed names, ids and
 * classes. It also checks that the client got a RenderMagmaSkull for the magma skull and that
 * every sound key in sounds.json has a matching .ogg file. The second test summons a magma skull
 * by its registered name and renders it through the client. It then inspects the calls that render
 * adds to the client's recorded call list.
 */
package net.minecraft.MoWithers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.MoWithers.render.RenderMagmaSkull;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.wither.EntityMagmaWither;
import net.minecraft.entity.wither.EntityWitherGirlPink;
import net.minecraft.entity.witherskulls.EntityEarthSkull;
import net.minecraft.entity.witherskulls.EntityGoldSkull;
import net.minecraft.entity.witherskulls.EntityIceSkull;
import net.minecraft.entity.witherskulls.EntityLightningSkull;
import net.minecraft.entity.witherskulls.EntityLoveSkull;
import net.minecraft.entity.witherskulls.EntityMagmaSkull;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import org.junit.jupiter.api.Test;

class MoWithersTest {
    @Test
    void initRegistersTheEightEntitiesAndOnTheClientTheMagmaSkullRenderer() throws Exception {
        // Registrations persist for the whole run, so this loads the mod only if nothing is
        // registered yet and then reads whatever the registry holds.
        ModWorld.load();
        // Keys join name and id, so a renamed entity or a shifted id fails the comparison even
        // when the class is right. Map.equals ignores insertion order.
        Map<String, Class<? extends Entity>> registered = new LinkedHashMap<String, Class<? extends Entity>>();
        EntityRegistry.getRegistrations().forEach(registration -> registered.put(registration.name + " " + registration.id, registration.entityClass));
        Map<String, Class<? extends Entity>> expected = new LinkedHashMap<String, Class<? extends Entity>>();
        expected.put("mowithers.MagmaWither 0", EntityMagmaWither.class);
        expected.put("mowithers.WitherGirlPink 1", EntityWitherGirlPink.class);
        expected.put("mowithers.EarthSkull 2", EntityEarthSkull.class);
        expected.put("mowithers.GoldSkull 3", EntityGoldSkull.class);
        expected.put("mowithers.IceSkull 4", EntityIceSkull.class);
        expected.put("mowithers.LightningSkull 5", EntityLightningSkull.class);
        expected.put("mowithers.LoveSkull 6", EntityLoveSkull.class);
        expected.put("mowithers.MagmaSkull 7", EntityMagmaSkull.class);
        assertEquals(expected, registered);
        // The renderer is looked up by entity class, and assertInstanceOf also fails when nothing
        // was registered for it.
        assertInstanceOf(RenderMagmaSkull.class, RenderingRegistry.getRenderers().get(EntityMagmaSkull.class));

        // Every sound that sounds.json lists has its file.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/mowithers/sounds.json"), StandardCharsets.UTF_8)) {
            // Each key of the top-level JSON object names one sound, which must exist as
            // sounds/<key>.ogg. The key is passed as the failure message so a missing file is
            // named.
            for (String sound : JsonParser.parseReader(reader).getAsJsonObject().keySet()) {
                assertNotNull(getClass().getResource("/assets/mowithers/sounds/" + sound + ".ogg"), sound);
            }
        }
    }

    @Test
    void theRegisteredRendererDrawsAMagmaSkullWithItsTexture() {
        World world = ModWorld.create();
        EntityMagmaSkull skull = ModWorld.summon(world, "MagmaSkull", 1.0D, 70.0D, 2.0D);
        // The client keeps one growing list of calls across the run, so its size is taken first
        // and only the calls made after this point are examined.
        List<String> calls = Minecraft.func_71410_x().getCalls();
        int before = calls.size();

        Minecraft.func_71410_x().func_175598_ae().renderEntity(skull, 0.5F);

        // A subList view of the live list, holding exactly the calls made by this one
        // renderEntity.
        List<String> made = calls.subList(before, calls.size());
        // The first call names the renderer chosen for the entity, which proves that dispatch went
        // through the registration made in init.
        assertEquals("render " + skull + " with RenderMagmaSkull", made.get(0));
        assertTrue(made.contains("bind texture mowithers:textures/entities/lava_wither_lava.png"), made.toString());
        // A freshly summoned skull has zero yaw and pitch, and the head is drawn at scale 0.0625,
        // which is 1/16.
        assertTrue(made.contains("draw skeleton head of " + skull + " yaw 0.00 pitch 0.00 scale 0.0625"), made.toString());
        // The last call but one is popMatrix, so the draw closes its matrix with exactly one more
        // call after it.
        assertEquals("popMatrix", made.get(made.size() - 2));
    }
}
