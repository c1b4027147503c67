/*
 * Stand-in for the host (Minecraft 1.8), not its code: a block with its state, here only the age
 * of a plant.
 */
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    /** The block. */
    Block func_177230_c();

    /** How far a plant has grown, 0 for a new one and for other blocks. */
    int getAge();
}
