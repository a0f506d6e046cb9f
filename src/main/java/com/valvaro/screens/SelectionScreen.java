/*
 * Runs the base screen, where the player picks the day's action. On entry it applies any pending
 * day cycle, which advances the day, drains energy, runs status effects and saves. It then builds
 * the header, three action buttons in a radio holder, a hidden continue button and a corner button
 * to the main menu. Choosing an action retargets the continue button through setAction. Leaving
 * through nextScreen stops or disposes the music depending on the destination, and the main-menu
 * route saves the player first. render starts the music a few frames late and switches to the
 * game-over screen once a day cycle has left the player without health.
 */
package com.valvaro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.valvaro.actors.ChoiceDescriptionTable;
import com.valvaro.actors.PlayerPortrait;
import com.valvaro.actors.RadioButtonHolder;
import com.valvaro.actors.ScreenHeader;
import com.valvaro.actors.TutorialHolder;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ActionButton;
import com.valvaro.utils.JsonTools;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;
import com.valvaro.utils.TutorialType;

import java.util.ArrayList;

public class SelectionScreen extends GameScreenUI {

    ScreenButton continueButton;

    /**
     * Set by anotherGameCycle and acted on in render, because the switch cannot happen while
     * advancedIni is still building the stage.
     */
    boolean gameOver;

    ArrayList<ActionButton> actionButtons;



    public SelectionScreen(ChairGame game){
        super(game);
    }

    @Override
    public void advancedIni() {

        // Reset on every build, so only a cycle run during this visit can trigger game over.
        gameOver = false;

        // Set by the Rest and Skill screens on entry. It is cleared before the cycle runs, so each
        // visit to those screens advances exactly one day. The cycle runs before the header is
        // built, so the header shows the new day.
        if(game.getGameInstanceInfo().isAnotherDayCycle()) {

            System.out.println("AnotherDayCycle is being set");


            game.getGameInstanceInfo().setAnotherDayCycle(false);
            anotherGameCycle();




        }

        // The target starts as SELECTION but the button stays hidden until setAction gives it the
        // chosen destination.
        continueButton = new ScreenButton(game.myBundle.get("executeAction"),this, ScreenType.SELECTION, Presets.getButtonRect(4,2.5f,8.5f,5), false,game);

        stage.addActor(new ScreenHeader(game.skin,game.myBundle.get("base"),game.player.getDay(),game.myBundle.get("day"),game,true));

        stage.addActor(continueButton);
        continueButton.setVisible(false);

        stage.addActor(new ChoiceDescriptionTable(ScreenType.SELECTION,game.skin,game.myBundle,game));

        ActionButton cityButton = new ActionButton(this,"2500",ScreenType.CITY,this.game);
        ActionButton restButton = new ActionButton(this,"500 ",ScreenType.REST,this.game);
        ActionButton skillButton = new ActionButton(this,"2000",ScreenType.SKILL,this.game);

        stage.addActor(new PlayerPortrait(game,true));
        stage.addActor(new RadioButtonHolder(cityButton,restButton,skillButton,this.game));
        actionButtons = new ArrayList<ActionButton>();
        actionButtons.add(cityButton);
        actionButtons.add(restButton);
        actionButtons.add(skillButton);

        // An unlabelled button near the top-left corner leads to the main menu.
        stage.addActor(new ScreenButton("",this,ScreenType.MAIN, Presets.getButtonRect(-0.5f,13.5f,1.5f,15.5f),true,this.game));


        // At most one tutorial per visit. The wounded tutorial waits until the selection tutorial
        // is done, and it only shows while the combined health effect still has duration left.
        if(!game.gameInstanceInfo.getTutorialBooleans().selectionScreenTutorial){
            TutorialHolder tutorialHolder = new TutorialHolder(TutorialType.SELECTION,this,game);
            stage.addActor(tutorialHolder);
        }

        else if(!game.gameInstanceInfo.getTutorialBooleans().woundedTutorial && game.player.getCombinedHealthEffect().getDurationLeft()>0){
            TutorialHolder tutorialHolder = new TutorialHolder(TutorialType.WOUNDED,this,game);
            stage.addActor(tutorialHolder);
        }


        // Only assigned here; playback starts later from render.
        game.backgroundMusic = game.sounds.getselectionScreenMusic();


        // music playback is delayed by a few frames in render()
        if (StaticValues.soundIsOn) {

            // The counter starts at 1 and render raises it once per frame up to 10. On the tenth
            // render call music starts looping and the counter drops to 0, which stops further
            // checks.
            soundFrameTimer = 1;


        }


        soundButtonSetup();



        stage.addActor(blackScreen);

    }




