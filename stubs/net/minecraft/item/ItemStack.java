/*
 * Stand-in for the host (Minecraft 1.8), not its code: a number of one item, with its metadata.
 */
package net.minecraft.item;

public class ItemStack {
    /** How many. */
    public int field_77994_a;
    private final Item item;
    private final int metadata;

    public ItemStack(Item item, int stackSize, int metadata) {
        this.item = item;
        this.field_77994_a = stackSize;
        this.metadata = metadata;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return metadata;
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + item;
    }
}
