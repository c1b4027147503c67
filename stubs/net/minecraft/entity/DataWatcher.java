/*
 * Stand-in for the host (Minecraft 1.8), not its code: the values an entity shares with clients,
 * by id. An id is registered once with its first value; reading or updating an unregistered id, or
 * updating with a value of another type, fails.
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /** Registers an id with its first value. */
    public void func_75682_a(int id, Object value) {
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        values.put(id, value);
    }

    public byte func_75683_a(int id) {
        return (Byte) get(id);
    }

    public int func_75679_c(int id) {
        return (Integer) get(id);
    }

    /** Changes the value of a registered id. */
    public void func_75692_b(int id, Object value) {
        if (get(id).getClass() != value.getClass()) {
            throw new IllegalArgumentException("Wrong type for id " + id + ": " + value.getClass().getSimpleName());
        }
        values.put(id, value);
    }

    private Object get(int id) {
        if (!values.containsKey(id)) {
            throw new IllegalArgumentException("No value registered for id " + id);
        }
        return values.get(id);
    }
}
