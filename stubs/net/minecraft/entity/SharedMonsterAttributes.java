/*
 * Stand-in for the host (Minecraft 1.8), not its code: the attributes living things share.
 */
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.BaseAttribute;

public class SharedMonsterAttributes {
    public static final BaseAttribute field_111267_a = new BaseAttribute("generic.maxHealth", 20.0D);
    /** How far it looks for targets. */
    public static final BaseAttribute field_111265_b = new BaseAttribute("generic.followRange", 16.0D);
    public static final BaseAttribute field_111263_d = new BaseAttribute("generic.movementSpeed", 0.7D);
    public static final BaseAttribute field_111264_e = new BaseAttribute("generic.attackDamage", 2.0D);
}
