/*
 * A projectile built on EntityFireball whose impact runs only when field_72995_K is false. On
 * impact it damages a struck entity, may place a block at that entity's eye level or beside a
 * struck block, applies a difficulty-scaled effect, then removes itself with func_70106_y. A byte
 * at data-watcher id 10 is registered in func_70088_a and read or written through isInvulnerable
 * and setInvulnerable. That byte switches both the func_82341_c value and the cap in
 * func_180428_a, while the skull refuses all damage and reports false from func_70067_L and
 * func_70027_ad.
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

public class EntityIceSkull extends EntityFireball
{

	public EntityIceSkull(World worldIn)
	{
		super(worldIn);
		// All three constructors pass the same 0.5F by 0.5F values to func_70105_a, so every spawn
		// path, including the client-only one, ends with equal sizing.
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityIceSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected float func_82341_c()
	{
		// Returns 0.73F while the flag is set; otherwise defers to the inherited EntityFireball
		// value.
		return this.isInvulnerable() ? 0.73F : super.func_82341_c();
	}

	@SideOnly(Side.CLIENT)
	public EntityIceSkull(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
	{
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	public float func_180428_a(Explosion explosionIn, World worldIn, BlockPos pos, IBlockState blockStateIn)
	{
		float f = super.func_180428_a(explosionIn, worldIn, pos, blockStateIn);

		// Invulnerable skulls weaken resistance of all but a few unbreakable blocks
		if (this.isInvulnerable() && blockStateIn.func_177230_c() != Blocks.field_150357_h
				&& blockStateIn.func_177230_c() != Blocks.field_150384_bq
				&& blockStateIn.func_177230_c() != Blocks.field_150378_br
				&& blockStateIn.func_177230_c() != Blocks.field_150483_bI)
		{
			// Caps rather than replaces: a block whose inherited value is 6.0 drops to 0.8, while
			// one already at 0.5 stays 0.5.
			f = Math.min(0.8F, f);
		}

		return f;
	}

	public boolean func_70027_ad()
	{
		return false;
	}

	protected void func_70227_a(MovingObjectPosition movingObject)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (movingObject.field_72308_g != null)
			{
				if (this.field_70235_a != null)
				{
					// The follow-up below (block placement, second hit, then the func_70691_i or
					// func_174815_a call) runs only if this first 12-point hit is accepted.
					if (movingObject.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 12F))
					{
						boolean canGrief = true;

						if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving)
						{
							// canGrief stays true when field_70235_a is not an EntityLiving, so
							// only EntityLiving sources are bound by the mobGriefing rule.
							canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
						}

						if (canGrief)
						{
							// Targets the block at the struck entity's x and z, raised from its y
							// by func_70047_e.
							BlockPos blockpos = new BlockPos(movingObject.field_72308_g.field_70165_t, movingObject.field_72308_g.field_70163_u + movingObject.field_72308_g.func_70047_e(), movingObject.field_72308_g.field_70161_v);

							if (this.field_70170_p.func_175623_d(blockpos))
							{
								// nextInt(20) is zero one time in twenty, choosing
								// field_150403_cj; the other nineteen choose field_150432_aD, and
								// nothing is placed unless func_175623_d accepts the position.
								if (this.field_70146_Z.nextInt(20) == 0)
								{
									this.field_70170_p.func_175656_a(blockpos, Blocks.field_150403_cj.func_176223_P());
								}
								else
								{
									this.field_70170_p.func_175656_a(blockpos, Blocks.field_150432_aD.func_176223_P());
								}
							}
						}

						movingObject.field_72308_g.func_70097_a(DamageSource.field_82729_p, 12F);

						if (!movingObject.field_72308_g.func_70089_S())
						{
							// If the struck entity no longer passes func_70089_S after both hits,
							// field_70235_a receives func_70691_i(5F); otherwise func_174815_a
							// runs on both.
							this.field_70235_a.func_70691_i(5F);
						}
						else
						{
							this.func_174815_a(this.field_70235_a, movingObject.field_72308_g);
						}
					}
				}
				else
				{
					movingObject.field_72308_g.func_70097_a(DamageSource.field_82729_p, 12F);
				}

				// Runs whether or not the earlier hit was accepted: EASY and PEACEFUL keep
				// duration 0 and get nothing, NORMAL gives 20 * 10 = 200 ticks and HARD 800, each
				// at amplifier 1.
				if (movingObject.field_72308_g instanceof EntityLivingBase)
				{
					byte duration = 0;

					if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL)
					{
						duration = 10;
					}
					else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
					{
						duration = 40;
					}

					if (duration > 0)
					{
						((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 20 * duration, 1));
					}
				}
			}
			else
			{
				boolean canGrief = true;

				if (this.field_70235_a != null && this.field_70235_a instanceof EntityLiving)
				{
					canGrief = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
				}

				if (canGrief)
				{
					// For a block hit, the target is func_178782_a offset by field_178784_b, under
					// the same mobGriefing and one-in-twenty rules as entity hits.
					BlockPos blockpos = movingObject.func_178782_a().func_177972_a(movingObject.field_178784_b);

					if (this.field_70170_p.func_175623_d(blockpos))
					{
						if (this.field_70146_Z.nextInt(20) == 0)
						{
							this.field_70170_p.func_175656_a(blockpos, Blocks.field_150403_cj.func_176223_P());
						}
						else
						{
							this.field_70170_p.func_175656_a(blockpos, Blocks.field_150432_aD.func_176223_P());
						}
					}
				}
			}

			// The last factor is (1 + (a - b) * 0.2) * 0.7 from two random floats; with a = 0.9
			// and b = 0.1 it is 1.16 * 0.7 = 0.812.
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Ignores every source and amount and always reports false.
		return false;
	}

	protected void func_70088_a()
	{
		// Registers id 10 with byte 0, so a new skull starts not invulnerable; isInvulnerable
		// treats only a stored 1 as true.
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	public boolean isInvulnerable()
	{
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void setInvulnerable(boolean invulnerable)
	{
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (invulnerable ? 1 : 0)));
	}

}
