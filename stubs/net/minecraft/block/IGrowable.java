/*
 * Stand-in for the host (Minecraft 1.8), not its code: a block that bonemeal makes grow.
 */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public interface IGrowable {
    /** Can it grow further. */
    boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient);

    /** Grows it one step. */
    void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state);
}
