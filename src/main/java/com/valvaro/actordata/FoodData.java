package com.valvaro.actordata;

/*
Contains information of a certain chairfood and how much hp and energy is acquired from consumption. Also includes food type.
* */
public class FoodData extends ItemData {
    String type;
    int energy;
    int hp;
    boolean drink;

    /**
     * Arguments take the id first, then the display name. ItemData takes them in the other order.
     */
    public FoodData(String idName, String name, String type, int energy, int hp, boolean drink){
        super(name, idName);
        this.type = type;
        this.energy = energy;
        this.hp = hp;
        this.drink = drink;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getHp() {
        return hp;
    }

    public void setHp(int hp) {
        this.hp = hp;
    }

    public boolean getDrink() {
        return drink;
    }

    /**
     * Returns a new object with the same values, so setEnergy or setHp on the copy leaves this one
     * unchanged.
     */
    public FoodData getCopy() {
        return new FoodData(idName, name, type, energy, hp, drink);
    }

    public String getType() {
        return type;
    }
}
