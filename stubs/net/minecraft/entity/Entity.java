/*
 * Stand-in for the host (Minecraft 1.8), not its code: a thing in the world with a position,
 * motion, size, an id, a data watcher, fire and a Random seeded from the world's. Its tick counts
 * its age, burns it, hurts it in lava and moves nothing; subclasses move through move(). Members
 * the mod does not name carry plain names.
 */
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID = 1;

    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    /** Yaw and pitch, and their values at the start of the tick. */
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public boolean field_70122_E;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public Random field_70146_Z;
    /** The entity ridden, if any. */
    public Entity field_70154_o;
    /** Ticks left in which only a harder hit hurts. */
    public int field_70172_ad;
    /** Ticks lived. */
    public int field_70173_aa;
    /** Immune to fire. */
    public boolean field_70178_ae;
    public DataWatcher field_70180_af = new DataWatcher();
    /** Dead: the world removes it after the tick. */
    public boolean field_70128_L;
    public float fallDistance;
    public boolean invulnerable;
    public boolean silent;
    private final int entityId = nextEntityID++;
    private int fire;
    private String customName = "";
    private boolean alwaysRenderName;
    private float distanceWalked;
    private int nextStepDistance = 1;

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70146_Z = new Random(world.field_73012_v.nextLong());
        func_70088_a();
    }

    /** Registers the data watcher's values. */
    protected abstract void func_70088_a();

    public void func_70014_b(NBTTagCompound tag) {
    }

    public void func_70037_a(NBTTagCompound tag) {
    }

    public int func_145782_y() {
        return entityId;
    }

    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    public void setPosition(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    protected void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
    }

    /** The box around its feet position, width wide and height high. */
    public AxisAlignedBB func_174813_aQ() {
        double half = field_70130_N / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + field_70131_O, field_70161_v + half);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public void func_70071_h_() {
        baseTick();
    }

    /** Ages it, keeps last tick's angles, burns it and hurts it in lava or below the world. */
    protected void baseTick() {
        field_70173_aa++;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        if (func_70090_H()) {
            fire = 0;
        }
        if (fire > 0) {
            if (!field_70178_ae && fire % 20 == 0) {
                func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
            fire--;
        }
        if (func_180799_ab() && !field_70178_ae) {
            func_70097_a(DamageSource.field_76371_c, 4.0F);
            func_70015_d(15);
        }
        if (field_70163_u < -64.0D) {
            func_70097_a(DamageSource.field_76380_i, 4.0F);
            if (!(this instanceof EntityLivingBase)) {
                func_70106_y();
            }
        }
    }

    /** Moves by the given amounts, stopped by solid blocks; landing ends a fall through func_180430_e. */
    protected void move(double dx, double dy, double dz) {
        double startX = field_70165_t;
        double startZ = field_70161_v;
        if (!isSolid(field_70165_t + dx, field_70163_u, field_70161_v)) {
            field_70165_t += dx;
        } else {
            field_70159_w = 0.0D;
        }
        if (!isSolid(field_70165_t, field_70163_u, field_70161_v + dz)) {
            field_70161_v += dz;
        } else {
            field_70179_y = 0.0D;
        }
        double y = field_70163_u + dy;
        if (dy < 0.0D && isSolid(field_70165_t, y, field_70161_v)) {
            field_70163_u = Math.floor(y) + 1.0D;
            field_70181_x = 0.0D;
            field_70122_E = true;
            func_180430_e(fallDistance, 1.0F);
            fallDistance = 0.0F;
        } else if (dy > 0.0D && isSolid(field_70165_t, y + field_70131_O, field_70161_v)) {
            field_70181_x = 0.0D;
        } else {
            field_70163_u = y;
            field_70122_E = dy == 0.0D && isSolid(field_70165_t, y - 0.01D, field_70161_v);
            if (dy < 0.0D) {
                fallDistance -= dy;
            }
        }
        if (field_70122_E) {
            double walkedX = field_70165_t - startX;
            double walkedZ = field_70161_v - startZ;
            distanceWalked += MathHelper.func_76133_a(walkedX * walkedX + walkedZ * walkedZ) * 0.6F;
            BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
            Block block = field_70170_p.func_180495_p(below).func_177230_c();
            if (distanceWalked > nextStepDistance && !block.isAir(field_70170_p, below)) {
                nextStepDistance = (int) distanceWalked + 1;
                func_180429_a(below, block);
            }
        }
    }

    /** move(), then gravity and drag: less on the ground. */
    protected void moveAndSlow(double gravity) {
        move(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - gravity) * 0.98D;
        double friction = field_70122_E ? 0.546D : 0.91D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    private boolean isSolid(double x, double y, double z) {
        return field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_149688_o().isSolid();
    }

    private Material materialAtFeet() {
        return field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c().func_149688_o();
    }

    public boolean func_70090_H() {
        return materialAtFeet() == Material.WATER;
    }

    /** Wet: in water (there is no rain here). */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    public boolean func_180799_ab() {
        return materialAtFeet() == Material.LAVA;
    }

    /** A fall of the distance ends; only living things take damage from it. */
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    /** Plays the step sound of the block walked on. */
    protected void func_180429_a(BlockPos pos, Block block) {
        Block.SoundType sound = block.field_149762_H;
        func_85030_a(sound.func_150498_e(), sound.func_150497_c() * 0.15F, sound.func_150494_d());
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    /** Sets it on fire for the seconds given, unless it burns longer already. */
    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    public boolean func_70027_ad() {
        return fire > 0 && !field_70178_ae;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** Refuses all but falling out of the world while invulnerable. */
    public boolean func_180431_b(DamageSource source) {
        return invulnerable && source != DamageSource.field_76380_i;
    }

    /** Its resistance to an explosion at a block: the block's own. */
    public float func_180428_a(Explosion explosion, World world, BlockPos pos, IBlockState state) {
        return state.func_177230_c().getExplosionResistance();
    }

    /** Can a projectile hit it. */
    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    /** It killed a living thing. */
    public void func_70074_a(EntityLivingBase killed) {
    }

    /** Enchantments of the attacker's weapon act on the target; there are none here. */
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {
    }

    /** A player right-clicks it. */
    public boolean interactFirst(EntityPlayer player) {
        return false;
    }

    public EntityItem func_145779_a(Item item, int count) {
        return func_70099_a(new ItemStack(item, count, 0), 0.0F);
    }

    /** Drops the stack at the height given above its feet. */
    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        if (!func_174814_R()) {
            field_70170_p.func_72908_a(field_70165_t, field_70163_u, field_70161_v, sound, volume, pitch);
        }
    }

    public boolean func_174814_R() {
        return silent;
    }

    /** Its custom name, or the name of its kind. */
    public String func_70005_c_() {
        return customName.isEmpty() ? getClass().getSimpleName() : customName;
    }

    public void func_96094_a(String name) {
        customName = name;
    }

    public String getCustomNameTag() {
        return customName;
    }

    public void func_98053_h(boolean alwaysRender) {
        alwaysRenderName = alwaysRender;
    }

    public boolean getAlwaysRenderNameTag() {
        return alwaysRenderName;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + entityId;
    }
}
