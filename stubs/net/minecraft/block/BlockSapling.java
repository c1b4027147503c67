/*
 * Stand-in for the host (Minecraft 1.8), not its code: a sapling.
 */
package net.minecraft.block;

public class BlockSapling extends BlockGrowable {
    public BlockSapling(String name) {
        super(name, 1);
    }
}
