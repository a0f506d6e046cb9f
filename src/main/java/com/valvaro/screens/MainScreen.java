/*
 * Title screen: it shows continue, new game, credits and language buttons, a logo, a tutorial
 * checkbox and a sound button, and can lay a splash image over everything when the game is
 * starting. Whether a save exists is read from preferences and decides both the continue button
 * and the checkbox's initial state. changeLanguage swaps between the two supported languages,
 * reloads the message bundle and rebuilds the game-instance info from it. continueGame and newGame
 * set the player that later screens use, and leaving the screen stops and disposes its looping
 * music.
 */
package com.valvaro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.I18NBundle;
import com.valvaro.actors.ContinueButton;
import com.valvaro.actors.LanguageButton;
import com.valvaro.actors.TutorialCheckBox;
import com.valvaro.game.ChairGame;
import com.valvaro.game.GameInstanceInfo;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ImageButtonListener;
import com.valvaro.utils.JsonTools;
import com.valvaro.utils.LanguageType;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;

import java.util.Locale;

// Main screen of the game
public class MainScreen extends GameScreen {
    ScreenButton creditsButton;
    ContinueButton screenButton;
    ContinueButton continueButton;
    LanguageButton languageButton;
    TutorialCheckBox checkBox;

    public MainScreen(ChairGame game) {
        // super() already ran basicIni and advancedIni, so all actors exist by the time the
        // background is reassigned below.
        super(game);

        // Replaces the background picked in basicIni; it takes effect from the first render, which
        // happens after construction.
        img = game.graphics.getBackgroundImagePaddingBottom();
    }

