/*
 * Defines a golem-based boss mob with a central head and two side heads that aim at watched
 * targets, fire EntityLoveSkull projectiles and keep its surroundings alive. Synced data-watcher
 * slots hold a flag, three target ids and an invulnerability countdown, which NBT save/load, the
 * tick update and the damage handler all read and write. func_70636_d steers flight, turns the
 * heads, drops items and makes particles, while func_70619_bc handles village homing, the
 * countdown with its final explosion, skull volleys, target picking, timed block breaking and an
 * area effect that hurts IMob entities and heals other living ones. func_82206_m must run first
 * for the countdown phase to happen at all.
 */
package net.minecraft.entity.wither;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockMushroom;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockStem;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.INpc;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.witherskulls.EntityLoveSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.village.Village;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Each side-head array holds two slots, for heads 1 and 2, while head-position helpers also accept
 * index 0 for the central head.
 */
public class EntityWitherGirlPink extends EntityGolem implements IBossDisplayData, IRangedAttackMob, INpc
{
    /**
     * Per side head, the vertical aim angle, turned by up to 40 degrees per update toward the
     * watched target and read by func_82210_r.
     */
    private float[] field_82220_d = new float[2];
    /**
     * Per side head, the horizontal aim angle, turned by up to 10 degrees per update and read by
     * func_82207_a.
     */
    private float[] field_82221_e = new float[2];
    /**
     * Copy of field_82220_d taken at the start of each update, before the heads turn again.
     */
    private float[] field_82217_f = new float[2];
    /**
     * Copy of field_82221_e taken at the same point as field_82217_f.
     */
    private float[] field_82218_g = new float[2];
    /**
     * Tick count (compared with field_70173_aa) at which each side head may next act in
     * func_70619_bc.
     */
    private int[] field_82223_h = new int[2];
    /**
     * Per side head, a counter toward a random-coordinate shot; it grows by 1 per head action on
     * NORMAL or HARD and by 3 per incoming hit.
     */
    private int[] field_82224_i = new int[2];
    /**
     * Countdown to a block-breaking pass: 20 is armed by spreadBonemealEffect and 5 by a hit, and
     * only when it is at or below 0; it is only decremented outside the invulnerability phase.
     */
    private int blockBreakCounter;
    
    /**
     * Public switch for flight toward the main target and for ranged attacks from the central
     * head; it is cleared with a 1 in 120 chance per update and when the current target is killed.
     */
    public boolean shouldStartFlying;
    
    /**
     * Nearest village found by the periodic home check; null when none is within 32 blocks.
     */
    Village villageObj;
    /**
     * Counts down between village look-ups; starting at 0 makes the first update do a look-up at
     * once.
     */
    private int homeCheckTimer;
    /**
     * Gates replay of the theme sound; decremented on every update, so it can already be negative
     * when isRheia becomes true, and the sound then plays at once.
     */
    private int musicTimer;
    
