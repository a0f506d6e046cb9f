package com.valvaro.utils;

/**
 * These are types/names of various stats in the game.
 *
 */
public enum StatType {
    /**
     * SkillButton acts only on STRENGTH, SPEED, INTELLIGENCE and CAR.
     */
    DAY, HEALTH, ENERGY, STRENGTH, INTELLIGENCE, SPEED, CAR
}
