/*
 * Stand-in for the host (Minecraft 1.8), not its code: a block's position in the world. Members
 * the mod does not name carry plain names.
 */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class BlockPos {
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public BlockPos(BlockPos pos) {
        this(pos.x, pos.y, pos.z);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos add(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    /** The position above. */
    public BlockPos func_177984_a() {
        return add(0, 1, 0);
    }

    /** The neighbour on the given side. */
    public BlockPos func_177972_a(EnumFacing facing) {
        return add(facing.offsetX, facing.offsetY, facing.offsetZ);
    }

    /**
     * Measures from the block's centre, adding 0.5 on each axis; the host's distanceSq measures
     * from the block's lower corner, and only its distanceSqToCenter uses the centre.
     */
    public double distanceSq(double px, double py, double pz) {
        double dx = x + 0.5D - px;
        double dy = y + 0.5D - py;
        double dz = z + 0.5D - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString() {
        return x + "," + y + "," + z;
    }
}
