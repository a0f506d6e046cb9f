/*
 * Generates the loot of one building. The constructor parses HouseLootChart.json once;
 * generateItemList takes the building's chart entry by name, lets pickItems draw chart entries
 * against a budget of intelligence + 5, and turns each drawn entry into the matching ItemData
 * records of the GameInstanceInfo.
 */
package com.valvaro.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.LootChartData;
import com.valvaro.game.GameInstanceInfo;
import com.valvaro.utils.JsonTools;

import java.util.ArrayList;

public class BuildingItemGenerator {
    GameInstanceInfo gameInstanceInfo;
    JsonValue json;
    public  BuildingItemGenerator (GameInstanceInfo gameInstanceInfo){
        this.gameInstanceInfo=gameInstanceInfo;
        json=new JsonReader().parse(Gdx.files.internal("HouseLootChart.json"));
    }

    public ArrayList<ItemData> generateItemList(String name, int intelligence){

        ArrayList<LootChartData> itemsChartData=JsonTools.getBuildingLootChart(json.get(name));
        itemsChartData=pickItems(itemsChartData,intelligence);

        ArrayList<ItemData> buildingLoot=new ArrayList<>();


        for (LootChartData lootChartItem:
             itemsChartData) {
            for (ItemData itemData:
                 gameInstanceInfo.getItemsData()) {
                // Matches ignore case; an entry drawn twice adds its items twice, and an entry
                // with no match adds nothing.
                if (itemData.getIdName().equalsIgnoreCase(lootChartItem.getName())){
                    buildingLoot.add(itemData);
                }
            }

        }

        return buildingLoot;
    }//generateItemList









    /**
     * A normal pick allows exactly one further draw, and a pick by rarity roll ends the loop at
     * once; draws that add nothing just repeat.
     */
    public ArrayList<LootChartData> pickItems(ArrayList<LootChartData> lootList, int intelligence){

        ArrayList<LootChartData> pickedItems=new ArrayList<LootChartData>();
        int playerSearchValue =intelligence+5;

        int currentSearchValue =0;

        boolean continueCounting=true;
        boolean oneMoreRound=false;

        while (continueCounting) {
            //First random a place on array based on the size of the array
            // (get lenght of the array)
            int randomItemIndex= Math.round(MathUtils.random(0, lootList.size()-1));

            int randomPercentile=MathUtils.random(1,100);

            if (oneMoreRound){
                continueCounting=false;
            }


            //Playersearchvalue  bigger than currentsearchvalue + rarity of the item, then add item on list
            if (lootList.get(randomItemIndex).getRarity()<=playerSearchValue-currentSearchValue){
                pickedItems.add(lootList.get(randomItemIndex));

                System.out.println("Item added vanilla: "+lootList.get(randomItemIndex).getName());
                currentSearchValue+=lootList.get(randomItemIndex).getRarity();

                oneMoreRound=true;

            }
            // Item too rare: roll against the squared overshoot of its rarity
            else if(Math.pow(lootList.get(randomItemIndex).getRarity()-playerSearchValue+currentSearchValue,2)<randomPercentile){
                System.out.println("Rarity roll percentile: "+Math.pow(lootList.get(randomItemIndex).getRarity()-playerSearchValue+currentSearchValue,2)+" Roll= "+randomPercentile);
                pickedItems.add(lootList.get(randomItemIndex));

                System.out.println("Item added after rarityRoll: "+lootList.get(randomItemIndex).getName());
                currentSearchValue+=-lootList.get(randomItemIndex).getRarity();
                continueCounting=false;
            }

        } //End while (continueCounting)

        return pickedItems;
    }
}//class
