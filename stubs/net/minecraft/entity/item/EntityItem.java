/*
 * Stand-in for the host (Minecraft 1.8), not its code: a dropped stack of items. It falls and
 * slows, and vanishes after 6000 ticks unless told not to; nothing picks items up here. Members
 * the mod does not name carry plain names.
 */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private final ItemStack stack;
    private int age;
    private boolean noDespawn;
    public int pickupDelay;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        setPosition(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void func_70088_a() {
    }

    public ItemStack getEntityItem() {
        return stack;
    }

    /** The usual wait before it may be picked up. */
    public void func_174869_p() {
        pickupDelay = 10;
    }

    /** It never vanishes. */
    public void func_174873_u() {
        noDespawn = true;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (pickupDelay > 0) {
            pickupDelay--;
        }
        moveAndSlow(0.04D);
        if (!noDespawn && ++age >= 6000) {
            func_70106_y();
        }
    }

    @Override
    public String toString() {
        return super.toString() + "[" + stack + "]";
    }
}
