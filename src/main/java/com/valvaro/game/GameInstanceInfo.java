/*
 * Holds session state that screens share: the item catalog loaded once from a JSON file, day-cycle
 * and rest flags, the energy lost during an action, a difficulty flag, and which tutorials have
 * been seen. The constructor parses the "weapons", "foods" and "consumables" sections, using the
 * bundle for localized text. Each item getter builds a new list from getCopy of every catalog
 * entry, so the stored catalog lists are never handed out. Tutorial flags start from saved
 * preferences under "My Preferences", and setTutorialBooleans marks one as seen in memory and, for
 * every type but REPORTFAILED, also writes it to preferences at once.
 */
package com.valvaro.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.valvaro.actordata.ConsumableData;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.utils.JsonTools;
import com.valvaro.utils.TutorialType;

import java.util.ArrayList;

public class GameInstanceInfo {


    boolean anotherDayCycle = false;
    boolean playerRested = false;

    int energyLostDuringAction = 0;

    ArrayList<WeaponData> weaponsData;
    ArrayList<FoodData> foodsData;
    ArrayList<ConsumableData> consumableData;
    ArrayList<ItemData> itemsData;

    TutorialBooleans tutorialBooleans;
    boolean difficultyRaiseThrown;

    public GameInstanceInfo(I18NBundle myBundle) {
        // Any of the three sections missing from the file makes json.get return null, and that
        // null is passed on to JsonTools.
        JsonValue json = new JsonReader().parse(Gdx.files.internal("FoodsAndWeaponsTest.json"));
        weaponsData = JsonTools.getWeapons(json.get("weapons"), myBundle);
        foodsData = JsonTools.getFoods(json.get("foods"), myBundle);
        consumableData = JsonTools.getConsumables(json.get("consumables"), myBundle);
        itemsData = JsonTools.combineIntoItemData(foodsData,weaponsData,consumableData);
        tutorialBooleans = new TutorialBooleans();
        difficultyRaiseThrown = false;
    }
    /**
     * Builds its list from the three copying getters rather than from itemsData: foods first, then
     * weapons, then consumables, with a new getCopy of each entry on every call.
     */
    public ArrayList<ItemData> getItemsData(){
        ArrayList<ItemData> items = new ArrayList<>();
        for(ItemData food: getFoodsData()){
            items.add(food);
        }
        for(ItemData weapon: getWeaponsData()){
            items.add(weapon);
        }
        for(ItemData consumables: getConsumablesData()){
            items.add(consumables);
        }
        return items;
    }
    /**
     * Keeps catalog order; only the returned list is new, and changes to it never reach
     * weaponsData.
     */
    public ArrayList<WeaponData> getWeaponsData(){
        ArrayList<WeaponData> weapons = new ArrayList<>();
        for (WeaponData weapon : weaponsData) {
            weapons.add(weapon.getCopy());
        }
        return weapons;
    }

    public ArrayList<ConsumableData> getConsumablesData(){
        ArrayList<ConsumableData> consumablesData = new ArrayList<>();
        for (ConsumableData consumable: consumableData) {
            consumablesData.add(consumable.getCopy());

        }
        return consumablesData;
    }

    public ArrayList<FoodData> getFoodsData(){
        ArrayList<FoodData> foods = new ArrayList<>();
        for (FoodData food : foodsData) {
            foods.add(food.getCopy());
        }
        return foods;
    }

    public boolean isAnotherDayCycle(){
        return anotherDayCycle;
    }
    public void setAnotherDayCycle(boolean anotherDayCycle){
        this.anotherDayCycle = anotherDayCycle;
    }

    public boolean isPlayerRested() {
        return playerRested;
    }

    public void setPlayerRested(boolean playerRested) {
        this.playerRested = playerRested;
    }

    public TutorialBooleans getTutorialBooleans() {
        return tutorialBooleans;
    }

    public boolean isDifficultyRaiseThrown() {
        return difficultyRaiseThrown;
    }

    public void setDifficultyRaiseThrown(boolean difficultyRaiseThrown) {
        this.difficultyRaiseThrown = difficultyRaiseThrown;
    }

