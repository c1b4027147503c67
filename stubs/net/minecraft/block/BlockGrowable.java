/*
 * Stand-in for the host (Minecraft 1.8), not its code: the plants that bonemeal makes grow, each
 * step raising their age by one up to their last.
 */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class BlockGrowable extends Block implements IGrowable {
    private final int maxAge;

    protected BlockGrowable(String name, int maxAge) {
        super(name, Material.PLANTS, 0.0F, SOUND_GRASS);
        this.maxAge = maxAge;
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        return state.getAge() < maxAge;
    }

    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        worldIn.func_175656_a(pos, getStateWithAge(Math.min(maxAge, state.getAge() + 1)));
    }
}
