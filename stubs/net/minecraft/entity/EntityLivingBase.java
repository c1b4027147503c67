/*
 * Stand-in for the host (Minecraft 1.8), not its code: a living thing. It has health and
 * attributes; damage passes its hurt-resistance time and armour, and health at 0 leads to its
 * death, its drops and, 20 ticks later, its removal; potion effects run out, and poison and wither
 * hurt it; it falls and slows. Hurts, heals, effects and deaths are logged. Members the mod does
 * not name carry plain names.
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.entity.ai.attributes.BaseAttribute;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    /** Yaw of the head, and of the body. */
    public float field_70759_as;
    public float field_70761_aq;
    /** Ticks since it last came near a player; a mob far from players long enough may despawn. */
    public int field_70708_bq;
    public int deathTime;
    public boolean isSwingInProgress;
    private final BaseAttributeMap attributes = new BaseAttributeMap();
    private final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();
    private float health;
    private float lastDamage;
    private EntityLivingBase revengeTarget;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    @Override
    protected void func_70088_a() {
    }

    /** Registers its attributes. */
    protected void func_110147_ax() {
        attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        return attributes;
    }

    public BaseAttributeMap.Instance func_110148_a(BaseAttribute attribute) {
        return attributes.getAttributeInstance(attribute);
    }

    public float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    /** Heals a living thing; the dead stay dead. */
    public void func_70691_i(float amount) {
        float before = health;
        if (before > 0.0F) {
            func_70606_j(before + amount);
        }
        if (health > before) {
            field_70170_p.log(String.format(Locale.ROOT, "heal %s +%.1f -> %.1f", this, amount, health));
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70170_p.field_72995_K || health <= 0.0F || (field_70178_ae && source.isFireDamage())) {
            return false;
        }
        if (field_70172_ad > 10) {
            if (amount <= lastDamage) {
                return false;
            }
            damageEntity(source, amount - lastDamage);
        } else {
            field_70172_ad = 20;
            damageEntity(source, amount);
        }
        lastDamage = amount;
        if (source.func_76346_g() instanceof EntityLivingBase) {
            revengeTarget = (EntityLivingBase) source.func_76346_g();
        }
        if (health <= 0.0F) {
            playSound(func_70673_aS());
            func_70645_a(source);
        } else {
            playSound(func_70621_aR());
        }
        return true;
    }

    /** Takes the damage, less its armour's share unless the damage is unblockable. */
    protected void damageEntity(DamageSource source, float amount) {
        if (!source.isUnblockable()) {
            amount = amount * (25 - Math.min(func_70658_aO(), 24)) / 25.0F;
        }
        func_70606_j(health - amount);
        field_70170_p.log(String.format(Locale.ROOT, "hurt %s by %s %.1f -> %.1f", this, source, amount, health));
    }

    /** It dies: its killer learns of it and it drops its loot. */
    public void func_70645_a(DamageSource source) {
        Entity killer = source.func_76346_g();
        field_70170_p.log("death " + this + " by " + source + (killer == null ? "" : " of " + killer));
        if (killer != null) {
            killer.func_70074_a(this);
        }
        if (!field_70170_p.field_72995_K) {
            func_70628_a(killer instanceof EntityPlayer, 0);
        }
    }

    /** Each tick while dead; removed after 20. */
    protected void func_70609_aI() {
        if (++deathTime >= 20) {
            func_70106_y();
        }
    }

    /** Drops its loot; there is none by default. */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    }

    /** Adds an effect, unless one of the same potion is stronger or, as strong, lasts longer. */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect current = effects.get(effect.getPotionID());
        if (current == null || effect.getAmplifier() > current.getAmplifier() || (effect.getAmplifier() == current.getAmplifier() && effect.getDuration() > current.getDuration())) {
            effects.put(effect.getPotionID(), effect);
            field_70170_p.log("effect " + this + " " + effect);
        }
    }

    /** The effect of the potion on it, or null. */
    public PotionEffect getActivePotionEffect(Potion potion) {
        return effects.get(potion.field_76415_H);
    }

    private void updatePotionEffects() {
        for (PotionEffect effect : effects.values().toArray(new PotionEffect[0])) {
            int id = effect.getPotionID();
            int left = effect.getDuration();
            int amplifier = effect.getAmplifier();
            if (id == Potion.field_76436_u.field_76415_H && left % Math.max(1, 25 >> amplifier) == 0 && health > 1.0F) {
                func_70097_a(DamageSource.field_76376_m, 1.0F);
            }
            if (id == Potion.field_82731_v.field_76415_H && left % Math.max(1, 40 >> amplifier) == 0) {
                func_70097_a(DamageSource.field_82729_p, 1.0F);
            }
            if (left <= 1) {
                effects.remove(id);
            } else {
                effects.put(id, new PotionEffect(id, left - 1, amplifier));
            }
        }
    }

    public int func_70658_aO() {
        return 0;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    protected float func_70647_i() {
        return (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + (func_70631_g_() ? 1.5F : 1.0F);
    }

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    protected void playSound(String sound) {
        if (sound != null) {
            func_85030_a(sound, func_70599_aP(), func_70647_i());
        }
    }

    public boolean func_70631_g_() {
        return false;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public boolean func_70662_br() {
        return func_70668_bt() == EnumCreatureAttribute.UNDEAD;
    }

    /** On the same team: there are no teams here. */
    public boolean func_142014_c(EntityLivingBase other) {
        return false;
    }

    /** The item in its hand, or null. */
    public ItemStack func_70694_bm() {
        return null;
    }

    public void func_71038_i() {
        isSwingInProgress = true;
    }

    /** Attacks in melee; one that has no attack of its own does no harm. */
    public boolean func_70652_k(Entity target) {
        return false;
    }

    /** The last living thing that hurt it, or null. */
    public EntityLivingBase getAITarget() {
        return revengeTarget;
    }

    /** No solid block on the line between its eyes and the other's. */
    public boolean func_70685_l(Entity other) {
        double dx = other.field_70165_t - field_70165_t;
        double dy = other.field_70163_u + other.func_70047_e() - field_70163_u - func_70047_e();
        double dz = other.field_70161_v - field_70161_v;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D) + 1;
        for (int i = 1; i < steps; i++) {
            double part = (double) i / steps;
            BlockPos pos = new BlockPos(field_70165_t + dx * part, field_70163_u + func_70047_e() + dy * part, field_70161_v + dz * part);
            if (field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o().isSolid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean func_70067_L() {
        return !field_70128_L;
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    /** Falls of more than 3 blocks hurt. */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            func_70097_a(new DamageSource("fall"), damage);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        tag.setFloat("Health", health);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        if (tag.hasKey("Health")) {
            func_70606_j(tag.getFloat("Health"));
        }
    }

    @Override
    protected void baseTick() {
        super.baseTick();
        if (health <= 0.0F) {
            func_70609_aI();
        }
        if (field_70172_ad > 0) {
            field_70172_ad--;
        }
        updatePotionEffects();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!field_70128_L) {
            func_70636_d();
        }
    }

    /** Its living update: on the server it decides what to do, then it moves, falls and slows. */
    public void func_70636_d() {
        if (!field_70170_p.field_72995_K && health > 0.0F) {
            updateEntityActionState();
        }
        moveAndSlow(0.08D);
    }

    protected void updateEntityActionState() {
    }
}
