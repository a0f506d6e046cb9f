/*
 * Unit checks of game rules without going through the UI: the health and energy bounds, item
 * stacking, medicine, status-effect timing, looting chances and results, loot budgets, difficulty
 * steps, saving and bundle keys. Each test builds a fresh driver, because Player and the
 * generators need the loaded game data and the headless files. Tests that depend on random rolls
 * pin the shared MathUtils generator first.
 */
package com.valvaro.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.valvaro.GameDriver;
import com.valvaro.GameLogic.BuildingItemGenerator;
import com.valvaro.GameLogic.EnemyGenerator;
import com.valvaro.GameLogic.PlayerLootingResolver;
import com.valvaro.actordata.BuildingData;
import com.valvaro.actordata.ConsumableData;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.LootChartData;
import com.valvaro.actordata.RunResultData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.statuseffect.EnergyEffect;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;
import com.valvaro.utils.JsonTools;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The rules that the jobs rest on. */
class RulesTest {
    GameDriver driver;
    GameInstanceInfo info;

    @BeforeEach
    void setUp() {
        // Starting the driver wipes the preferences, so the save tests begin from an empty store.
        driver = GameDriver.start(Locale.ENGLISH);
        info = driver.game.gameInstanceInfo;
    }

    ItemData item(String id) {
        return driver.item(id);
    }

    static Player player() {
        // Day 1, step 1, both vital values at 100, every skill and the car at 1, and no scrap or
        // gas.
        return new Player(1, 1, 100, 100, 1, 1, 1, 1, 0, 0);
    }

    @Test
    void healthAndEnergyStayWithinBoundsAndEnergyDebtComesFromHealth() {
        Player p = player();
        // Energy 10 minus 25 leaves a debt of 15. Energy stops at 0 and the 15 comes off health,
        // leaving 100 - 15 = 85.
        p.setEnergy(10);
        p.changeEnergy(-25);
        assertEquals(0, p.getEnergy());
        assertEquals(85, p.getHealth());
        // The later calls show both values are capped at 100 and health at 0.
        p.changeEnergy(500);
        p.changeHealth(30);
        assertEquals(100, p.getEnergy());
        assertEquals(100, p.getHealth());
        p.changeHealth(-120);
        assertEquals(0, p.getHealth());
    }

    @Test
    void addItemMergesStacksByNameAndTurnsFuelIntoGas() {
        Player p = player();
        p.addItem(item("Sandwich"));
        p.addItem(item("Sandwich"));
        p.addItem(item("Bandage"));
        p.addItem(item("Bandage"));
        p.addItem(item("Knife"));
        p.addItem(item("fuel"));
        // Two Sandwiches and two Bandages become two stacks of 2, plus the Knife, for 3 entries.
        // The fuel item adds no entry; gas goes from 0 to fuelPerCanister.
        assertEquals(3, p.getItems().size());
        assertEquals(2, p.getItems().get(0).getAmount());
        assertEquals(2, p.getItems().get(1).getAmount());
        assertEquals(StaticValues.fuelPerCanister, p.getGas());
        // The Sandwich stack goes from 2 to 1 and returns false. The next call finds 1 <= 1 and
        // returns true, with the count still 1.
        assertFalse(p.getItems().get(0).lowerCount(1));
        assertTrue(p.getItems().get(0).lowerCount(1));
    }

