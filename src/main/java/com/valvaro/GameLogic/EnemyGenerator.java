/*
 * Returns a run's enemy count (chairs) from the player's difficulty step plus random variance,
 * then, past the step's day threshold, rolls once to raise the step, which only later calls see.
 */
package com.valvaro.GameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.valvaro.game.GameInstanceInfo;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;

public class EnemyGenerator {
    public static int  getEnemies(Player player,GameInstanceInfo gameInstanceInfo){
        int rounds=player.getDay();
        int chairs=Math.round(player.getDifficultyStep() + 1+tableVarianceCreator(player.getDifficultyStep()));

        if (rounds>player.getDifficultyStep()*StaticValues.getDifficultyRaiseStep() & !gameInstanceInfo.isDifficultyRaiseThrown()) {
            gameInstanceInfo.setDifficultyRaiseThrown(true);
            float randomNumber= MathUtils.random(0,100);
            // Each day over the threshold adds 17: two days over raise the step on a 0-100 roll of
            // 34 or less.
            if ((rounds-player.getDifficultyStep()*StaticValues.getDifficultyRaiseStep())*17>=randomNumber){
                player.setDifficultyStep(player.getDifficultyStep()+1);
            }

        }//checks if difficulty needs to raise.

        return chairs;
    }

    public static int tableVarianceCreator(int difficultyStep){
//Gives value between -1 and 1 for starting out
        if (difficultyStep==1){difficultyStep+=1;}
        // Step 3 gives -1.5..1.5, which rounds to -1..2.
        float result=MathUtils.random(0,difficultyStep) - difficultyStep / 2f;
        return Math.round(result);
    }
}//class
