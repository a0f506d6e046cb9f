package com.valvaro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valvaro.actors.GameOverOverviewTable;
import com.valvaro.actors.GameOverTable;
import com.valvaro.actors.PlayerPortrait;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ImageButtonListener;
import com.valvaro.utils.JsonTools;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;

/**
 * Shown after a win or a loss. It plays the matching track once, wipes the save and offers one
 * button back to the main screen.
 */
public class GameOverScreen extends GameScreen {

    boolean gameWon;
    public GameOverScreen(ChairGame game, boolean gameWon) {
        super(game);

        this.gameWon = gameWon;
        // Setup runs here, after gameWon is assigned; advancedIni is left empty.
        gameOverScreenIni();



    }

    @Override
    public void advancedIni() {
    }


    public void gameOverScreenIni() {

        System.out.print(gameWon);

        if (gameWon) {
            backgroundMusic = game.sounds.getVictoryMusic();
        } else {
            backgroundMusic = game.sounds.getYouDiedMusic();
        }

        if (StaticValues.soundIsOn == true){
            backgroundMusic.play();
            // The track plays once and is stopped when it ends. Sounds keeps it, so the sound
            // button and a later game over play it again.
            backgroundMusic.setLooping(false);
            backgroundMusic.setOnCompletionListener(new Music.OnCompletionListener() {
                @Override
                public void onCompletion(Music music) {
                    backgroundMusic.stop();
                }
            });
        }



        stage.addActor(new GameOverTable(gameWon, game));

        stage.addActor(new GameOverOverviewTable(gameWon,game));

        stage.addActor(new PlayerPortrait(game,360,320,gameWon));

        // Added after the tables so the button draws above them.
        soundButtonSetup();

        // Disable loading the game when creating a new player
        destroySaveFile();
        Gdx.app.log("GAMEOVERSCREEN", "Savefile has been destroyed");

        img = game.graphics.getBackgroundImagePaddingTop();

        // Execute button is used both sides when user has died and when user has won.
        stage.addActor(new ScreenButton(game.myBundle.get("executeAction"), this,ScreenType.MAIN,Presets.getButtonRect(1,0,7,2.5f),game));
    }

    // Method for disabling loading the game when creating a new player
   public void destroySaveFile() {
       Preferences prefs = Gdx.app.getPreferences("My Preferences");

       // Overwrites the stored player, items and status effects with a new Player, so no data from
       // this run remains on disk.
       Player player = new Player(1,1,100,100,1,1,1,1,0,0);
       JsonTools.saveGameUsingData(player.getPlayerData());
       JsonTools.saveItemDataArray(player.getItems());
       JsonTools.saveStatusEffectArray(player.getStatusEffects());

       // Clearing this flag is what stops the game from being loaded. It is cleared after the
       // overwrite, which sets it, and flushed at once so the change persists.
       prefs.putBoolean("gameHasASave",false);
       prefs.flush();


    }

    @Override
    public void soundButtonSetup() {

        Table soundTable = new Table();

        soundTable.setBounds(560, 1120, 160, 160);
        soundTable.setBackground(game.graphics.getgreyNinePatch());
        final ImageButton soundButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOn())), new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonPressed())), new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOff())));
        soundButton.setBounds(560, 1120, 160, 160);
        // Starts checked when sound is off, so checked means muted in the listener below.
        if (!StaticValues.soundIsOn) {
            soundButton.toggle(); // alkaa pysäytettynä jos preferenssi on niin
        }

        soundButton.addListener(new ImageButtonListener(soundButton,backgroundMusic) {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                if (!imageButton.isChecked()) {
                    if (backgroundMusic != null) {
                        backgroundMusic.setVolume(1);
                        backgroundMusic.play();
                    }
                    StaticValues.toggleSoundIsOn();
                }else {
                    if (backgroundMusic != null) {
                        backgroundMusic.setVolume(0);
                        backgroundMusic.stop();
                    }
                    StaticValues.toggleSoundIsOn();
                }
            }
        });
        stage.addActor(soundTable);
        stage.addActor(soundButton);


    }






}
