/*
 * Stand-in for the host (Minecraft 1.8), not its code: the villages of a world.
 */
package net.minecraft.village;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.BlockPos;

public class VillageCollection {
    private final List<Village> villages = new ArrayList<Village>();

    public void addVillage(Village village) {
        villages.add(village);
    }

    /**
     * The nearest village to the position whose centre lies within the given distance plus the
     * village's own radius, or null.
     */
    public Village func_176056_a(BlockPos pos, int distance) {
        Village nearest = null;
        double nearestSq = Double.MAX_VALUE;
        for (Village village : villages) {
            BlockPos center = village.func_180608_a();
            double distSq = center.distanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
            double reach = distance + village.func_75568_b();
            if (distSq < nearestSq && distSq <= reach * reach) {
                nearest = village;
                nearestSq = distSq;
            }
        }
        return nearest;
    }
}
