package com.valvaro.utils;

/**
 * These are types/names of various screens that can have tutorials on them.
 *
 */
public enum TutorialType {
    /**
     * ScreenType without CREDITS, plus WOUNDED and GAS.
     */
    MAIN, REST, SELECTION, SKILL, CITY, REPORT, REPORTFAILED, NEWGAME, GAMEWON, GAMEOVER, WOUNDED, GAS
}
