/*
 * Builds the camp screen where the player rests for a day. It shows a button back to the base
 * selection screen, a header with the current day, the player portrait, and a vertically scrolling
 * inventory whose item pop-ups go to a shared holder. Entering the screen flags a pending day
 * cycle with an energy cost of 5, which SelectionScreen applies the next time it builds itself.
 * With sound on, a match strike plays and the campfire sound follows a second later. The gas
 * tutorial is shown at most once, and a sound toggle is placed in the top-right area.
 */
package com.valvaro.screens;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.valvaro.actors.EffectPopUpHolder;
import com.valvaro.actors.InventoryTable;
import com.valvaro.actors.PlayerPortrait;
import com.valvaro.actors.ScreenHeader;
import com.valvaro.actors.TutorialHolder;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ImageButtonListener;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;
import com.valvaro.utils.TutorialType;

public class RestScreen extends GameScreenUI {



    /**
     * Public so other code can reach the portrait that this screen adds to the stage.
     */
    public PlayerPortrait portrait;

    Texture healthTexture;
    Texture energyTexture;

    public RestScreen(ChairGame game) {
        super(game);
    }

    @Override
    public void advancedIni() {
        healthTexture = game.graphics.getHealthIcon();
        energyTexture = game.graphics.getEnergyIcon();

        // The single way out of the camp leads back to the selection screen, where the pending day
        // cycle is applied.
        ScreenButton toSelection = new ScreenButton(game.myBundle.get("rest"), this, ScreenType.SELECTION, Presets.getButtonRect(4,2.5f,8.5f,5), false, game);

        stage.addActor(toSelection);

        ScreenHeader header = new ScreenHeader(game.skin,game.myBundle.get("camp"),game.player.getDay(),game.myBundle.get("day"),game,false);
        stage.addActor(header);

        portrait = new PlayerPortrait(game, false);
        stage.addActor(portrait);

        // The holder is created before the inventory table because the table takes it as a
        // constructor argument. It is added to the stage after the scroll pane, so pop-ups draw
        // over the list.
        EffectPopUpHolder effectPopUpHolder = new EffectPopUpHolder(game.skin, game.myBundle, this.game);
        InventoryTable inventoryTable = new InventoryTable(this.game,this,effectPopUpHolder);
        ScrollPane scrollPane = new ScrollPane(inventoryTable,this.game.skin);
        // Only horizontal scrolling is disabled, so the inventory scrolls vertically inside a 360
        // by 520 area whose lower-left corner is at (0, 360).
        scrollPane.setScrollingDisabled(true,false);
        scrollPane.setBounds(0,360,360,520);
        stage.addActor(scrollPane);
        stage.addActor(effectPopUpHolder);

        // SelectionScreen reads this flag, clears it and advances one day, subtracting this energy
        // cost unless the player was marked as rested.
        game.getGameInstanceInfo().setAnotherDayCycle(true);
        game.gameInstanceInfo.setEnergyLostDuringAction(5);

        // The inherited black screen is added here, so actors added later, such as the tutorial
        // and the sound button, draw above it.
        stage.addActor(blackScreen);

        game.backgroundMusic = null;

        if (StaticValues.soundIsOn) {
            game.sounds.getMatch().play();

            // campfire crackle starts one second after the match strike
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    game.sounds.getCampFire().play(0.7f);
                }
            },1);


        }



        // The gas tutorial only appears once the player owns some gas and the tutorial has not
        // been marked as seen.
        if(game.player.getGas()>0 && !game.gameInstanceInfo.getTutorialBooleans().gasTutorial){
            TutorialHolder tutorialHolder = new TutorialHolder(TutorialType.GAS,this,game);
            stage.addActor(tutorialHolder);
        }
        soundButtonSetup();
    }
    @Override
    public void soundButtonSetup(){
        Table soundTable = new Table();
        soundTable.setBounds(560,1120,160,160);
        soundTable.setBackground(game.graphics.getgreyNinePatch());

        // ImageButton takes the up, down and checked drawables in that order, so the checked state
        // shows the volume-off icon.
        ImageButton soundButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOn())),new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonPressed())),new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOff())));

        soundButton.setBounds(560,1120,160,160);

        // A checked button means muted, so the button starts checked when sound is off.
        if(!StaticValues.soundIsOn){
            soundButton.toggle();
        }

        // Both branches flip StaticValues.soundIsOn, so every click inverts the global sound flag
        // while the button's checked state keeps the matching icon.
        soundButton.addListener(new ImageButtonListener(soundButton,backgroundMusic) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(!imageButton.isChecked()){
                    if(backgroundMusic!=null){

                    }
                    StaticValues.toggleSoundIsOn();
                }

                else{
                    if(backgroundMusic!=null){

                    }
                    StaticValues.toggleSoundIsOn();
                }

            }
        });

        // The grey table shares the button's bounds and is added first, so it stays behind the
        // button as its background.
        stage.addActor(soundTable);
        stage.addActor(soundButton);
    }


}
