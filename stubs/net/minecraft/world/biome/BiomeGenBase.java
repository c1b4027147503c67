/*
 * Stand-in for the host (Minecraft 1.8), not its code: a biome with its temperature.
 */
package net.minecraft.world.biome;

import net.minecraft.util.BlockPos;

public class BiomeGenBase {
    public static final BiomeGenBase PLAINS = new BiomeGenBase("Plains", 0.8F);
    /** Mushroom island. */
    public static final BiomeGenBase field_76789_p = new BiomeGenBase("MushroomIsland", 0.9F);
    /** Mushroom island shore. */
    public static final BiomeGenBase field_76788_q = new BiomeGenBase("MushroomIslandShore", 0.9F);

    private final String name;
    private final float temperature;

    public BiomeGenBase(String name, float temperature) {
        this.name = name;
        this.temperature = temperature;
    }

    /** The temperature at a position. */
    public float func_180626_a(BlockPos pos) {
        return temperature;
    }

    @Override
    public String toString() {
        return name;
    }
}
