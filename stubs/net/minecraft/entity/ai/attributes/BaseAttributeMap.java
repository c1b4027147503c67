/*
 * Stand-in for the host (Minecraft 1.8), not its code: the attributes an entity has, each with a
 * base value; there are no modifiers here. An attribute is registered once.
 */
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class BaseAttributeMap {
    private final Map<BaseAttribute, Instance> instances = new HashMap<BaseAttribute, Instance>();

    /** Registers an attribute at its default value. */
    public Instance func_111150_b(BaseAttribute attribute) {
        if (instances.containsKey(attribute)) {
            throw new IllegalArgumentException("Attribute is already registered: " + attribute);
        }
        Instance instance = new Instance(attribute.getDefaultValue());
        instances.put(attribute, instance);
        return instance;
    }

    /** The registered attribute, or null. */
    public Instance getAttributeInstance(BaseAttribute attribute) {
        return instances.get(attribute);
    }

    public static class Instance {
        private double baseValue;

        Instance(double baseValue) {
            this.baseValue = baseValue;
        }

        public void func_111128_a(double value) {
            baseValue = value;
        }

        public double func_111126_e() {
            return baseValue;
        }
    }
}
