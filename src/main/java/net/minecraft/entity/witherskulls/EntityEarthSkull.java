/*
 * A projectile built on EntityFireball whose impact, handled in func_70227_a, damages a struck
 * entity, may fill open positions around the impact with the default state of
 * Blocks.field_150346_d, and applies a timed potion effect on NORMAL and HARD difficulty. Every
 * impact that does work ends with a sound and a call to func_70106_y. A byte in data watcher slot
 * 10 is the invulnerable flag: isInvulnerable and setInvulnerable read and write it, and
 * func_82341_c and func_180428_a return different results when it is set. When the shooter is an
 * EntityLiving, block placement depends on the "mobGriefing" game rule, and the size of the area
 * grows with the difficulty's func_151525_a value.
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
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityEarthSkull extends EntityFireball {
    public EntityEarthSkull(World worldIn) {
        super(worldIn);
        // Each of the three constructors passes the same 0.5F, 0.5F pair to func_70105_a, so every
        // skull of this type is sized alike however it is created.
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityEarthSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    protected float func_82341_c() {
        // When slot 10 holds 1, this returns a fixed 0.73F in place of the inherited value;
        // otherwise the superclass result passes through unchanged.
        return this.isInvulnerable() ? 0.73F : super.func_82341_c();
    }

    /**
     * Marked for the client side only, so code that runs on the other side cannot rely on this
     * positional constructor being present.
     */
    @SideOnly(Side.CLIENT)
    public EntityEarthSkull(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    public float func_180428_a(Explosion explosion, World worldIn, BlockPos pos, IBlockState state) {
        float f = super.func_180428_a(explosion, worldIn, pos, state);

        // Example: with the flag set and a block other than the four listed, an inherited 6.0F
        // becomes 0.8F while 0.5F stays 0.5F. The four listed blocks keep the inherited value, and
        // so does any block while the flag is clear.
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
        // All impact work, including the closing sound and func_70106_y, runs only when the
        // world's field_72995_K is false; otherwise the call does nothing.
        if (!field_70170_p.field_72995_K) {
            if (movingObject.field_72308_g != null) {
                // With a shooter, the 15.0F hit uses a source built from the shooter by
                // func_76358_a, and everything up to the kill check needs that call to return
                // true. Without a shooter, only the 8.0F hit in the else branch is dealt.
                if (this.field_70235_a != null) {
                    if (movingObject.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 15.0F)) {
                        boolean canGrief = true;

                        // The mobGriefing rule is consulted only for a shooter that is an
                        // EntityLiving; any other shooter leaves canGrief true, so placement is
                        // attempted.
                        if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving) {
                            canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
                        }

                        if (canGrief) {
                            int blockY = MathHelper.func_76128_c(movingObject.field_72308_g.field_70163_u);
                            int blockX = MathHelper.func_76128_c(movingObject.field_72308_g.field_70165_t);
                            int blockZ = MathHelper.func_76128_c(movingObject.field_72308_g.field_70161_v);
                            // Let d be the difficulty's func_151525_a value. The box spans dx and
                            // dz from -d to d and dy from 0 to 2d, starting at the struck entity's
                            // floored position. For d = 2 that is 5 by 5 by 5 = 125 positions; for
                            // d = 0 it is a single position.
                            for (int dx = -1 * this.field_70170_p.func_175659_aa().func_151525_a(); dx <= 1 * this.field_70170_p.func_175659_aa().func_151525_a(); dx++) {
                                for (int dz = -1 * this.field_70170_p.func_175659_aa().func_151525_a(); dz <= 1 * this.field_70170_p.func_175659_aa().func_151525_a(); dz++) {
                                    for (int dy = 0; dy <= 2 * this.field_70170_p.func_175659_aa().func_151525_a(); dy++) {
                                        int x = blockX + dx;
                                        int y = blockY + dy;
                                        int z = blockZ + dz;
                                        BlockPos pos = new BlockPos(x, y, z);
                                        this.field_70170_p.func_180495_p(new BlockPos(pos)).func_177230_c();
                                        // Only positions where func_175623_d returns true are
                                        // filled, so blocks already present are left in place.
                                        if (this.field_70170_p.func_175623_d(pos)) {
                                            this.field_70170_p.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
                                        }
                                    }
                                }
                            }
                        }

                        // This second 8.0F hit uses DamageSource.field_76376_m and comes after
                        // blocks are placed, so the func_70089_S check below sees the target's
                        // state after both hits.
                        movingObject.field_72308_g.func_70097_a(DamageSource.field_76376_m, 8.0F);

                        // If the target fails func_70089_S, the shooter's func_70691_i receives
                        // 5.0F; otherwise func_174815_a is called with the shooter and the target.
                        if (!movingObject.field_72308_g.func_70089_S()) {
                            this.field_70235_a.func_70691_i(5.0F);
                        } else {
                            this.func_174815_a(this.field_70235_a, movingObject.field_72308_g);
                        }
                    }
                } else {
                    movingObject.field_72308_g.func_70097_a(DamageSource.field_76376_m, 8.0F);
                }

                // The effect applies whether or not there is a shooter. Its length is 20 * 10 =
                // 200 on NORMAL or 20 * 40 = 800 on HARD, at amplifier 1; on any other difficulty
                // duration stays 0 and nothing is added.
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
                // With no entity struck, the same difficulty-sized box is filled, but it is
                // centred on the skull's own floored position instead of a target's.
                boolean canGrief = true;

                if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving) {
                    canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
                }

                if (canGrief) {

                    int blockY = MathHelper.func_76128_c(this.field_70163_u);
                    int blockX = MathHelper.func_76128_c(this.field_70165_t);
                    int blockZ = MathHelper.func_76128_c(this.field_70161_v);
                    for (int dx = -1 * this.field_70170_p.func_175659_aa().func_151525_a(); dx <= 1 * this.field_70170_p.func_175659_aa().func_151525_a(); dx++) {
                        for (int dz = -1 * this.field_70170_p.func_175659_aa().func_151525_a(); dz <= 1 * this.field_70170_p.func_175659_aa().func_151525_a(); dz++) {
                            for (int dy = 0; dy <= 2 * this.field_70170_p.func_175659_aa().func_151525_a(); dy++) {
                                int x = blockX + dx;
                                int y = blockY + dy;
                                int z = blockZ + dz;
                                BlockPos pos = new BlockPos(x, y, z);
                                this.field_70170_p.func_180495_p(new BlockPos(pos)).func_177230_c();
                                if (this.field_70170_p.func_175623_d(pos)) {
                                    this.field_70170_p.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
                                }
                            }
                        }
                    }

                }
            }

            // Pitch is (1 + (a - b) * 0.2) * 0.7, where a and b are random floats in [0, 1), so it
            // falls between 0.56 and 0.84. The sound plays at the skull's position for both kinds
            // of hit, before func_70106_y.
            this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
            this.func_70106_y();
        }
    }

    /**
     * Always returns false, whatever the state of the slot-10 flag.
     */
    @Override
    public boolean func_70067_L() {
        return false;
    }

    /**
     * Called when the entity is attacked.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Returns false whatever the source or amount, so any attack on the skull reports no
        // effect.
        return false;
    }

    /**
     * Data watcher slot 10 holds the invulnerable flag.
     */
    @Override
    protected void func_70088_a() {
        // Slot 10 starts at 0, so a new skull reads as not invulnerable until
        // setInvulnerable(true) writes 1.
        this.field_70180_af.func_75682_a(10, (byte) 0);
    }

    public boolean isInvulnerable() {
        // Only the exact byte 1 counts as set; any other stored value reads as false.
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.field_70180_af.func_75692_b(10, (byte) (invulnerable ? 1 : 0));
    }

}
