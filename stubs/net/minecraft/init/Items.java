/*
 * Stand-in for the host (Minecraft 1.8), not its code: the items the mod names.
 */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /** Nether star. */
    public static final Item field_151156_bN = new Item("nether_star");
    /** Blaze rod. */
    public static final Item field_151072_bj = new Item("blaze_rod");
    /** Ghast tear. */
    public static final Item field_151073_bk = new Item("ghast_tear");
    /** Nether wart. */
    public static final Item field_151075_bm = new Item("nether_wart");
    /** Sugar. */
    public static final Item field_151102_aT = new Item("sugar");
}
