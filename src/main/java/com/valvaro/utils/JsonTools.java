/*
 * Turns libGDX JSON arrays into lists of weapon, food, consumable and loot chart data, looking up
 * display names in an I18NBundle. It also saves and restores player data, statistics, held items
 * and status effects under fixed keys in the "My Preferences" store. Each save serializes with
 * Json in plain JSON output and then flushes. Each restore reads the matching key back, so key and
 * field names must agree on both sides. The item, player and effect readers pass null as the
 * default, so they expect a save to exist already.
 */
package com.valvaro.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;
import com.valvaro.actordata.ConsumableData;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.FoodDataWithEffect;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.LootChartData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.game.PlayerData;
import com.valvaro.game.PlayerStatistics;
import com.valvaro.statuseffect.EnergyEffect;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;

import java.util.ArrayList;

public class JsonTools {

    /**
     * Each array entry needs name, damage and scrap fields, and libGDX throws when a named field
     * is missing. The raw name is kept as the id and is also used as the bundle key for the
     * displayed name.
     */
    public static ArrayList<WeaponData> getWeapons(JsonValue json, I18NBundle myBundle)
    {
        ArrayList<WeaponData> weapons = new ArrayList<WeaponData>();

        for(JsonValue weaponJson : json.iterator())
        {
            WeaponData newWeapon = new WeaponData(weaponJson.getString("name"), getRightName(weaponJson.getString("name"), myBundle) ,weaponJson.getInt("damage") ,weaponJson.getInt("scrap"));

            weapons.add(newWeapon);
        }
        return weapons;
    }

    /**
     * The name itself is the bundle key, so bundle keys must match the JSON names exactly.
     */
    public static String getRightName(String name, I18NBundle myBundle)
    {
        return myBundle.get(name);
    }

    public static ArrayList<FoodData> getFoods(JsonValue json, I18NBundle myBundle)
    {
        ArrayList<FoodData> foods = new ArrayList<FoodData>();

        for(JsonValue foodJson : json.iterator())
        {
            // Any statusType other than None, in any letter case, takes the effect branch. Only
            // that branch reads cookable, statusLevel and statusDuration.
            if(!foodJson.getString("statusType").equalsIgnoreCase("None"))
            {
                    // The description passed on is the name plus Description, for example apple
                    // gives appleDescription. It is not looked up in the bundle here.
                    FoodDataWithEffect newFood = new FoodDataWithEffect(foodJson.getString("name"),
                            getRightName(foodJson.getString("name"), myBundle) ,foodJson.getString("type"),
                            foodJson.getInt("energy"), foodJson.getInt("hp"),
                            createEffect(foodJson.getString("statusType"), foodJson.getInt("statusLevel"), foodJson.getInt("statusDuration"), foodJson.getString("name") + "Description"),
                            foodJson.getBoolean("cookable"), foodJson.getBoolean("drink"));
                    foods.add(newFood);
            }
            else {
                FoodData newFood = new FoodData(foodJson.getString("name"), getRightName(foodJson.getString("name"), myBundle), foodJson.getString("type"), foodJson.getInt("energy"), foodJson.getInt("hp"), foodJson.getBoolean("drink"));
                foods.add(newFood);
            }
        }
        return foods;
    }

    /**
     * Matches Health or Energy regardless of case. Any other type, such as Poison, returns null,
     * and getFoods then stores that null as the food's effect.
     */
    public static StatusEffect createEffect(String type, int level, int duration, String description)
    {
        return type.equalsIgnoreCase("Health") ? new HealthEffect(level, duration, description) :
                type.equalsIgnoreCase("Energy") ? new EnergyEffect(level, duration, description) :
                        null;
    }

    /**
     * Keeps the order foods, then weapons, then consumables, and adds the same objects it was
     * given.
     */
    public static ArrayList<ItemData> combineIntoItemData(ArrayList<FoodData> foodsData,
                                                          ArrayList<WeaponData> weaponsData,
                                                          ArrayList<ConsumableData> consumableData)
    {
        ArrayList<ItemData> itemsData = new ArrayList<ItemData>();

        for(FoodData foodData : foodsData)
        {
            itemsData.add(foodData);
        }

        for(WeaponData weaponData : weaponsData)
        {
            itemsData.add(weaponData);
        }

        for(ConsumableData consumablesData : consumableData)
        {
            itemsData.add(consumablesData);
        }

        return itemsData;
    }

    /**
     * Each entry needs name and rarity fields.
     */
    public static ArrayList<LootChartData> getBuildingLootChart(JsonValue json)
    {
        ArrayList<LootChartData> chartData = new ArrayList<LootChartData>();

        for(JsonValue itemJson : json.iterator())
        {
            LootChartData data = new LootChartData(itemJson.getString("name"), itemJson.getInt("rarity"));
            chartData.add(data);
        }

        return chartData;
    }

    /**
     * The restore side reads day, difficultyStep, health, energy, strength, speed, intelligence,
     * car, scrap, gas and heldWeaponName, so the serialized fields of PlayerData must carry these
     * names. This method also sets the gameHasASave flag and prints the data pretty-printed to
     * standard output.
     */
    public static void saveGameUsingData(PlayerData data)
    {
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String playerSaveData = json.toJson(data);

        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        prefs.putString("saveData", playerSaveData);
        prefs.putBoolean("gameHasASave", true);
        // Nothing is written to storage until flush.
        prefs.flush();
        System.out.println(json.prettyPrint(data));
    }


