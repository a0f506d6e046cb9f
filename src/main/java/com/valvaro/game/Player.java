/*
 * Models the player in a run: day and difficulty step, energy and health, three skills, gas, scrap
 * and car, an inventory, statistics, status effects and a held weapon. A Player starts either with
 * new-game values, with explicit numbers, or from saved PlayerData plus lists. getPlayerData turns
 * the scalar state back into PlayerData and stores the held weapon by id name only. Run results,
 * items and medicines come in through addRunResult, addItem and checkMedicineUse, while setHealth
 * and setEnergy keep both values from 0 to 100, with energy below zero spilling over as lost
 * health. executeStatusEffects applies the effects and removeExpiredEffects later drops them.
 */
package com.valvaro.game;

import com.badlogic.gdx.Gdx;
import com.valvaro.actordata.ConsumableData;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.FoodDataWithEffect;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.RunResultData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.statuseffect.EnergyEffect;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;

import java.util.ArrayList;

public class Player {
    int day;
    int difficultyStep;
    int energy;
    int health;
    int strength;
    int speed;
    int intelligence;
    int gas;
    int scrap;
    int car;
    /**
     * Each ItemData entry carries its own count; addItem raises that count for a repeated name
     * instead of adding a second entry.
     */
    ArrayList<ItemData> items;
    public PlayerStatistics statistics;
    ArrayList<StatusEffect> effects;
    /**
     * May be null. It is held apart from items, so the same weapon can also sit in the inventory,
     * which weaponDuplicatesInInventory checks.
     */
    WeaponData heldWeapon;

    /**
     * New-game values, with no items, no effects and no held weapon.
     */
    public Player(){
        day = 1;
        difficultyStep = 1;
        energy = 100;
        health = 100;
        strength = 1;
        speed = 1;
        intelligence = 1;
        gas = 0;
        scrap = 0;
        car = 1;
        items = new ArrayList<>();
        effects = new ArrayList<>();
        statistics = new PlayerStatistics();
    }

    /**
     * Scalars come from pd; the effect list, item list and statistics are kept as the given
     * objects. The held weapon is the first entry in weapons whose id name equals pd's stored name
     * ignoring case, and it stays null when no name is stored or nothing matches.
     */
    public Player(PlayerData pd, ArrayList<StatusEffect> statusEffects, ArrayList<ItemData> items, ArrayList<WeaponData> weapons, PlayerStatistics statistics){
        addPlayerData(pd);
        this.effects = statusEffects;
        this.items = items;
        this.statistics = statistics;
        if(pd.heldWeaponName!=null) {
            for (WeaponData weapon : weapons) {
                if (pd.heldWeaponName.equalsIgnoreCase(weapon.getIdName())) {
                    heldWeapon = weapon;
                    break;
                }
            }
        }
    }


    /**
     * Values are stored as given, without the clamping that setHealth and setEnergy apply, and the
     * lists start empty. The parameters put car before scrap and gas, unlike the field order.
     */
    public Player(int day, int step, int energy, int health,int strength, int speed, int intelligence, int car,
                  int scrap, int gas) {
        this.day = day;
        difficultyStep = step;
        this.energy = energy;
        this.health = health;
        this.strength = strength;
        this.speed = speed;
        this.intelligence = intelligence;
        this.scrap = scrap;
        this.gas = gas;
        this.car = car;
        items = new ArrayList<>();
        effects = new ArrayList<>();
        statistics = new PlayerStatistics();


    }
    /**
     * Loot goes through addItem, so fuel turns into gas and repeated names stack. Health then
     * changes through the clamping setter, and each wound is appended as a status effect.
     */
    public void addRunResult(RunResultData result){
        ArrayList<ItemData> gainedItems = result.getLoot();
        for(ItemData gainedItem : gainedItems){
            addItem(gainedItem);
        }
        changeHealth(result.getHealthChange());
        for(StatusEffect wound: result.getAddedWounds()){
            System.out.println("PLAYER: Wound added!");
            System.out.println("PLAYER: Wounds specs " + wound.getLevel() + " / " + wound.getDurationLeft());
            addStatusEffect(wound);
        }


    }
    /**
     * Scalars pass through the setters, so energy and health are clamped, while car is assigned
     * directly; held weapon, items, effects and statistics are left untouched.
     */
    public void addPlayerData(PlayerData pd){
        setDay(pd.getDay());
        setDifficultyStep(pd.difficultyStep);
        setEnergy(pd.getEnergy());
        setHealth(pd.getHealth());
        setIntelligence(pd.getIntelligence());
        setSpeed(pd.getSpeed());
        setStrength(pd.getStrength());
        car = pd.getCar();
        setScrap(pd.getScrap());
        setGas(pd.getGas());
    }
    /**
     * PlayerData's constructor takes health before energy. Items, effects and statistics are not
     * part of this snapshot.
     */
    public PlayerData getPlayerData(){
        PlayerData pd = new PlayerData(day, difficultyStep, health, energy, strength, speed, intelligence, car, scrap, gas);
        if(heldWeapon!=null) {
            pd.setHeldWeaponName(heldWeapon.getIdName());
        }
        return pd;
    }