    @Test
    void medicineHelpsOnlyAgainstAHarmfulEffectOfItsKind() {
        for (String id : new String[]{"Pills", "Medicine", "Plaster", "Bandage"}) {
            // Pills and Medicine act on energy effects; Plaster and Bandage act on health effects.
            boolean forEnergy = id.equals("Pills") || id.equals("Medicine");
            Player p = player();
            // First adds a harmful effect of the other kind and a helpful one of the same kind.
            // Neither counts, so the medicine must be refused.
            p.addStatusEffect(forEnergy ? new HealthEffect(-3, 3, "x") : new EnergyEffect(-3, 3, "x"));
            p.addStatusEffect(forEnergy ? new EnergyEffect(2, 3, "x") : new HealthEffect(2, 3, "x"));
            assertFalse(p.checkMedicineUse((ConsumableData) item(id)), id);

            StatusEffect harm = forEnergy ? new EnergyEffect(-3, 3, "x") : new HealthEffect(-3, 3, "x");
            p.addStatusEffect(harm);
            assertTrue(p.checkMedicineUse((ConsumableData) item(id)), id);
            boolean eases = id.equals("Pills") || id.equals("Plaster");
            // Pills and Plaster ease the harm, taking level -3 to -2 and duration 3 to 2. Medicine
            // and Bandage cure it, leaving the level at -3 and setting the duration to 0.
            assertEquals(eases ? -2 : -3, harm.getLevel(), id);
            assertEquals(eases ? 2 : 0, harm.getDurationLeft(), id);
            // Index 0 is the first, wrong-kind effect, whose duration of 3 must be untouched.
            assertEquals(3, p.getStatusEffects().get(0).getDurationLeft(), id);
        }
    }

    @Test
    void statusEffectIdlesOnItsFirstTurnThenActsUntilItExpires() {
        Player p = player();
        p.setHealth(50);
        p.setEnergy(50);
        p.addStatusEffect(new HealthEffect(-2, 2, "x"));
        p.addStatusEffect(new EnergyEffect(3, 1, "x"));
        p.executeStatusEffects();
        p.removeExpiredEffects();
        // First turn: neither effect acts, so both values stay at 50.
        assertEquals(50, p.getHealth());
        assertEquals(50, p.getEnergy());
        p.executeStatusEffects();
        p.removeExpiredEffects();
        // Second turn: health 50 - 2 = 48 and energy 50 + 3 = 53. The energy effect had a duration
        // of 1 and is then removed, leaving one effect.
        assertEquals(48, p.getHealth());
        assertEquals(53, p.getEnergy());
        assertEquals(1, p.getStatusEffects().size());
        p.executeStatusEffects();
        p.removeExpiredEffects();
        // Third turn: health 48 - 2 = 46, and the health effect's 2 turns are spent, so the list
        // empties.
        assertEquals(46, p.getHealth());
        assertTrue(p.getStatusEffects().isEmpty());
    }

    @Test
    void failureChanceGrowsWithBuildingsAndPowerWithStrengthAndWeapon() {
        // Extra failure chance over the base of 30 for 1 to 6 buildings at these arguments. For
        // example, 4 buildings give 30 + 6 = 36.
        float[] added = {0, 0, 1, 6, 11, 15};
        for (int buildings = 1; buildings <= 6; buildings++) {
            assertEquals(30 + added[buildings - 1], PlayerLootingResolver.getFailureChance(6, 6, buildings));
        }
        Player p = player();
        p.setStrength(4);
        // Strength 4 gives a power of 12, and holding the Hammer raises it to 15.
        assertEquals(12, PlayerLootingResolver.getPlayerPower(p));
        p.setHeldWeapon((WeaponData) item("Hammer"));
        assertEquals(15, PlayerLootingResolver.getPlayerPower(p));
    }

    @Test
    void runResultKeepsAllLootOnSuccessAndWoundsOnFailure() {
        ArrayList<ItemData> loot = new ArrayList<>(List.of(item("Water"), item("Knife"), item("Pills")));
        ArrayList<BuildingData> buildings = new ArrayList<>(List.of(new BuildingData("School", 2, loot)));
        // A roll of 100 gives success here, with a break point of 90 for this building and player.
        GameDriver.pinNextRoll(100);
        RunResultData success = PlayerLootingResolver.getRunResult(buildings, player());
        assertTrue(success.getRunSuccesful());
        assertEquals(loot, success.getLoot());
        // One building name is listed per looted item, in loot order.
        assertEquals(List.of("School", "School", "School"), success.getAddedLootBuildings());
        assertEquals(0, success.getAddedWounds().size);
        assertEquals(0, success.getHealthChange());
        assertEquals(90, success.getBreakPoint());

        GameDriver.pinNextRoll(1);
        RunResultData failure = PlayerLootingResolver.getRunResult(buildings, player());
        assertFalse(failure.getRunSuccesful());
        // On failure, every item is either kept or lost, and each lost item has a matching
        // building entry.
        assertEquals(3, failure.getLoot().size() + failure.getLostLoot().size());
        assertEquals(failure.getLostLoot().size(), failure.getLostLootBuildings().size());
        assertTrue(failure.getHealthChange() <= 0);
        assertEquals(1, failure.getAddedWounds().size);
        assertTrue(failure.getAddedWounds().get(0).getLevel() < 0);
    }

