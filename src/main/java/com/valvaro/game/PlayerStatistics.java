/*
 * Counts foods eaten, drinks drunk, medicine used and houses searched for one player, starting at
 * zero or restored from saved numbers. Each increase method adds exactly one per call, but the
 * public fields can also be written directly.
 */
package com.valvaro.game;

public class PlayerStatistics {

    public int foodsEaten;
    public int drinksDrunk;
    public int medicineUsed;
    public int housesSearched;

    public PlayerStatistics(){
        foodsEaten = 0;
        drinksDrunk = 0;
        medicineUsed = 0;
        housesSearched = 0;
    }

    /**
     * Restores saved counters; the argument order matches the field order.
     */
    public PlayerStatistics(int foodsEaten, int drinksDrunk, int medicineUsed, int housesSearched) {
        this.foodsEaten = foodsEaten;
        this.drinksDrunk = drinksDrunk;
        this.medicineUsed = medicineUsed;
        this.housesSearched = housesSearched;
    }

    public int getFoodsEaten() {
        return foodsEaten;
    }

    public void increaseFoodsEaten() {
        this.foodsEaten ++;
    }

    public int getDrinksDrunk() {
        return drinksDrunk;
    }

    public void increaseDrinksDrunk() {
        this.drinksDrunk ++;
    }

    public int getMedicineUsed() {
        return medicineUsed;
    }

    public void increaseMedicineUsed() {
        this.medicineUsed ++;
    }

    public int getHousesSearched() {
        return housesSearched;
    }

    public void increaseHousesSearched() {
        this.housesSearched++;
    }

}
