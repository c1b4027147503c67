/*
 * Stand-in for the host (Minecraft 1.8), not its code: the target task that makes whoever last
 * hurt a creature, while alive, its attack target, once for each new attacker.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAIBase {
    private final EntityCreature creature;
    private EntityLivingBase lastAttacker;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callsHelp, Class<?>... helperClasses) {
        super(creature, callsHelp, helperClasses);
        this.creature = creature;
    }

    @Override
    public void updateTask() {
        EntityLivingBase attacker = creature.getAITarget();
        if (attacker != null && attacker != lastAttacker && attacker.func_70089_S()) {
            lastAttacker = attacker;
            creature.setAttackTarget(attacker);
        }
    }
}
