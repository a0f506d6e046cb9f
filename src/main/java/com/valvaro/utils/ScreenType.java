/*
 * Names the screens that a ScreenButton click passes to GameScreen.changeScreen to switch to.
 */
package com.valvaro.utils;

public enum ScreenType {
    MAIN, REST, SELECTION, SKILL, CITY, REPORT,
    REPORTFAILED, NEWGAME, GAMEWON, GAMEOVER, CREDITS
}