    @Test
    @Timeout(20)
    void everyBuildingChartEndsWithLootWithinItsBudget() {
        BuildingItemGenerator generator = new BuildingItemGenerator(info);
        // Each chart is tried at intelligence 1 and 20 with seeds 0 to 49, so picks are repeatable
        // for a given seed.
        JsonValue charts = new JsonReader().parse(Gdx.files.internal("HouseLootChart.json"));
        for (JsonValue chart : charts) {
            for (int intelligence : new int[]{1, 20}) {
                for (int seed = 0; seed < 50; seed++) {
                    MathUtils.random.setSeed(seed);
                    int spent = 0;
                    List<LootChartData> picked = generator.pickItems(JsonTools.getBuildingLootChart(chart), intelligence);
                    for (LootChartData pick : picked) {
                        spent += pick.getRarity();
                    }
                    assertFalse(picked.isEmpty());
                    // The rarity sum must stay below intelligence + 15. With intelligence 1 that
                    // is a total below 16.
                    assertTrue(spent < intelligence + 5 + 10, chart.name);
                    // Reseeding to the same value makes generateItemList see the same random
                    // sequence as pickItems, so the two counts must agree.
                    MathUtils.random.setSeed(seed);
                    assertEquals(picked.size(), generator.generateItemList(chart.name, intelligence).size(), chart.name);
                }
            }
        }
    }

    @Test
    void difficultyRisesOnceDaysPassItsStep() {
        Player p = player();
        // At exactly one step of days, the twenty calls may each give 1 to 3 chairs, but the
        // difficulty stays at step 1 and the raise flag stays off.
        p.setDay(StaticValues.getDifficultyRaiseStep());
        for (int i = 0; i < 20; i++) {
            int chairs = EnemyGenerator.getEnemies(p, info);
            assertTrue(chairs >= 1 && chairs <= 3);
        }
        assertEquals(1, p.getDifficultyStep());
        assertFalse(info.isDifficultyRaiseThrown());

        p.setDay(2 * StaticValues.getDifficultyRaiseStep());
        EnemyGenerator.getEnemies(p, info);
        // At two steps of days, one call raises the step to 2 and sets the flag.
        assertEquals(2, p.getDifficultyStep());
        assertTrue(info.isDifficultyRaiseThrown());
        p.setDay(10 * StaticValues.getDifficultyRaiseStep());
        EnemyGenerator.getEnemies(p, info);
        // At ten steps of days, one more call still leaves step 2, so a call does not jump
        // straight to the step that matches the day.
        assertEquals(2, p.getDifficultyStep());
    }

