/*
 * Stand-in for the host (Minecraft 1.8), not its code: a player's 36 slots, of which the first 9
 * are the hotbar, and the hotbar slot in hand.
 */
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final ItemStack[] mainInventory = new ItemStack[36];
    /** The hotbar slot in hand. */
    public int field_70461_c;

    public void func_70299_a(int slot, ItemStack stack) {
        mainInventory[slot] = stack;
    }

    public ItemStack getCurrentItem() {
        return field_70461_c >= 0 && field_70461_c < 9 ? mainInventory[field_70461_c] : null;
    }
}
