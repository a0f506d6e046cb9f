package com.valvaro.actordata;

import java.util.ArrayList;

/*
Class for handling the loot gained and lost in one run.
Gained id and lost id lists should include the id or names of the specific locations which have been gained or removed from the loot tables.
*/
public class GainedAndLostLoot {
    /**
     * The item lists and the id lists are separate, and nothing here keeps them in step.
     */
    ArrayList<ItemData> gainedLoot, lostLoot;
    ArrayList<String> gainedIds, lostIds;

    /**
     * All four lists are stored and returned by reference, so changes made through a getter change
     * this object.
     */
    public GainedAndLostLoot(ArrayList<ItemData> gained, ArrayList<ItemData> lost, ArrayList<String> gainedIds, ArrayList<String> lostIds) {
        gainedLoot = gained;
        lostLoot = lost;
        this.gainedIds = gainedIds;
        this.lostIds = lostIds;
    }

    public ArrayList<ItemData> getGainedLoot() {
        return gainedLoot;
    }

    public ArrayList<ItemData> getLostLoot() {
        return lostLoot;
    }

    public ArrayList<String> getGainedIds() {
        return gainedIds;
    }

    public void setGainedIds(ArrayList<String> gainedIds) {
        this.gainedIds = gainedIds;
    }

    public ArrayList<String> getLostIds() {
        return lostIds;
    }

    public void setLostIds(ArrayList<String> lostIds) {
        this.lostIds = lostIds;
    }
}
