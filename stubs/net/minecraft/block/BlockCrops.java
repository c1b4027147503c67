/*
 * Stand-in for the host (Minecraft 1.8), not its code: crops, such as wheat.
 */
package net.minecraft.block;

public class BlockCrops extends BlockGrowable {
    public BlockCrops(String name) {
        super(name, 7);
    }
}
