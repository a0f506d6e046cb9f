/*
 * Holds game-wide tuning numbers and the sound on/off flag as static fields, read through static
 * getters or directly by other classes. toggleSoundIsOn is the one method that changes state here:
 * it flips the flag and persists it.
 */
package com.valvaro.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class StaticValues {
    static int healthLostDuringHit = 5;
    static float chanceItemsAreLost = 63.5f;
    static float speedPercentageMultiplier = 3.2f;
    static int playerCaughtChanceMultiplier = 30;
    public static int amountLostPerStatusLevel = 1;
    public static int difficultyRaiseStep = 6;
    public static int fuelPerCanister = 2;
    public static boolean soundIsOn = true;

    public static int getHealthLostDuringHit() {
        return healthLostDuringHit;
    }

    public static int getPlayerCaughtChanceMultiplier() {
        return playerCaughtChanceMultiplier;
    }

    public static float getChanceItemsAreLost() {
        return chanceItemsAreLost;
    }

    public static float getSpeedPercentageMultiplier() {
        return speedPercentageMultiplier;
    }

    public static int getDifficultyRaiseStep() { return difficultyRaiseStep; }

    public static void toggleSoundIsOn() {
        soundIsOn = !soundIsOn;
        // Stores the new value under isSoundOn in the My Preferences store. The flush writes it
        // out so the setting survives a restart.
        Preferences prefs = Gdx.app.getPreferences("My Preferences");
        prefs.putBoolean("isSoundOn", soundIsOn);
        prefs.flush();
    }
}
