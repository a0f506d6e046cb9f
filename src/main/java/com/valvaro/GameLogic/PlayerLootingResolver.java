/*
 * Resolves one looting run over the selected buildings. getRunResult totals their chairs, flattens
 * their items into a loot list with a parallel list of owning building ids, and compares a 1-100
 * roll with a failure chance built from chairs, player power and building count. A failed run
 * costs health, adds one wound and may lose each item, while a successful run keeps everything.
 * The outcome is packed into a RunResultData.
 */
package com.valvaro.GameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.valvaro.actordata.BuildingData;
import com.valvaro.actordata.GainedAndLostLoot;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.RunResultData;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;

import java.util.ArrayList;

public class PlayerLootingResolver {


    public static RunResultData getRunResult(ArrayList<BuildingData> selectedBuildings, Player player){
        int chairAmount=getChairAmount(selectedBuildings);
        int amountOfBuilding=selectedBuildings.size();
        ArrayList<ItemData> lootList=getLootList(selectedBuildings);
        // iDList holds one building id per item, in the same order as lootList, which lootResolved
        // relies on.
        ArrayList<String> iDList=getLootIDs(selectedBuildings);

        float failureChance=getFailureChance(chairAmount,getPlayerPower(player),amountOfBuilding);



        float randomNumber=MathUtils.random(1,100);
        boolean playerFailedTheRun=getPlayerFailure(failureChance,randomNumber);
        Array <StatusEffect> wounds=new Array<>();
        int healthChange =0;
        System.out.println("FailureChance: "+failureChance+"ChairAmount: "+chairAmount);
        GainedAndLostLoot gainedLoot;
        if (playerFailedTheRun){

            healthChange=healthReduction(player.getSpeed());
            wounds.add(addAWound(player.getSpeed()));
            gainedLoot=lootResolved(lootList,player,iDList);
            System.out.println("PLAYERLOOTINGRESOLVER, Run failed");

        }
        else {
            gainedLoot= new GainedAndLostLoot(lootList,new ArrayList<ItemData>(),iDList,new ArrayList<String>());
            System.out.println("PLAYERLOOTINGRESOLVER, Run successful");
        }

        // Chances are reported as success values: a failure chance of 37.5 becomes 63 after
        // truncation, and a roll of 40 becomes 60.
        return new RunResultData(gainedLoot,(100-(int) failureChance),(100-(int) randomNumber),healthChange,playerFailedTheRun,wounds);

    }

    /**
     * Both rolls subtract three times speed, so faster players skew toward shorter, milder wounds:
     * at speed 5 a roll of 50 becomes 35, giving duration 4 or severity -3.
     */
    private static StatusEffect addAWound(int speed){
        String[] woundDescriptions={"A nasty bite","Not a flesh wound","A bite wound","Bleeding gash","Painful laceration"};

        int randomNumber =MathUtils.random(0,100)-speed*3;

        int duration;

        if (randomNumber<=23){
            duration=3;
        } else if (randomNumber<=56) {
            duration=4;
        } else {duration = 5;

        }
        randomNumber=MathUtils.random(0,100)-speed*3;

        int severity;

        if (randomNumber<=15){
            severity=-2;
        } else if (randomNumber<=40) {
            severity=-3;

        } else if (randomNumber<=65) {
            severity=-4;
        } else {

            severity=-5;
        }

        return new HealthEffect(severity, duration,woundDescriptions[MathUtils.random(0,4)]);
    }

    /**
     * Splits the loot item by item; itemsHandled walks lootIds in step, so each id lands in the
     * same list as its item, and lootIds must be at least as long as lootList.
     */
    private static GainedAndLostLoot lootResolved(ArrayList<ItemData> lootList, Player player, ArrayList<String> lootIds){
        ArrayList<ItemData> gainedLoot=new ArrayList<>();
        ArrayList<ItemData> lostLoot=new ArrayList<>();

        ArrayList<String> gainedIds=new ArrayList<>();
        ArrayList<String> lostIds=new ArrayList<>();


        int itemsHandled=0;

        for (ItemData item:lootList){
            if (lootKept(player.getSpeed())){
                gainedLoot.add(item);
                gainedIds.add(lootIds.get(itemsHandled));
                itemsHandled++;
            } else {
                lostLoot.add(item);
                lostIds.add(lootIds.get(itemsHandled));
                itemsHandled++;
            }


        }//for loop lootList

        return new GainedAndLostLoot(gainedLoot,lostLoot,gainedIds,lostIds);

    }//lootResolved



