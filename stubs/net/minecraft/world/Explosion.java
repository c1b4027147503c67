/*
 * Stand-in for the host (Minecraft 1.8), not its code: an explosion, with this stand-in's own plain
 * rules. It hurts the living entities within twice its strength (not the one that set it off),
 * more the nearer they are; when smoking it breaks the blocks within its strength that resist it
 * too little, asking the exploder for each block's resistance; when flaming it sets fire to a
 * third of the air above solid blocks within its strength.
 */
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float strength;
    private final boolean flaming;
    private final boolean smoking;

    public Explosion(World world, Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
        this.flaming = flaming;
        this.smoking = smoking;
    }

    public void doExplosion() {
        world.log("explosion at " + World.place(x, y, z) + " strength " + strength + (flaming ? " flaming" : "") + (smoking ? " breaking" : "") + (exploder == null ? "" : " by " + exploder));
        hurtEntities();
        int reach = MathHelper.func_76128_c(strength);
        BlockPos centre = new BlockPos(x, y, z);
        for (int dx = -reach; dx <= reach; dx++) {
            for (int dy = -reach; dy <= reach; dy++) {
                for (int dz = -reach; dz <= reach; dz++) {
                    BlockPos pos = centre.add(dx, dy, dz);
                    double distance = Math.sqrt(pos.distanceSq(x, y, z));
                    if (distance <= strength) {
                        affect(pos, distance);
                    }
                }
            }
        }
    }

    private void hurtEntities() {
        double radius = strength * 2.0D;
        if (radius <= 0.0D) {
            return;
        }
        DamageSource source = exploder instanceof EntityLivingBase ? new EntityDamageSource("explosion", exploder) : new DamageSource("explosion");
        AxisAlignedBB box = new AxisAlignedBB(x - radius, y - radius, z - radius, x + radius, y + radius, z + radius);
        for (Entity entity : world.func_72839_b(exploder, box)) {
            double dx = entity.field_70165_t - x;
            double dy = entity.field_70163_u - y;
            double dz = entity.field_70161_v - z;
            double nearness = 1.0D - Math.sqrt(dx * dx + dy * dy + dz * dz) / radius;
            if (entity instanceof EntityLivingBase && nearness > 0.0D) {
                entity.func_70097_a(source, (float) (nearness * strength * 7.0D + 1.0D));
            }
        }
    }

    private void affect(BlockPos pos, double distance) {
        IBlockState state = world.func_180495_p(pos);
        if (smoking && !state.func_177230_c().isAir(world, pos)) {
            float resistance = exploder != null ? exploder.func_180428_a(this, world, pos, state) : state.func_177230_c().getExplosionResistance();
            float power = (float) ((strength - distance) * (0.7D + world.field_73012_v.nextDouble() * 0.6D));
            if ((resistance + 0.3F) * 0.3F < power) {
                world.func_175655_b(pos, false);
            }
        }
        if (flaming && world.func_175623_d(pos) && world.func_180495_p(pos.add(0, -1, 0)).func_177230_c().func_149688_o().isSolid() && world.field_73012_v.nextInt(3) == 0) {
            world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
        }
    }
}
