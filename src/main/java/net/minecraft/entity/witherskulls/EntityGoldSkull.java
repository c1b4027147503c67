/*
 * A projectile built on EntityFireball that has the same slot-10 invulnerable flag as
 * EntityEarthSkull, with the same func_82341_c and func_180428_a behaviour, but its impact places
 * at most one block: the default state of Blocks.field_150340_R. On an entity hit it first deals
 * the 15.0F shooter-sourced hit, may then place that block above the target, and deals a further
 * 8.0F. After that, a kill passes 5.0F to the shooter's func_70691_i and plays a sound, and a
 * survivor leads to a call to func_174815_a. On a miss the block goes at a position derived from
 * the hit block, and both cases end with the explosion sound and func_70106_y.
 */
package net.minecraft.entity.witherskulls;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityGoldSkull extends EntityFireball {
    public EntityGoldSkull(World worldIn) {
        super(worldIn);
        // Every constructor passes 1.0F, 1.0F to func_70105_a, twice the 0.5F values that
        // EntityEarthSkull uses.
        this.func_70105_a(1.0F, 1.0F);
    }

    public EntityGoldSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
        this.func_70105_a(1.0F, 1.0F);
    }

    @Override
    protected float func_82341_c() {
        // Returns 0.73F when slot 10 holds 1; otherwise the inherited value.
        return isInvulnerable() ? 0.73F : super.func_82341_c();
    }

    @SideOnly(Side.CLIENT)
    public EntityGoldSkull(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
        this.func_70105_a(1.0F, 1.0F);
    }

    @Override
    public float func_180428_a(Explosion explosion, World worldIn, BlockPos pos, IBlockState state) {
        float f = super.func_180428_a(explosion, worldIn, pos, state);

        // With the flag set, any block other than the four listed has its inherited value capped
        // at 0.8F; for example 3.0F becomes 0.8F and 0.4F is kept.
        if (this.isInvulnerable() && state.func_177230_c() != Blocks.field_150357_h && state.func_177230_c() != Blocks.field_150384_bq && state.func_177230_c() != Blocks.field_150378_br
                && state.func_177230_c() != Blocks.field_150483_bI) {
            f = Math.min(0.8F, f);
        }

        return f;
    }

    /**
     * Return whether this entity should be rendered as on fire.
     */
    @Override
    public boolean func_70027_ad() {
        return false;
    }

    @Override
    protected void func_70227_a(MovingObjectPosition movingObject) {
        // Nothing happens, not even the sound or func_70106_y, unless the world's field_72995_K is
        // false.
        if (!field_70170_p.field_72995_K) {
            if (movingObject.field_72308_g != null) {
                if (this.field_70235_a != null) {
                    // The rest of this branch runs only when the 15.0F shooter-sourced hit returns
                    // true; a skull with no shooter deals just the 8.0F hit in the else branch.
                    if (movingObject.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 15.0F)) {
                        boolean canGrief = true;
                        if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving) {
                            canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
                        }
                        if (canGrief) {
                            // The single target position is the entity's coordinates raised by its
                            // func_70047_e value, and it is filled only when func_175623_d is true
                            // there.
                            BlockPos pos = new BlockPos(movingObject.field_72308_g.field_70165_t, movingObject.field_72308_g.field_70163_u + (double) movingObject.field_72308_g.func_70047_e(), movingObject.field_72308_g.field_70161_v);
                            if (this.field_70170_p.func_175623_d(pos)) {
                                this.field_70170_p.func_175656_a(pos, Blocks.field_150340_R.func_176223_P());
                            }
                        }
                        // The 8.0F DamageSource.field_76376_m hit follows block placement, so the
                        // func_70089_S check sees the result of both hits.
                        movingObject.field_72308_g.func_70097_a(DamageSource.field_76376_m, 8.0F);
                        if (!movingObject.field_72308_g.func_70089_S()) {
                            this.field_70235_a.func_70691_i(5.0F);
                            // On a kill the sound plays at the shooter's position, not the
                            // skull's, with pitch (1 + (a - b) * 0.2) * 1.0, which falls between
                            // 0.8 and 1.2.
                            this.field_70170_p.func_72908_a(this.field_70235_a.field_70165_t, this.field_70235_a.field_70163_u, this.field_70235_a.field_70161_v, "mowithers:WeHaveLosers", 4.0F,
                                            (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 1.0F);
                        } else {
                            this.func_174815_a(this.field_70235_a, movingObject.field_72308_g);
                        }
                    }
                } else {
                    movingObject.field_72308_g.func_70097_a(DamageSource.field_76376_m, 8.0F);
                }

                // Any EntityLivingBase target gets the effect, even when there is no shooter: 200
                // on NORMAL or 800 on HARD, at amplifier 1. Other difficulties leave duration at 0
                // and add nothing.
                if (movingObject.field_72308_g instanceof EntityLivingBase) {
                    byte duration = 0;
                    if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL) {
                        duration = 10;
                    } else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
                        duration = 40;
                    }
                    if (duration > 0) {
                        ((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 20 * duration, 1));
                    }
                }
            } else {
                boolean canGrief = true;
                if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving) {
                    canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
                }
                if (canGrief) {
                    // On a miss, the position is the hit's func_178782_a moved by func_177972_a
                    // along field_178784_b, and it is filled only if it passes func_175623_d.
                    BlockPos pos = movingObject.func_178782_a().func_177972_a(movingObject.field_178784_b);
                    if (this.field_70170_p.func_175623_d(pos)) {
                        this.field_70170_p.func_175656_a(pos, Blocks.field_150340_R.func_176223_P());
                    }
                }
            }
            // This sound plays at the skull's own position for every impact, with pitch between
            // 0.56 and 0.84, and then func_70106_y is called.
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70067_L() {
        // Returns false unconditionally.
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Returns false and ignores both source and amount.
        return false;
    }

    /**
     * Data watcher slot 10 holds the invulnerable flag.
     */
    @Override
    protected void func_70088_a() {
        // Slot 10 is registered as 0, so isInvulnerable is false until setInvulnerable(true)
        // stores 1.
        this.field_70180_af.func_75682_a(10, (byte) 0);
    }

    public boolean isInvulnerable() {
        // Only the exact byte 1 reads as invulnerable.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.field_70180_af.func_75692_b(10, (byte) (invulnerable ? 1 : 0));
    }

}
