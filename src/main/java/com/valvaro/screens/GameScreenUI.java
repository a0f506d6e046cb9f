package com.valvaro.screens;

import com.valvaro.actors.EquippedWeaponTable;
import com.valvaro.actors.PlayerSkillTable;
import com.valvaro.actors.PlayerStatTable;
import com.valvaro.actors.ScrapAndGasTable;
import com.valvaro.game.ChairGame;

// Abstract class for screen that needs to have permant UI actors
public abstract class GameScreenUI extends GameScreen {
    PlayerStatTable statTable;
    ScrapAndGasTable scrapAndGasTable;
    PlayerSkillTable skillTable;
    EquippedWeaponTable equippedWeapon;

    /**
     * The shared tables are built between basicIni and advancedIni, so subclasses can rely on them
     * in advancedIni. GameScreen(game) is not called, so game must be set first.
     */
    public GameScreenUI(ChairGame game) {
        this.game = game;
        basicIni();
        setBasicUI();
        advancedIni();
    }

    // Overriding method to avoid requiring implementation of advanced initialization if this type of screen is used
    @Override
    public void advancedIni() {

    }

    // Sets basic UI that always needed on the screen
    public void setBasicUI() {
        // All four tables read game.player, so a player must exist before any such screen is
        // built.
        statTable = new PlayerStatTable(game.player, game.skin, game.myBundle.get("days"), game);
        skillTable = new PlayerSkillTable(game.player, game.skin, game);
        scrapAndGasTable = new ScrapAndGasTable(game.player, game.skin, game);
        equippedWeapon = new EquippedWeaponTable(game.player.getHeldWeapon(), game.skin, game.player, game);


        // These go on the stage right after basicIni, so actors added in advancedIni draw above
        // them.
        stage.addActor(statTable);
        stage.addActor(skillTable);
        stage.addActor(scrapAndGasTable);
        stage.addActor(equippedWeapon);
    }
}
