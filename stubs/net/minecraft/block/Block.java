/*
 * Stand-in for the host (Minecraft 1.8), not its code: a kind of block, with its material, step
 * sound and resistance to explosions. Members the mod does not name carry plain names.
 */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;

public class Block {
    public static final Block.SoundType SOUND_STONE = new Block.SoundType("stone", 1.0F, 1.0F);
    public static final Block.SoundType SOUND_GRAVEL = new Block.SoundType("gravel", 1.0F, 1.0F);
    public static final Block.SoundType SOUND_GRASS = new Block.SoundType("grass", 1.0F, 1.0F);
    public static final Block.SoundType SOUND_GLASS = new Block.SoundType("glass", 1.0F, 1.0F);
    public static final Block.SoundType SOUND_SNOW = new Block.SoundType("snow", 1.0F, 1.0F);

    /** The step sound. */
    public Block.SoundType field_149762_H;
    private final String name;
    private final Material material;
    private final float resistance;
    private final IBlockState defaultState;

    public Block(String name, Material material, float resistance, Block.SoundType sound) {
        this.name = name;
        this.material = material;
        this.resistance = resistance;
        this.field_149762_H = sound;
        this.defaultState = new BlockState(this, 0);
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    public IBlockState getStateWithAge(int age) {
        return age == 0 ? defaultState : new BlockState(this, age);
    }

    public Material func_149688_o() {
        return material;
    }

    public boolean isAir(IBlockAccess world, BlockPos pos) {
        return material == Material.AIR;
    }

    /**
     * The constructor's value is returned unchanged. The host's Block takes an exploding entity
     * and divides its stored resistance by five.
     */
    public float getExplosionResistance() {
        return resistance;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class SoundType {
        private final String name;
        private final float volume;
        private final float frequency;

        public SoundType(String name, float volume, float frequency) {
            this.name = name;
            this.volume = volume;
            this.frequency = frequency;
        }

        /** The sound of a step. */
        public String func_150498_e() {
            return "step." + name;
        }

        public float func_150497_c() {
            return volume;
        }

        public float func_150494_d() {
            return frequency;
        }
    }
}
