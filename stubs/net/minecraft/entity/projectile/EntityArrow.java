/*
 * Stand-in for the host (Minecraft 1.8), not its code: an arrow; here only the kind of entity a
 * damage source names as what struck.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public EntityArrow(World world) {
        super(world);
        func_70105_a(0.5F, 0.5F);
    }

    @Override
    protected void func_70088_a() {
    }
}
