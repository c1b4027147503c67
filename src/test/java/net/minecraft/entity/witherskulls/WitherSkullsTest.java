/*
 * Tests the mod's six skull projectiles by firing or dropping them in a test world built by
 * ModWorld. Each test checks the lines that world logs (hurts, heals, effects, sounds, lightning,
 * block changes, explosion strengths) and the blocks left behind. The shared fixture is a shooter
 * at x 0.5 and a target four blocks along +x. The helpers land and drop tick the world until a
 * skull is dead, and count queries the log. Tests that need another difficulty or bare ground
 * build their own worlds.
 */
package net.minecraft.entity.witherskulls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.MoWithers.ModWorld;
import net.minecraft.MoWithers.ModWorld.Monster;
import net.minecraft.block.Block;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class WitherSkullsTest {
    /**
     * JUnit makes a new instance for each test method by default, so every test starts with its
     * own world, shooter and target.
     */
    private final World world = ModWorld.create();
    /** A mob that shoots along +x at a weak target four blocks off. */
    private final Monster shooter = ModWorld.place(world, new Monster(world, false), 0.5D, 64.0D, 0.5D);
    private final Monster target = ModWorld.place(world, new Monster(world, false), 4.5D, 64.0D, 0.5D);

    WitherSkullsTest() {
        // The shooter starts at 10, so a heal of 5 logs "+5.0 -> 15.0" as assertShooterHealed
        // expects. The target's 5 is below every hit a shooter's skull is expected to deal (6 to
        // 15), so each hit kills it.
        shooter.func_70606_j(10.0F);
        target.func_70606_j(5.0F);
    }

    /** Lets the skull fly until it has met something. */
    private static <T extends EntityFireball> T land(World world, T skull) {
        // Skulls built with a constructor still need adding. The check keeps one that is already
        // loaded, as summoned ones may be, from being added twice.
        if (!world.getLoadedEntities().contains(skull)) {
            world.func_72838_d(skull);
        }
        // Runs at most 60 ticks and stops as soon as the skull is marked dead. If it never meets
        // anything in that time, the assertion below fails.
        for (int i = 0; i < 60 && !skull.field_70128_L; i++) {
            world.tick();
        }
        assertTrue(skull.field_70128_L, skull + " landed");
        return skull;
    }

    /** A skull summoned by name, without a shooter, falling from three blocks above the point. */
    private static EntityFireball drop(World world, String name, double x, double z) {
        // Summoned at y 67, three blocks above the standing height of 64. It has no shooter, and
        // the downward acceleration makes it fall.
        EntityFireball skull = ModWorld.summon(world, name, x, 67.0D, z);
        skull.accelerationY = -0.1D;
        return land(world, skull);
    }

    private int count(String... parts) {
        // Tests compare exact counts, so a line logged twice fails them just as a missing line
        // does.
        return ModWorld.logged(world, parts).size();
    }

    private Block blockAt(int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }

    /** The kill healed the shooter by 5. */
    private void assertShooterHealed() {
        // The heal is 10 + 5 = 15, and func_70089_S is false once the target is marked dead.
        assertEquals(1, count("heal " + shooter + " +5.0 -> 15.0"));
        assertFalse(target.func_70089_S());
    }

    @Test
    void earthSkullHitsBuriesTheTargetInDirtAndPoisonsIt() {
        // Direction (1, 0, 0) sends the skull along +x straight at the target.
        land(world, new EntityEarthSkull(world, shooter, 1.0D, 0.0D, 0.0D));
        assertEquals(1, count("hurt " + target + " by mob 15.0"));
        assertShooterHealed();
        assertEquals(Blocks.field_150346_d, blockAt(4, 64, 0));
        // Dirt reaches two blocks beyond the target and four blocks up at (6, 68, -2). The air
        // still at (7, 64, 0) bounds how far along x the dirt spreads.
        assertEquals(Blocks.field_150346_d, blockAt(6, 68, -2));
        assertEquals(Blocks.AIR, blockAt(7, 64, 0));
        assertEquals(1, count("effect " + target + " poison x2 for 200 ticks"));
        assertEquals(1, count("sound random.explode"));
    }

    @Test
    void goldSkullHitsSetsGoldOnTheTargetAndCheersItsShooterOnAKill() {
        land(world, new EntityGoldSkull(world, shooter, 1.0D, 0.0D, 0.0D));
        assertEquals(1, count("hurt " + target + " by mob 15.0"));
        assertShooterHealed();
        assertEquals(Blocks.field_150340_R, blockAt(4, 65, 0));
        assertEquals(1, count("sound mowithers:WeHaveLosers at 0.5,64.0,0.5"));
        assertEquals(1, count("effect " + target + " poison x2 for 200 ticks"));
    }

    @Test
    void iceSkullHitsFreezesIceOnTheTargetAndWithersIt() {
        land(world, new EntityIceSkull(world, shooter, 1.0D, 0.0D, 0.0D));
        assertEquals(1, count("hurt " + target + " by mob 12.0"));
        assertShooterHealed();
        // Either of the two blocks is accepted here.
        assertTrue(blockAt(4, 65, 0) == Blocks.field_150432_aD || blockAt(4, 65, 0) == Blocks.field_150403_cj);
        assertEquals(1, count("effect " + target + " wither x2 for 200 ticks"));
    }

    @Test
    void lightningSkullHitsStrikesTheTargetThreeMoreTimesOnNormalAndExplodes() {
        land(world, new EntityLightningSkull(world, shooter, 1.0D, 0.0D, 0.0D));
        assertEquals(1, count("hurt " + target + " by mob 10.0"));
        assertShooterHealed();
        // Exactly five lightning lines are expected, in a world whose difficulty the test never
        // sets.
        assertEquals(5, count("lightning at"));
        for (String effect : new String[] {"digSlowDown x1", "confusion x1", "wither x2"}) {
            assertEquals(1, count("effect " + target + " " + effect + " for 300 ticks"), effect);
        }
        // The target's vertical motion must end near 1.5, within 0.2.
        assertEquals(1.5D, target.field_70181_x, 0.2D);
        // The same blast logs without "breaking" once mobGriefing is off, as the later test
        // checks.
        assertEquals(1, count("strength 2.0 flaming breaking by EntityLightningSkull"));
    }

    @Test
    void loveSkullHitsSetsTheTargetAlightAndWithersIt() {
        land(world, new EntityLoveSkull(world, shooter, 1.0D, 0.0D, 0.0D));
        assertEquals(1, count("hurt " + target + " by mob 6.0"));
        assertShooterHealed();
        assertTrue(target.func_70027_ad());
        assertEquals(1, count("effect " + target + " wither x2 for 200 ticks"));
        assertEquals(1, count("strength 0.0 by EntityLoveSkull"));
    }

    @Test
    void magmaSkullHitsSetsTheTargetAlightAndExplodes() {
        land(world, new EntityMagmaSkull(world, shooter, 1.0D, 0.0D, 0.0D));
        assertEquals(1, count("hurt " + target + " by mob 8.0"));
        assertShooterHealed();
        assertTrue(target.func_70027_ad());
        assertEquals(1, count("strength 1.0 flaming breaking by EntityMagmaSkull"));
    }
    @Test
    void withoutAShooterEachSkullDealsItsPlainHitAndItsEffectsGrowWithDifficulty() {
        // name, plain hit, effect on easy (none when null), effect on hard
        String[][] cases = {
            {"EarthSkull", "magic 8.0", null, "poison x2 for 800 ticks"},
            {"GoldSkull", "magic 8.0", null, "poison x2 for 800 ticks"},
            {"IceSkull", "wither 12.0", null, "wither x2 for 800 ticks"},
            {"LightningSkull", "lightningBolt 15.0", "wither x2 for 100 ticks", "moveSlowdown x1 for 800 ticks"},
            {"LoveSkull", "love 12.0", null, "wither x2 for 800 ticks"},
            {"MagmaSkull", "inFire 5.0", null, null}};
        // A fresh world for each skull and difficulty keeps log lines and fire from one case out
        // of the next. The victim stands exactly where the skull is dropped.
        for (String[] skull : cases) {
            for (EnumDifficulty difficulty : new EnumDifficulty[] {EnumDifficulty.EASY, EnumDifficulty.HARD}) {
                World plain = ModWorld.create();
                plain.setDifficulty(difficulty);
                Monster victim = ModWorld.place(plain, new Monster(plain, false), 0.5D, 64.0D, 0.5D);
                drop(plain, skull[0], 0.5D, 0.5D);
                // Column 2 is used on easy and column 3 on hard; null means no effect line may be
                // logged for the victim at all.
                String effect = difficulty == EnumDifficulty.EASY ? skull[2] : skull[3];
                String where = skull[0] + " on " + difficulty;
                assertEquals(1, ModWorld.logged(plain, "hurt " + victim + " by " + skull[1]).size(), where);
                if (effect == null) {
                    assertTrue(ModWorld.logged(plain, "effect " + victim).isEmpty(), where);
                } else {
                    assertEquals(1, ModWorld.logged(plain, "effect " + victim + " " + effect).size(), where);
                }
                if (skull[0].equals("MagmaSkull")) {
                    // It burns 5 seconds on easy and 40 on hard.
                    ModWorld.tick(plain, 100);
                    assertEquals(difficulty == EnumDifficulty.HARD, victim.func_70027_ad(), where);
                }
            }
        }
    }

    @Test
    void onTheGroundEachSkullLeavesItsBlocksOrItsBlast() {
        String[][] cases = {
            {"EarthSkull", "block 2,68,2: air -> dirt"},
            {"GoldSkull", "block 0,64,0: air -> gold_block"},
            {"IceSkull", "block 0,64,0: air -> ", "ice"},
            {"LightningSkull", "lightning at 0.5,64."},
            {"LoveSkull", "explosion", "strength 0.0 by"},
            {"MagmaSkull", "explosion", "strength 1.0 flaming breaking"}};
        for (String[] skull : cases) {
            World ground = ModWorld.create();
            drop(ground, skull[0], 0.5D, 0.5D);
            // Every entry after the name is passed as a part, so IceSkull's block line is asked
            // for by its two pieces.
            assertEquals(1, ModWorld.logged(ground, Arrays.copyOfRange(skull, 1, skull.length)).size(), skull[0]);
        }
    }

    @Test
    void withMobGriefingOffAMobsSkullsPlaceNoBlocksAndTheirBlastsBreakNothing() {
        // The rule is set before any skull lands. Each skull is fired straight down at the
        // shooter's own feet.
        world.func_82736_K().setOrCreateGameRule("mobGriefing", "false");
        for (EntityFireball skull : new EntityFireball[] {new EntityEarthSkull(world, shooter, 0.0D, -1.0D, 0.0D), new EntityGoldSkull(world, shooter, 0.0D, -1.0D, 0.0D),
                new EntityIceSkull(world, shooter, 0.0D, -1.0D, 0.0D), new EntityLightningSkull(world, shooter, 0.0D, -1.0D, 0.0D),
                new EntityMagmaSkull(world, shooter, 0.0D, -1.0D, 0.0D)}) {
            land(world, skull);
        }
        // Only the lightning's flames, which the rule does not govern, change blocks.
        assertTrue(ModWorld.logged(world, "block ").stream().allMatch(line -> line.endsWith("air -> fire")), world.getLog().toString());
        // Both blasts log their strength without "breaking" while the rule is off.
        assertEquals(1, count("strength 2.0 flaming by EntityLightningSkull"));
        assertEquals(1, count("strength 1.0 by EntityMagmaSkull"));
    }

    @Test
    void anInvulnerableSkullKeepsLessOfItsSpeedIgnoresDamageAndItsBlastBreaksStoneButNotBedrock() {
        // Both skulls get the same start and push along x, five blocks apart on z. After 10 ticks
        // the invulnerable one must trail the plain one by more than a block.
        EntityMagmaSkull plain = ModWorld.summon(world, "MagmaSkull", -10.5D, 70.0D, 0.5D);
        EntityMagmaSkull invulnerable = ModWorld.summon(world, "MagmaSkull", -10.5D, 70.0D, 5.5D);
        plain.accelerationX = 0.1D;
        invulnerable.accelerationX = 0.1D;
        invulnerable.setInvulnerable(true);
        ModWorld.tick(world, 10);
        assertTrue(invulnerable.field_70165_t < plain.field_70165_t - 1.0D);
        // The damage call returns false even for field_76380_i, the one source
        // Entity.func_180431_b lets through while invulnerable.
        assertFalse(invulnerable.func_70097_a(DamageSource.field_76380_i, 100.0F));

        // This skull falls at x -8.5 into the block column at x -9. The block set at x -8
        // therefore sits right beside the blast: it must survive, while the block at (-9, 63, 0)
        // is gone.
        world.func_175656_a(new BlockPos(-8, 63, 0), Blocks.field_150357_h.func_176223_P());
        EntityLightningSkull blast = ModWorld.summon(world, "LightningSkull", -8.5D, 67.0D, 0.5D);
        blast.setInvulnerable(true);
        blast.accelerationY = -0.1D;
        land(world, blast);
        // An ordinary lightning skull dropped at (-2.5, -6.5) lands over column (-3, -7), and the
        // stone below it must survive.
        drop(world, "LightningSkull", -2.5D, -6.5D);
        assertEquals(Blocks.AIR, blockAt(-9, 63, 0));
        assertEquals(Blocks.field_150357_h, blockAt(-8, 63, 0));
        assertEquals(Blocks.STONE_BLOCK, blockAt(-3, 63, -7));
    }
}
