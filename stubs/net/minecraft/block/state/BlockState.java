/*
 * Stand-in for the host (Minecraft 1.8), not its code: the one kind of block state it keeps, a
 * block and an age.
 */
package net.minecraft.block.state;

import net.minecraft.block.Block;

public class BlockState implements IBlockState {
    private final Block block;
    private final int age;

    public BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    @Override
    public Block func_177230_c() {
        return block;
    }

    @Override
    public int getAge() {
        return age;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState && ((BlockState) other).block == block && ((BlockState) other).age == age;
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + age;
    }

    @Override
    public String toString() {
        return age == 0 ? block.toString() : block + "[age=" + age + "]";
    }
}
