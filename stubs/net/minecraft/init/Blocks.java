/*
 * Stand-in for the host (Minecraft 1.8), not its code: the blocks the mod names, and the few more
 * that a small world needs (plain names). Resistances are this stand-in's own figures.
 */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;

public class Blocks {
    private static final float UNBREAKABLE = 3600000.0F;

    public static final Block AIR = new Block("air", Material.AIR, 0.0F, Block.SOUND_STONE);
    public static final Block STONE_BLOCK = new Block("stone", Material.ROCK, 30.0F, Block.SOUND_STONE);
    /**
     * Water here is a plain block that never flows or spreads, unlike the host's water, a liquid
     * block that flows into neighbouring positions and has no solid collision box.
     */
    public static final Block WATER = new Block("water", Material.WATER, 500.0F, Block.SOUND_STONE);
    public static final BlockTallGrass TALLGRASS = new BlockTallGrass("tallgrass");
    public static final BlockCrops WHEAT = new BlockCrops("wheat");

    /** Bedrock. */
    public static final Block field_150357_h = new Block("bedrock", Material.ROCK, UNBREAKABLE, Block.SOUND_STONE);
    /** End portal. */
    public static final Block field_150384_bq = new Block("end_portal", Material.PORTAL, UNBREAKABLE, Block.SOUND_GLASS);
    /** End portal frame. */
    public static final Block field_150378_br = new Block("end_portal_frame", Material.ROCK, UNBREAKABLE, Block.SOUND_GLASS);
    /** Command block. */
    public static final Block field_150483_bI = new Block("command_block", Material.IRON, UNBREAKABLE, Block.SOUND_STONE);
    /** Barrier. */
    public static final Block field_180401_cv = new Block("barrier", Material.ROCK, UNBREAKABLE, Block.SOUND_STONE);
    /** Lava. */
    public static final Block field_150353_l = new Block("lava", Material.LAVA, 500.0F, Block.SOUND_STONE);
    /** Flowing lava. */
    public static final Block field_150356_k = new Block("flowing_lava", Material.LAVA, 500.0F, Block.SOUND_STONE);
    /** Fire. */
    public static final Block field_150480_ab = new Block("fire", Material.FIRE, 0.0F, Block.SOUND_STONE);
    /** Obsidian. */
    public static final Block field_150343_Z = new Block("obsidian", Material.ROCK, 6000.0F, Block.SOUND_STONE);
    /** Dirt. */
    public static final Block field_150346_d = new Block("dirt", Material.field_151578_c, 2.5F, Block.SOUND_GRAVEL);
    /** Grass. */
    public static final Block field_150349_c = new BlockGrass("grass");
    /** Mycelium. */
    public static final Block field_150391_bh = new Block("mycelium", Material.GRASS, 2.5F, Block.SOUND_GRASS);
    /** Gold block. */
    public static final Block field_150340_R = new Block("gold_block", Material.IRON, 30.0F, new Block.SoundType("metal", 1.0F, 1.5F));
    /** Packed ice. */
    public static final Block field_150403_cj = new Block("packed_ice", Material.ICE, 2.5F, Block.SOUND_GLASS);
    /** Ice. */
    public static final Block field_150432_aD = new Block("ice", Material.ICE, 2.5F, Block.SOUND_GLASS);
    /** Snow layer. */
    public static final Block field_150431_aC = new Block("snow_layer", Material.SNOW, 0.5F, Block.SOUND_SNOW);
}
