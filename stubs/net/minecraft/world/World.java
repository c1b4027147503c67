/*
 * Stand-in for the host (Minecraft 1.8), not its code: a small world that keeps blocks by position
 * (air where none is set), its entities, difficulty, game rules, biomes, villages and a Random, and
 * records sounds, world events, explosions, lightning, drops, block changes and spawns in a log
 * that a run can print (a "domain:name" sound missing from that domain's sounds.json is logged as
 * missing); particles are counted by kind. Members the mod does not name carry plain
 * names.
 */
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.village.VillageCollection;
import net.minecraft.world.biome.BiomeGenBase;

public class World implements IBlockAccess {
    private static final Map<String, Set<String>> soundNamesByDomain = new HashMap<String, Set<String>>();
    /** Is this the client's copy of the world. */
    public boolean field_72995_K;
    public final Random field_73012_v;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Map<BlockPos, BiomeGenBase> biomes = new HashMap<BlockPos, BiomeGenBase>();
    private final List<Entity> entities = new ArrayList<Entity>();
    private final Map<EnumParticleTypes, Integer> particles = new EnumMap<EnumParticleTypes, Integer>(EnumParticleTypes.class);
    private final List<String> log = new ArrayList<String>();
    private final GameRules gameRules = new GameRules();
    private final VillageCollection villages = new VillageCollection();
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private long time;

    public World(long seed) {
        this.field_73012_v = new Random(seed);
    }

    public void log(String line) {
        log.add("[" + time + "] " + line);
    }

    public List<String> getLog() {
        return log;
    }

    public int getParticleCount(EnumParticleTypes type) {
        Integer count = particles.get(type);
        return count == null ? 0 : count;
    }

    public long getTotalWorldTime() {
        return time;
    }

    public void setDifficulty(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public EnumDifficulty func_175659_aa() {
        return difficulty;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public VillageCollection func_175714_ae() {
        return villages;
    }

    public void setBiome(int x, int z, BiomeGenBase biome) {
        biomes.put(new BlockPos(x, 0, z), biome);
    }

    /** The biome of the position's column, plains where none is set. */
    public BiomeGenBase func_180494_b(BlockPos pos) {
        BiomeGenBase biome = biomes.get(new BlockPos(pos.getX(), 0, pos.getZ()));
        return biome == null ? BiomeGenBase.PLAINS : biome;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.AIR.func_176223_P() : state;
    }

    /** Sets a block; a change is logged. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        IBlockState previous = func_180495_p(pos);
        if (state.func_177230_c() == Blocks.AIR) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!previous.equals(state)) {
            log("block " + pos + ": " + previous + " -> " + state);
        }
        return true;
    }

    /** Is the block air. */
    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).func_177230_c().isAir(this, pos);
    }

    /** Breaks a block, dropping it when asked; false when it was air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c().isAir(this, pos)) {
            return false;
        }
        if (dropBlock) {
            log("drop " + state.func_177230_c() + " at " + pos);
        }
        return func_175656_a(pos, Blocks.AIR.func_176223_P());
    }

    /** Adds an entity to the world. */
    public boolean func_72838_d(Entity entity) {
        entities.add(entity);
        log("spawn " + entity + " at " + place(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
        return true;
    }

    public List<Entity> getLoadedEntities() {
        return entities;
    }

    /** The entity with the id, or null. */
    public Entity func_73045_a(int id) {
        for (Entity entity : entities) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    /** The live entities of the class, passing the filter when there is one, that meet the box. */
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<T>();
        for (Entity entity : new ArrayList<Entity>(entities)) {
            if (!entity.field_70128_L && type.isInstance(entity) && entity.func_174813_aQ().intersects(box)) {
                T typed = type.cast(entity);
                if (filter == null || filter.apply(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
        return func_175647_a(type, box, null);
    }

    /** The live entities but one that meet the box. */
    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = func_72872_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    /** The nearest live player within the distance (any distance when it is negative), or null. */
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer nearest = null;
        double nearestSq = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
        for (Entity other : entities) {
            if (other instanceof EntityPlayer && !other.field_70128_L) {
                double dx = other.field_70165_t - entity.field_70165_t;
                double dy = other.field_70163_u - entity.field_70163_u;
                double dz = other.field_70161_v - entity.field_70161_v;
                double distSq = dx * dx + dy * dy + dz * dz;
                if (distSq < nearestSq) {
                    nearest = (EntityPlayer) other;
                    nearestSq = distSq;
                }
            }
        }
        return nearest;
    }

    /** A lightning bolt strikes: the living things within 3 blocks take 5 and burn for 8 seconds. */
    public boolean func_72942_c(Entity bolt) {
        log("lightning at " + place(bolt.field_70165_t, bolt.field_70163_u, bolt.field_70161_v));
        for (Entity entity : func_72839_b(bolt, bolt.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D))) {
            if (entity instanceof EntityLivingBase) {
                entity.func_70097_a(DamageSource.field_180137_b, 5.0F);
                entity.func_70015_d(8);
            }
        }
        return true;
    }

    /** An explosion, burning when flaming, breaking blocks when smoking. */
    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float strength, boolean flaming, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, strength, flaming, smoking);
        explosion.doExplosion();
        return explosion;
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
        playSound(x, y, z, sound, volume, pitch);
    }

    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
        playSound(x, y, z, sound, volume, pitch);
    }

    public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
        if (!isKnownSound(sound)) {
            log("missing sound " + sound);
            return;
        }
        log(String.format(Locale.ROOT, "sound %s at %s volume %.2f pitch %.2f", sound, place(x, y, z), volume, pitch));
    }

    /** A sound named "domain:name" must be listed in assets/domain/sounds.json; others are the host's own. */
    private static boolean isKnownSound(String sound) {
        int colon = sound.indexOf(':');
        return colon < 0 || soundNames(sound.substring(0, colon)).contains(sound.substring(colon + 1));
    }

    /** The names in a domain's sounds.json, read once; none when it has no such file. */
    private static synchronized Set<String> soundNames(String domain) {
        Set<String> names = soundNamesByDomain.get(domain);
        if (names == null) {
            names = new HashSet<String>();
            InputStream in = World.class.getResourceAsStream("/assets/" + domain + "/sounds.json");
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    names.addAll(JsonParser.parseReader(reader).getAsJsonObject().keySet());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            soundNamesByDomain.put(domain, names);
        }
        return names;
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... arguments) {
        particles.put(type, getParticleCount(type) + 1);
    }

    /** A world event heard by every player. */
    public void func_175669_a(int id, BlockPos pos, int data) {
        log("world event " + id + " at " + pos);
    }

    /** A world event from a player, or from none. */
    public void func_180498_a(EntityPlayer player, int id, BlockPos pos, int data) {
        log("world event " + id + " at " + pos);
    }

    /** One tick: every live entity updates, then the dead are removed. */
    public void tick() {
        time++;
        for (Entity entity : new ArrayList<Entity>(entities)) {
            if (!entity.field_70128_L) {
                entity.func_70071_h_();
            }
        }
        entities.removeIf(entity -> entity.field_70128_L);
    }

    static String place(double x, double y, double z) {
        return String.format(Locale.ROOT, "%.1f,%.1f,%.1f", x, y, z);
    }
}
