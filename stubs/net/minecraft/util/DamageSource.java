/*
 * Stand-in for the host (Minecraft 1.8), not its code: a kind of damage, with the entity behind it
 * where there is one. Members the mod does not name carry plain names.
 */
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").setFireDamage();
    public static final DamageSource field_76370_b = new DamageSource("onFire").setFireDamage().setUnblockable();
    public static final DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
    public static final DamageSource field_76369_e = new DamageSource("drown").setUnblockable();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").setUnblockable();
    public static final DamageSource field_76376_m = new DamageSource("magic").setUnblockable();
    public static final DamageSource field_82729_p = new DamageSource("wither").setUnblockable();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");

    public final String damageType;
    private boolean unblockable;
    private boolean fireDamage;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    DamageSource setUnblockable() {
        unblockable = true;
        return this;
    }

    private DamageSource setFireDamage() {
        fireDamage = true;
        return this;
    }

    /** Armour does not lessen it. */
    public boolean isUnblockable() {
        return unblockable;
    }

    /** An entity immune to fire refuses it. */
    public boolean isFireDamage() {
        return fireDamage;
    }

    /** The entity to blame: the attacker, or the shooter of a projectile. */
    public Entity func_76346_g() {
        return null;
    }

    /** The entity that struck directly: the attacker, or the projectile. */
    public Entity func_76364_f() {
        return null;
    }

    /** Melee damage from a mob. */
    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    /** Damage from a player. */
    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    /** Magic damage through one entity, blamed on another. */
    public static DamageSource func_76354_b(Entity direct, Entity indirect) {
        return new EntityDamageSourceIndirect("indirectMagic", direct, indirect).setUnblockable();
    }

    @Override
    public String toString() {
        return damageType;
    }
}
