/*
 * The mod's own damage sources: love is what EntityLoveSkull hits with.
 */
package net.minecraft.MoWithers;

import net.minecraft.util.DamageSource;

public class DamageSourceExtra {
    public static final DamageSource love = new DamageSource("love");
}
