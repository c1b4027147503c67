/*
 * Stand-in for the host (Minecraft 1.8), not its code: cocoa pods.
 */
package net.minecraft.block;

public class BlockCocoa extends BlockGrowable {
    public BlockCocoa(String name) {
        super(name, 2);
    }
}
