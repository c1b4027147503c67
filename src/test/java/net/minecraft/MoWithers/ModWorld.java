/*
 * Test helper: loads the mod once through the host's start, on the client, and builds small
 * stone worlds to summon its entities in by their registered names.
 */
package net.minecraft.MoWithers;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import standin.Launcher;

public final class ModWorld {
    private ModWorld() {
    }

    /** Loads the mod through the host's start once a run, since its registry refuses a second registration. */
    public static synchronized void load() {
        if (EntityRegistry.getRegistrations().isEmpty()) {
            try {
                Launcher.loadMod(new MoWithers());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A world with a stone floor at y 63 from -12 to 12 on x and z; laying it is left out of its log. */
    public static World create() {
        World world = new World(7L);
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.STONE_BLOCK.func_176223_P());
            }
        }
        world.getLog().clear();
        return world;
    }

    /** The entity registered as mowithers.name, made by the host's registry and added at the place. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> T summon(World world, String name, double x, double y, double z) {
        load();
        return place(world, (T) EntityRegistry.createEntityByName(MoWithers.MODID + "." + name, world), x, y, z);
    }

    public static <T extends Entity> T place(World world, T entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        world.func_72838_d(entity);
        return entity;
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
    }

    /** The lines of the world's log that hold every part given. */
    public static List<String> logged(World world, String... parts) {
        return world.getLog().stream().filter(line -> Stream.of(parts).allMatch(line::contains)).collect(Collectors.toList());
    }

    /** A hostile mob, undead when asked. */
    public static class Monster extends EntityMob {
        private final boolean undead;

        public Monster(World world, boolean undead) {
            super(world);
            this.undead = undead;
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return undead ? EnumCreatureAttribute.UNDEAD : super.func_70668_bt();
        }
    }
}
