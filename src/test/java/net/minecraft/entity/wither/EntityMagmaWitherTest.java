/*
 * Tests the Magma Wither through whole game ticks and direct damage calls. Each test gets its own
 * stone world with a wither summoned at 0.5,64,0.5, standing on the floor at y 63. Results are
 * read from the world log through ModWorld.logged, from block states and from the wither's own
 * getters. The tests cover the spawn countdown, targeting and skull fire, the damage it refuses,
 * the armoured half, delayed block breaking, healing, water damage, death drops and saving of the
 * countdown.
 */
package net.minecraft.entity.wither;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.MoWithers.ModWorld;
import net.minecraft.MoWithers.ModWorld.Monster;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.witherskulls.EntityMagmaSkull;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class EntityMagmaWitherTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts with a fresh world
     * and a wither at full health.
     */
    private final World world = ModWorld.create();
    private final EntityMagmaWither wither = ModWorld.summon(world, "MagmaWither", 0.5D, 64.0D, 0.5D);

    /** Each magma skull that has appeared in the world while tickKeepingSkulls ran. */
    private final List<EntityMagmaSkull> skulls = new ArrayList<EntityMagmaSkull>();

    /**
     * Skulls die on impact and leave the loaded entities, so they are sampled after every tick.
     * The contains check keeps each skull in the list only once.
     */
    private void tickKeepingSkulls() {
        world.tick();
        for (Entity entity : world.getLoadedEntities()) {
            if (entity instanceof EntityMagmaSkull && !skulls.contains(entity)) {
                skulls.add((EntityMagmaSkull) entity);
            }
        }
    }

    @Test
    void spawnPhaseStartsAtAThirdAndHealsUntilItExplodesAfter220Ticks() {
        // Starts the spawn phase at 220 ticks with health at 400, a third of the 1200 that later
        // tests show as full health.
        wither.func_82206_m();
        assertEquals(220, wither.getInvulTime());
        assertEquals(400.0F, wither.func_110143_aJ());

        // After 219 ticks the counter reads 1 and nothing has exploded yet; the explosion comes on
        // the tick that brings the counter to 0.
        ModWorld.tick(world, 219);
        assertEquals(1, wither.getInvulTime());
        assertEquals(0, ModWorld.logged(world, "explosion").size());
        ModWorld.tick(world, 1);

        assertEquals(0, wither.getInvulTime());
        // 400 plus 22 heals of 15 gives 730, so the phase ends well short of full health.
        assertEquals(400.0F + 22 * 15.0F, wither.func_110143_aJ());
        // The blast is centred 3 above its feet (64 to 67), has strength 7 and is flagged as
        // breaking, with the wither as its exploder.
        assertEquals(1, ModWorld.logged(world, "explosion at 0.5,67.0,0.5 strength 7.0 breaking by " + wither).size());
        assertEquals(1, ModWorld.logged(world, "world event 1013").size());
    }

    @Test
    void targetsTheNearestLivingButUndeadAndShootsMagmaSkullsAtIt() {
        // The undead is 3 blocks away and the monster 8, so targeting the monster shows that
        // undead are skipped, not merely out-ranked by distance.
        Monster undead = ModWorld.place(world, new Monster(world, true), 3.5D, 64.0D, 0.5D);
        Monster monster = ModWorld.place(world, new Monster(world, false), 8.5D, 64.0D, 0.5D);
        double highest = 0.0D;
        // Runs for at most 45 ticks, or fewer if the monster dies first, while tracking the
        // highest y the wither reaches.
        for (int i = 0; i < 45 && monster.func_70089_S(); i++) {
            tickKeepingSkulls();
            highest = Math.max(highest, wither.field_70163_u);
            assertNotEquals(undead.func_145782_y(), wither.getWatchedTargetId(1));
            assertNotEquals(undead.func_145782_y(), wither.getWatchedTargetId(2));
        }

        assertSame(monster, wither.func_70638_az());
        assertTrue(highest > 64.5D, "hovers up toward its target");
        assertFalse(skulls.isEmpty());
        // Every skull seen records the wither as its shooter, which is what lets the skull's hit
        // count as mob damage below.
        skulls.forEach(skull -> assertSame(wither, skull.field_70235_a));
        assertFalse(ModWorld.logged(world, "world event 1008").isEmpty());
        // EntityMagmaSkull hurts with DamageSource.func_76358_a of its shooter, and the log
        // records that as mob damage.
        assertFalse(ModWorld.logged(world, "hurt " + monster + " by mob").isEmpty());
    }

    @Test
    void eachAcceptedHitBringsTheSideHeadsRandomInvulnerableSkullNearerOnNormalOnly() {
        // Six accepted hits of 1 are expected to be enough for at least one invulnerable skull to
        // appear within a single tick on the default difficulty.
        for (int i = 0; i < 6; i++) {
            wither.func_70097_a(DamageSource.field_76376_m, 1.0F);
        }
        tickKeepingSkulls();
        assertTrue(skulls.stream().anyMatch(EntityMagmaSkull::isInvulnerable));

        World easy = ModWorld.create();
        // On EASY the same six hits and the same tick must spawn no magma skull at all.
        easy.setDifficulty(EnumDifficulty.EASY);
        EntityMagmaWither calm = ModWorld.summon(easy, "MagmaWither", 0.5D, 64.0D, 0.5D);
        for (int i = 0; i < 6; i++) {
            calm.func_70097_a(DamageSource.field_76376_m, 1.0F);
        }
        ModWorld.tick(easy, 1);
        assertTrue(ModWorld.logged(easy, "spawn EntityMagmaSkull").isEmpty());
    }

    @Test
    void refusesItsFireSourcesOtherMagmaWithersItsOwnKindAndInItsCountdownAllButTheVoid() {
        EntityMagmaWither other = ModWorld.summon(world, "MagmaWither", 5.5D, 64.0D, 0.5D);
        Monster undead = ModWorld.place(world, new Monster(world, true), 3.5D, 64.0D, 0.5D);
        // Three fixed sources plus mob damage from another Magma Wither and from an undead are all
        // refused, and health stays at 1200.
        for (DamageSource source : new DamageSource[] {DamageSource.field_76371_c, DamageSource.field_76372_a, DamageSource.field_76370_b,
                DamageSource.func_76358_a(other), DamageSource.func_76358_a(undead)}) {
            assertFalse(wither.func_70097_a(source, 10.0F), source.toString());
        }
        assertEquals(1200.0F, wither.func_110143_aJ());
        // A non-undead monster's mob damage is accepted, even though that monster was never placed
        // in the world.
        assertTrue(wither.func_70097_a(DamageSource.func_76358_a(new Monster(world, false)), 10.0F));

        // During its countdown the other wither refuses even a player's hit and accepts only
        // field_76380_i.
        other.func_82206_m();
        assertFalse(other.func_70097_a(DamageSource.func_76365_a(new EntityPlayer(world, "Steve")), 10.0F));
        assertTrue(other.func_70097_a(DamageSource.field_76380_i, 10.0F));
    }

    @Test
    void armouredAtHalfHealthItRefusesArrows() {
        EntityPlayer player = new EntityPlayer(world, "Steve");
        // At 601 of 1200 it is unarmoured, and at 600 it is armoured, so the threshold is exactly
        // half and includes it.
        wither.func_70606_j(601.0F);
        assertFalse(wither.isArmored());
        assertTrue(wither.func_70097_a(new EntityDamageSourceIndirect("arrow", new EntityArrow(world), player), 1.0F));

        wither.func_70606_j(600.0F);
        assertTrue(wither.isArmored());
        // When armoured, an indirect "arrow" source is refused even from a player, while the
        // player's direct hit still lands.
        assertFalse(wither.func_70097_a(new EntityDamageSourceIndirect("arrow", new EntityArrow(world), player), 5.0F));
        assertTrue(wither.func_70097_a(DamageSource.func_76365_a(player), 5.0F));
    }

    @Test
    void aHitBreaksTheBlocksAroundItTwentyTicksLaterWhenMobGriefingIsOn() {
        // The stone sits two blocks above its feet and the bedrock diagonally beside it. After one
        // hit, the stone survives 19 ticks and is gone on the 20th, while the bedrock stays.
        BlockPos stone = new BlockPos(1, 66, 0);
        BlockPos bedrock = new BlockPos(-1, 65, 1);
        world.func_175656_a(stone, Blocks.STONE_BLOCK.func_176223_P());
        world.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
        wither.func_70097_a(DamageSource.field_76376_m, 1.0F);
        ModWorld.tick(world, 19);
        assertEquals(Blocks.STONE_BLOCK, world.func_180495_p(stone).func_177230_c());
        ModWorld.tick(world, 1);
        assertEquals(Blocks.AIR, world.func_180495_p(stone).func_177230_c());
        assertEquals(Blocks.field_150357_h, world.func_180495_p(bedrock).func_177230_c());
        assertEquals(1, ModWorld.logged(world, "world event 1012").size());

        World calm = ModWorld.create();
        // With mobGriefing off, the same hit and 20 ticks leave the stone in place.
        calm.func_82736_K().setOrCreateGameRule("mobGriefing", "false");
        EntityMagmaWither tame = ModWorld.summon(calm, "MagmaWither", 0.5D, 64.0D, 0.5D);
        calm.func_175656_a(stone, Blocks.STONE_BLOCK.func_176223_P());
        tame.func_70097_a(DamageSource.field_76376_m, 1.0F);
        ModWorld.tick(calm, 20);
        assertEquals(Blocks.STONE_BLOCK, calm.func_180495_p(stone).func_177230_c());
    }

    @Test
    void healsOneEveryTwentyTicksAndTenInLava() {
        // Both withers start at 500; one stands in lava. Nothing heals for 19 ticks, and on the
        // 20th the dry one gains 1 and the one in lava gains 10.
        wither.func_70606_j(500.0F);
        EntityMagmaWither bathing = ModWorld.summon(world, "MagmaWither", 6.5D, 64.0D, 0.5D);
        bathing.func_70606_j(500.0F);
        world.func_175656_a(new BlockPos(bathing), Blocks.field_150353_l.func_176223_P());
        ModWorld.tick(world, 19);
        assertEquals(500.0F, wither.func_110143_aJ());
        ModWorld.tick(world, 1);
        assertEquals(501.0F, wither.func_110143_aJ());
        assertEquals(510.0F, bathing.func_110143_aJ());
    }

    @Test
    void waterHurtsItAndFizzes() {
        // One tick standing in water costs 300 of its 1200 health and logs one fizz sound.
        world.func_175656_a(new BlockPos(wither), Blocks.WATER.func_176223_P());
        ModWorld.tick(world, 1);
        assertEquals(900.0F, wither.func_110143_aJ());
        assertEquals(1, ModWorld.logged(world, "sound random.fizz").size());
    }

    @Test
    void dropsANetherStarAndDyingInWaterLeavesObsidianAtItsBodyAndHeads() {
        // 5000 void damage kills it and logs one item entity holding a single nether star. Dying
        // on dry ground places no obsidian even after 20 ticks.
        wither.func_70097_a(DamageSource.field_76380_i, 5000.0F);
        assertEquals(1, ModWorld.logged(world, "spawn EntityItem", "[1xnether_star]").size());
        ModWorld.tick(world, 20);
        assertTrue(ModWorld.logged(world, "obsidian").isEmpty());

        EntityMagmaWither drowned = ModWorld.summon(world, "MagmaWither", 5.5D, 64.0D, 0.5D);
        world.func_175656_a(new BlockPos(drowned), Blocks.WATER.func_176223_P());
        drowned.func_70097_a(DamageSource.field_76380_i, 5000.0F);
        ModWorld.tick(world, 1);
        assertTrue(drowned.field_70128_L);
        // The drowned wither stood at x 5. Obsidian fills its column from 64 to 67 and the block
        // at 6,66,0 beside it.
        for (BlockPos pos : new BlockPos[] {new BlockPos(5, 64, 0), new BlockPos(5, 65, 0), new BlockPos(5, 66, 0), new BlockPos(5, 67, 0), new BlockPos(6, 66, 0)}) {
            assertEquals(Blocks.field_150343_Z, world.func_180495_p(pos).func_177230_c(), pos.toString());
        }
    }

    @Test
    void keepsItsCountdownThroughSaveAndLoad() {
        // Twenty ticks into the countdown the counter reads 200. Loading the saved tag into a
        // fresh wither restores 200 rather than restarting at 220.
        wither.func_82206_m();
        ModWorld.tick(world, 20);
        NBTTagCompound tag = new NBTTagCompound();
        wither.func_70014_b(tag);
        EntityMagmaWither loaded = ModWorld.summon(ModWorld.create(), "MagmaWither", 0.0D, 64.0D, 0.0D);
        loaded.func_70037_a(tag);
        assertEquals(200, loaded.getInvulTime());
    }
}
