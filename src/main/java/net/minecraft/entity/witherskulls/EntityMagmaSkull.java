/*
 * The Magma Wither's skull, a projectile built on EntityFireball whose impact runs only when
 * field_72995_K is false. It hurts a struck entity and sets it on fire for longer on harder
 * difficulties, heals its shooter on a kill, then bursts in a burning explosion that, like its
 * siblings' block work, needs "mobGriefing" when the shooter is an EntityLiving. A byte at
 * data-watcher id 10 is the invulnerable flag, which switches the func_82341_c value and the cap
 * in func_180428_a, while the skull refuses all damage.
 */
package net.minecraft.entity.witherskulls;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMagmaSkull extends EntityFireball {
    public EntityMagmaSkull(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityMagmaSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        super(worldIn, shooter, accelX, accelY, accelZ);
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    protected float func_82341_c() {
        return this.isInvulnerable() ? 0.73F : super.func_82341_c();
    }

    @SideOnly(Side.CLIENT)
    public EntityMagmaSkull(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(worldIn, x, y, z, accelX, accelY, accelZ);
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    public float func_180428_a(Explosion explosion, World worldIn, BlockPos pos, IBlockState state) {
        float f = super.func_180428_a(explosion, worldIn, pos, state);

        if (this.isInvulnerable() && state.func_177230_c() != Blocks.field_150357_h && state.func_177230_c() != Blocks.field_150384_bq && state.func_177230_c() != Blocks.field_150378_br
                && state.func_177230_c() != Blocks.field_150483_bI) {
            f = Math.min(0.8F, f);
        }

        return f;
    }

    @Override
    public boolean func_70027_ad() {
        return false;
    }

    @Override
    protected void func_70227_a(MovingObjectPosition movingObject) {
        if (!this.field_70170_p.field_72995_K) {
            if (movingObject.field_72308_g != null) {
                if (this.field_70235_a != null) {
                    if (movingObject.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 8.0F)) {
                        if (!movingObject.field_72308_g.func_70089_S()) {
                            this.field_70235_a.func_70691_i(5.0F);
                        } else {
                            this.func_174815_a(this.field_70235_a, movingObject.field_72308_g);
                        }
                    }
                } else {
                    movingObject.field_72308_g.func_70097_a(DamageSource.field_76372_a, 5.0F);
                }

                // Seconds of fire on whatever was struck: 5, or 10 on NORMAL and 40 on HARD.
                int seconds = 5;

                if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL) {
                    seconds = 10;
                } else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
                    seconds = 40;
                }

                movingObject.field_72308_g.func_70015_d(seconds);
            }

            boolean canGrief = true;

            if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving) {
                canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
            }

            this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F, canGrief, canGrief);
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70067_L() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
    }

    public boolean isInvulnerable() {
        return this.field_70180_af.func_75683_a(10) == 1;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (invulnerable ? 1 : 0)));
    }
}
