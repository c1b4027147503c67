/*
 * Stand-in for the host (Minecraft 1.8), not its code: damage dealt through one entity (a
 * projectile) and blamed on another (its shooter).
 */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirectEntity) {
        super(damageType, direct);
        this.indirectEntity = indirectEntity;
    }

    @Override
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