    public EntityWitherGirlPink(World worldIn)
    {
        super(worldIn);
        // Hitbox width 0.5 and height 1.850001; the eye height returned by func_70047_e is 1.5725.
        this.func_70105_a(0.5F, 1.850001F);
        this.func_70606_j(this.func_110138_aP());
        this.field_70178_ae = true;
        ((PathNavigateGround)this.func_70661_as()).func_179693_d(true);
        // Flees at speed 0.6 to 1.0 from any IMob within 6 blocks, and from a player only when the
        // name matches one fixed string.
        this.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity(this, new Predicate() {
            public boolean func_179958_a(Entity entity) {return entity instanceof EntityPlayer && "ExampleGamer".equals(entity.func_70005_c_()) || entity instanceof IMob;}
                public boolean apply(Object input) {return this.func_179958_a((Entity)input);}
         }, 6.0F, 0.6D, 1.0D));
        // Tasks run by priority number, lower numbers first, so avoiding and swimming outrank
        // tempting, attacking and wandering.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIOpenDoor(this, true));
        this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        // Follows a player holding the Items.field_151102_aT item.
        this.field_70714_bg.func_75776_a(1, new EntityAITempt(this, 1.0D, Items.field_151102_aT, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsRestriction(this, 0.6D));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, 0.6D, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(2, new EntityAIPanic(this, 1.1D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityIronGolem.class, 6.0F, 0.2F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest2(this, EntityVillager.class, 6.0F, 0.2F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest2(this, EntityPlayer.class, 6.0F, 1.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70728_aV = 100;
    }
    public float func_70047_e() {return 1.5725F;}
    
    /**
     * Sets five attribute base values; field_111264_e is registered before it is set, and
     * func_70652_k later reads it as melee damage.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.65D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
    }
    
    protected void func_70088_a()
    {
        super.func_70088_a();
        // 12: Rheia flag, 17-19: watched target ids, 20: invulnerability time
        this.func_70096_w().func_75682_a(12, (byte)0);
        this.field_70180_af.func_75682_a(17, new Integer (0));
        this.field_70180_af.func_75682_a(18, new Integer (0));
        this.field_70180_af.func_75682_a(19, new Integer (0));
        this.field_70180_af.func_75682_a(20, new Integer (0));
    }
    
    /**
     * Persists the synced invulnerability countdown and the isRheia flag so a reloaded entity
     * resumes its phase.
     */
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        tagCompound.func_74768_a("Invul", this.getInvulTime());
        tagCompound.func_74757_a("Rheia", this.isRheia());
    }
    
    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        this.setInvulTime(tagCompound.func_74762_e("Invul"));
        this.setRheia(tagCompound.func_74767_n("Rheia"));
    }
    
    /**
     * The flag is stored as byte 0 or 1 in watcher slot 12; any other value reads as false.
     */
    public boolean isRheia() {return this.func_70096_w().func_75683_a(12) == 1;}
    public void setRheia(boolean rheia)
    {this.func_70096_w().func_75692_b(12, Byte.valueOf((byte)(rheia ? 1 : 0)));}
    
    protected String func_70639_aQ() {return "mowithers:WitherGirlPinkIdle";}
    protected String func_70621_aR() {return "mowithers:WitherGirlPinkHurt";}
    protected String func_70673_aS() {return "mowithers:WitherGirlPinkDeath";}
    
    /**
     * Uses the sound of the block one above pos when that block is Blocks.field_150431_aC;
     * otherwise plays the stepped block's sound only when its material is not func_76224_d. Both
     * are played at half volume.
     */
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        Block.SoundType soundtype = blockIn.field_149762_H;
        
        if (this.field_70170_p.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150431_aC)
            {
                soundtype = Blocks.field_150431_aC.field_149762_H;
                this.func_85030_a(soundtype.func_150498_e(), soundtype.func_150497_c() * 0.5F, soundtype.func_150494_d());
            }
        else if (!blockIn.func_149688_o().func_76224_d())
            this.func_85030_a(soundtype.func_150498_e(), soundtype.func_150497_c() * 0.5F, soundtype.func_150494_d());
    }
    
    public Village getVillage() {return this.villageObj;}
    
    /**
     * Schedules a block-breaking pass 20 updates ahead if none is pending, then works on the block
     * at the given point. A block of Material.field_151578_c is replaced by one of two blocks
     * depending on whether the biome there is one of two listed biomes. The growth check still
     * uses the state read before that replacement.
     */
    public void spreadBonemealEffect(double x, double y, double z, World worldIn)
    {
        if (this.blockBreakCounter <= 0)
            this.blockBreakCounter = 20;
        final BlockPos pos = new BlockPos(x, y, z);
        final IBlockState state = worldIn.func_180495_p(pos);
        final Block block = state.func_177230_c();
        if (block != null && block.func_149688_o() == Material.field_151578_c)
            if (this.field_70170_p.func_180494_b(new BlockPos(x, y, z)) == BiomeGenBase.field_76789_p || this.field_70170_p.func_180494_b(new BlockPos(x, y, z)) == BiomeGenBase.field_76788_q)
                worldIn.func_175656_a(pos, Blocks.field_150391_bh.func_176223_P());
            else worldIn.func_175656_a(pos, Blocks.field_150349_c.func_176223_P());
        if (block != null && block instanceof IGrowable)
            {
                final IGrowable iGrowable = (IGrowable)block;
                // Growth is only applied where worldIn.field_72995_K is false, and only to the
                // seven listed IGrowable classes.
                if (iGrowable.func_176473_a(worldIn, pos, state, this.field_70170_p.field_72995_K) && !worldIn.field_72995_K)
                    if (iGrowable instanceof BlockCocoa ||
                            iGrowable instanceof BlockCrops ||
                            iGrowable instanceof BlockGrass ||
                            iGrowable instanceof BlockMushroom ||
                            iGrowable instanceof BlockSapling ||
                            iGrowable instanceof BlockStem ||
                            iGrowable instanceof BlockTallGrass)
                        iGrowable.func_176474_b(worldIn, worldIn.field_73012_v, pos, state);
            }
    }
    
    /**
     * Per-update movement, aiming and effects; most of it runs before super.func_70636_d, and head
     * aiming runs after it so that it sees the updated position.
     */
    public void func_70636_d()
    {
        // Needs field_72995_K false, the isRheia flag, a held item, a player within 6 blocks, and
        // a 1 in 40 roll.
        if (!this.field_70170_p.field_72995_K && this.isRheia() && this.func_70694_bm() != null && this.field_70170_p.func_72890_a(this, 6.0) != null && this.field_70146_Z.nextInt(40) == 0)
        {
            // Drops the whole held stack at height 1.5; the held slot is cleared afterwards.
            final EntityItem item = this.func_70099_a(this.func_70694_bm(), 1.5F);
            // Throws the item along the head yaw: x gets -sin(yaw) and z gets cos(yaw), each
            // scaled by a random 0.2 to 0.4, with 0.1 to 0.3 upward. For example, at yaw 0 it goes
            // only along +z.
            item.func_70024_g(-MathHelper.func_76126_a(this.field_70759_as * 3.1415927F / 180.0F) * (0.2F + this.field_70146_Z.nextFloat() * 0.2F), 0.1 + this.field_70146_Z.nextDouble() * 0.2, MathHelper.func_76134_b(this.field_70759_as * 3.1415927F / 180.0F) * (0.2F + this.field_70146_Z.nextFloat() * 0.2F));
            if (item != null)
                {
                    item.func_174869_p();
                    item.func_174873_u();
                }
            this.func_70062_b(0, null);
        }
        if (this.musicTimer <= 0 && this.isRheia())
        {musicTimer = 3000;
        this.func_85030_a("mowithers:RheiasTheme", 10000.0F, 1.0F);}
        --this.musicTimer;
        // Keeps the body yaw equal to the rotation yaw, which the side-head positions and the idle
        // head yaw follow.
        this.field_70761_aq = this.field_70177_z;
        // Halving downward speed while airborne makes falls glide. For example, a motion of -0.4
        // becomes -0.2 on that update.
        if (!this.field_70122_E && this.field_70181_x < 0.0D)
            this.field_70181_x *= 0.5D;
            // Runs on every update, not only while falling: with isRheia set, it sets a fixed
            // custom name and passes true to func_98053_h.
            if (this.isRheia())
                {
                this.func_96094_a("Rheia");
                this.func_98053_h(true);
                }
            if (this.field_70146_Z.nextInt(120) == 0)
                this.shouldStartFlying = false;
        // About once per 120 updates, treats the block at the feet and the one a quarter block
        // lower, which also arms block breaking.
        if (this.field_70146_Z.nextInt(120) == 0)
        {
                this.spreadBonemealEffect(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p);
                this.spreadBonemealEffect(this.field_70165_t, this.field_70163_u - 0.25D, this.field_70161_v, this.field_70170_p);
        }
        // Flight toward the main target (watched slot 0) needs field_72995_K false,
        // shouldStartFlying and a live id, and the target must be in line of sight.
        if (!this.field_70170_p.field_72995_K && this.shouldStartFlying && this.getWatchedTargetId(0) > 0)
        {
            final Entity target = this.field_70170_p.func_73045_a(this.getWatchedTargetId(0));
            if (target != null && this.func_70685_l(target))
            {
                // Rises while below the target. When not armored, it keeps rising until it is 7
                // blocks above the target's y.
                if (this.field_70163_u < target.field_70163_u || !this.isArmored() && this.field_70163_u < target.field_70163_u + 7.0)
                {
                    if (this.field_70181_x < 0.0D)
                        this.field_70181_x = 0.0D;
                    // Clamps any fall to 0, then eases motion halfway toward 0.5 upward, so it
                    // goes 0 to 0.25 to 0.375 over successive updates.
                    this.field_70181_x += (0.5D - this.field_70181_x) * 0.5;
                }
                final double dx = target.field_70165_t - this.field_70165_t;
                final double dz = target.field_70161_v - this.field_70161_v;
                final double distSq = dx * dx + dz * dz;
                // Steers only when more than 1 block away horizontally. For example, with the
                // target 3 along x and 4 along z (distance 5), the aim velocity is 0.48 and 0.64,
                // and from rest the motion becomes 0.384 and 0.512.
                if (distSq > 1.0)
                {
                    final double dist = MathHelper.func_76133_a(distSq);
                    this.field_70159_w += (dx / dist * 0.8 - this.field_70159_w) * 0.8;
                    this.field_70179_y += (dz / dist * 0.8 - this.field_70179_y) * 0.8;
                }
            }
        }
        super.func_70636_d();
        for (int j = 0; j < 2; ++j)
        {
            this.field_82218_g[j] = this.field_82221_e[j];
            this.field_82217_f[j] = this.field_82220_d[j];
        }
        // Side head j uses target slot j+1 and head position j+1, but stores its angles at array
        // index j.
        for (int j = 0; j < 2; ++j)
        {
            int targetId = this.getWatchedTargetId(j + 1);
            Entity target = null;
            if (targetId > 0)
                target = this.field_70170_p.func_73045_a(targetId);
            if (target != null)
            {
                final double headX = this.func_82214_u(j + 1);
                final double headY = this.func_82208_v(j + 1);
                final double headZ = this.func_82213_w(j + 1);
                final double dx = target.field_70165_t - headX;
                final double dy = target.field_70163_u + target.func_70047_e() - headY;
                final double dz = target.field_70161_v - headZ;
                final double horizontalDist = MathHelper.func_76133_a(dx * dx + dz * dz);
                // Converts the direction to degrees: yaw from atan2 of the z and x offsets minus
                // 90, pitch as negative atan2 of height over horizontal distance.
                final float yaw = (float)(Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0f;
                final float pitch = (float)-(Math.atan2(dy, horizontalDist) * 180.0 / Math.PI);
                this.field_82220_d[j] = this.func_82204_b(this.field_82220_d[j], pitch, 40.0f);
                this.field_82221_e[j] = this.func_82204_b(this.field_82221_e[j], yaw, 10.0f);
            }
            else this.field_82221_e[j] = this.func_82204_b(this.field_82221_e[j], this.field_70761_aq, 10.0f);
        }
        final boolean armored = this.isArmored();
        // About 1 update in 5, each of the three head positions gets a happy-villager particle,
        // plus a heart whenever armored or otherwise with a 1 in 2 chance.
        if (this.field_70170_p.field_73012_v.nextInt(5) == 0)
            for (int head = 0; head < 3; ++head)
            {
                final double headX = this.func_82214_u(head);
                final double headY = this.func_82208_v(head);
                final double headZ = this.func_82213_w(head);
                this.field_70170_p.func_175688_a(EnumParticleTypes.VILLAGER_HAPPY, headX + this.field_70146_Z.nextGaussian() * 0.30000001192092896, headY + this.field_70146_Z.nextGaussian() * 0.30000001192092896, headZ + this.field_70146_Z.nextGaussian() * 0.3, 0.0, 0.0, 0.0, new int[0]);
                if (armored || this.field_70170_p.field_73012_v.nextInt(2) == 0)
                    this.field_70170_p.func_175688_a(EnumParticleTypes.HEART, headX + this.field_70146_Z.nextGaussian() * 0.30000001192092896, headY + this.field_70146_Z.nextGaussian() * 0.30000001192092896, headZ + this.field_70146_Z.nextGaussian() * 0.6, 0.0, 0.0, 0.0, new int[0]);
            }
        // During the invulnerability countdown, 15 magic-crit particles are scattered over a
        // 3.3-block-tall column around the body.
        if (this.getInvulTime() > 0)
            for (int i = 0; i < 15; ++i)
            {
                final double x = this.field_70165_t + this.field_70146_Z.nextGaussian() * 1.0;
                final double y = this.field_70163_u + this.field_70146_Z.nextFloat() * 3.3f;
                final double z = this.field_70161_v + this.field_70146_Z.nextGaussian() * 0.6;
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT_MAGIC, x, y, z, 0.0, 0.0, 0.0, new int[0]);
            }
    }
    
    /**
     * Melee damage is the field_111264_e attribute value truncated to int, so the base 10 deals
     * 10. The arm swings on every hit, and func_174815_a runs only when the damage landed.
     */
    public boolean func_70652_k(Entity entityIn)
    {
        final boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float) (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        this.func_71038_i();
        if (hit)
            this.func_174815_a(this, entityIn);
        return hit;
    }

    
    /**
     * Server-side AI step; it does only the countdown work while invulnerable and skips
     * super.func_70619_bc and all head and aura logic until the countdown ends.
     */
    protected void func_70619_bc()
    {
        if (--this.homeCheckTimer <= 0)
        {
            // Next village look-up comes in 70 to 119 updates.
            this.homeCheckTimer = 70 + this.field_70146_Z.nextInt(50);
            this.villageObj = this.field_70170_p.func_175714_ae().func_176056_a(new BlockPos(this), 32);
            if (this.villageObj == null)
                this.func_110177_bN();
            else
            {
                final BlockPos blockpos = this.villageObj.func_180608_a();
                // Home centre is the village centre, with radius 0.6 of the village radius
                // truncated; for example, radius 32 gives 19.
                this.func_175449_a(blockpos, (int)(this.villageObj.func_75568_b() * 0.6f));
            }
        }
        if (this.getInvulTime() > 0)
        {
            final int invulTime = this.getInvulTime() - 1;
            // On the last countdown step it makes a strength-7 explosion at eye height, which
            // breaks blocks only when the mobGriefing game rule is on.
            if (invulTime <= 0)
            {
                this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v, 7.0f, false, this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
                this.field_70170_p.func_175669_a(1013, new BlockPos(this), 0);
            }
            this.setInvulTime(invulTime);
            // Heals 40 every 10 ticks of age while counting down, so a full 220-tick countdown
            // heals up to 22 times.
            if (this.field_70173_aa % 10 == 0)
                this.func_70691_i(40.0f);
        }
        else
        {
            super.func_70619_bc();
            // head is 1 or 2, naming the side head's target slot, while array slot head-1 holds
            // its timing and counter, and skulls are launched from head position head+1.
            for (int head = 1; head < 3; ++head)
            {
                if (this.field_70173_aa >= this.field_82223_h[head - 1])
                {
                    // Sets the default wait to 10 to 19 ticks; a direct shot below replaces it
                    // with 20 to 39.
                    this.field_82223_h[head - 1] = this.field_70173_aa + 10 + this.field_70146_Z.nextInt(10);
                    if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
                    {
                        // Tests the value before incrementing, so the random shot fires on the
                        // 17th step from 0 (previousCount equals 16); each hit taken adds 3 and
                        // shortens this.
                        final int previousCount = this.field_82224_i[head - 1];
                        this.field_82224_i[head - 1] += 1;
                        if (previousCount > 15)
                        {
                            final float horizontalRange = 16.0f;
                            final float verticalRange = 1.0f;
                            // Random point within 16 blocks on x and z and 1 block on y, fired
                            // with the invulnerable-skull flag set.
                            final double targetX = MathHelper.func_82716_a(this.field_70146_Z, this.field_70165_t - horizontalRange, this.field_70165_t + horizontalRange);
                            final double targetY = MathHelper.func_82716_a(this.field_70146_Z, this.field_70163_u - verticalRange, this.field_70163_u + verticalRange);
                            final double targetZ = MathHelper.func_82716_a(this.field_70146_Z, this.field_70161_v - horizontalRange, this.field_70161_v + horizontalRange);
                            this.launchWitherSkullToCoords(head + 1, targetX, targetY, targetZ, true);
                            this.field_82224_i[head - 1] = 0;
                        }
                    }
                    int targetId = this.getWatchedTargetId(head);
                    if (targetId > 0)
                    {
                        final Entity target = this.field_70170_p.func_73045_a(targetId);
                        // Fires only at a living target within 64 blocks (4096 squared) and in
                        // view; otherwise the slot is cleared so a new target is picked on a later
                        // step.
                        if (target != null && target.func_70089_S() && this.func_70068_e(target) <= 4096.0 && this.func_70685_l(target))
                        {
                            this.launchWitherSkullToEntity(head + 1, (EntityLivingBase)target);
                            this.field_82223_h[head - 1] = this.field_70173_aa + 20 + this.field_70146_Z.nextInt(20);
                            this.field_82224_i[head - 1] = 0;
                        }
                        else this.func_82211_c(head, 0);
                    }
                    else
                    {
                        // Candidates are living entities within 24 blocks horizontally and 12
                        // vertically that pass both selectors.
                        final List<EntityLivingBase> candidates = this.field_70170_p.func_175647_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(24.0, 12.0, 24.0), Predicates.and(IMob.field_82192_a, IEntitySelector.field_180132_d));
                        // Try up to 24 random candidates; stop at the first valid one
                        for (int attempt = 0; attempt < 24 && !candidates.isEmpty(); ++attempt)
                        {
                            final EntityLivingBase candidate = candidates.get(this.field_70146_Z.nextInt(candidates.size()));
                            if (candidate != this && candidate.func_70089_S() && this.func_70685_l(candidate) && candidate.func_70662_br())
                            {
                                // A player is taken only while field_75102_a of its capabilities
                                // is false; any candidate passing the checks ends the search even
                                // if rejected here.
                                if (candidate instanceof EntityPlayer)
                                {
                                    if (!((EntityPlayer)candidate).field_71075_bZ.field_75102_a)
                                        this.func_82211_c(head, candidate.func_145782_y());
                                }
                                else this.func_82211_c(head, candidate.func_145782_y());
                                break;
                            }
                            // A failed candidate is removed so it is not drawn again; an empty
                            // list ends the loop early.
                            candidates.remove(candidate);
                        }
                    }
                }
            }
            // Mirrors the current attack target into slot 0 for flight and client head aiming, or
            // writes 0 when there is none.
            if (this.func_70638_az() != null)
                this.func_82211_c(0, this.func_70638_az().func_145782_y());
            else this.func_82211_c(0, 0);
            if (this.blockBreakCounter > 0)
            {
                --this.blockBreakCounter;
                // When the countdown hits exactly 0 with mobGriefing on, non-air blocks in the
                // column at the floored x and z, from the feet up two blocks, are broken with
                // drops if canEntityDestroy allows them.
                if (this.blockBreakCounter == 0 && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
                {
                    final int baseY = MathHelper.func_76128_c(this.field_70163_u);
                    final int baseX = MathHelper.func_76128_c(this.field_70165_t);
                    int baseZ = MathHelper.func_76128_c(this.field_70161_v);
                    boolean destroyed = false;
                    for (int dx = -1; dx <= 1; ++dx)
                        for (int dz = -1; dz <= 1; ++dz)
                            for (int dy = 0; dy <= 2; ++dy)
                            {
                                final int x = baseX;
                                final int y = baseY + dy;
                                final int z = baseZ;
                                final Block block = this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                                if (!block.isAir(this.field_70170_p, new BlockPos(x, y, z)) && this.canEntityDestroy(block, this.field_70170_p, new BlockPos(x, y, z), this))
                                    destroyed = (this.field_70170_p.func_175655_b(new BlockPos(x, y, z), true) || destroyed);
                            }
                }
            }
            // Nearby mobs get hurt, everything else living gets healed
            final List nearby = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D));
            if (nearby != null && !nearby.isEmpty())
                for (int i = 0; i < nearby.size(); ++i)
                {
                    final Entity entity = (Entity)nearby.get(i);
                    // Each nearby living entity has a 1 in 20 chance per update and is skipped
                    // when func_142014_c returns true for it.
                    if (entity != null && entity instanceof EntityLivingBase && this.field_70146_Z.nextInt(20) == 0 && !this.func_142014_c((EntityLivingBase)entity))
                        if (entity instanceof IMob)
                        {
                            ((EntityLivingBase)entity).func_70097_a(DamageSource.func_76365_a(this.field_70170_p.func_72890_a(entity, -1.0)), 1.0f);
                            ((EntityLivingBase)entity).func_70097_a(DamageSource.func_76354_b(this, this), 8.0f);
                        }
                        else ((EntityLivingBase)entity).func_70691_i(8.0f);
                }
            // Passive regeneration of 1 health every 20 ticks of age, only outside the
            // invulnerability phase.
            if (this.field_70173_aa % 20 == 0)
                this.func_70691_i(1.0f);
        }
    }
    
    /**
     * Blocks any block except five fixed ones; the access, position and entity arguments are not
     * consulted.
     */
    public boolean canEntityDestroy(final Block blockIn, final IBlockAccess access, final BlockPos pos, final Entity entity)
    {return blockIn != Blocks.field_180401_cv && blockIn != Blocks.field_150357_h && blockIn != Blocks.field_150384_bq && blockIn != Blocks.field_150378_br && blockIn != Blocks.field_150483_bI;}
    
    /**
     * Starts the 220-tick invulnerable phase at one third health, after which func_70619_bc
     * explodes once and resumes normal behaviour.
     */
    public void func_82206_m()
    {
        this.setInvulTime(220);
        this.func_70606_j(this.func_110138_aP() / 3.0f);
    }
    
    public void func_70110_aj() {}
    public int func_70658_aO() {return 10;}

    /**
     * Trading with the Items.field_151072_bj item drops 4 to 11 each of two items. One is consumed
     * unless field_75098_d is set, and the slot is emptied once the count reaches 0. Any other
     * held item returns false.
     */
    public boolean func_70085_c(EntityPlayer player)
    {
        final ItemStack itemstack = player.func_71045_bC();
        if (itemstack != null && itemstack.func_77973_b() == Items.field_151072_bj)
        {
            this.func_145779_a(Items.field_151075_bm, 4 + this.field_70146_Z.nextInt(8));
            this.func_145779_a(Items.field_151073_bk, 4 + this.field_70146_Z.nextInt(8));
            if (!player.field_71075_bZ.field_75098_d)
                --itemstack.field_77994_a;
            if (itemstack.field_77994_a <= 0)
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            return true;
        }
        return false;
    }
    
    /**
     * X of a head: index 0 or less is the body centre. Index n sits 0.8 blocks out at body yaw
     * plus 180 times (n-1) degrees, so heads 1 and 2 are on opposite sides; at yaw 0, head 1 is at
     * x+0.8 and head 2 at x-0.8.
     */
    private double func_82214_u(final int head)
    {
        if (head <= 0)
            return this.field_70165_t;
        final float angle = (this.field_70761_aq + 180 * (head - 1)) / 180.0f * 3.1415927f;
        final float offset = MathHelper.func_76134_b(angle);
        return this.field_70165_t + offset * 0.8;
    }
    
    /**
     * Index 0 or less is at eye height; every other head is 0.3 lower.
     */
    private double func_82208_v(final int head)
    {return (head <= 0) ? (this.field_70163_u + this.func_70047_e()) : (this.field_70163_u + this.func_70047_e() - 0.3);}
    
    /**
     * Z counterpart using the sine of the same angle; at yaw 0, both side heads share the body's
     * z.
     */
    private double func_82213_w(final int head)
    {
        if (head <= 0)
            return this.field_70161_v;
        final float angle = (this.field_70761_aq + 180 * (head - 1)) / 180.0f * 3.1415927f;
        final float offset = MathHelper.func_76126_a(angle);
        return this.field_70161_v + offset * 0.8;
    }
    
    /**
     * Moves an angle toward a goal by at most the given step, going the short way round. For
     * example, current 350, goal 10, step 10: the difference wraps to 20, is clamped to 10, and
     * 360 is returned.
     */
    private float func_82204_b(final float current, final float target, final float maxStep)
    {
        float delta = MathHelper.func_76142_g(target - current);
        if (delta > maxStep)
            delta = maxStep;
        if (delta < -maxStep)
            delta = -maxStep;
        return current + delta;
    }
    
    /**
     * Aims at half the target's eye height; the invulnerable flag is only possible from head 0,
     * with a 0.1% chance.
     */
    private void launchWitherSkullToEntity(final int head, final EntityLivingBase target)
    {this.launchWitherSkullToCoords(head, target.field_70165_t, target.field_70163_u + target.func_70047_e() * 0.5, target.field_70161_v, head == 0 && this.field_70146_Z.nextFloat() < 0.001f);}
    
    /**
     * The skull gets the vector from the chosen head to the target point as its direction and is
     * placed at that head before spawning.
     */
    private void launchWitherSkullToCoords(final int head, final double x, final double y, final double z, final boolean invulnerable)
    {
        this.field_70170_p.func_180498_a(null, 1014, new BlockPos(this), 0);
        final double headX = this.func_82214_u(head);
        final double headY = this.func_82208_v(head);
        final double headZ = this.func_82213_w(head);
        final double dx = x - headX;
        final double dy = y - headY;
        final double dz = z - headZ;
        final EntityLoveSkull skull = new EntityLoveSkull(this.field_70170_p, this, dx, dy, dz);
        if (invulnerable)
            skull.setInvulnerable(true);
        skull.field_70163_u = headY;
        skull.field_70165_t = headX;
        skull.field_70161_v = headZ;
        this.field_70170_p.func_72838_d(skull);
    }
    
    /**
     * Ranged attacks fire from the central head only while shouldStartFlying is true.
     */
    public void func_82196_d(final EntityLivingBase target, final float distanceFactor)
    {
        if (this.shouldStartFlying)
            this.launchWitherSkullToEntity(0, target);
    }
    
    /**
     * Every call, including rejected ones, arms block breaking at 5 if idle and adds 3 to both
     * skull counters. Damage from the sibling wither classes, from itself, or from
     * DamageSource.field_76369_e is ignored.
     */
    public boolean func_70097_a(final DamageSource source, float amount)
    {
        if (this.blockBreakCounter <= 0)
            this.blockBreakCounter = 5;
        for (int i = 0; i < this.field_82224_i.length; ++i)
            this.field_82224_i[i] += 3;
        if (this.func_180431_b(source))
            return false;
        if (source != DamageSource.field_76369_e && !(source.func_76346_g() instanceof EntityWitherGirl) && !(source.func_76346_g() instanceof EntityWitherGirlVoid) && !(source.func_76346_g() instanceof EntityFriendlyWither) && !(source.func_76346_g() instanceof EntityWitherGirlPink))
        {
            // While counting down, only DamageSource.field_76380_i gets through.
            if (this.getInvulTime() > 0 && source != DamageSource.field_76380_i)
                return false;
            // When at or below half health, hits whose direct source is an arrow are refused.
            if (this.isArmored())
            {
                final Entity entity = source.func_76364_f();
                if (entity instanceof EntityArrow)
                    return false;
            }
            final Entity entity = source.func_76346_g();
            // Player hits never deal damage; an empty-handed direct hit on a non-child plays a
            // slap sound and knocks the head yaw by 35 and the pitch to 10.
            if (entity != null && entity instanceof EntityPlayer)
            {
                final ItemStack currentItem = ((EntityPlayer)entity).func_70694_bm();
                final Entity direct = source.func_76364_f();
                if (currentItem == null && !(direct instanceof EntityArrow) && !(source instanceof EntityDamageSourceIndirect) && !this.func_70631_g_())
                {
                    this.func_85030_a("mowithers:BitchSlap", this.func_70599_aP(), this.func_70647_i() + 0.3f);
                    this.field_70759_as += 35.0f;
                    this.field_70125_A = 10.0f;
                }
                return false;
            }
            return super.func_70097_a(source, amount);
        }
        return false;
    }
    
    /**
     * Killing the current attack target stops flight toward it.
     */
    public void func_70074_a(final EntityLivingBase entityLivingIn)
    {
        super.func_70074_a(entityLivingIn);
        if (this.func_70638_az() != null && entityLivingIn == this.func_70638_az() && this.shouldStartFlying)
            this.shouldStartFlying = false;
    }
    
    /**
     * Drops one item and calls func_174873_u on it. Outside the client, it grants the achievement
     * to every player within 50 blocks horizontally and 100 vertically.
     */
    protected void func_70628_a(final boolean wasRecentlyHit, final int lootingModifier)
    {
        final EntityItem entityitem = this.func_145779_a(Items.field_151156_bN, 1);
        if (entityitem != null)
            entityitem.func_174873_u();
        if (!this.field_70170_p.field_72995_K)
        {
            final Iterator iterator = this.field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_72314_b(50.0D, 100.0D, 50.0D)).iterator();
            while (iterator.hasNext())
            {
                final EntityPlayer entityplayer = (EntityPlayer)iterator.next();
                entityplayer.func_71029_a(AchievementList.field_150964_J);
            }
        }
    }
    
    /**
     * Resets field_70708_bq to 0 on each call.
     */
    protected void func_70623_bb()
    {this.field_70708_bq = 0;}
    
    @SideOnly(Side.CLIENT)
    public int func_70070_b(final float partialTicks)
    {return 15728880;}
    
    /**
     * Fall damage is ignored entirely, and any potion effect passed in is discarded.
     */
    public void func_180430_e(final float distance, final float damageMultiplier) {}
    public void func_70690_d(final PotionEffect effect) {}
    
    @SideOnly(Side.CLIENT)
    public float func_82207_a(final int headIndex)
    {return this.field_82221_e[headIndex];}
    
    @SideOnly(Side.CLIENT)
    public float func_82210_r(final int headIndex)
    {return this.field_82220_d[headIndex];}
    
    /**
     * Countdown in watcher slot 20, synced so clients can show the invulnerability particles.
     */
    public int getInvulTime()
    {return this.field_70180_af.func_75679_c(20);}
    
    public void setInvulTime(final int time)
    {this.field_70180_af.func_75692_b(20, Integer.valueOf(time));}
    
    /**
     * Index 0 is the main target and 1 and 2 are the side heads, stored in slots 17 to 19; an id
     * of 0 means none.
     */
    public int getWatchedTargetId(final int head)
    {return this.field_70180_af.func_75679_c(17 + head);}
    
    public void func_82211_c(final int head, final int entityId)
    {this.field_70180_af.func_75692_b(17 + head, Integer.valueOf(entityId));}
    
    /**
     * True at or below half of func_110138_aP; with 100 maximum this starts at 50 health, refusing
     * arrows and limiting rise to the target's height.
     */
    public boolean isArmored()
    {return this.func_110143_aJ() <= this.func_110138_aP() / 2.0f;}
    
    protected float func_70599_aP() {return 3.0f;}
    /**
     * Pitch centred on 1.2 with a random spread of ±0.2.
     */
    protected float func_70647_i() {return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2f + 1.2f;}
}
