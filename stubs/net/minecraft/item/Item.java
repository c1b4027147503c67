/*
 * Stand-in for the host (Minecraft 1.8), not its code: a kind of item.
 */
package net.minecraft.item;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
