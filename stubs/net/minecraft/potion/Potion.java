/*
 * Stand-in for the host (Minecraft 1.8), not its code: the potion kinds the mod applies, each with
 * its id.
 */
package net.minecraft.potion;

public class Potion {
    public static final Potion[] potionTypes = new Potion[32];

    /** Slowness. */
    public static final Potion field_76421_d = new Potion(2, "moveSlowdown");
    /** Mining fatigue. */
    public static final Potion field_76419_f = new Potion(4, "digSlowDown");
    /** Nausea. */
    public static final Potion field_76431_k = new Potion(9, "confusion");
    /** Poison. */
    public static final Potion field_76436_u = new Potion(19, "poison");
    /** Wither. */
    public static final Potion field_82731_v = new Potion(20, "wither");

    /** The id. */
    public final int field_76415_H;
    private final String name;

    private Potion(int id, String name) {
        this.field_76415_H = id;
        this.name = name;
        potionTypes[id] = this;
    }

    @Override
    public String toString() {
        return name;
    }
}
