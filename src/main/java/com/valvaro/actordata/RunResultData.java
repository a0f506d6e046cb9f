/*
 * Holds the outcome of one run after returning from it: the loot changes, the break point, the
 * roll, the health change, a failure flag and any added wounds. The loot getters read through to
 * the shared GainedAndLostLoot object rather than keeping their own lists.
 */
package com.valvaro.actordata;

import com.badlogic.gdx.utils.Array;
import com.valvaro.statuseffect.StatusEffect;

import java.util.ArrayList;

/*
Container class for information of run results after returning from a run
* */
public class RunResultData {
    GainedAndLostLoot loot;
    int breakPoint, roll, healthChange;
    boolean playerFailedTheRun;
    Array<StatusEffect> addedWounds;

    public RunResultData(GainedAndLostLoot loot, int breakPoint, int roll, int healthChange, boolean playerFailedTheRun, Array<StatusEffect> addedWounds) {
        this.loot = loot;
        this.breakPoint = breakPoint;
        this.roll = roll;
        this.healthChange = healthChange;
        this.playerFailedTheRun = playerFailedTheRun;
        this.addedWounds = addedWounds;
    }

    public int getHealthChange() {
        return healthChange;
    }

    public ArrayList<ItemData> getLoot() {
        return loot.getGainedLoot();
    }

    public ArrayList<ItemData> getLostLoot() {
        return loot.getLostLoot();
    }

    /**
     * Inverts the stored failure flag, so a run counts as successful whenever playerFailedTheRun
     * is false.
     */
    public boolean getRunSuccesful() {
        return !playerFailedTheRun;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public int getRoll() {
        return roll;
    }

    public Array<StatusEffect> getAddedWounds() {
        return addedWounds;
    }

    /**
     * Returns the loot object's gained id list, which that class describes as the ids or names of
     * locations added to the loot tables.
     */
    public ArrayList<String> getAddedLootBuildings() {
        return loot.getGainedIds();
    }

    public ArrayList<String> getLostLootBuildings() {
        return loot.getLostIds();
    }
}
