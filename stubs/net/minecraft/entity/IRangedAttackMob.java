/*
 * Stand-in for the host (Minecraft 1.8), not its code: a mob that the ranged attack task lets shoot.
 */
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(EntityLivingBase target, float distanceFactor);
}
