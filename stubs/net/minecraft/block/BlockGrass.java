/*
 * Stand-in for the host (Minecraft 1.8), not its code: a grass block; bonemeal grows tall grass on
 * it where the block above is air.
 */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class BlockGrass extends Block implements IGrowable {
    public BlockGrass(String name) {
        super(name, Material.GRASS, 3.0F, SOUND_GRASS);
    }

    @Override
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient) {
        return worldIn.func_175623_d(pos.func_177984_a());
    }

    @Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state) {
        worldIn.func_175656_a(pos.func_177984_a(), Blocks.TALLGRASS.func_176223_P());
    }
}