    // Adds different actors to the screen
    @Override
    public void advancedIni() {
        // A missing key makes getBoolean return false, so a first launch is treated as having no
        // save.
        Preferences prefs = Gdx.app.getPreferences("My Preferences");

        // If prefences has "gameHasASave" true, create Continue-button
        if (prefs.getBoolean("gameHasASave")) {
            // Only created when a save exists, which is why changeLanguage checks continueButton
            // for null.
            continueButton = new ContinueButton(game.myBundle.get("continue"),
                    this,
                    ScreenType.SELECTION,
                    Presets.getButtonRect(1, 6.5f, 7, 8.5f), true, game);
            stage.addActor(continueButton);
        }

        // Sets language-changing button
        languageButton = new LanguageButton(game.myBundle.get("changeLanguage"), game.skin, Presets.getButtonRect(0, 1.75f, 3.75f, 3.75f), this, game.language);

        // Create new game button
        screenButton = new ContinueButton(game.myBundle.get("newGame"), this,
                ScreenType.SELECTION,
                Presets.getButtonRect(1, 4.25f, 7, 6.25f), false, game);

        // Create credits button
        creditsButton = new ScreenButton(game.myBundle.get("credits"),
                this,
                ScreenType.CREDITS,
                Presets.getButtonRect(4.25f, 1.75f, 8, 3.75f), false, game);

        // Actors are drawn in the order they are added, so later ones paint over earlier ones
        // where they overlap.
        stage.addActor(creditsButton);
        stage.addActor(screenButton);
        stage.addActor(languageButton);

        Image logo = new Image(game.graphics.getLogo());
        // Centred horizontally: 40 + 640 + 40 = 720, with the top edge at 1240.
        logo.setBounds(40, 760, 640, 480);
        stage.addActor(logo);

        if (prefs.getBoolean("gameHasASave")) {
            checkBox = new TutorialCheckBox(game, false);
            stage.addActor(checkBox);
        } else {
            // Without a save the checkbox starts with true and tutorials are switched on in the
            // current game-instance info.
            checkBox = new TutorialCheckBox(game, true);
            stage.addActor(checkBox);
            game.gameInstanceInfo.getTutorialBooleans().showTutorials();
        }

        // Stored in this screen's own field, which the overridden soundButtonSetup and nextScreen
        // use.
        backgroundMusic = game.sounds.getMainScreenMusic();
        backgroundMusic.setLooping(true);
        if (StaticValues.soundIsOn) {
            backgroundMusic.play();
        }

        // Must follow the music assignment because the override captures backgroundMusic when the
        // listener is built.
        soundButtonSetup();

        // Added last so it covers every other actor; it stays 1.2 s, fades over 0.5 s and then
        // hides, or hides at once when tapped, after which the buttons beneath take input again.
        if (game.gameIsStarting) {
            Image splashScreen = new Image(new TextureRegionDrawable(new TextureRegion(game.graphics.getSplashScreen())));
            splashScreen.setBounds(0, 0, 720, 1280);
            splashScreen.addAction(Actions.sequence(Actions.delay(1.2f), Actions.fadeOut(.5f), Actions.hide()));

            splashScreen.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    splashScreen.setVisible(false);
                }
            });
            stage.addActor(splashScreen);
        }
    }

    // When language is changed, change language of the on-screen objects
    public void changeLanguage() {
        // Default for the bundle load; if language matches neither branch the bundle is reloaded
        // with this locale and language stays as it is.
        Locale locale = new Locale("");

        // Flips FINNISH to ENGLISH and ENGLISH to FINNISH; these three button labels are set from
        // literals, while the language button and checkbox read the reloaded bundle below.
        if (game.language == LanguageType.FINNISH) {
            locale = new Locale("");
            screenButton.setText("New Game");
            creditsButton.setText("Credits");
            if (continueButton != null) {
                continueButton.setText("Continue");
            }
            game.language = LanguageType.ENGLISH;

        } else if (game.language == LanguageType.ENGLISH) {
            locale = new Locale("fi", "FI");
            screenButton.setText("Uusi peli");
            creditsButton.setText("Tekijät");
            if (continueButton != null) {
                continueButton.setText("Jatka peliä");
            }
            game.language = LanguageType.FINNISH;
        }

        // Loads the bundle from the internal "Bundle" files for the chosen locale; the label
        // lookups after it depend on this reload.
        game.myBundle = I18NBundle.createBundle(Gdx.files.internal("Bundle"), locale);

        // Replaces the previous game-instance info with one built from the new bundle.
        game.gameInstanceInfo = new GameInstanceInfo(game.myBundle);

        languageButton.setText(game.myBundle.get("changeLanguage"));
        checkBox.changeLabel(game.myBundle.get("tutorialCheckBox"));
    }

    // Override method for next screen: music needs to be stopped on this screen
    @Override
    public void nextScreen(GameScreen gameScreen) {
        // The base nextScreen does not touch music, so this screen stops and frees its own track
        // before switching.
        backgroundMusic.stop();
        if (backgroundMusic != null) {
            backgroundMusic.dispose();
        }

        game.setScreen(gameScreen);
        dispose();
    }

    // Sets player with information from the save file
    public void continueGame() {
        // Rebuilds the player from the saved data; items are parsed against the game-instance
        // info's item data, and weapon data is passed on unchanged.
        game.setPlayer(new Player(JsonTools.parseSaveDataToPlayerData(), JsonTools.parseSavedStatusEffects(),
                JsonTools.parseSavedItemData(game.getGameInstanceInfo().getItemsData()),
                game.getGameInstanceInfo().getWeaponsData(),
                JsonTools.parseSaveDataToPlayerStatistics()));
    }

    // Creates new player
    public void newGame() {
        // Replaces any current player with one built from fixed starting values.
        game.setPlayer(new Player(1, 1, 100, 100, 1, 1, 1, 1, 0, 0));
    }

    // Overridden method the create sound button (some extra functionality)
    @Override
    public void soundButtonSetup() {
        // Same layout and toggle logic as the base version, except the listener gets this screen's
        // backgroundMusic instead of game.backgroundMusic.
        Table soundTable = new Table();
        soundTable.setBounds(560, 1120, 160, 160);
        soundTable.setBackground(game.graphics.getgreyNinePatch());

        ImageButton soundButton = new ImageButton(
                new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOn())),
                new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonPressed())),
                new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOff())));

        soundButton.setBounds(560, 1120, 160, 160);
        if (!StaticValues.soundIsOn) {
            soundButton.toggle();
        }
        soundButton.addListener(new ImageButtonListener(soundButton, backgroundMusic) {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!imageButton.isChecked()) {
                    if (backgroundMusic != null) {
                        backgroundMusic.setVolume(1);
                        backgroundMusic.play();
                    }
                    StaticValues.toggleSoundIsOn();
                } else {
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
