/*
 * Stand-in for the host (Minecraft 1.8), not its code: a mob with AI. On the server its update
 * ages it, lets it despawn far from players and runs func_70619_bc, which runs the target tasks
 * and then the tasks. It holds equipment, an attack target and a navigator, now and then makes
 * its idle sound, and a player's right-click reaches func_70085_c. Members the mod does not name
 * carry plain names.
 */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    /** Experience it gives when killed by a player. */
    public int field_70728_aV;
    private final PathNavigateGround navigator;
    private final ItemStack[] equipment = new ItemStack[5];
    private EntityLivingBase attackTarget;
    private int livingSoundTime;

    public EntityLiving(World world) {
        super(world);
        this.navigator = new PathNavigateGround();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public PathNavigateGround func_70661_as() {
        return navigator;
    }

    public EntityLivingBase func_70638_az() {
        return attackTarget;
    }

    public void setAttackTarget(EntityLivingBase target) {
        attackTarget = target;
    }

    /** Puts a stack in a slot: 0 is the hand, 1 to 4 the armour. */
    public void func_70062_b(int slot, ItemStack stack) {
        equipment[slot] = stack;
    }

    @Override
    public ItemStack func_70694_bm() {
        return equipment[0];
    }

    protected String func_70639_aQ() {
        return null;
    }

    /** Despawns once it has been far from every player for more than 600 ticks. */
    protected void func_70623_bb() {
        if (field_70170_p.func_72890_a(this, 32.0D) != null) {
            field_70708_bq = 0;
        } else if (field_70708_bq > 600) {
            func_70106_y();
        }
    }

    @Override
    protected void updateEntityActionState() {
        field_70708_bq++;
        func_70623_bb();
        func_70619_bc();
    }

    /** Runs the target tasks, then the tasks. */
    protected void func_70619_bc() {
        field_70715_bh.onUpdateTasks();
        field_70714_bg.onUpdateTasks();
    }

    @Override
    protected void baseTick() {
        super.baseTick();
        if (func_70089_S() && field_70146_Z.nextInt(1000) < livingSoundTime++) {
            livingSoundTime = -80;
            playSound(func_70639_aQ());
        }
    }

    @Override
    public boolean interactFirst(EntityPlayer player) {
        return func_70085_c(player);
    }

    /** A player right-clicks it; nothing happens by default. */
    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }
}
