package com.valvaro.GameLogic;

import com.badlogic.gdx.math.MathUtils;

public class BuildingRandomizer {
    /**
     * Returns six building names. locationIndices starts as zeros, so index 0 is always rejected
     * for slots 0-4, which get distinct indices 1-9, while slot 5 stays 0.
     */
    public static String[] randomBuildings(){

        String [] locationNames ={"Hospital","School","Ekia","Houses","Market","House","Parkinglot","Pharmacy","WcDonalds","Playground" };
        String[] finalLocations=new String[6];
        int[] locationIndices=new int[6];

        //Randomize 6-tuple

        for (int rowNumber = 0; rowNumber < 5 ; rowNumber++) {


            boolean chooseThisNumber=true;
            int randomNumber= MathUtils.random(0,9);

            for (int number:locationIndices) {
                if (number == randomNumber) {
                    chooseThisNumber=false;
                    break;
                }
            }
            if (chooseThisNumber){
                locationIndices[rowNumber]=randomNumber;
            } else {
                // A repeated number redoes the same slot.
                rowNumber=rowNumber-1;
            }
        }
        //Pick the building names based on the 6-tuple.
        for (int index = 0; index < locationIndices.length ; index++) {
            finalLocations[index]=locationNames[locationIndices[index]];
        }

        return finalLocations;
    }

}
