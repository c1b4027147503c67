/*
 * Stand-in for the host (Minecraft 1.8), not its code: what a projectile met, an entity or the side
 * of a block.
 */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {
    /** The entity hit, or null for a block. */
    public Entity field_72308_g;
    /** The side of the block hit. */
    public EnumFacing field_178784_b;
    private final BlockPos blockPos;

    public MovingObjectPosition(Entity entityHit) {
        this.field_72308_g = entityHit;
        this.blockPos = new BlockPos(entityHit);
    }

    public MovingObjectPosition(BlockPos blockPos, EnumFacing sideHit) {
        this.blockPos = blockPos;
        this.field_178784_b = sideHit;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }
}
