/*
 * Stand-in for the host (Minecraft 1.8), not its code: a potion's effect on an entity, for a number
 * of ticks at an amplifier.
 */
package net.minecraft.potion;

public class PotionEffect {
    private final int potionID;
    private final int duration;
    private final int amplifier;

    public PotionEffect(int potionID, int duration, int amplifier) {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getPotionID() {
        return potionID;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    @Override
    public String toString() {
        return Potion.potionTypes[potionID] + " x" + (amplifier + 1) + " for " + duration + " ticks";
    }
}
