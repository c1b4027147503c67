/*
 * Stand-in for the host (Minecraft 1.8), not its code: a fireball. Each tick it checks the way
 * ahead, in steps of a quarter block, for an entity that can be hit (its shooter only after 25
 * ticks) and then for a solid block, and on meeting one calls func_70227_a; then it moves, adds
 * its acceleration to its motion and multiplies the motion by func_82341_c. Members the mod does
 * not name carry plain names.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {
    /** The one that shot it, or null. */
    public EntityLivingBase field_70235_a;
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    private int ticksInAir;

    public EntityFireball(World world) {
        super(world);
        func_70105_a(1.0F, 1.0F);
    }

    public EntityFireball(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        this(world);
        setPosition(x, y, z);
        setAcceleration(accelX, accelY, accelZ);
    }

    /** Shot by the shooter from where it stands. */
    public EntityFireball(World world, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        this(world, shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, accelX, accelY, accelZ);
        this.field_70235_a = shooter;
    }

    /** Heads along the direction given, gaining 0.1 a tick. */
    private void setAcceleration(double x, double y, double z) {
        double length = Math.sqrt(x * x + y * y + z * z);
        if (length > 0.0D) {
            accelerationX = x / length * 0.1D;
            accelerationY = y / length * 0.1D;
            accelerationZ = z / length * 0.1D;
        }
    }

    @Override
    protected void func_70088_a() {
    }

    /** What is left of its motion each tick. */
    protected float func_82341_c() {
        return 0.95F;
    }

    /** It met an entity or a block. */
    protected abstract void func_70227_a(MovingObjectPosition movingObject);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70128_L) {
            return;
        }
        ticksInAir++;
        MovingObjectPosition hit = findHit();
        if (hit != null) {
            func_70227_a(hit);
            if (field_70128_L) {
                return;
            }
        }
        setPosition(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        float factor = func_82341_c();
        field_70159_w = (field_70159_w + accelerationX) * factor;
        field_70181_x = (field_70181_x + accelerationY) * factor;
        field_70179_y = (field_70179_y + accelerationZ) * factor;
    }

    private MovingObjectPosition findHit() {
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = (int) Math.ceil(length * 4.0D);
        double half = field_70130_N / 2.0D;
        for (int i = 0; i <= steps; i++) {
            double part = steps == 0 ? 0.0D : (double) i / steps;
            double x = field_70165_t + field_70159_w * part;
            double y = field_70163_u + field_70181_x * part;
            double z = field_70161_v + field_70179_y * part;
            AxisAlignedBB box = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
            for (Entity entity : field_70170_p.func_72839_b(this, box)) {
                if (entity.func_70067_L() && (entity != field_70235_a || ticksInAir >= 25)) {
                    return new MovingObjectPosition(entity);
                }
            }
            BlockPos pos = new BlockPos(x, y, z);
            if (field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o().isSolid()) {
                return new MovingObjectPosition(pos, sideFacingBack());
            }
        }
        return null;
    }

    /** The side of a block turned most toward where it came from. */
    private EnumFacing sideFacingBack() {
        EnumFacing best = EnumFacing.UP;
        double bestDot = Double.NEGATIVE_INFINITY;
        for (EnumFacing facing : EnumFacing.values()) {
            double dot = -(facing.offsetX * field_70159_w + facing.offsetY * field_70181_x + facing.offsetZ * field_70179_y);
            if (dot > bestDot) {
                best = facing;
                bestDot = dot;
            }
        }
        return best;
    }
}
