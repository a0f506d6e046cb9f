/*
 * End-to-end tests that play each job through the UI: the splash and menu, the base actions, city
 * runs and reports, camp, garage, the day cycle, death, save and continue, language, tutorials,
 * sound and credits. Each test starts a fresh driver, walks screens by clicking labels and
 * buttons, and then checks the live Player, the visible labels and the preferences flushed to
 * disk. Tests that depend on chance pin the next roll.
 */
package com.valvaro.screens;

import static com.valvaro.GameDriver.click;
import static com.valvaro.GameDriver.shown;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.valvaro.GameDriver;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.actors.BuildingTable;
import com.valvaro.actors.CreditsTable;
import com.valvaro.actors.EquippedWeaponTable;
import com.valvaro.actors.InventoryTableSorter;
import com.valvaro.actors.ItemTable;
import com.valvaro.actors.PlayerPortrait;
import com.valvaro.actors.TutorialCheckBox;
import com.valvaro.actors.TutorialHolder;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;
import com.valvaro.statuseffect.EnergyEffect;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;
import com.valvaro.utils.ActionButton;
import com.valvaro.utils.JsonTools;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.SkillButton;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

/** One test for each job in JOBS.md, played from the screen where a player begins it. */
class JobsTest {

    static ItemTable row(GameDriver d, String id) {
        // Returns the first inventory row for this id; it throws when no row is shown.
        return d.findAll(ItemTable.class, t -> t.getItemData().getIdName().equals(id)).get(0);
    }

    /** Chooses the base action whose button shows the cost, then executes it. */
    static void doAction(GameDriver d, String cost) {
        // Matches the button whose trimmed text begins with the cost, such as "2500", then
        // confirms with the Go label.
        click(d.findAll(ActionButton.class, b -> b.getText().toString().trim().startsWith(cost)).get(0));
        d.clickText("Go");
    }

    /** The player data as flushed to disk. */
    static JsonValue storedSave() {
        return new JsonReader().parse(GameDriver.storedPrefs().getString("saveData"));
    }

    static void topLeftArrow(GameDriver d) {
        // The arrow is found by its exact position, x 0 and y 1120, so moving it breaks this
        // lookup.
        click(d.findAll(ScreenButton.class, b -> b.getX() == 0 && b.getY() == 1120).get(0));
    }

    static TutorialHolder tutorial(GameDriver d) {
        // Only a holder that is visible up its whole parent chain counts; null means no tutorial
        // is showing.
        List<TutorialHolder> holders = d.findAll(TutorialHolder.class, GameDriver::shown);
        return holders.isEmpty() ? null : holders.get(0);
    }

    static int amount(Player p, String id) {
        int n = 0;
        for (ItemData item : p.getItems()) {
            // Sums every stack with the id, so the count stays right however the stacks are split.
            n += item.getIdName().equals(id) ? item.getAmount() : 0;
        }
        return n;
    }

    @Test
    void startShowsSplashThenMainMenu() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        assertInstanceOf(MainScreen.class, d.screen());
        // The splash is the last actor added to the stage, so it is drawn on top of the menu.
        Actor splash = d.screen().stage.getActors().peek();
        assertTrue(splash.isVisible());
        // About two seconds of frames are enough for the splash to hide itself.
        d.act(2);
        assertFalse(splash.isVisible());
        for (String text : new String[]{"New Game", "Credits", "Suomeksi", "Tutorials"}) {
            assertTrue(d.hasText(text), text);
        }
        assertEquals(1, d.findAll(TutorialCheckBox.class).size());
        // The one image button is the sound toggle used in the sound test.
        assertEquals(1, d.findAll(ImageButton.class).size());
        assertFalse(d.hasText("Continue"));

