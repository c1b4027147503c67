/*
 * Stand-in for the host (Minecraft 1.8), not its code: a player, with a name, an inventory whose
 * current item is in hand, capabilities and the achievements taken. One that cannot be hurt takes
 * damage only from falling out of the world. Members the mod does not name carry plain names.
 */
package net.minecraft.entity.player;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** Watches without taking part. */
    public boolean spectating;
    private final String name;
    private final Set<Achievement> achievements = new HashSet<Achievement>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.getCurrentItem();
    }

    @Override
    public ItemStack func_70694_bm() {
        return func_71045_bC();
    }

    public void func_71029_a(Achievement achievement) {
        if (achievements.add(achievement)) {
            field_70170_p.log("achievement " + achievement + " for " + name);
        }
    }

    public boolean hasAchievement(Achievement achievement) {
        return achievements.contains(achievement);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a && source != DamageSource.field_76380_i) {
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public String toString() {
        return name;
    }
}
