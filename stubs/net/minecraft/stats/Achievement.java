/*
 * Stand-in for the host (Minecraft 1.8), not its code: an achievement a player can take.
 */
package net.minecraft.stats;

public class Achievement {
    private final String name;

    public Achievement(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
