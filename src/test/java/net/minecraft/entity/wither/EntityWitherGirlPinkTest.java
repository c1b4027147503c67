/*
 * Tests the pink Wither Girl through ticks, direct calls and player interaction, with a fresh
 * stone world and a girl at 0.5,64,0.5 for each test. Outcomes are read from the world log, from
 * item entities counted by the dropped helper, from block states and from her getters. The tests
 * cover guarding a village, the spawn phase, trading, the Rheia mode, player slaps and her melee,
 * the damage she refuses, delayed block breaking, death rewards, bonemeal effects and saving.
 */
package net.minecraft.entity.wither;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.MoWithers.ModWorld;
import net.minecraft.MoWithers.ModWorld.Monster;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.village.Village;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import org.junit.jupiter.api.Test;

class EntityWitherGirlPinkTest {
    private final World world = ModWorld.create();
    private final EntityWitherGirlPink girl = ModWorld.summon(world, "WitherGirlPink", 0.5D, 64.0D, 0.5D);

    /** The sizes of the stacks of the item dropped in the world. */
    private List<Integer> dropped(Item item) {
        // Keeps the item entities whose stack holds exactly this item and lists their stack sizes,
        // so the list length counts separate drops.
        return world.getLoadedEntities().stream().filter(entity -> entity instanceof EntityItem).map(entity -> ((EntityItem) entity).getEntityItem())
                .filter(stack -> stack.func_77973_b() == item).map(stack -> stack.field_77994_a).collect(Collectors.toList());
    }

    @Test
    void guardsAVillageShootingUndeadMonstersHurtingMonstersAndHealingOthers() {
        // The village is centred at 0,64,0 with radius 16. After the ticks her home is that centre
        // with a maximum distance of 9.
        world.func_175714_ae().addVillage(new Village(new BlockPos(0, 64, 0), 16));
        // The undead is 5 blocks east, the plain monster 4 blocks west, and the villager 4 blocks
        // south with only 5 health.
        Monster undead = ModWorld.place(world, new Monster(world, true), 5.5D, 64.0D, 0.5D);
        Monster monster = ModWorld.place(world, new Monster(world, false), -3.5D, 64.0D, 0.5D);
        EntityVillager villager = ModWorld.place(world, new EntityVillager(world), 0.5D, 64.0D, 4.5D);
        villager.func_70606_j(5.0F);
        boolean undeadTargeted = false;
        for (int i = 0; i < 100; i++) {
            world.tick();
            // The flag is OR-ed each tick, so it is enough for either side head to target the
            // undead once in 100 ticks. The next line requires that neither head ever targets the
            // plain monster.
            undeadTargeted |= girl.getWatchedTargetId(1) == undead.func_145782_y() || girl.getWatchedTargetId(2) == undead.func_145782_y();
            assertFalse(girl.getWatchedTargetId(1) == monster.func_145782_y() || girl.getWatchedTargetId(2) == monster.func_145782_y());
        }

        assertEquals(new BlockPos(0, 64, 0), girl.getHomePosition());
        assertEquals(9, girl.getMaximumHomeDistance());
        assertTrue(undeadTargeted);
        assertFalse(ModWorld.logged(world, "spawn EntityLoveSkull").isEmpty());
        assertFalse(ModWorld.logged(world, "world event 1014").isEmpty());
        // The undead takes mob damage, the plain monster takes indirectMagic damage, and the
        // villager is healed by 8.0.
        assertFalse(ModWorld.logged(world, "hurt " + undead + " by mob").isEmpty());
        assertFalse(ModWorld.logged(world, "hurt " + monster + " by indirectMagic").isEmpty());
        assertFalse(ModWorld.logged(world, "heal " + villager + " +8.0").isEmpty());
    }

    @Test
    void spawnPhaseStartsAtAThirdAndHealsUntilItExplodesAfter220Ticks() {
        girl.func_82206_m();
        assertEquals(220, girl.getInvulTime());
        // The phase starts at 100 / 3, a third of her full 100. Ten ticks later she has gained 40.
        assertEquals(100.0F / 3.0F, girl.func_110143_aJ());
        ModWorld.tick(world, 10);
        assertEquals(100.0F / 3.0F + 40.0F, girl.func_110143_aJ());
        ModWorld.tick(world, 209);
        assertTrue(ModWorld.logged(world, "explosion").isEmpty());
        // On the 220th tick the counter reaches 0, health is back to 100, and one breaking
        // explosion of strength 7 goes off 1.6 above her feet.
        ModWorld.tick(world, 1);

        assertEquals(0, girl.getInvulTime());
        assertEquals(100.0F, girl.func_110143_aJ());
        assertEquals(1, ModWorld.logged(world, "explosion at 0.5,65.6,0.5 strength 7.0 breaking by " + girl).size());
        assertEquals(1, ModWorld.logged(world, "world event 1013").size());
    }

