/*
 * Stand-in for the host (Minecraft 1.8), not its code: a lightning bolt at a place; the world
 * makes it strike when it is added.
 */
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }

    @Override
    protected void func_70088_a() {
    }
}
