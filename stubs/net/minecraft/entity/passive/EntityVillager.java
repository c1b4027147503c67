/*
 * Stand-in for the host (Minecraft 1.8), not its code: a villager; here only a friendly creature
 * of a village, without trades.
 */
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.INpc;
import net.minecraft.world.World;

public class EntityVillager extends EntityCreature implements INpc {
    public EntityVillager(World world) {
        super(world);
        func_70105_a(0.6F, 1.95F);
    }
}
