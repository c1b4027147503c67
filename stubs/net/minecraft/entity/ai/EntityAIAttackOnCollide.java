/*
 * Stand-in for the host (Minecraft 1.8), not its code: the melee task. When its creature's live
 * attack target is within reach, it calls func_70652_k, at most once in 20 ticks; it does not walk
 * to the target here.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase {
    private final EntityCreature creature;
    private int cooldown;

    public EntityAIAttackOnCollide(EntityCreature creature, double speed, boolean longMemory) {
        super(creature, speed, longMemory);
        this.creature = creature;
    }

    @Override
    public void updateTask() {
        if (cooldown > 0) {
            cooldown--;
        }
        EntityLivingBase target = creature.func_70638_az();
        if (target == null || !target.func_70089_S() || cooldown > 0) {
            return;
        }
        double reach = creature.field_70130_N * 2.0F * creature.field_70130_N * 2.0F + target.field_70130_N;
        if (creature.func_70068_e(target) <= reach) {
            cooldown = 20;
            creature.func_70652_k(target);
        }
    }
}