    /**
     * Keeps the item when a 0-100 roll is at or below the lost-chance constant minus the speed
     * multiplier times speed.
     */
    private static boolean lootKept(int speed){
        boolean result =false;
        if (MathUtils.random(0,100)<=StaticValues.getChanceItemsAreLost()-StaticValues.getSpeedPercentageMultiplier()*speed){

            result =true;
        }



        return result;
    }//lootKept


    private static int getChairAmount(ArrayList<BuildingData> selectedBuildings)
    {
        int chairs=0;
        for (BuildingData building:selectedBuildings) {
            chairs+=building.getChairAmount();
        }
        return chairs;
    }

    private static ArrayList<ItemData> getLootList(ArrayList<BuildingData> selectedBuildings)
    {
        ArrayList<ItemData> lootList=new ArrayList<>();
        for (BuildingData building:selectedBuildings) {
            for (ItemData item: building.getCollectables()) {
                System.out.println("PLAYERLOOTINGRESOLVER: item added to lootList: "+item.getName());
                lootList.add(item);
            }
        }
        return lootList;
    }

    private static ArrayList<String> getLootIDs(ArrayList<BuildingData> selectedBuildings)
    {
        ArrayList<String> lootList=new ArrayList<>();
        for (BuildingData building:selectedBuildings) {
            for (ItemData data: building.getCollectables()) {
                lootList.add(building.getIdName());
            }
        }
        return lootList;
    }

    /**
     * Rolls at or below the chance fail, so with a chance of 30 a 1-100 roll fails on 1 through
     * 30.
     */
    private static boolean getPlayerFailure(float failureChance,float randomNumber)
    {
        boolean runFailed=false;
        System.out.println("PLAYERLOOTINGRESOLVER: " +randomNumber);
        if (randomNumber<= failureChance){
            runFailed=true;
        }

        return runFailed;
    }

    public static int getPlayerPower(Player player){
        // Strength adds the triangular number of strength - 1 on top of 6: strength 4 gives 3*4/2
        // + 6 = 12, and strength 1 gives 6; a held weapon adds its damage.
        int playerPower=(player.getStrength()-1)*player.getStrength()/2+6;
        if (player.getHeldWeapon()!=null) {
            playerPower+= player.getHeldWeapon().getDamage();
        }

        return playerPower;

    }

    public static float getFailureChance(int chairAmount,int playerPower,int amountOfBuldings)
    {

        float addedPercentile=0;
        // Only three to six buildings add a surcharge (1, 6, 11 or 15 points); one, two or more
        // than six add none.
        if (amountOfBuldings>2){
            if(amountOfBuldings==6) {
                addedPercentile=15f;
            } else if(amountOfBuldings==5){
                addedPercentile=11f;
            } else if (amountOfBuldings==4) {
                addedPercentile=6f;
            } else if (amountOfBuldings==3) {
                addedPercentile=1f;
            }
        }
        return (StaticValues.getPlayerCaughtChanceMultiplier() *chairAmount/playerPower+addedPercentile);
    }

    /**
     * Health lost is the negated constant jittered by -5..5, scaled by 1 - 0.05 per speed point
     * and truncated: with a constant of 20, no jitter and speed 4, -20 * 0.8 gives -16.
     */
    private  static  int healthReduction(int playerSpeed){
        //The more you are speedy, the less you might be hurt.
        return (int) (Math.round(-StaticValues.getHealthLostDuringHit() + MathUtils.random(-5, 5)) *(1- 0.05*playerSpeed));
    }


}//class
