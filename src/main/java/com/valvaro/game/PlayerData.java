/*
 * Plain data record for the player's saved state: day, difficulty step, the two vital values, the
 * three skills, car level, scrap, gas and the held weapon's id. The constructor takes every
 * numeric field. The weapon id is set apart through its setter, and the fields are package-private
 * so code in the same package can read them directly.
 */
package com.valvaro.game;

/**
 * The player's values as they are saved. JsonTools writes every field by its name and reads them
 * back by the same names, so there is no no-argument constructor: Json then writes heldWeaponName
 * also when it is null.
 */
public class PlayerData {
    int day;
    int difficultyStep;
    int health;
    int energy;
    int strength;
    int speed;
    int intelligence;
    int car;
    int scrap;
    int gas;
    /**
     * No constructor sets this field, so it stays null until setHeldWeaponName is called. The save
     * test expects the key to be written and read back as null when no weapon is held.
     */
    String heldWeaponName;

    /**
     * The argument order is day, difficultyStep, health, energy, strength, speed, intelligence,
     * car, scrap, gas, and callers must keep to it because all ten are ints.
     */
    public PlayerData(int day, int difficultyStep, int health, int energy, int strength, int speed,
                      int intelligence, int car, int scrap, int gas) {
        this.day = day;
        this.difficultyStep = difficultyStep;
        this.health = health;
        this.energy = energy;
        this.strength = strength;
        this.speed = speed;
        this.intelligence = intelligence;
        this.car = car;
        this.scrap = scrap;
        this.gas = gas;
    }

    public int getDay() {
        return day;
    }

    public int getHealth() {
        return health;
    }

    public int getEnergy() {
        return energy;
    }

    public int getStrength() {
        return strength;
    }

    public int getSpeed() {
        return speed;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getCar() {
        return car;
    }

    public int getScrap() {
        return scrap;
    }

    public int getGas() {
        return gas;
    }

    public void setHeldWeaponName(String heldWeaponName) {
        this.heldWeaponName = heldWeaponName;
    }
}
