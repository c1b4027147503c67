/*
 * Runs a three-headed hostile boss that hovers toward its main target, turns two side heads toward
 * their own targets and fires EntityMagmaSkull projectiles from all three heads. Data-watcher
 * slots 17 to 19 hold one target entity id per head and slot 20 holds an invulnerability
 * countdown; func_70619_bc writes them on the server and func_70636_d reads them to steer the body
 * and aim the heads. Side heads act on per-head tick timers, and a per-head counter fires a
 * randomly aimed skull after enough checks pass without an aimed shot. Accepted hits raise those
 * counters and arm blockBreakCounter, which clears blocks around the body when it runs out.
 * func_82206_m starts a 220-tick invulnerable phase that ends in an explosion.
 */
package net.minecraft.entity.wither;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.witherskulls.EntityMagmaSkull;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityMagmaWither
    extends EntityMob
    implements IBossDisplayData, IRangedAttackMob
{
    /**
     * Current pitch of each side head, where index 0 is head 1. It moves at most 40 degrees per
     * tick toward the target, and func_82210_r reads it.
     */
    private float[] field_82220_d = new float[2];
    /**
     * Current yaw of each side head, indexed like field_82220_d. It moves at most 10 degrees per
     * tick, and func_82207_a reads it.
     */
    private float[] field_82221_e = new float[2];
    /**
     * Receives the pitch values at the start of each func_70636_d call, before new ones are
     * computed.
     */
    private float[] field_82217_f = new float[2];
    /**
     * Receives the yaw values at the start of each func_70636_d call.
     */
    private float[] field_82218_g = new float[2];
    /**
     * Tick count (field_70173_aa) from which each side head may act again. It is set 10 to 19
     * ticks ahead after every check and 40 to 59 ticks ahead after an aimed shot.
     */
    private int[] field_82223_h = new int[2];
    /**
     * Per-side-head counter. It gains 1 per check on NORMAL or HARD and 3 per accepted hit, and it
     * is reset to 0 after any shot from that head.
     */
    private int[] field_82224_i = new int[2];
    /**
     * Zero means idle. An accepted hit sets it to 20, and the server tick counts it down and
     * breaks blocks when it reaches 0.
     */
    private int blockBreakCounter;
    /**
     * Accepts only living entities whose creature attribute is not UNDEAD. Because this class
     * reports UNDEAD, it never targets itself or another EntityMagmaWither.
     */
    private static final Predicate attackEntitySelector = new Predicate() { public boolean func_180027_a(Entity entity) { return (entity instanceof EntityLivingBase) && (((EntityLivingBase)entity).func_70668_bt() != EnumCreatureAttribute.UNDEAD); } public boolean apply(Object input) { return func_180027_a((Entity)input); } };
    
    public EntityMagmaWither(World worldIn)
    {
        super(worldIn);
        // func_82206_m later lowers this to a third for the spawn phase.
        func_70606_j(func_110138_aP());
        func_70105_a(0.9F, 3.5F);
        // Sets field_70178_ae on every new instance.
        field_70178_ae = true;
        ((PathNavigateGround)func_70661_as()).func_179693_d(true);
        field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Lets the AI run the ranged attack with 40-tick timing and a range of 20. That task calls
        // func_82196_d, so this path only ever fires from the middle head.
        field_70714_bg.func_75776_a(2, new EntityAIArrowAttack(this, 1.0D, 40, 20.0F));
        field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        // Main target selection uses the same filter as the side heads, so undead entities are
        // never chosen.
        field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 0, false, false, attackEntitySelector));
        field_70728_aV = 1500;
    }
    
    /**
     * Registers the four watched slots, all starting at 0, so a new entity has no head targets and
     * no countdown.
     */
    protected void func_70088_a()
    {
        super.func_70088_a();
        // 17-19: target entity ids per head, 20: invulnerability time
        field_70180_af.func_75682_a(17, new Integer(0));
        field_70180_af.func_75682_a(18, new Integer(0));
        field_70180_af.func_75682_a(19, new Integer(0));
        field_70180_af.func_75682_a(20, new Integer(0));
    }
    
    /**
     * Only the countdown is saved. Head targets go back to 0 after a load and are picked again.
     */
    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        tagCompound.func_74768_a("Invul", getInvulTime());
    }
    
    public void func_70037_a(NBTTagCompound tagCompound)
    {
        super.func_70037_a(tagCompound);
        setInvulTime(tagCompound.func_74762_e("Invul"));
    }
    
    protected String func_70639_aQ()
    {
        return "mob.wither.idle";
    }
    
    protected String func_70621_aR()
    {
        return "mob.wither.hurt";
    }
    
    protected String func_70673_aS()
    {
        return "mob.wither.death";
    }
    
    /**
     * Its result switches from false to true once health reaches half, as tested by isArmored.
     */
    public boolean func_70027_ad()
    {
    	return isArmored();
    }
    
    /**
     * Per-tick update that runs on both sides. On the server it steers toward the slot-17 target;
     * on both sides it eases the side heads toward their targets and spawns particles.
     */
    public void func_70636_d()
    {
        // Damps vertical motion every tick, so with no target it settles toward zero vertical
        // speed.
        field_70181_x *= 0.35D;
        if ((field_70146_Z.nextInt(100) == 0) && (!func_174814_R()))
        {
            field_70170_p.func_72980_b(field_70165_t + 0.5D, field_70163_u + 2.0D, field_70161_v + 0.5D, "liquid.lava", 0.2F + field_70146_Z.nextFloat() * 0.2F, 0.9F + field_70146_Z.nextFloat() * 0.15F, false);
        }
        if ((!field_70170_p.field_72995_K) && (getWatchedTargetId(0) > 0))
        {
            Entity entity = field_70170_p.func_73045_a(getWatchedTargetId(0));
            if (entity != null)
            {
                // When armored it climbs only while below the target. Otherwise it also climbs
                // until it is 3 above the target.
                if ((field_70163_u < entity.field_70163_u) || ((!isArmored()) && (field_70163_u < entity.field_70163_u + 3.0D)))
                {
                    if (field_70181_x < 0.0D)
                    {
                        field_70181_x = 0.0D;
                    }
                    // Moves 35% of the way toward an upward speed of 0.35. From 0, one tick gives
                    // 0.1225 and the next gives about 0.2021.
                    field_70181_x += (0.35D - field_70181_x) * 0.35D;
                }
                double dx = entity.field_70165_t - field_70165_t;
                double dz = entity.field_70161_v - field_70161_v;
                double distSq = dx * dx + dz * dz;
                // A horizontal distance of 1 or less skips steering, so the code never divides by
                // a near-zero distance.
                if (distSq > 1.0D)
                {
                    double dist = MathHelper.func_76133_a(distSq);
                    // Eases horizontal motion 35% of the way toward a speed of 0.35 aimed at the
                    // target.
                    field_70159_w += (dx / dist * 0.35D - field_70159_w) * 0.35D;
                    field_70179_y += (dz / dist * 0.35D - field_70179_y) * 0.35D;
                }
            }
        }
        // Turns the body to face its movement only when squared horizontal speed exceeds 0.05,
        // about 0.224 per tick, so tiny drift does not spin it.
        if (field_70159_w * field_70159_w + field_70179_y * field_70179_y > 0.05000000074505806D)
        {
            field_70177_z = ((float)Math.atan2(field_70179_y, field_70159_w) * 57.295776F - 90.0F);
        }
        // The motion changes above are made before the parent update runs.
        super.func_70636_d();
        
        int i;
        // Saves this tick's starting angles before they are changed below.
        for (i = 0; i < 2; i++)
        {
            field_82218_g[i] = field_82221_e[i];
            field_82217_f[i] = field_82220_d[i];
        }
        for (i = 0; i < 2; i++)
        {
            // Side head i + 1 uses watched slot 18 or 19.
            int targetId = getWatchedTargetId(i + 1);
            Entity target = null;
            if (targetId > 0)
            {
                target = field_70170_p.func_73045_a(targetId);
            }
            if (target != null)
            {
                // Aims from the head's own position, so the two heads get slightly different
                // angles toward the same target.
                double headX = func_82214_u(i + 1);
                double headY = func_82208_v(i + 1);
                double headZ = func_82213_w(i + 1);
                double dx = target.field_70165_t - headX;
                double dy = target.field_70163_u + target.func_70047_e() - headY;
                double dz = target.field_70161_v - headZ;
                double horizontalDist = MathHelper.func_76133_a(dx * dx + dz * dz);
                // For a target lying along +x, atan2 gives 0 and yaw becomes -90. Pitch is
                // negated, so a target above gives a negative pitch.
                float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float pitch = (float)-(Math.atan2(dy, horizontalDist) * 180.0D / Math.PI);
                field_82220_d[i] = func_82204_b(field_82220_d[i], pitch, 40.0F);
                field_82221_e[i] = func_82204_b(field_82221_e[i], yaw, 10.0F);
            }
            else
            {
                // Without a target only yaw follows field_70761_aq, and pitch keeps its last
                // value.
                field_82221_e[i] = func_82204_b(field_82221_e[i], field_70761_aq, 10.0F);
            }
        }
        boolean armored = isArmored();
        // Covers all three heads, middle head 0 included. Each spawns particles spread around the
        // head and random particles inside the body's width and height.
        for (int head = 0; head < 3; head++)
        {
            double headX = func_82214_u(head);
            double headY = func_82208_v(head);
            double headZ = func_82213_w(head);
            field_70170_p.func_175688_a(EnumParticleTypes.LAVA, headX + field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + field_70146_Z.nextGaussian() * 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.LAVA, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u +  field_70146_Z.nextDouble() * field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.DRIP_LAVA, headX + field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + field_70146_Z.nextGaussian() * 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.DRIP_LAVA, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u +  field_70146_Z.nextDouble() * field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, headX + field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + field_70146_Z.nextGaussian() * 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.FLAME, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u +  field_70146_Z.nextDouble() * field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, headX + field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + field_70146_Z.nextGaussian() * 0.3D, 0.0D, 0.0D, 0.0D, new int[0]);
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u +  field_70146_Z.nextDouble() * field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            // Explosion particles appear for every head when armored; otherwise each head has a 1
            // in 10 chance per tick.
            if ((armored) || (field_70170_p.field_73012_v.nextInt(10) == 0))
            {
                field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, headX + field_70146_Z.nextGaussian() * 0.30000001192092896D, headY + field_70146_Z.nextGaussian() * 0.30000001192092896D, headZ + field_70146_Z.nextGaussian() * 0.6D, 0.0D, 0.0D, 0.0D, new int[0]);
                field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, field_70163_u +  field_70146_Z.nextDouble() * field_70131_O, field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
        if (getInvulTime() > 0)
        {
            // Thirty extra lava particles are spawned each tick while the countdown runs.
            for (int j = 0; j < 30; j++)
            {
                field_70170_p.func_175688_a(EnumParticleTypes.LAVA, field_70165_t + field_70146_Z.nextGaussian() * 1.0D, field_70163_u + field_70146_Z.nextFloat() * 3.3F, field_70161_v + field_70146_Z.nextGaussian() * 0.6D, 0.0D, 0.0D, 0.0D, new int[0]);
            }
        }
    }
    
    /**
     * Server-side AI tick. While the countdown runs, the parent func_70619_bc is skipped and the
     * entity only heals and counts down. After that it runs head targeting, block breaking and
     * regeneration.
     */
    protected void func_70619_bc()
    {
        if (getInvulTime() > 0)
        {
            int invulTime = getInvulTime() - 1;
            // The explosion fires once, on the tick the count reaches 0. Saving 0 keeps this
            // branch from running again. Strength is 7, and the mobGriefing game rule decides its
            // last argument.
            if (invulTime <= 0)
            {
                field_70170_p.func_72885_a(this, field_70165_t, field_70163_u + func_70047_e(), field_70161_v, 7.0F, false, field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
                field_70170_p.func_175669_a(1013, new BlockPos(this), 0);
            }
            setInvulTime(invulTime);
            // Heals 15 every 10 ticks. Across a 220-tick countdown that is about 22 heals, roughly
            // 330 health.
            if (field_70173_aa % 10 == 0)
            {
                func_70691_i(15.0F);
            }
        }
        else
        {
            super.func_70619_bc();
            // When func_70026_G() is true it plays a fizz sound and applies 300 damage through
            // func_70097_a, so the usual damage checks still apply.
            if (func_70026_G())
            {
                field_70170_p.func_72980_b(field_70165_t + 0.5D, field_70163_u + 2.0D, field_70161_v + 0.5D, "random.fizz", 0.5F, 2.6F + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.8F, false);
                func_70097_a(DamageSource.field_76369_e, 300.0F);
            }
            if (field_70170_p.func_180494_b(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_180626_a(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) < 0.35F) {}
            // The label lets a creative-mode player check skip the rest of that head's targeting
            // and move on to the next head.
            heads: for (int head = 1; head < 3; head++)
            {
                if (field_70173_aa >= field_82223_h[(head - 1)])
                {
                    field_82223_h[(head - 1)] = (field_70173_aa + 10 + field_70146_Z.nextInt(10));
                    if ((field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL) || (field_70170_p.func_175659_aa() == EnumDifficulty.HARD))
                    {
                        int previousCount = field_82224_i[(head - 1)];
                        field_82224_i[(head - 1)] += 1;
                        // The test uses the value before the increment. Starting from 0, the 17th
                        // check fires, when the counter was 16.
                        if (previousCount > 15)
                        {
                            float horizontalRange = 10.0F;
                            float verticalRange = 5.0F;
                            double targetX = MathHelper.func_82716_a(field_70146_Z, field_70165_t - horizontalRange, field_70165_t + horizontalRange);
                            double targetY = MathHelper.func_82716_a(field_70146_Z, field_70163_u - verticalRange, field_70163_u + verticalRange);
                            double targetZ = MathHelper.func_82716_a(field_70146_Z, field_70161_v - horizontalRange, field_70161_v + horizontalRange);
                            // Fires an invulnerable skull at a random point within 10 blocks
                            // horizontally and 5 vertically of the body.
                            launchWitherSkullToCoords(head + 1, targetX, targetY, targetZ, true);
                            field_82224_i[(head - 1)] = 0;
                        }
                    }
                    int targetId = getWatchedTargetId(head);
                    if (targetId <= 0)
                    {
                        // Searches the bounding box grown by 20, 8 and 20, filtered by
                        // attackEntitySelector and IEntitySelector.field_180132_d.
                        List candidates = field_70170_p.func_175647_a(EntityLivingBase.class, func_174813_aQ().func_72314_b(20.0D, 8.0D, 20.0D), Predicates.and(attackEntitySelector, IEntitySelector.field_180132_d));
                        // Makes at most 10 random picks and stops early if the list empties.
                        for (int attempt = 0; (attempt < 10) && (!candidates.isEmpty()); attempt++)
                        {
                            EntityLivingBase candidate = (EntityLivingBase)candidates.get(field_70146_Z.nextInt(candidates.size()));
                            if ((candidate != this) && (candidate.func_70089_S()) && (func_70685_l(candidate))) {
                                    if ((candidate instanceof EntityPlayer))
                                    {
                                    	// A player with field_75102_a set is never stored, and the
                                    	// head ends this check with no target.
                                    	if (((EntityPlayer)candidate).field_71075_bZ.field_75102_a) continue heads;
                                        else func_82211_c(head, candidate.func_145782_y());
                                    }
                                    else func_82211_c(head, candidate.func_145782_y());
                                    // The first accepted candidate is stored in this head's slot
                                    // and the search ends.
                                    break;
                            }
                            // Removes a rejected candidate so later picks cannot choose it again.
                            candidates.remove(candidate);
                        }
                    }
                    else
                    {
                        Entity target = field_70170_p.func_73045_a(targetId);
                        // The limit 900 equals 30 times 30. The target must also exist, pass
                        // func_70089_S and pass func_70685_l.
                        if ((target != null) && (target.func_70089_S()) && (func_70068_e(target) <= 900.0D) && (func_70685_l(target)))
                        {
                                launchWitherSkullToEntity(head + 1, (EntityLivingBase)target);
                                field_82223_h[(head - 1)] = (field_70173_aa + 40 + field_70146_Z.nextInt(20));
                                field_82224_i[(head - 1)] = 0;
                        }
                         else
                        {
                            // Clears the slot so the next check searches for a new target.
                            func_82211_c(head, 0);
                        }
                    }
                }
            }
            if (func_70638_az() != null)
            {
                // Slot 17 mirrors the current AI target, and func_70636_d steers toward it.
                func_82211_c(0, func_70638_az().func_145782_y());
            }
            else
            {
                func_82211_c(0, 0);
            }
            if (blockBreakCounter > 0)
            {
                blockBreakCounter -= 1;
                if ((blockBreakCounter == 0) && (field_70170_p.func_82736_K().func_82766_b("mobGriefing")))
                {
                    // Block positions cover a 3 by 3 area around the body, from its floor to 3
                    // blocks up: 36 positions in all.
                    int baseY = MathHelper.func_76128_c(field_70163_u);
                    int baseX = MathHelper.func_76128_c(field_70165_t);
                    int baseZ = MathHelper.func_76128_c(field_70161_v);
                    boolean destroyed = false;
                    for (int dx = -1; dx <= 1; dx++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            for (int dy = 0; dy <= 3; dy++)
                            {
                                int x = baseX + dx;
                                int y = baseY + dy;
                                int z = baseZ + dz;
                                Block block = field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                                if ((block.isAir(field_70170_p, new BlockPos(x, y, z))) || (!canEntityDestroy(block, field_70170_p, new BlockPos(x, y, z), this))) continue;
                                // The break call comes first so that short-circuiting never skips
                                // a block once an earlier one has broken.
                                destroyed = (field_70170_p.func_175655_b(new BlockPos(x, y, z), true)) || (destroyed);
                            }
                        }
                    }
                    if (destroyed) {
                        field_70170_p.func_180498_a(null, 1012, new BlockPos(this), 0);
                    }
                }
            }
            // Heals every 20 ticks: 10 when func_180799_ab() is true, otherwise 1.
            if (field_70173_aa % 20 == 0)
            {
                if (func_180799_ab()) {
                	func_70691_i(10.0F);
                } else {
                	func_70691_i(1.0F);
                }
            }
        }
    }
    
    /**
     * Returns false for the eight listed blocks and true for any other block. The block-breaking
     * loop in func_70619_bc uses this to skip those blocks.
     */
    public boolean canEntityDestroy(Block block, IBlockAccess world, BlockPos pos, Entity entity)
    {
		return block != Blocks.field_150353_l && block != Blocks.field_150356_k
		    && block != Blocks.field_150480_ab
		    && block != Blocks.field_180401_cv
		    && block != Blocks.field_150357_h
		    && block != Blocks.field_150384_bq
		    && block != Blocks.field_150378_br
		    && block != Blocks.field_150483_bI;
	}

	/**
	 * Health starts at a third of func_110138_aP(), below the half-health mark, so the entity
	 * begins armored. If that value is 1200, it starts at 400 against a mark of 600 and gains
	 * about 330 during the countdown.
	 */
	public void func_82206_m()
    {
        setInvulTime(220);
        func_70606_j(func_110138_aP() / 3.0F);
    }
    
    /**
     * Left empty, so calls to it have no effect here.
     */
    public void func_70110_aj() {}
    
    public int func_70658_aO()
    {
        return 4;
    }
    
    // X position of the given head; 0 is the middle head
    private double func_82214_u(int head)
    {
        if (head <= 0) {
            return field_70165_t;
        }
        // Head 1 sits at the body yaw and head 2 at 180 degrees further, turned into radians. With
        // yaw 0, head 1 is at x + 1.3 and head 2 at x - 1.3.
        float angle = (field_70761_aq + 180 * (head - 1)) / 180.0F * 3.1415927F;
        float offset = MathHelper.func_76134_b(angle);
        return field_70165_t + offset * 1.3D;
    }
    
    /**
     * Head 0, or any lower index, is 3.0 above the entity's y; every other index is 2.2 above it.
     */
    private double func_82208_v(int head)
    {
        return head <= 0 ? field_70163_u + 3.0D : field_70163_u + 2.2D;
    }
    
    private double func_82213_w(int head)
    {
        if (head <= 0) {
            return field_70161_v;
        }
        // Same angle as the X offset, using sine, so each head lies on a circle of radius 1.3
        // around the body.
        float angle = (field_70761_aq + 180 * (head - 1)) / 180.0F * 3.1415927F;
        float offset = MathHelper.func_76126_a(angle);
        return field_70161_v + offset * 1.3D;
    }
    
    // Turns current towards target by at most maxStep degrees
    private float func_82204_b(float current, float target, float maxStep)
    {
        // Example: from 0 toward 30 with a step of 10, this returns 10; toward -4 it returns -4.
        float delta = MathHelper.func_76142_g(target - current);
        if (delta > maxStep) {
            delta = maxStep;
        }
        if (delta < -maxStep) {
            delta = -maxStep;
        }
        return current + delta;
    }
    
    private void launchWitherSkullToEntity(int head, EntityLivingBase target)
    {
        // Aims at half the target's eye height. Only head 0 can make an invulnerable skull, at a
        // chance of 0.1%; side heads pass head + 1, so their aimed skulls never are.
        launchWitherSkullToCoords(head, target.field_70165_t, target.field_70163_u + target.func_70047_e() * 0.5D, target.field_70161_v, (head == 0) && (field_70146_Z.nextFloat() < 0.001F));
    }
    
    /**
     * Shared by all shots: it plays world event 1008, aims from the given head's position toward
     * the point and spawns the skull.
     */
    private void launchWitherSkullToCoords(int head, double x, double y, double z, boolean invulnerable)
    {
    	field_70170_p.func_180498_a(null, 1008, new BlockPos(this), 0);
        double headX = func_82214_u(head);
        double headY = func_82208_v(head);
        double headZ = func_82213_w(head);
        double dx = x - headX;
        double dy = y - headY;
        double dz = z - headZ;
        EntityMagmaSkull skull = new EntityMagmaSkull(field_70170_p, this, dx, dy, dz);
        if (invulnerable) {
            skull.setInvulnerable(true);
        }
        // The position is set after the skull is built so that it starts at the head.
        skull.field_70163_u = headY;
        skull.field_70165_t = headX;
        skull.field_70161_v = headZ;
        field_70170_p.func_72838_d(skull);
    }
    
    
    /**
     * Ranged attack from the AI task: it always fires from the middle head.
     */
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        launchWitherSkullToEntity(0, target);
    }
    
    
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (func_180431_b(source)) {
            return false;
        }
        // Three specific damage sources and any damage caused by another EntityMagmaWither are
        // always refused.
        if ((source != DamageSource.field_76371_c) && (source != DamageSource.field_76372_a) && (source != DamageSource.field_76370_b) && (!(source.func_76346_g() instanceof EntityMagmaWither)))
        {
            // During the countdown only DamageSource.field_76380_i gets through.
            if ((getInvulTime() > 0) && (source != DamageSource.field_76380_i)) {
                return false;
            }
            if (isArmored())
            {
                Entity entity = source.func_76364_f();
                // When armored, damage whose direct source is an EntityArrow is refused.
                if ((entity instanceof EntityArrow)) {
                    return false;
                }
            }
            Entity entity = source.func_76346_g();
            // Living non-player attackers that share this entity's creature attribute deal no
            // damage.
            if ((entity != null) && (!(entity instanceof EntityPlayer)) && ((entity instanceof EntityLivingBase)) && (((EntityLivingBase)entity).func_70668_bt() == func_70668_bt())) {
                return false;
            }
            // A hit does not restart a countdown that is already running.
            if (blockBreakCounter <= 0) {
                blockBreakCounter = 20;
            }
            // Each accepted hit adds 3 to every side head's counter. A counter at 14 becomes 17,
            // so that head's next check fires a random skull.
            for (int i = 0; i < field_82224_i.length; i++) {
                field_82224_i[i] += 3;
            }
            return super.func_70097_a(source, amount);
        }
        return false;
    }
    
    
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
        // Drops one Items.field_151156_bN and calls func_174873_u on it when the drop is not null.
        EntityItem star = func_145779_a(Items.field_151156_bN, 1);
        if (star != null) {
            star.func_174873_u();
        }
        if (!field_70170_p.field_72995_K)
        {
            List players = field_70170_p.func_72872_a(EntityPlayer.class, func_174813_aQ().func_72314_b(50.0D, 100.0D, 50.0D));
            for (Iterator iterator = players.iterator(); iterator.hasNext();)
            {
                EntityPlayer player = (EntityPlayer)iterator.next();
            }
        }
    }
    
    
    protected float func_70647_i()
    {
        // Returns a value within 0.2 of 1.25 when func_70631_g_() is true, otherwise within 0.2 of
        // 0.65.
        return func_70631_g_() ? (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 1.25F : (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F + 0.65F;
    }
    
    
    /**
     * Resets field_70708_bq to 0 on every call.
     */
    protected void func_70623_bb()
    {
    	field_70708_bq = 0;
    }
    
    @SideOnly(Side.CLIENT)
    public int func_70070_b(float partialTicks)
    {
        return 15728880;
    }
    
    
    public float func_70013_c(float partialTicks)
    {
        // Returns 1.0 whatever the partial tick.
        return 1.0F;
    }
    
    
    /**
     * Left empty, so any fall handled through this call causes no damage.
     */
    public void func_180430_e(float distance, float damageMultiplier) {}
    
    
    /**
     * Left empty, so potion effects passed here are never added.
     */
    public void func_70690_d(PotionEffect effect) {}
    
    
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets base values for three attributes: 1200, 0.35 and 64.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1200.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(64.0D);
    }
    
    @SideOnly(Side.CLIENT)
    public float func_82207_a(int head)
    {
        // The index is the side head number minus one, matching the angle arrays.
        return field_82221_e[head];
    }

    @SideOnly(Side.CLIENT)
    public float func_82210_r(int head)
    {
        return field_82220_d[head];
    }

    public int getInvulTime()
    {
        return field_70180_af.func_75679_c(20);
    }

    public void setInvulTime(int time)
    {
        field_70180_af.func_75692_b(20, Integer.valueOf(time));
    }

    public int getWatchedTargetId(int head)
    {
        // Head 0 maps to slot 17, head 1 to 18 and head 2 to 19.
        return field_70180_af.func_75679_c(17 + head);
    }

    public void func_82211_c(int head, int entityId)
    {
        field_70180_af.func_75692_b(17 + head, Integer.valueOf(entityId));
    }


    public boolean isArmored()
    {
        // True at or below half of func_110138_aP(). With 1200, that is 600 or less.
        return func_110143_aJ() <= func_110138_aP() / 2.0F;
    }
    
    
    public EnumCreatureAttribute func_70668_bt()
    {
        // This value makes attackEntitySelector exclude the entity and makes func_70097_a refuse
        // hits from undead non-player attackers.
        return EnumCreatureAttribute.UNDEAD;
    }
    
    
    public void func_70078_a(Entity entityIn)
    {
        // Clears field_70154_o whatever entity is passed in.
        this.field_70154_o = null;
    }
    
    
    protected float func_70599_aP()
    {
        return 3.0F;
    }
    
    
    protected void func_70609_aI()
    {
    	// When func_70090_H() is true it plays the death sound, places a four-high column of
    	// Blocks.field_150343_Z at the body and one block at each head, then calls func_70106_y.
    	// Otherwise the parent's handling runs.
    	if (func_70090_H())
    	{
    		func_85030_a(func_70673_aS(), func_70599_aP(), func_70647_i());
    		for (int i = 0; i < 3; i++) {
                double headX = func_82214_u(i);
                double headY = func_82208_v(i);
                double headZ = func_82213_w(i);
                field_70170_p.func_175656_a(new BlockPos(field_70165_t, field_70163_u, field_70161_v), Blocks.field_150343_Z.func_176223_P());
                field_70170_p.func_175656_a(new BlockPos(field_70165_t, field_70163_u + 1, field_70161_v), Blocks.field_150343_Z.func_176223_P());
                field_70170_p.func_175656_a(new BlockPos(field_70165_t, field_70163_u + 2, field_70161_v), Blocks.field_150343_Z.func_176223_P());
                field_70170_p.func_175656_a(new BlockPos(field_70165_t, field_70163_u + 3, field_70161_v), Blocks.field_150343_Z.func_176223_P());
                field_70170_p.func_175656_a(new BlockPos(headX, headY, headZ), Blocks.field_150343_Z.func_176223_P());
            }
    		if (!field_70170_p.field_72995_K)
            {
                List players = field_70170_p.func_72872_a(EntityPlayer.class, func_174813_aQ().func_72314_b(50.0D, 100.0D, 50.0D));
                for (Iterator iterator = players.iterator(); iterator.hasNext();)
                {
                    @SuppressWarnings("unused")
					EntityPlayer player = (EntityPlayer)iterator.next();
                }
            }
    		func_70106_y();
    	} else {
    		super.func_70609_aI();
    	}
    }
}
