/*
 * A projectile built on EntityFireball whose impact runs only when field_72995_K is false. On
 * impact it damages a struck entity, calls down EntityLightningBolt instances, and scales effects
 * and extra bolts by difficulty. It then strikes at the closest player within 6.0 or at its own
 * position, calls func_72885_a and removes itself. Unlike the damage and effects, that final bolt,
 * the func_72885_a call and the removal also happen when no entity was struck. Data-watcher id 10
 * holds the invulnerable byte that func_82341_c and func_180428_a consult, and func_70097_a
 * refuses all damage.
 */
package net.minecraft.entity.witherskulls;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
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

public class EntityLightningSkull extends EntityFireball
{

	public EntityLightningSkull(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityLightningSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected float func_82341_c()
	{
		// Unlike the other skulls this ignores the inherited value: 0.8F while invulnerable, 1F
		// otherwise.
		return this.isInvulnerable() ? 0.8F : 1F;
	}

	@SideOnly(Side.CLIENT)
	public EntityLightningSkull(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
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
			// Same cap as the other skulls: an inherited 3.0 becomes 0.8, while lower values pass
			// unchanged.
			f = Math.min(0.8F, f);
		}

		return f;
	}

	protected void func_70227_a(MovingObjectPosition movingObject)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (movingObject.field_72308_g != null)
			{
				if (this.field_70235_a != null)
				{
					// A shooter-sourced hit of 10; only if it is accepted does the target get
					// func_70015_d(25), a bolt at its position and a further 20 from
					// field_180137_b.
					if (movingObject.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 10))
					{
						movingObject.field_72308_g.func_70015_d(25);
						this.field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, movingObject.field_72308_g.field_70165_t, movingObject.field_72308_g.field_70163_u, movingObject.field_72308_g.field_70161_v));
						movingObject.field_72308_g.func_70097_a(DamageSource.field_180137_b, 20);

						if (!movingObject.field_72308_g.func_70089_S())
						{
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
					// With no field_70235_a, a single 15-point field_180137_b hit replaces that
					// whole sequence.
					movingObject.field_72308_g.func_70097_a(DamageSource.field_180137_b, 15F);
				}

				if (movingObject.field_72308_g instanceof EntityLivingBase)
				{
					// Effect duration in seconds
					byte duration = 5;

					// duration starts at 5, so EASY and PEACEFUL still get effects for 100 ticks;
					// NORMAL raises it to 15 (300 ticks) and HARD to 40 (800 ticks).
					if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL)
					{
						duration = 15;

						// i runs 0 to 2 inclusive, giving three rounds of sound and bolt on
						// NORMAL, while the HARD loop's i <= 4 gives five; each round resets the
						// target's field_70172_ad to 1 right before its bolt.
						for (int i = 0; i <= 2; i++)
						{
							// Each sound is offset on every axis by (r - 0.5) * field_70130_N * 3
							// with r from nextDouble, so it lands within 1.5 times field_70130_N
							// of the skull.
							this.field_70170_p.func_72908_a(this.field_70165_t + ((this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N) * 3.0D, this.field_70163_u + ((this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N) * 3.0D, this.field_70161_v + ((this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N) * 3.0D, "random.explode", 2.0F, 0.7F + this.field_70146_Z.nextFloat() * 0.2F);
							((EntityLivingBase) movingObject.field_72308_g).field_70172_ad = 1;
							this.field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, movingObject.field_72308_g.field_70165_t, movingObject.field_72308_g.field_70163_u, movingObject.field_72308_g.field_70161_v));
						}
					}
					else if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
					{
						duration = 40;

						for (int i = 0; i <= 4; i++)
						{
							this.field_70170_p.func_72908_a(this.field_70165_t + ((this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N) * 3.0D, this.field_70163_u + ((this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N) * 3.0D, this.field_70161_v + ((this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N) * 3.0D, "random.explode", 2.0F, 0.7F + this.field_70146_Z.nextFloat() * 0.2F);
							((EntityLivingBase) movingObject.field_72308_g).field_70172_ad = 1;
							this.field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, movingObject.field_72308_g.field_70165_t, movingObject.field_72308_g.field_70163_u, movingObject.field_72308_g.field_70161_v));
						}
					}

					// Sets field_70181_x to 0.75 times func_151525_a of the difficulty, then adds
					// three effects for 20 * duration ticks; only field_82731_v gets amplifier 1,
					// and HARD also adds field_76421_d.
					if (duration > 0)
					{
						((EntityLivingBase) movingObject.field_72308_g).field_70181_x = 0.75F * (double) this.field_70170_p.func_175659_aa().func_151525_a();
						((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 20 * duration, 0));
						((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 20 * duration, 0));
						((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 20 * duration, 1));

						if (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
						{
							((EntityLivingBase) movingObject.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 20 * duration, 0));
						}
					}
				}
			}

			// Everything from here on runs for block hits and entity hits alike.
			this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 2.0F, 0.7F + this.field_70146_Z.nextFloat() * 0.2F);
			// Strike the nearest player in range, otherwise the impact point
			if (this.field_70170_p.func_72890_a(this, 6.0D) != null)
			{
				// The nearest-player lookup is repeated here; that player takes 1 point from
				// field_76380_i, and the bolt lands at their position instead of the skull's.
				EntityPlayer player = this.field_70170_p.func_72890_a(this, 6.0D);
				player.func_70097_a(DamageSource.field_76380_i, 1);
				this.field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v));
			}
			else
			{
				this.field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v));
			}

			// func_72885_a gets strength 2.0F and true, with the last argument taken from the
			// mobGriefing rule, so that rule switches only that argument.
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, true, this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public void func_70071_h_()
	{
		// Adds nothing to the inherited per-tick update.
		super.func_70071_h_();
	}

	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Every source and amount is refused with false.
		return false;
	}

	protected void func_70088_a()
	{
		// Byte 0 at id 10 means a new skull is not invulnerable; only a stored 1 reads as true.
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
