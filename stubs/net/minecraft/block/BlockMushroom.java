/*
 * Stand-in for the host (Minecraft 1.8), not its code: a small mushroom.
 */
package net.minecraft.block;

public class BlockMushroom extends BlockGrowable {
    public BlockMushroom(String name) {
        super(name, 1);
    }
}
