/*
 * A projectile built on EntityFireball whose impact runs only when field_72995_K is false. On
 * impact it deals DamageSourceExtra.love damage to a struck entity, applies a difficulty-based
 * effect to living targets, calls func_72885_a with zero strength and both flags false, and
 * removes itself. Block hits do nothing beyond that final call and removal. Its invulnerable byte
 * at data-watcher id 10 drives the 0.73F value of func_82341_c and the cap in func_180428_a, and
 * the skull refuses all incoming damage.
 */
package net.minecraft.entity.witherskulls;

import net.minecraft.MoWithers.DamageSourceExtra;
import net.minecraft.block.state.IBlockState;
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

public class EntityLoveSkull extends EntityFireball
{

	public EntityLoveSkull(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityLoveSkull(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ)
	{
		super(worldIn, shooter, accelX, accelY, accelZ);
		this.func_70105_a(0.5F, 0.5F);
	}

	@Override
	protected float func_82341_c()
	{
		return this.isInvulnerable() ? 0.73F : super.func_82341_c();
	}

	@SideOnly(Side.CLIENT)
	public EntityLoveSkull(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ)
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
			// An inherited 2.5 becomes 0.8; values already below 0.8 stay as they are.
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
					// A 6-point shooter-sourced hit; only when it is accepted do func_70015_d(25),
					// the 12-point love hit and the func_70691_i or func_174815_a step follow.
					if (movingObject.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 6F))
					{
						movingObject.field_72308_g.func_70015_d(25);
						movingObject.field_72308_g.func_70097_a(DamageSourceExtra.love, 12F);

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
					// Without field_70235_a, the 12-point love hit lands with no earlier hit to
					// gate it.
					movingObject.field_72308_g.func_70097_a(DamageSourceExtra.love, 12F);
				}

				// Applied even when the first hit was refused: NORMAL gives 200 ticks and HARD
				// 800, both at amplifier 1, while other difficulties give none.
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

			// Runs for entity and block hits alike, just before removal.
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0F, false, false);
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
		return false;
	}

	protected void func_70088_a()
	{
		// Registers the flag as byte 0, so skulls start not invulnerable until setInvulnerable
		// stores 1.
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
