/*
 * Stand-in for the host (Minecraft 1.8), not its code: a melon or pumpkin stem.
 */
package net.minecraft.block;

public class BlockStem extends BlockGrowable {
    public BlockStem(String name) {
        super(name, 7);
    }
}
