/*
 * Stand-in for the host (Minecraft 1.8), not its code: the ranged attack task. While its mob has a
 * live attack target within the range that it sees, it calls func_82196_d once every interval of
 * ticks, with the distance as a share of the range.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIArrowAttack extends EntityAIBase {
    private final IRangedAttackMob attacker;
    private final int interval;
    private final float maxRange;
    private int ticksToShot;

    public EntityAIArrowAttack(IRangedAttackMob attacker, double speed, int interval, float maxRange) {
        super(attacker, speed, interval, maxRange);
        this.attacker = attacker;
        this.interval = interval;
        this.maxRange = maxRange;
    }

    @Override
    public void updateTask() {
        EntityLiving entity = (EntityLiving) attacker;
        EntityLivingBase target = entity.func_70638_az();
        if (target == null || !target.func_70089_S()) {
            return;
        }
        double distance = Math.sqrt(entity.func_70068_e(target));
        if (--ticksToShot <= 0 && distance <= maxRange && entity.func_70685_l(target)) {
            attacker.func_82196_d(target, (float) (distance / maxRange));
            ticksToShot = interval;
        }
    }
}