    /**
     * Stores the four counters as separate integer keys rather than as JSON.
     */
    public static void saveGameUsingStatistics(PlayerStatistics data)
    {
        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        prefs.putInteger("foodsEaten", data.getFoodsEaten());
        prefs.putInteger("drinksDrunk", data.getDrinksDrunk());
        prefs.putInteger("medicineUsed", data.getMedicineUsed());
        prefs.putInteger("housesSearched", data.getHousesSearched());
        prefs.flush();
    }

    /**
     * Each counter defaults to 0 when absent, so before any statistics save this returns all
     * zeros.
     */
    public static PlayerStatistics parseSaveDataToPlayerStatistics()
    {
        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        return new PlayerStatistics(
                        prefs.getInteger("foodsEaten", 0),
                        prefs.getInteger("drinksDrunk", 0),
                        prefs.getInteger("medicineUsed", 0),
                        prefs.getInteger("housesSearched", 0));
    }

    public static PlayerData parseSaveDataToPlayerData()
    {
        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        JsonValue json = new JsonReader().parse(prefs.getString("saveData", null));

        PlayerData playerData = new PlayerData(
                json.getInt("day"),
                json.getInt("difficultyStep"),
                json.getInt("health"),
                json.getInt("energy"),
                json.getInt("strength"),
                json.getInt("speed"),
                json.getInt("intelligence"),
                json.getInt("car"),
                json.getInt("scrap"),
                json.getInt("gas")
        );
        playerData.setHeldWeaponName(json.getString("heldWeaponName"));

        return playerData;
    }

    public static void saveItemDataArray(ArrayList<ItemData> itemsData)
    {
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String itemDataString = json.toJson(itemsData);

        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        prefs.putString("itemSaveData", itemDataString);
        prefs.flush();
        Gdx.app.log("JSONHANDLING", "Items saved");
    }

    /**
     * Rebuilds the inventory from the master list. Each saved entry takes the first master item
     * whose idName matches, ignoring case, sets the amount on that shared object and adds it.
     * Saved entries with no match are dropped. Two saved entries with the same id add the same
     * object twice, holding the later amount.
     */
    public static ArrayList<ItemData> parseSavedItemData(ArrayList<ItemData> itemDatas)
    {
        ArrayList<ItemData> playerItems = new ArrayList<ItemData>();

        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        JsonValue json = new JsonReader().parse(prefs.getString("itemSaveData", null));

        for(JsonValue jsonValue : json.iterator())
        {
            for(ItemData item : itemDatas)
            {
                if(jsonValue.getString("idName").equalsIgnoreCase(item.getIdName()))
                {
                    item.setAmount(jsonValue.getInt("amount"));
                    playerItems.add(item);
                break;
                }
            }
        }

        return playerItems;
    }

    /**
     * The restoring method matches on the fully qualified class name written with each element, so
     * entries for a renamed or moved effect class would be skipped on restore.
     */
    public static void saveStatusEffectArray(ArrayList<StatusEffect> statusEffects)
    {
        Json json = new Json();
        json.setOutputType(JsonWriter.OutputType.json);
        String statusEffectString = json.toJson(statusEffects);

        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        prefs.putString("statusSaveData", statusEffectString);
        prefs.flush();

    }

    /**
     * Entries of any other class are skipped. Restored effects come back unprimed, so each waits
     * one more takeEffect call. Their names are recomputed from the level.
     */
    public static ArrayList<StatusEffect> parseSavedStatusEffects()
    {
        ArrayList<StatusEffect> statusEffects = new ArrayList<StatusEffect>();

        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        JsonValue json = new JsonReader().parse(prefs.getString("statusSaveData", null));

        for(JsonValue jsonValue : json.iterator())
        {
            if(jsonValue.getString("class").equalsIgnoreCase("com.valvaro.statuseffect.EnergyEffect"))
            {
                EnergyEffect energyEffect = new EnergyEffect(jsonValue.getInt("level"),
                        jsonValue.getInt("durationLeft"),
                        jsonValue.getString("statusDescription"));
                statusEffects.add(energyEffect);
            }
            else if(jsonValue.getString("class").equalsIgnoreCase("com.valvaro.statuseffect.HealthEffect"))
            {
                HealthEffect healthEffect = new HealthEffect(jsonValue.getInt("level"),
                        jsonValue.getInt("durationLeft"),
                        jsonValue.getString("statusDescription"));
                statusEffects.add(healthEffect);
            }
        }

        return statusEffects;
    }

    /**
     * Unlike the name, the description field is used exactly as read, with no bundle lookup.
     */
    public static ArrayList<ConsumableData> getConsumables(JsonValue json, I18NBundle myBundle)
    {
        ArrayList<ConsumableData> consumables = new ArrayList<ConsumableData>();

        for(JsonValue consumableJson : json.iterator())
        {
            ConsumableData newConsumable = new ConsumableData(consumableJson.getString("name"), getRightName(consumableJson.getString("name"), myBundle) ,consumableJson.getString("description"));

            consumables.add(newConsumable);
        }

        return consumables;
    }
}