    public void setItems(ArrayList<ItemData> items){
        this.items = items;
    }


    /**
     * Clamped through setHealth: health 30 with change -50 gives 0, and health 90 with change +20
     * gives 100.
     */
    public void changeHealth(int change){
        setHealth(health+change);
    }
    /**
     * Goes through setEnergy, so dropping below zero also costs health.
     */
    public void changeEnergy(int change){
        setEnergy(energy+change);
    }

    public int getEnergy() {
        return energy;
    }

    /**
     * Values from 0 to 100 are kept as they are. Below zero, the shortfall is taken from health
     * and energy becomes 0: setEnergy(-15) calls changeHealth(-15), so health 60 becomes 45. Above
     * 100, energy is capped at 100 with no other effect.
     */
    public void setEnergy(int energy) {
        if(energy >= 0 && energy <=100){
            this.energy = energy;
        }
        else if(energy<0){
            changeHealth(energy);
            this.energy=0;
        }
        else if(energy>100){
            this.energy=100;
        }
    }

    public int getHealth() {
        return health;
    }

    /**
     * Zero and below become 0, and anything over 100 becomes 100.
     */
    public void setHealth(int health) {
        if(health > 0 && health <= 100){
            this.health = health;
        }
        else if(health<=0){
            this.health= 0;
        }
        else if(health>100){
            this.health= 100;
        }
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public ArrayList<ItemData> getItems() {
        return items;
    }

    public int getDifficultyStep() {
        return difficultyStep;
    }

    public void setDifficultyStep(int difficultyStep) {
        this.difficultyStep = difficultyStep;
    }
    /**
     * getWeapons, getFoods and getMisc each return a new list filtered by runtime type, in
     * inventory order, holding the same item objects as the inventory.
     */
    public ArrayList<ItemData> getWeapons() {
        ArrayList<ItemData> weapons = new ArrayList<>();
        for(ItemData item: items) {
            if(item instanceof  WeaponData) {
                weapons.add(item);
            }
        }
        return weapons;
    }
    public ArrayList<ItemData> getFoods() {
        ArrayList<ItemData> foods = new ArrayList<>();
        for(ItemData item: items) {
            if(item instanceof FoodData) {
                foods.add(item);
            }
        }
        return foods;
    }
    public ArrayList<ItemData> getMisc() {
        ArrayList<ItemData> misc = new ArrayList<>();
        for(ItemData item: items) {
            if(item instanceof ConsumableData) {
                misc.add(item);
            }
        }
        return misc;
    }
    /**
     * Only items that are FoodDataWithEffect and report getCookable true are returned.
     */
    public ArrayList<ItemData> getCookableFoods(){
        ArrayList<ItemData> foods = new ArrayList<>();
        for(ItemData item: items){
            if (item instanceof FoodDataWithEffect) {
                if (((FoodDataWithEffect)item).getCookable()) {
                    foods.add(item);
                }
            }
        }
        return foods;
    }

    /**
     * The given list object itself becomes the inventory, so later addItem calls change that list.
     */
    public void replaceItems(ArrayList<ItemData> itemsData){
        items = itemsData;
    }
    /**
     * A consumable with id "fuel" (any case) never enters the inventory; it adds
     * StaticValues.fuelPerCanister to gas instead. Other items are merged by exact display
     * name: only the first entry with that name is counted up. Otherwise the object itself is
     * appended. Items of any other type are ignored.
     */
    public void addItem(ItemData item){
        if (item instanceof ConsumableData) {
            if (item.getIdName().equalsIgnoreCase("fuel")) {
                setGas(getGas() + StaticValues.fuelPerCanister);
            } else {
                boolean foundInInventory = false;
                for ( ItemData inventoryItem : items) {

                    // The flag stops counting after the first match, so at most one entry's count
                    // grows even if several share the name.
                    if (item.getName().equals(inventoryItem.getName()) && !foundInInventory) {
                        inventoryItem.addCount();
                        foundInInventory = true;
                        Gdx.app.log("TEST", "count to existing item");

                    }
                }
                // With no entry of that name, the passed object itself becomes the inventory
                // entry, so counts added to it later also show on the caller's reference.
                if (!foundInInventory) {
                    items.add(item);
                    Gdx.app.log("TEST", "added new item");
                }
            }
        } else if (item instanceof FoodData || item instanceof WeaponData) {
            // Food and weapons follow the same merge-by-display-name rule as non-fuel consumables,
            // with no fuel special case.
            boolean foundInInventory = false;
            for ( ItemData inventoryItem : items) {

                if (item.getName().equals(inventoryItem.getName()) && !foundInInventory) {
                    inventoryItem.addCount();
                    foundInInventory = true;
                    Gdx.app.log("TEST", "count to existing item");

                }
            }
            if (!foundInInventory) {
                items.add(item);
                Gdx.app.log("TEST", "added new item");
            }
        }
    }

    /**
     * True when any inventory entry has the held weapon's display name. A held weapon must be set
     * first, since its name is read on every iteration.
     */
    public boolean weaponDuplicatesInInventory() {
        boolean found = false;
        for (ItemData item: items) {
            if(heldWeapon.getName().equals(item.getName())) {
                found = true;
                break;
            }
        }
        return found;
    }
    public WeaponData getHeldWeapon() {
        return heldWeapon;
    }

    public void setHeldWeapon(WeaponData heldWeapon) {
        this.heldWeapon = heldWeapon;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Applies each effect once to this player, in the order they were added; a null list does
     * nothing.
     */
    public void executeStatusEffects(){

        if (effects != null) {
            for (StatusEffect effect : effects) {
                effect.takeEffect(this);
            }
        }
    }
    public void removeExpiredEffects(){
        int length = effects.size();
        // Walks backwards so that removing by index does not shift entries still waiting to be
        // checked.
        for (int i = length-1; i >= 0; i--) {
            if (effects.get(i).getDurationLeft() <=0) {
                effects.remove(i);
            }
        }
    }
    public void addStatusEffect(StatusEffect e){effects.add(e);}

    public ArrayList<StatusEffect> getStatusEffects(){return effects;}
    /**
     * Sums the levels of every HealthEffect and keeps the longest remaining duration: levels -2
     * and -3 with durations 1 and 4 give level -5 for 4. With no health effects the result has
     * level 0 and duration 0.
     */
    public HealthEffect getCombinedHealthEffect(){

        int effect = 0;
        int duration = 0;
        for(StatusEffect status: effects){
            if(status instanceof HealthEffect){
                effect += status.getLevel();
                if (status.getDurationLeft()> duration){
                    duration = status.getDurationLeft();
                }
            }

        }


        return new HealthEffect(effect,duration,true);
    }
    /**
     * Combines EnergyEffect entries the same way: levels are summed and the longest duration is
     * kept.
     */
    public EnergyEffect getCombinedEnergyEffect(){

        int effect = 0;
        int duration = 0;
        for(StatusEffect status: effects){
            if(status instanceof EnergyEffect){
                effect += status.getLevel();
                if (status.getDurationLeft()> duration){
                    duration = status.getDurationLeft();
                }
            }

        }


        return new EnergyEffect(effect,duration,true);
    }

    /**
     * Returns whether the medicine did anything. Only the id names Pills, Medicine, Plaster and
     * Bandage, in any case, have an effect, and only while the matching combined effect changes
     * its value below zero. Pills and Plaster call reduceTime once on each harmful effect that has
     * time left and raise its level by 1. Medicine and Bandage set each harmful effect's time to
     * 0, so the next removeExpiredEffects drops it.
     */
    public boolean checkMedicineUse(ConsumableData medicineData) {
        boolean usedMedicine = false;
        if (medicineData.getIdName().equalsIgnoreCase("Pills")) {
            if (getCombinedEnergyEffect().getEnergyChange() < 0) {
                usedMedicine = true;
                for (StatusEffect status : getStatusEffects()) {
                    if (status instanceof EnergyEffect) {
                        if(((EnergyEffect) status).getEnergyChange() < 0){
                            if(status.getDurationLeft()>0) {
                                status.reduceTime();
                            }
                            status.setLevel(status.getLevel() + 1);
                        }
                    }
                }
            }
        } else if (medicineData.getIdName().equalsIgnoreCase("Medicine")) {
            if (getCombinedEnergyEffect().getEnergyChange() < 0) {
                usedMedicine = true;
                for (StatusEffect status : getStatusEffects()) {
                    if (status instanceof EnergyEffect) {
                        if(((EnergyEffect) status).getEnergyChange() < 0){
                            status.setTime(0);
                        }
                    }
                }
            }
        } else if (medicineData.getIdName().equalsIgnoreCase("Plaster")) {
            if (getCombinedHealthEffect().getHealthChange() < 0) {
                usedMedicine = true;
                for (StatusEffect status : getStatusEffects()) {
                    if (status instanceof HealthEffect) {
                        if(((HealthEffect) status).getHealthChange() < 0) {
                            if(status.getDurationLeft()>0) {
                                status.reduceTime();
                            }
                            status.setLevel(status.getLevel() + 1);
                        }
                    }
                }
            }
        } else if (medicineData.getIdName().equalsIgnoreCase("Bandage")) {
            if (getCombinedHealthEffect().getHealthChange() < 0) {
                usedMedicine = true;
                for (StatusEffect status : getStatusEffects()) {
                    if (status instanceof HealthEffect) {
                        if(((HealthEffect) status).getHealthChange() < 0) {
                            status.setTime(0);
                        }
                    }
                }
            }
        }
        return usedMedicine;
    }
    /**
     * No lower bound: gas 0 becomes -1.
     */
    public void useGas(){
        gas--;
    }

    /**
     * s is added as given, so a negative s lowers scrap with no floor.
     */
    public void addScrap(int s){
        scrap+=s;
    }

    public int getScrap(){return scrap;}
    public void setScrap(int amount){this.scrap= amount;}
    public int getGas(){return gas;}
    public void setGas(int amount){this.gas=amount;}
    public int getCar(){return car;}
    public void setCar(int amount){this.car=amount;}
}
