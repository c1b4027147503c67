/*
 * Stand-in for the host (Minecraft 1.8), not its code: what can be asked of a world's blocks.
 */
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;

public interface IBlockAccess {
    IBlockState func_180495_p(BlockPos pos);
}
