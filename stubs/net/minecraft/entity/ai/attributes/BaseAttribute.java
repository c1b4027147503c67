/*
 * Stand-in for the host (Minecraft 1.8), not its code: a kind of attribute, with the value it has
 * when registered.
 */
package net.minecraft.entity.ai.attributes;

public class BaseAttribute {
    private final String name;
    private final double defaultValue;

    public BaseAttribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
