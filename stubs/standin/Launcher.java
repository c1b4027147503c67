/*
 * Stand-in for the host (Minecraft 1.8 with Forge), not its code: plays a client with its own
 * server in one process, the way a player's game holds both. It finds each @Mod class among the
 * compiled classes, fires its loading events once on the client side, builds a small world (stone
 * ground, a player, two monsters, a villager in a village), summons every registered entity by its
 * name, ticks the world as many ticks as the first argument says, renders each live entity that
 * has a renderer once, and prints the registrations, the world's log and each mod entity's state.
 */
package standin;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Launcher {
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: Launcher <ticks>");
            System.exit(2);
        }
        int ticks = Integer.parseInt(args[0]);
        for (Class<?> modClass : findModClasses()) {
            loadMod(modClass.getDeclaredConstructor().newInstance());
        }
        System.out.println("== registered entities");
        EntityRegistry.getRegistrations().forEach(System.out::println);
        System.out.println("== registered renderers");
        RenderingRegistry.getRenderers().forEach((type, renderer) -> System.out.println(type.getSimpleName() + " -> " + renderer.getClass().getName()));

        World world = new World(1L);
        for (int x = -40; x <= 70; x++) {
            for (int z = -40; z <= 40; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.STONE_BLOCK.func_176223_P());
            }
        }
        int groundLines = world.getLog().size();
        List<Entity> summoned = play(world, ticks);
        System.out.println("== world log after " + ticks + " ticks, the ground laid before them left out");
        world.getLog().subList(groundLines, world.getLog().size()).forEach(System.out::println);
        System.out.println("== client calls");
        Minecraft.func_71410_x().getCalls().forEach(System.out::println);
        System.out.println("== mod entities at the end");
        for (Entity entity : world.getLoadedEntities()) {
            if (!summoned.contains(entity) && isModEntity(entity)) {
                summoned.add(entity);
            }
        }
        for (Entity entity : summoned) {
            System.out.println(describe(entity));
        }
    }

    /** Each class under the compiled classes' root that carries @Mod. */
    static List<Class<?>> findModClasses() throws Exception {
        Path root = Paths.get(Launcher.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> modClasses = new ArrayList<Class<?>>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String path = root.relativize(file).toString();
                String name = path.substring(0, path.length() - ".class".length()).replace(file.getFileSystem().getSeparator(), ".");
                Class<?> type = Class.forName(name, false, Launcher.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) {
                    modClasses.add(type);
                }
            }
        }
        return modClasses;
    }

    /** Fires the pre-initialization, then the initialization event at the mod's handlers. */
    public static void loadMod(Object mod) throws Exception {
        for (FMLStateEvent event : new FMLStateEvent[] {new FMLPreInitializationEvent(Side.CLIENT), new FMLInitializationEvent(Side.CLIENT)}) {
            for (Method handler : mod.getClass().getMethods()) {
                if (handler.isAnnotationPresent(Mod.EventHandler.class) && handler.getParameterCount() == 1
                        && handler.getParameterTypes()[0] == event.getClass()) {
                    handler.invoke(mod, event);
                }
            }
        }
    }

    /**
     * Peoples the world and runs it. Living mod entities stand 30 blocks apart along x, started as
     * when built from their blocks (func_82206_m, where they have it); the village, the player, a
     * monster and the villager are round the second, out of reach of a spawn explosion of strength 7.
     * Each projectile is let fall onto the other monster.
     */
    static List<Entity> play(World world, int ticks) throws Exception {
        world.func_175714_ae().addVillage(new Village(new BlockPos(30, 64, 0), 16));
        EntityPlayer player = new EntityPlayer(world, "Player");
        Monster monster = new Monster(world);
        Monster target = new Monster(world);
        EntityVillager villager = new EntityVillager(world);
        spawn(world, player, 20, 64, 12);
        spawn(world, monster, 30, 64, 16);
        spawn(world, villager, 30, 64, -15);
        spawn(world, target, 60, 64, -20);

        List<Entity> summoned = new ArrayList<Entity>();
        int living = 0;
        for (EntityRegistry.Registration registration : EntityRegistry.getRegistrations()) {
            Entity entity = EntityRegistry.createEntityByName(registration.name, world);
            if (entity instanceof EntityLivingBase) {
                spawn(world, entity, 30 * living++, 64, 0);
                try {
                    entity.getClass().getMethod("func_82206_m").invoke(entity);
                } catch (NoSuchMethodException e) {
                    // not built from blocks
                }
            } else {
                spawn(world, entity, target.field_70165_t, target.field_70163_u + 8 + summoned.size(), target.field_70161_v);
                if (entity instanceof EntityFireball) {
                    ((EntityFireball) entity).accelerationY = -0.1;
                }
            }
            summoned.add(entity);
        }

        List<Entity> rendered = new ArrayList<Entity>();
        for (int tick = 0; tick < ticks; tick++) {
            world.tick();
            for (Entity entity : world.getLoadedEntities()) {
                if (!rendered.contains(entity) && RenderingRegistry.getRenderers().containsKey(entity.getClass())) {
                    Minecraft.func_71410_x().func_175598_ae().renderEntity(entity, 0.5F);
                    rendered.add(entity);
                }
            }
        }
        return summoned;
    }

    static class Monster extends EntityMob {
        Monster(World world) {
            super(world);
        }
    }

    static void spawn(World world, Entity entity, double x, double y, double z) {
        entity.setPosition(x, y, z);
        world.func_72838_d(entity);
    }

    static boolean isModEntity(Entity entity) {
        return EntityRegistry.getRegistrations().stream().anyMatch(registration -> registration.entityClass == entity.getClass());
    }

    static String describe(Entity entity) {
        NBTTagCompound tag = new NBTTagCompound();
        entity.func_70014_b(tag);
        String health = entity instanceof EntityLivingBase
                ? " health " + ((EntityLivingBase) entity).func_110143_aJ() + "/" + ((EntityLivingBase) entity).func_110138_aP() : "";
        return entity + (entity.field_70128_L ? " dead" : " alive") + " at " + new BlockPos(entity) + health + " saved " + tag;
    }
}
