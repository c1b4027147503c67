/*
 * Stand-in for the host (Minecraft 1.8), not its code: what a block is made of. Members the mod
 * does not name carry plain names.
 */
package net.minecraft.block.material;

public class Material {
    public static final Material AIR = new Material(false, false);
    /** Ground: dirt. */
    public static final Material field_151578_c = new Material(false, true);
    public static final Material GRASS = new Material(false, true);
    public static final Material ROCK = new Material(false, true);
    public static final Material WATER = new Material(true, false);
    public static final Material LAVA = new Material(true, false);
    public static final Material FIRE = new Material(false, false);
    public static final Material PORTAL = new Material(false, false);
    public static final Material PLANTS = new Material(false, false);
    public static final Material SNOW = new Material(false, false);
    public static final Material ICE = new Material(false, true);
    public static final Material IRON = new Material(false, true);

    private final boolean liquid;
    private final boolean solid;

    private Material(boolean liquid, boolean solid) {
        this.liquid = liquid;
        this.solid = solid;
    }

    /** Is it a liquid. */
    public boolean func_76224_d() {
        return liquid;
    }

    /** Does it stop entities and projectiles. */
    public boolean isSolid() {
        return solid;
    }
}