    @Test
    void tradesNetherWartAndGhastTearsForABlazeRodThatOnlyCreativePlayersKeep() {
        EntityPlayer player = ModWorld.place(world, new EntityPlayer(world, "Steve"), 2.5D, 64.0D, 0.5D);
        // One field_151072_bj in slot 0 is accepted and the held slot becomes empty. Each of the
        // two goods then drops as one stack of 4 to 11 inclusive.
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151072_bj, 1, 0));
        assertTrue(girl.interactFirst(player));
        assertNull(player.func_71045_bC());
        for (Item goods : new Item[] {Items.field_151075_bm, Items.field_151073_bk}) {
            assertEquals(1, dropped(goods).size());
            assertTrue(dropped(goods).get(0) >= 4 && dropped(goods).get(0) <= 11);
        }

        // In creative mode the trade still succeeds, but the held stack keeps its 1, and a second
        // field_151075_bm stack appears.
        player.field_71075_bZ.field_75098_d = true;
        ItemStack rods = new ItemStack(Items.field_151072_bj, 1, 0);
        player.field_71071_by.func_70299_a(0, rods);
        assertTrue(girl.interactFirst(player));
        assertEquals(1, rods.field_77994_a);
        assertEquals(2, dropped(Items.field_151075_bm).size());

        // Any other held item is refused and interactFirst returns false.
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151102_aT, 1, 0));
        assertFalse(girl.interactFirst(player));
    }

    @Test
    void asRheiaSheIsNamedPlaysHerThemeEvery3000TicksAndDropsHerItemNearAPlayer() {
        // setRheia stores 1 at data-watcher id 12.
        girl.setRheia(true);
        assertEquals(1, girl.func_70096_w().func_75683_a(12));
        girl.func_70062_b(0, new ItemStack(Items.field_151102_aT, 5, 0));
        ModWorld.place(world, new EntityPlayer(world, "Steve"), 3.5D, 64.0D, 0.5D);
        // Over 3001 ticks with a player 3 blocks away, she takes the name Rheia with an
        // always-shown tag and plays her theme twice. She also drops her whole held stack of 5.
        ModWorld.tick(world, 3001);

        assertEquals("Rheia", girl.func_70005_c_());
        assertTrue(girl.getAlwaysRenderNameTag());
        assertEquals(2, ModWorld.logged(world, "sound mowithers:RheiasTheme").size());
        assertNull(girl.func_70694_bm());
        assertEquals(List.of(5), dropped(Items.field_151102_aT));
    }

    @Test
    void playerHitsOnlySlapHerWhenEmptyHandedAndHerMeleeHitDealsTen() {
        EntityPlayer player = new EntityPlayer(world, "Steve");
        // An empty-handed player's hit is refused, leaves her at 100 health and sets
        // field_70759_as to 35.
        assertFalse(girl.func_70097_a(DamageSource.func_76365_a(player), 10.0F));
        assertEquals(100.0F, girl.func_110143_aJ());
        assertEquals(35.0F, girl.field_70759_as);
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151072_bj, 1, 0));
        assertFalse(girl.func_70097_a(DamageSource.func_76365_a(player), 10.0F));
        // Across both refused player hits, the slap sound is logged exactly once.
        assertEquals(1, ModWorld.logged(world, "sound mowithers:BitchSlap").size());

        Monster monster = ModWorld.place(world, new Monster(world, false), 1.5D, 64.0D, 0.5D);
        // With a target one block away, a single tick is enough for one melee hit of 10.0 mob
        // damage.
        girl.setAttackTarget(monster);
        ModWorld.tick(world, 1);
        assertEquals(1, ModWorld.logged(world, "hurt " + monster + " by mob 10.0").size());
    }

    @Test
    void refusesDrowningHerKindArrowsWhenArmouredAndInHerCountdownAllButTheVoid() {
        EntityWitherGirlPink sister = ModWorld.summon(world, "WitherGirlPink", 5.5D, 64.0D, 0.5D);
        Monster monster = new Monster(world, false);
        // Drowning damage and a sister's mob damage are refused.
        assertFalse(girl.func_70097_a(DamageSource.field_76369_e, 10.0F));
        assertFalse(girl.func_70097_a(DamageSource.func_76358_a(sister), 10.0F));
        // At 50 of 100 she is armoured, so a monster's indirect "arrow" is refused while its
        // direct hit lowers her health.
        girl.func_70606_j(50.0F);
        assertFalse(girl.func_70097_a(new EntityDamageSourceIndirect("arrow", new EntityArrow(world), monster), 10.0F));
        assertTrue(girl.func_70097_a(DamageSource.func_76358_a(monster), 10.0F));
        assertTrue(girl.func_110143_aJ() < 50.0F);

        // In her countdown the sister refuses mob damage but accepts field_76380_i.
        sister.func_82206_m();
        assertFalse(sister.func_70097_a(DamageSource.func_76358_a(monster), 10.0F));
        assertTrue(sister.func_70097_a(DamageSource.field_76380_i, 10.0F));
    }

    @Test
    void anyHitEvenARefusedOneBreaksTheBlocksInHerColumnFiveTicksLater() {
        // Stone sits just above her feet and a field_180401_cv block above that. Even a refused
        // hit removes the stone on the fifth tick and leaves the upper block.
        world.func_175656_a(new BlockPos(0, 65, 0), Blocks.STONE_BLOCK.func_176223_P());
        world.func_175656_a(new BlockPos(0, 66, 0), Blocks.field_180401_cv.func_176223_P());
        assertFalse(girl.func_70097_a(DamageSource.field_76369_e, 1.0F));
        ModWorld.tick(world, 4);
        assertEquals(Blocks.STONE_BLOCK, world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
        ModWorld.tick(world, 1);
        assertEquals(Blocks.AIR, world.func_180495_p(new BlockPos(0, 65, 0)).func_177230_c());
        assertEquals(Blocks.field_180401_cv, world.func_180495_p(new BlockPos(0, 66, 0)).func_177230_c());
    }

    @Test
    void herDeathDropsANetherStarAndGivesNearbyPlayersTheAchievement() {
        // The near player is 10 blocks away and the far one 60. A 500 void hit kills her, only the
        // near player gains the achievement, and exactly one single field_151156_bN drops.
        EntityPlayer near = ModWorld.place(world, new EntityPlayer(world, "Near"), 10.5D, 64.0D, 0.5D);
        EntityPlayer far = ModWorld.place(world, new EntityPlayer(world, "Far"), 0.5D, 64.0D, 60.5D);
        girl.func_70097_a(DamageSource.field_76380_i, 500.0F);
        assertTrue(near.hasAchievement(AchievementList.field_150964_J));
        assertFalse(far.hasAchievement(AchievementList.field_150964_J));
        assertEquals(List.of(1), dropped(Items.field_151156_bN));
        assertEquals(1, ModWorld.logged(world, "sound mowithers:WitherGirlPinkDeath").size());
    }

    @Test
    void herBonemealTurnsDirtToGrassThenGrowsGrassOnIt() {
        // With dirt under her feet, 2000 ticks log that block turning to grass exactly once, and
        // tallgrass appearing on top at least once.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150346_d.func_176223_P());
        ModWorld.tick(world, 2000);
        assertEquals(1, ModWorld.logged(world, "block 0,63,0: dirt -> grass").size());
        assertFalse(ModWorld.logged(world, "block 0,64,0: air -> tallgrass").isEmpty());
    }

    @Test
    void bonemealMakesMyceliumInMushroomBiomesAndCropsGrow() {
        // In the column set to field_76789_p, one direct call turns dirt into field_150391_bh, and
        // one call on the wheat raises its age from 0 to 1.
        world.setBiome(3, 0, BiomeGenBase.field_76789_p);
        world.func_175656_a(new BlockPos(3, 63, 0), Blocks.field_150346_d.func_176223_P());
        world.func_175656_a(new BlockPos(6, 64, 0), Blocks.WHEAT.func_176223_P());
        girl.spreadBonemealEffect(3.5D, 63.0D, 0.5D, world);
        girl.spreadBonemealEffect(6.5D, 64.0D, 0.5D, world);
        assertEquals(Blocks.field_150391_bh, world.func_180495_p(new BlockPos(3, 63, 0)).func_177230_c());
        assertEquals(1, world.func_180495_p(new BlockPos(6, 64, 0)).getAge());
    }

    @Test
    void keepsHerCountdownAndRheiaThroughSaveAndLoad() {
        // Ten ticks into the countdown the counter is 210. A fresh girl loaded from the saved tag
        // restores both that value and the Rheia flag.
        girl.setRheia(true);
        girl.func_82206_m();
        ModWorld.tick(world, 10);
        NBTTagCompound tag = new NBTTagCompound();
        girl.func_70014_b(tag);
        EntityWitherGirlPink loaded = ModWorld.summon(ModWorld.create(), "WitherGirlPink", 0.0D, 64.0D, 0.0D);
        loaded.func_70037_a(tag);
        assertEquals(210, loaded.getInvulTime());
        assertTrue(loaded.isRheia());
    }
}
