/*
 * Stand-in for the host (Minecraft 1.8), not its code: tall grass.
 */
package net.minecraft.block;

public class BlockTallGrass extends BlockGrowable {
    public BlockTallGrass(String name) {
        super(name, 1);
    }
}
