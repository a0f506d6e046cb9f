/*
 * Pairs an item id with an integer rarity for one row of a loot chart. The loot generator sums
 * these rarities against a budget when it picks items.
 */
package com.valvaro.actordata;

/*
One row of a building's loot chart: an item id and how rare it is.
* */
public class LootChartData {
    String name;
    int rarity;

    public LootChartData(String name, int rarity) {
        this.name = name;
        this.rarity = rarity;
    }

    public String getName() {
        return name;
    }

    public int getRarity() {
        return rarity;
    }
}