    @Test
    void savedPlayerItemsAndEffectsReadBack() {
        Player p = new Player(9, 2, 40, 70, 5, 4, 3, 4, 11, 6);
        JsonTools.saveGameUsingData(p.getPlayerData());
        // The key is written even with no weapon held and reads back as null.
        assertTrue(GameDriver.prefs().getString("saveData").contains("\"heldWeaponName\""));
        assertNull(JsonTools.parseSaveDataToPlayerData().heldWeaponName);

        p.setHeldWeapon((WeaponData) item("Axe"));
        p.addItem(item("Sandwich"));
        p.addItem(item("Sandwich"));
        p.addItem(item("Medicine"));
        p.addStatusEffect(new HealthEffect(-4, 3, "A bite wound"));
        p.addStatusEffect(new EnergyEffect(2, 5, "EnergyDrinkDescription"));
        JsonTools.saveGameUsingData(p.getPlayerData());
        // Player data, items and effects are saved by three separate calls. The rebuilt Player
        // below is built from the four parsed parts, including the statistics.
        JsonTools.saveItemDataArray(p.getItems());
        JsonTools.saveStatusEffectArray(p.getStatusEffects());

        Player q = new Player(JsonTools.parseSaveDataToPlayerData(), JsonTools.parseSavedStatusEffects(),
                JsonTools.parseSavedItemData(info.getItemsData()), info.getWeaponsData(),
                JsonTools.parseSaveDataToPlayerStatistics());
        assertEquals(List.of(9, 2, 70, 40, 5, 4, 3, 4, 11, 6), List.of(q.getDay(), q.getDifficultyStep(), q.getHealth(),
                q.getEnergy(), q.getStrength(), q.getSpeed(), q.getIntelligence(), q.getCar(), q.getScrap(), q.getGas()));
        assertEquals("Axe", q.getHeldWeapon().getIdName());
        assertEquals("Sandwich", q.getItems().get(0).getIdName());
        // The two Sandwiches come back as one stack of 2 at index 0, ahead of the Medicine.
        assertEquals(2, q.getItems().get(0).getAmount());
        assertEquals("Medicine", q.getItems().get(1).getIdName());
        StatusEffect wound = q.getStatusEffects().get(0);
        StatusEffect boost = q.getStatusEffects().get(1);
        // Effects keep their order, their subclass, their level and duration, and their
        // description key.
        assertTrue(wound instanceof HealthEffect && boost instanceof EnergyEffect);
        assertEquals(List.of(-4, 3, 2, 5), List.of(wound.getLevel(), wound.getDurationLeft(), boost.getLevel(), boost.getDurationLeft()));
        assertEquals("EnergyDrinkDescription", boost.getDescription());
    }

    @Test
    void everyBundleKeyTheCodeAndDataReadIsInBothBundles() throws Exception {
        // This key is added by hand; the rest come from the source scan and the item data below.
        Set<String> keys = new TreeSet<>(List.of("noIllnessToHealPopUp"));
        // Only string literals passed directly to myBundle.get are found. A key built from an
        // expression is not matched.
        Pattern get = Pattern.compile("myBundle\\.get\\(\"([^\"]+)\"\\)");
        // The relative path means the test must run with the module root as its working directory.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                Matcher m = get.matcher(Files.readString(file));
                while (m.find()) {
                    keys.add(m.group(1));
                }
            }
        }
        JsonValue data = new JsonReader().parse(Gdx.files.internal("FoodsAndWeaponsTest.json"));
        for (JsonValue item : data.get("weapons")) {
            keys.add(item.getString("name"));
        }
        for (JsonValue food : data.get("foods")) {
            keys.add(food.getString("name"));
            keys.add(food.getString("type"));
            // A food with a status effect also needs its name followed by "Description"; foods
            // whose statusType is "None" do not.
            if (!food.getString("statusType").equals("None")) {
                keys.add(food.getString("name") + "Description");
            }
        }
        for (JsonValue consumable : data.get("consumables")) {
            keys.add(consumable.getString("name"));
            keys.add(consumable.getString("description"));
            keys.add(consumable.getString("description") + "PopUp");
        }
        // Checks that the scan really matched source text, so an empty key set cannot pass
        // unnoticed.
        assertTrue(keys.contains("selectionTutorialA"));
        for (String bundle : new String[]{"Bundle.properties", "Bundle_fi.properties"}) {
            Properties texts = new Properties();
            // Read through a UTF-8 reader, so the Finnish text loads correctly instead of being
            // decoded as ISO-8859-1.
            texts.load(new InputStreamReader(Gdx.files.internal(bundle).read(), StandardCharsets.UTF_8));
            for (String key : keys) {
                assertTrue(texts.containsKey(key), bundle + ": " + key);
            }
        }
    }
}