        // Writes a save without going through the menu; restart keeps the preferences, so the new
        // menu offers Continue.
        JsonTools.saveGameUsingData(new Player().getPlayerData());
        d = GameDriver.restart(Locale.ENGLISH);
        // Clicking the splash hides it at once, without waiting.
        click(d.screen().stage.getActors().peek());
        assertFalse(d.screen().stage.getActors().peek().isVisible());
        assertTrue(d.hasText("Continue"));
    }

    @Test
    void newGameOpensTheBaseOnDayOne() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.clickText("New Game");
        assertInstanceOf(SelectionScreen.class, d.screen());
        assertEquals(1, d.game.player.getDay());
        // One frame is rendered before the labels are read.
        d.act(0.1f);
        assertTrue(d.hasText("Base") && d.hasText("Day 1") && d.hasText("Health") && d.hasText("Energy"));
        // The health and energy bars both show a full " 100 / 100".
        assertEquals(2, d.findAll(Label.class, l -> l.getText().toString().equals(" 100 / 100")).size());
        assertEquals(3, d.findAll(Label.class, l -> l.getText().toString().equals("1")).size());
        assertEquals(2, d.findAll(Label.class, l -> l.getText().toString().equals("x 0")).size());
        for (String cost : new String[]{"2500", "500", "2000"}) {
            // Each cost must appear once, followed by a newline, which separates it from the rest
            // of the button text.
            assertEquals(1, d.findAll(ActionButton.class, b -> b.getText().toString().contains(cost + "\n")).size());
        }
        assertEquals(1, d.findAll(EquippedWeaponTable.class).size());
        assertEquals(1, d.findAll(PlayerPortrait.class).size());

        TutorialHolder holder = tutorial(d);
        // The base tutorial has three pages, one click each. After the third it hides and its
        // finished flag is flushed to disk.
        for (int step = 0; step < 3; step++) {
            assertTrue(holder.isVisible());
            click(holder);
        }
        assertFalse(holder.isVisible());
        assertTrue(GameDriver.storedPrefs().getBoolean("selectionScreenTutorial"));
    }

    @Test
    void baseActionsOpenTheirScreensAndTheArrowSavesToTheMenu() {
        String[] costs = {"2500", "500", "2000"};
        Class<?>[] screens = {CityScreen.class, RestScreen.class, SkillScreen.class};
        for (int i = 0; i < costs.length; i++) {
            GameDriver d = GameDriver.start(Locale.ENGLISH);
            d.newGame();
            assertFalse(shown(d.label("Go")));
            // Go stays hidden until some action is chosen, so the first action is picked once just
            // to reveal it. doAction then picks the action under test.
            click(d.findAll(ActionButton.class, b -> b.getText().toString().contains(costs[0])).get(0));
            assertTrue(shown(d.label("Go")));
            doAction(d, costs[i]);
            assertInstanceOf(screens[i], d.screen());
        }
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        // Leaving by the arrow saves the game and marks that a save exists.
        topLeftArrow(d);
        assertInstanceOf(MainScreen.class, d.screen());
        assertTrue(GameDriver.storedPrefs().getBoolean("gameHasASave"));
        assertEquals(1, JsonTools.parseSaveDataToPlayerData().getDay());
    }

    @Test
    void cityRunSelectsBuildingsAndShowsTheChance() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        // New Game is clicked without newGame here, so the city tutorial appears and is checked
        // below.
        d.clickText("New Game");
        doAction(d, "2500");
        List<BuildingTable> buildings = d.findAll(BuildingTable.class);
        assertEquals(6, buildings.size());
        for (BuildingTable building : buildings) {
            int chairs = building.getBuildingData().getChairAmount();
            assertTrue(chairs >= 1 && chairs <= 3 && d.hasText("x " + chairs));
            assertFalse(building.getBuildingData().getCollectables().isEmpty());
        }
        TutorialHolder holder = tutorial(d);
        click(holder);
        click(holder);
        assertFalse(holder.isVisible());
        assertTrue(GameDriver.storedPrefs().getBoolean("cityScreenTutorial"));

        BuildingTable first = buildings.get(0);
        click(first);
        assertTrue(first.getSelected());
        int chairs = first.getBuildingData().getChairAmount();
        // The shown success chance is 100 - 30 * chairs / 6 in integer division: 1 chair gives
        // 95.0%, 2 give 90.0% and 3 give 85.0%.
        assertTrue(d.hasText((100 - 30 * chairs / 6) + ".0%"));
        click(first);
        assertFalse(first.getSelected());
        click(first);
        // The label ending in % also starts the run and leads to the report screen.
        click(d.findAll(Label.class, l -> l.getText().toString().endsWith("%")).get(0));
        assertInstanceOf(ReportScreen.class, d.screen());
    }

    @Test
    void failedRunReportWoundsThePlayerAndReturnsOnTheNextDay() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        doAction(d, "2500");
        BuildingTable building = d.findAll(BuildingTable.class).get(0);
        click(building);
        // Pinned after selecting and just before starting, so the run's roll is 1 and the run
        // fails.
        GameDriver.pinNextRoll(1);
        click(d.findAll(Label.class, l -> l.getText().toString().endsWith("%")).get(0));
        ReportScreen report = (ReportScreen) d.screen();
        Player p = d.game.player;
        assertFalse(report.result.getRunSuccesful());
        // The wound taken on the run has not acted yet, so health is exactly 100 plus the reported
        // change.
        assertEquals(100 + report.result.getHealthChange(), p.getHealth());
        assertEquals(1, p.getStatusEffects().size());
        assertTrue(p.getStatusEffects().get(0).getLevel() < 0);
        int gainedFuel = 0;
        for (ItemData gained : report.result.getLoot()) {
            gainedFuel += gained.getIdName().equals("fuel") ? 1 : 0;
        }
        int held = 0;
        for (ItemData item : p.getItems()) {
            held += item.getAmount();
        }
        // Fuel becomes gas instead of an inventory entry, so the loot count equals the held items
        // plus the fuel canisters. Each canister gives 2 gas here.
        assertEquals(report.result.getLoot().size(), held + gainedFuel);
        assertEquals(2 * gainedFuel, p.getGas());
        assertEquals(building.getBuildingData().getCollectables().size(),
                report.result.getLoot().size() + report.result.getLostLoot().size());

        // Ten seconds of frames let the report show all of its text and the red screen image.
        d.act(10);
        assertTrue(d.hasText("The chairs caught you!"));
        assertTrue(d.hasText("You got wounded!\n" + report.result.getAddedWounds().get(0).getLevel() + " / "
                + report.result.getAddedWounds().get(0).getDurationLeft() + " days"));
        assertEquals(1, d.findAll(Image.class, i -> i.getDrawable() instanceof TextureRegionDrawable
                && ((TextureRegionDrawable) i.getDrawable()).getRegion().getTexture() == d.game.graphics.getRedScreen()).size());
        d.clickText("Continue");
        assertInstanceOf(SelectionScreen.class, d.screen());
        assertEquals(2, p.getDay());
        assertTrue(d.hasText("Day 2"));
        // After Continue it is day 2 and the run has cost 25 energy, from 100 to 75.
        assertEquals(75, p.getEnergy());
    }

    @Test
    void campUsesTheInventoryAndReturnsOnTheNextDay() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        Player p = d.game.player;
        for (String id : new String[]{"Sandwich", "Sandwich", "RawMeat", "RawMeat", "Water", "Knife", "Hammer", "Pills", "Bandage"}) {
            p.addItem(d.item(id));
        }
        p.setGas(1);
        p.setEnergy(50);
        // With the gas tutorial turned off, the camp tutorial needs only one click to hide.
        d.game.gameInstanceInfo.getTutorialBooleans().gasTutorial = false;
        doAction(d, "500");
        assertInstanceOf(RestScreen.class, d.screen());
        TutorialHolder holder = tutorial(d);
        click(holder);
        assertFalse(holder.isVisible());

        // Sorter child 1 shows only foods; choosing a filter leaves four sorter buttons.
        click(d.find(InventoryTableSorter.class).getChildren().get(1));
        assertTrue(d.findAll(ItemTable.class).stream().allMatch(t -> t.getItemData() instanceof FoodData));
        assertEquals(4, d.find(InventoryTableSorter.class).getChildren().size);

        click(row(d, "Sandwich"));
        // Eating a Sandwich takes energy from 50 to 70 and the stack from 2 to 1.
        assertEquals(70, p.getEnergy());
        assertEquals(1, amount(p, "Sandwich"));
        click(row(d, "RawMeat"));
        assertEquals(1, p.getStatusEffects().size());
        click(row(d, "Water"));
        // The Sandwich and the RawMeat count as foods eaten, and the Water as a drink.
        assertEquals(2, p.statistics.getFoodsEaten());
        assertEquals(1, p.statistics.getDrinksDrunk());

        d.clickText("Cook");
        click(row(d, "RawMeat"));
        // In Cook mode the last RawMeat uses the one unit of gas and adds no second effect.
        assertEquals(0, p.getGas());
        assertEquals(0, amount(p, "RawMeat"));
        assertEquals(1, p.getStatusEffects().size());

        click(d.find(InventoryTableSorter.class).getChildren().get(0));
        click(row(d, "Knife"));
        click(row(d, "Hammer"));
        // Taking up the Hammer while the Knife is held sends the Knife back to the inventory as a
        // stack of one.
        assertEquals("Hammer", p.getHeldWeapon().getIdName());
        assertEquals(1, amount(p, "Knife"));
        d.clickText("Scrap");
        click(row(d, "Knife"));
        // In Scrap mode, scrapping the Knife gives 8 scrap from 0 and removes it.
        assertEquals(8, p.getScrap());
        assertEquals(0, amount(p, "Knife"));

        click(d.find(InventoryTableSorter.class).getChildren().get(3));
        // Sorter child 3 shows medicine. The Pills are refused because no energy harm is active,
        // so nothing is used or counted.
        click(row(d, "Pills"));
        assertEquals(1, amount(p, "Pills"));
        assertEquals(0, p.statistics.getMedicineUsed());
        click(row(d, "Bandage"));
        // The Bandage cures the raw-meat health effect by setting its duration to 0; resting then
        // removes it.
        assertEquals(0, p.getStatusEffects().get(0).getDurationLeft());
        assertEquals(0, amount(p, "Bandage"));
        assertEquals(1, p.statistics.getMedicineUsed());

        d.clickText("Rest");
        assertInstanceOf(SelectionScreen.class, d.screen());
        assertEquals(2, p.getDay());
        assertEquals(95, p.getEnergy());
        assertTrue(p.getStatusEffects().isEmpty());
    }

    @Test
    void garageTrainsRepairsAndEscapes() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        Player p = d.game.player;
        p.setScrap(20);
        d.game.gameInstanceInfo.getTutorialBooleans().skillScreenTutorial = false;
        doAction(d, "2000");
        TutorialHolder holder = tutorial(d);
        click(holder);
        click(holder);
        assertFalse(holder.isVisible());
        assertFalse(shown(d.label("To base")));
        click(d.findAll(SkillButton.class).get(0));
        // To base stays hidden until a skill is picked.
        assertTrue(shown(d.label("To base")));
        d.clickText("To base");
        assertEquals(2, p.getStrength());
        assertEquals(2, p.getDay());
        // Training takes energy from 100 to 80, moves to day 2 and flushes strength 2 to the save.
        assertEquals(80, p.getEnergy());
        assertEquals(2, storedSave().getInt("strength"));

        doAction(d, "2000");
        click(d.findAll(SkillButton.class).get(3));
        d.clickText("To base");
        assertEquals(2, p.getCar());
        // The car upgrade uses all 20 scrap and raises the car to level 2.
        assertEquals(0, p.getScrap());
        assertEquals(2, storedSave().getInt("car"));
        assertEquals(0, storedSave().getInt("scrap"));

        p.setSpeed(20);
        p.setCar(5);
        p.setGas(10);
        doAction(d, "2000");
        SkillButton speed = d.findAll(SkillButton.class).get(1);
        click(speed);
        // With speed at 20, clicking the speed skill leaves it unchecked and To base stays hidden.
        assertFalse(speed.isChecked());
        assertFalse(shown(d.label("To base")));
        // With car 5 and 10 gas, the car skill is enabled, and choosing it ends the game with an
        // escape that wipes the save.
        assertFalse(d.findAll(SkillButton.class).get(3).isDisabled());
        click(d.findAll(SkillButton.class).get(3));
        d.clickText("To base");
        assertInstanceOf(GameOverScreen.class, d.screen());
        assertTrue(d.hasText("You escaped!"));
        assertFalse(GameDriver.storedPrefs().getBoolean("gameHasASave"));
    }

    @Test
    void dayCycleChargesEnergyActsEffectsAndSaves() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        Player p = d.game.player;
        p.setEnergy(10);
        p.addStatusEffect(new EnergyEffect(-2, 1, "MouldyBreadDescription"));
        doAction(d, "2000");
        // To base is clicked without choosing a skill, since clicks are fired even at hidden
        // labels.
        d.clickText("To base");
        // The day's cost takes energy from 10 to 0, and the debt takes health down to 90. The
        // one-day energy effect idles on its first turn, so it is still there.
        assertEquals(0, p.getEnergy());
        assertEquals(90, p.getHealth());
        assertEquals(1, p.getStatusEffects().size());
        doAction(d, "500");
        d.clickText("Rest");
        // On the next day health falls to 83 and the effect expires. The flushed save holds day 3
        // with health 83.
        assertEquals(83, p.getHealth());
        assertTrue(p.getStatusEffects().isEmpty());
        assertEquals(3, JsonTools.parseSaveDataToPlayerData().getDay());
        assertEquals(83, JsonTools.parseSaveDataToPlayerData().getHealth());

        int textures = Texture.getNumManagedTextures();
        doAction(d, "500");
        d.clickText("Rest");
        // Another full day must not leave extra managed textures behind.
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    void zeroHealthEndsTheGameWithStatisticsAWipedSaveAndTheMenu() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        Player p = d.game.player;
        p.statistics.foodsEaten = 3;
        p.statistics.housesSearched = 4;
        p.setHealth(1);
        p.setEnergy(0);
        doAction(d, "500");
        d.clickText("Rest");
        // One more frame lets the game switch to the game-over screen.
        d.act(0.1f);
        assertInstanceOf(GameOverScreen.class, d.screen());
        // The statistics set directly on the player show up on the game-over screen, each label
        // split by a newline.
        for (String text : new String[]{"You died", "Survived until day\n2", "Foods eaten\n3", "Drinks drunk\n0",
                "Medicine used\n0", "Houses searched\n4"}) {
            assertTrue(d.hasText(text), text);
        }
        assertEquals(1, d.findAll(PlayerPortrait.class).size());
        // Dying wipes the save, so the menu no longer offers Continue.
        assertFalse(GameDriver.storedPrefs().getBoolean("gameHasASave"));
        d.clickText("Go");
        assertInstanceOf(MainScreen.class, d.screen());
        assertFalse(d.hasText("Continue"));
    }

    @Test
    void saveAndContinueRestoresTheGame() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.newGame();
        Player p = d.game.player;
        p.setDay(7);
        p.setStrength(4);
        p.setSpeed(3);
        p.setIntelligence(2);
        p.setScrap(12);
        p.setGas(3);
        p.setCar(2);
        // Health goes from 100 to 70 and energy from 100 to 60; both are read back below.
        p.changeHealth(-30);
        p.changeEnergy(-40);
        for (String id : new String[]{"Sandwich", "Sandwich", "Sandwich", "Bandage"}) {
            p.addItem(d.item(id));
        }
        p.setHeldWeapon((WeaponData) d.item("Hammer"));
        p.addStatusEffect(new HealthEffect(-2, 3, "RawMeatDescription"));
        p.addStatusEffect(new EnergyEffect(1, 2, "EnergyDrinkDescription"));
        p.statistics.drinksDrunk = 5;
        p.statistics.medicineUsed = 2;
        // The arrow saves everything before the restart, which keeps the preferences.
        topLeftArrow(d);

        d = GameDriver.restart(Locale.ENGLISH);
        d.clickText("Continue");
        assertInstanceOf(SelectionScreen.class, d.screen());
        Player q = d.game.player;
        assertEquals(List.of(7, 4, 3, 2, 12, 3, 2, 70, 60), List.of(q.getDay(), q.getStrength(), q.getSpeed(),
                q.getIntelligence(), q.getScrap(), q.getGas(), q.getCar(), q.getHealth(), q.getEnergy()));
        assertEquals(3, amount(q, "Sandwich"));
        assertEquals(1, amount(q, "Bandage"));
        assertEquals("Hammer", q.getHeldWeapon().getIdName());
        StatusEffect wound = q.getStatusEffects().get(0);
        assertTrue(wound instanceof HealthEffect && wound.getLevel() == -2 && wound.getDurationLeft() == 3);
        assertTrue(q.getStatusEffects().get(1) instanceof EnergyEffect);
        assertEquals(5, q.statistics.getDrinksDrunk());
        assertEquals(2, q.statistics.getMedicineUsed());
    }

    @Test
    void languageButtonSwitchesToFinnishAndTheSystemLanguageStartsIt() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.clickText("Suomeksi");
        for (String text : new String[]{"Uusi peli", "Tekijät", "In English", "Ohjeet"}) {
            assertTrue(d.hasText(text), text);
        }
        d.clickText("Uusi peli");
        assertTrue(d.hasText("Tukikohta") && d.hasText("Päivä 1"));

        // start wipes the preferences; starting under a Finnish default locale shows the Finnish
        // menu.
        d = GameDriver.start(new Locale("fi", "FI"));
        assertTrue(d.hasText("Uusi peli"));
        d.clickText("In English");
        assertTrue(d.hasText("New Game") && d.hasText("Suomeksi"));
    }

    @Test
    void tutorialCheckboxAndFinishedTutorialsLast() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        // Clicking the checkbox switches tutorials off, so the base shows none.
        click(d.find(TutorialCheckBox.class));
        d.clickText("New Game");
        assertNull(tutorial(d));

        // start clears the preferences, so tutorials are back on for this part.
        d = GameDriver.start(Locale.ENGLISH);
        d.clickText("New Game");
        TutorialHolder holder = tutorial(d);
        click(holder);
        click(holder);
        click(holder);
        topLeftArrow(d);
        d = GameDriver.restart(Locale.ENGLISH);
        d.clickText("Continue");
        // The finished flag was saved along with the game, so after a restart the base tutorial
        // does not come back.
        assertNull(tutorial(d));
    }

    @Test
    void soundButtonMutesAndTheChoiceSurvivesARestart() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        assertTrue(StaticValues.soundIsOn);
        click(d.find(ImageButton.class));
        assertFalse(StaticValues.soundIsOn);
        // The default of true means the test only passes if false was actually flushed.
        assertFalse(GameDriver.storedPrefs().getBoolean("isSoundOn", true));
        d = GameDriver.restart(Locale.ENGLISH);
        assertFalse(StaticValues.soundIsOn);
        // After a restart the sound stays off and the button shows as checked.
        assertTrue(d.find(ImageButton.class).isChecked());
        click(d.find(ImageButton.class));
        assertTrue(StaticValues.soundIsOn);
    }

    @Test
    void creditsListsItsRowsAndReturns() {
        GameDriver d = GameDriver.start(Locale.ENGLISH);
        d.clickText("Credits");
        assertInstanceOf(CreditsScreen.class, d.screen());
        // The credits screen lists seven rows, and its top-left arrow leads back to the menu.
        assertEquals(7, d.findAll(CreditsTable.class).size());
        assertTrue(d.hasText("Programmer") && d.hasText("Music"));
        topLeftArrow(d);
        assertInstanceOf(MainScreen.class, d.screen());
    }
}
