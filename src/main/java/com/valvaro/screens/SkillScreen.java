/*
 * Runs the garage screen, where the player spends the day raising one stat or working on the car.
 * advancedIni shows the current values on four skill buttons, flags a pending day cycle with an
 * energy cost of 20, and shows the skill tutorial once. setSkill records the choice, switches the
 * portrait animation and reveals the continue button. nextScreen applies the gain through
 * resolveSkillIncrease and then moves either to the winning game-over screen or to the requested
 * screen, saving player data on the second path.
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
import com.valvaro.utils.JsonTools;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;
import com.valvaro.utils.SkillButton;
import com.valvaro.utils.StatType;
import com.valvaro.utils.TutorialType;

import java.util.ArrayList;

public class SkillScreen extends GameScreenUI {

    /**
     * Null until setSkill runs; with no choice made, leaving the screen changes no stat.
     */
    StatType skill;
    ScreenButton continueButton;

    boolean gameHasBeenWon;

    PlayerPortrait portrait;



    ArrayList<SkillButton> buttons;

    public SkillScreen(ChairGame game){
        super(game);
        skill = null;

    }

    @Override
    public void advancedIni() {
        gameHasBeenWon = false;

        // The continue button returns to the selection screen, where the pending day cycle is
        // applied.
        continueButton = new ScreenButton(game.myBundle.get("selection"),this,ScreenType.SELECTION,Presets.getButtonRect(4,2.5f,8.5f,5),this.game);

        ScreenHeader header = new ScreenHeader(this.game.skin,this.game.myBundle.get("garage"), this.game.player.getDay(),this.game.myBundle.get("day"),this.game,false);
        stage.addActor(header);

        // The button is hidden unless strength, speed and intelligence are all at least 20;
        // setSkill makes it visible once any skill is chosen.
        if(game.player.getStrength()<20 || game.player.getSpeed()<20 || game.player.getIntelligence()<20){
            continueButton.setVisible(false);
        }

        stage.addActor(continueButton);


        stage.addActor(new ChoiceDescriptionTable(ScreenType.SKILL,game.skin,game.myBundle,game));


        SkillButton strengthButton;
        SkillButton speedButton;
        SkillButton intelligenceButton;
        SkillButton carButton;

        // Labels show a cap of 20 above 10 and a cap of 10 otherwise, so 12 reads "12 / 20" and 10
        // reads "10 / 10". The leading spaces shift the text within the button.
        if(game.player.getStrength()>10){
            strengthButton = new SkillButton(this, "              " + Integer.toString(game.player.getStrength())  + " / 20",StatType.STRENGTH,this.game);
        }
        else {
            strengthButton = new SkillButton(this, "              " + Integer.toString(game.player.getStrength())  + " / 10",StatType.STRENGTH,this.game);
        }

        if(game.player.getSpeed()>10){
            speedButton = new SkillButton(this,"              "+ Integer.toString(game.player.getSpeed()) + " / 20",StatType.SPEED,this.game);
        }
        else {
            speedButton = new SkillButton(this,"              "+ Integer.toString(game.player.getSpeed()) + " / 10",StatType.SPEED,this.game);
        }

        if(game.player.getIntelligence()>10){
            intelligenceButton = new SkillButton(this,"              "+ Integer.toString(game.player.getIntelligence()) + " / 20",StatType.INTELLIGENCE,this.game);
        }
        else {
            intelligenceButton = new SkillButton(this,"              "+ Integer.toString(game.player.getIntelligence()) + " / 10",StatType.INTELLIGENCE,this.game);
        }

        // At car level 5 or higher, the button offers escape for 10 gas. Below 5, it shows
        // progress out of 5 and a cost of 20 scrap, matching the deductions in
        // resolveSkillIncrease.
        if(game.player.getCar()>=5){
            carButton = new SkillButton(this,"              "+ this.game.myBundle.get("escape")+"\n"  +"              "+ this.game.myBundle.get("costs") + " :\n              10 "+game.myBundle.get("gas"),StatType.CAR,this.game);

        }

        else {
            carButton = new SkillButton(this,"              "+Integer.toString(game.player.getCar()) + " / 5\n             "+ this.game.myBundle.get("costs") + " : \n              20 "+game.myBundle.get("scrap-unit"),StatType.CAR,this.game);

        }

        // Kept so setSkill can uncheck every button after a choice.
        buttons = new ArrayList<SkillButton>();

        portrait = new PlayerPortrait(game,true);
        stage.addActor(portrait);
        stage.addActor(new RadioButtonHolder(strengthButton,speedButton,intelligenceButton,carButton,this.game));
        buttons.add(strengthButton);
        buttons.add(speedButton);
        buttons.add(intelligenceButton);
        buttons.add(carButton);

        // Training costs 20 energy for the day, against 5 for resting at camp.
        game.getGameInstanceInfo().setAnotherDayCycle(true);
        game.gameInstanceInfo.setEnergyLostDuringAction(20);

        if(!game.gameInstanceInfo.getTutorialBooleans().skillScreenTutorial){
            TutorialHolder tutorialHolder = new TutorialHolder(TutorialType.SKILL,this,game);
            stage.addActor(tutorialHolder);
        }
        soundButtonSetup();



        stage.addActor(blackScreen);
    }

    /**
     * Stores the chosen stat, unchecks all skill buttons, sets the matching portrait animation and
     * shows the continue button.
     */
    public void setSkill(StatType selection) {

        this.skill = selection;

        for(SkillButton skillButton : buttons){
            skillButton.setChecked(false);
        }

        if(skill == StatType.STRENGTH){
            portrait.playerImage.setTraining();
        }

        else if(skill == StatType.SPEED){
            portrait.playerImage.setRopeSkipping();
        }

        else if(skill == StatType.INTELLIGENCE){
            portrait.playerImage.setReading();
        }

        else if(skill == StatType.CAR){
            // Car work has no animation of its own and uses the idle pose.
            portrait.playerImage.setIdle();
        }

        continueButton.setVisible(true);




    }

    @Override
    public void nextScreen(GameScreen screen) {
        // The gain is applied exactly once, when the screen is left, and before any screen switch.
        GameScreen resultScreen= resolveSkillIncrease();
        // Only the car option at level 5 or higher returns a screen, and that screen is the
        // winning game-over screen.
        if(resultScreen instanceof GameOverScreen){
            game.backgroundMusic.dispose();
            game.setScreen(resultScreen);

        }

        else {
            game.setScreen(screen);
            // The base's day cycle saved before the gain was applied.
            JsonTools.saveGameUsingData(game.player.getPlayerData());
        }

        dispose();
    }
    /**
     * Applies the chosen gain and returns the winning screen or null. The success sound plays
     * whenever sound is on, even if no skill was chosen.
     */
    private GameScreen resolveSkillIncrease() {

        if(StaticValues.soundIsOn){
            game.sounds.getMissionAccomplishedSmall().play();
        }

        GameScreen returnScreen=null;

        if(skill!=null){
            switch(skill){
                case STRENGTH:
                    game.player.setStrength(game.player.getStrength() + 1);
                    break;
                case SPEED:
                    game.player.setSpeed(game.player.getSpeed() + 1);
                    break;
                case INTELLIGENCE:
                    game.player.setIntelligence(game.player.getIntelligence() + 1);
                    break;
                case CAR:
                    // a fully repaired car means the player escapes and wins
                    if(game.player.getCar()>=5){
                        returnScreen = new GameOverScreen(game,true);
                        game.player.setGas(game.player.getGas() - 10);
                    }

                    else {
                        game.player.setCar(game.player.getCar() + 1);
                        game.player.setScrap(game.player.getScrap() - 20);
                    }


                default:


            }
        }

        return returnScreen;


    }

    /**
     * Draws in the same order as the selection screen, but without delayed music or a game-over
     * check.
     */
    public void render(float delta) {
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
