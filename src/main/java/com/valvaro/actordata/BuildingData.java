package com.valvaro.actordata;

import java.util.ArrayList;

/*
Contains information of a building. The name, amount of chairs and collectibles acquired for defending that building.
* */
public class BuildingData extends ItemData{
    ArrayList<ItemData> collectables;
    int chairAmount;

    public BuildingData(String name,  int chairAmount, ArrayList<ItemData> collectables) {
        // The building name is passed as both the name and the id, so a building is identified by
        // its name.
        super(name,  name);
        // The list is kept by reference, not copied, so later changes made by the caller show up
        // here.
        this.collectables = collectables;
        this.chairAmount = chairAmount;
    }

    public void setCollectables(ArrayList<ItemData> collectables){
        this.collectables = collectables;
    }

    public ArrayList<ItemData> getCollectables() {
        return collectables;
    }

    public int getChairAmount() {
        return chairAmount;
    }
}
