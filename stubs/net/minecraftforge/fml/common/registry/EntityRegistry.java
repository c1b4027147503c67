/*
 * Stand-in for the host (Forge for Minecraft 1.8), not its code: keeps each mod entity under its
 * registered name "<modid>.<name>" with its class, id and tracking, and makes one by that name.
 * Members the mod does not name carry plain names.
 */
package net.minecraftforge.fml.common.registry;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

public class EntityRegistry {
    private static final Map<String, Registration> registrations = new LinkedHashMap<String, Registration>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String modid = mod.getClass().getAnnotation(Mod.class).modid();
        for (Registration other : registrations.values()) {
            if (other.modid.equals(modid) && other.id == id) {
                throw new IllegalArgumentException("id " + id + " of " + modid + " is taken by " + other.name);
            }
        }
        Registration registration = new Registration(modid + "." + entityName, modid, entityClass, id, trackingRange, updateFrequency, sendsVelocityUpdates);
        // This stub throws when a name is registered twice, where Forge logs a warning instead.
        if (registrations.containsKey(registration.name)) {
            throw new IllegalArgumentException("entity " + registration.name + " is registered twice");
        }
        registrations.put(registration.name, registration);
    }

    public static Collection<Registration> getRegistrations() {
        return registrations.values();
    }

    /** A new entity of the class registered under the name, made in the world; null if none is. */
    public static Entity createEntityByName(String name, World world) {
        Registration registration = registrations.get(name);
        if (registration == null) {
            return null;
        }
        try {
            return registration.entityClass.getConstructor(World.class).newInstance(world);
        } catch (ReflectiveOperationException e) {
            // This stub throws when the class cannot be made, where Minecraft's
            // EntityList.createEntityByName prints the error and returns null.
            throw new IllegalStateException("cannot make " + name, e);
        }
    }

    public static final class Registration {
        public final String name;
        public final String modid;
        public final Class<? extends Entity> entityClass;
        public final int id;
        public final int trackingRange;
        public final int updateFrequency;
        public final boolean sendsVelocityUpdates;

        Registration(String name, String modid, Class<? extends Entity> entityClass, int id, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
            this.name = name;
            this.modid = modid;
            this.entityClass = entityClass;
            this.id = id;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }

        @Override
        public String toString() {
            return name + " = " + entityClass.getName() + " id " + id + " tracking " + trackingRange + " every " + updateFrequency
                    + (sendsVelocityUpdates ? " with velocity" : "");
        }
    }
}
