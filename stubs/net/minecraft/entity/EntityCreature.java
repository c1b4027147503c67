/*
 * Stand-in for the host (Minecraft 1.8), not its code: a creature that may keep to a home area.
 * Members the mod does not name carry plain names.
 */
package net.minecraft.entity;

import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition;
    private int maximumHomeDistance = -1;

    public EntityCreature(World world) {
        super(world);
    }

    /** Keeps it within the distance of the home. */
    public void func_175449_a(BlockPos home, int distance) {
        homePosition = home;
        maximumHomeDistance = distance;
    }

    /** Forgets its home. */
    public void func_110177_bN() {
        homePosition = null;
        maximumHomeDistance = -1;
    }

    /** The home, or null. */
    public BlockPos getHomePosition() {
        return homePosition;
    }

    /** How far from home it may go, or -1 with no home. */
    public int getMaximumHomeDistance() {
        return maximumHomeDistance;
    }
}
