/*
 * Stand-in for the host (Minecraft 1.8), not its code: the target task that, while a creature has
 * no live target, makes the nearest live entity of a kind within its follow range its attack
 * target: one that the filter accepts, that is no spectator nor a player who cannot be hurt, and,
 * when asked, one that it sees. With a chance above 0 it looks only once in that many updates.
 */
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget extends EntityAIBase {
    private final EntityCreature creature;
    private final Class<? extends EntityLivingBase> targetClass;
    private final int chance;
    private final boolean checkSight;
    private final Predicate<? super EntityLivingBase> filter;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<? extends EntityLivingBase> targetClass, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super EntityLivingBase> filter) {
        super(creature, targetClass, chance, checkSight, onlyNearby, filter);
        this.creature = creature;
        this.targetClass = targetClass;
        this.chance = chance;
        this.checkSight = checkSight;
        this.filter = filter;
    }

    @Override
    public void updateTask() {
        EntityLivingBase current = creature.func_70638_az();
        if ((current != null && current.func_70089_S()) || (chance > 0 && creature.field_70146_Z.nextInt(chance) != 0)) {
            return;
        }
        double range = creature.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        EntityLivingBase nearest = null;
        for (EntityLivingBase candidate : creature.field_70170_p.func_72872_a(targetClass, creature.func_174813_aQ().func_72314_b(range, 4.0D, range))) {
            if (candidate != creature && candidate.func_70089_S() && (filter == null || filter.apply(candidate)) && IEntitySelector.field_180132_d.apply(candidate)
                    && !(candidate instanceof EntityPlayer && ((EntityPlayer) candidate).field_71075_bZ.field_75102_a)
                    && (!checkSight || creature.func_70685_l(candidate))
                    && (nearest == null || creature.func_70068_e(candidate) < creature.func_70068_e(nearest))) {
                nearest = candidate;
            }
        }
        if (nearest != null) {
            creature.setAttackTarget(nearest);
        }
    }
}