    public int getEnergyLostDuringAction() {
        return energyLostDuringAction;
    }

    public void setEnergyLostDuringAction(int energyLostDuringAction) {
        this.energyLostDuringAction = energyLostDuringAction;
    }

    /**
     * A true flag marks a tutorial as done, matching ignoreTutorials, which sets them all true. A
     * key missing from preferences loads as false, so on a first run every tutorial counts as not
     * yet seen.
     */
    public class TutorialBooleans{

        public boolean cityScreenTutorial;
        public boolean skillScreenTutorial;
        public boolean selectionScreenTutorial;
        public boolean reportScreenTutorial;
        public boolean reportScreenFailedTutorial;
        public boolean woundedTutorial;
        public boolean gasTutorial;

        TutorialBooleans(){
            Preferences prefs = Gdx.app.getPreferences("My Preferences");
            cityScreenTutorial = prefs.getBoolean("cityScreenTutorial", false);
            skillScreenTutorial = prefs.getBoolean("skillScreenTutorial", false);
            selectionScreenTutorial = prefs.getBoolean("selectionScreenTutorial", false);
            reportScreenTutorial = prefs.getBoolean("reportScreenTutorial", false);
            reportScreenFailedTutorial = prefs.getBoolean("reportScreenFailedTutorial", false);
            woundedTutorial = prefs.getBoolean("woundedTutorial", false);
            gasTutorial = prefs.getBoolean("gasTutorial", false);
        }
        /**
         * Resets the flags in memory only; preferences keep their saved values, so the next
         * TutorialBooleans built reads the old ones again.
         */
        public void showTutorials(){
            cityScreenTutorial = false;
            skillScreenTutorial = false;
            selectionScreenTutorial = false;
            reportScreenTutorial = false;
            reportScreenFailedTutorial = false;
            woundedTutorial = false;
            gasTutorial = false;
        }

        /**
         * Also memory only: nothing is written to preferences, so a restart brings back the saved
         * state.
         */
        public void ignoreTutorials(){
            cityScreenTutorial = true;
            skillScreenTutorial = true;
            selectionScreenTutorial = true;
            reportScreenTutorial = true;
            reportScreenFailedTutorial = true;
            woundedTutorial = true;
            gasTutorial = true;
        }


    }

    /**
     * Each persisted case writes its own key and flushes immediately, so the flag survives a crash
     * or restart without a separate save step.
     */
    public void setTutorialBooleans(TutorialType type){
        Preferences prefs = Gdx.app.getPreferences("My Preferences");

        switch (type){
            case SKILL:
                tutorialBooleans.skillScreenTutorial = true;
                prefs.putBoolean("skillScreenTutorial", true);
                prefs.flush();
                break;
            case SELECTION:
                tutorialBooleans.selectionScreenTutorial = true;
                prefs.putBoolean("selectionScreenTutorial", true);
                prefs.flush();
                break;
            case REPORT:
                tutorialBooleans.reportScreenTutorial = true;
                prefs.putBoolean("reportScreenTutorial", true);
                prefs.flush();
                break;
            case REPORTFAILED:
                tutorialBooleans.reportScreenFailedTutorial = true;
                //Progress not stored in preferences.
                break;
            case CITY:
                tutorialBooleans.cityScreenTutorial = true;
                prefs.putBoolean("cityScreenTutorial", true);
                prefs.flush();
                break;
            case WOUNDED:
                tutorialBooleans.woundedTutorial = true;
                // Seeing the wounded tutorial also suppresses the city tutorial, but only
                // cityScreenTutorial in memory changes; its key is not written, so after a restart
                // the city flag comes back from its own saved value.
                tutorialBooleans.cityScreenTutorial = true;
                prefs.putBoolean("woundedTutorial", true);
                prefs.flush();
                break;
            case GAS:
                tutorialBooleans.gasTutorial = true;
                prefs.putBoolean("gasTutorial", true);
                prefs.flush();
                break;
        }
    }

}