    @Override
    public void nextScreen(GameScreen screen) {


        // Music stops before leaving for the city; the selection track is not disposed on this
        // path.
        if (screen instanceof CityScreen){
            game.backgroundMusic.stop();
        }

        System.out.println("SELECTIONSCREEN: nextScreen!");

        // The main-menu route stops the music and saves through goToMainMenu instead of calling
        // setScreen directly.
        if(screen instanceof MainScreen){

            game.backgroundMusic.stop();
            goToMainMenu(screen);
        }

        else {
            game.setScreen(screen);
        }

        // The Rest route also disposes the track. The null check matters because RestScreen clears
        // game.backgroundMusic in its own setup.
        if(screen instanceof RestScreen){

            if (game.backgroundMusic!=null) {
                game.backgroundMusic.stop();
                game.backgroundMusic.dispose();
            }

        }

        // This screen is disposed after every transition, including the main-menu route.
        dispose();
    }

    /**
     * All four saves read game.player, so they must finish before the player reference is set to
     * null and the screen changes.
     */
    public synchronized void  goToMainMenu(GameScreen screen){
        JsonTools.saveGameUsingStatistics(game.player.statistics);
        JsonTools.saveStatusEffectArray(game.player.getStatusEffects());
        JsonTools.saveGameUsingData(game.player.getPlayerData());
        JsonTools.saveItemDataArray(game.player.getItems());

        game.player=null;


        game.setScreen(screen);



    }






    /**
     * Example: with energy 50, a SkillScreen visit sets the loss to 20. If the player is not
     * marked as rested, energy becomes 30 and the loss resets to 0. If the rested flag is set, the
     * flag is cleared and no energy is lost that day.
     */
    public void anotherGameCycle(){

        System.out.println("AnotherDayCycle is being executed");

        game.player.setDay(game.player.getDay()+1);

        if(game.getGameInstanceInfo().isPlayerRested()){
           game.getGameInstanceInfo().setPlayerRested(false);
        }
        else{
            Gdx.app.debug("SELECTIONSCREEN","Energy is being lost");
            game.player.setEnergy(game.player.getEnergy()-game.gameInstanceInfo.getEnergyLostDuringAction());
            game.gameInstanceInfo.setEnergyLostDuringAction(0);
        }

        // Effects are executed while still in the list, and only then are expired ones dropped.
        game.player.executeStatusEffects();
        game.player.removeExpiredEffects();

        // Zero counts as dead, as does any negative health.
        if(game.player.getHealth()<=0){
            gameOver = true;
        }

        // Saving happens after the effects run, so the stored state includes this day's changes.
        JsonTools.saveGameUsingData(game.player.getPlayerData());
        JsonTools.saveGameUsingStatistics(game.player.statistics);
        JsonTools.saveItemDataArray(game.player.getItems());
        JsonTools.saveStatusEffectArray(game.player.getStatusEffects());

    }

    /**
     * Called when an action is picked. It points the continue button at that screen, unchecks
     * every action button and then reveals the continue button.
     */
    public void setAction(ScreenType screenType){

        continueButton.setType(screenType);

        for(ActionButton actionButton : actionButtons){
            actionButton.setChecked(false);
        }

        continueButton.setVisible(true);
    }

    public void render(float delta) {


        // The flag is checked before drawing, and changeScreen is called on every frame while it
        // stays true.
        if(gameOver){

            System.out.println("SELECTIONSCREEN: gameOver switch");
            changeScreen(ScreenType.GAMEOVER);
        }

        if(soundFrameTimer>0){


            if(soundFrameTimer<10){

                soundFrameTimer++;

            }
            else {

                soundFrameTimer = 0;
                game.backgroundMusic.play();

                game.backgroundMusic.setLooping(true);

            }

        }


        // The frame is cleared, the background is drawn with the batch, then the stage, then the
        // foreground. Each batch pass is closed before the stage draws.
        batch.setProjectionMatrix(camera.combined);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        batch.begin();
        drawBackground(batch,delta);

        batch.end();

        stage.act(delta);
        stage.draw();

        batch.begin();
        drawForeground(batch,delta);

        batch.end();
    }
}
