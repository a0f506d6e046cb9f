/*
 * Sets up the resources a session shares and hands control to the first screen; screens reach them
 * through the public fields of this single instance. create picks Finnish when the device language
 * code is "fi" and English otherwise. It then loads the localized bundle for the device locale and
 * builds the item catalog from it, followed by the batch, font, graphics, sounds and skin. Finally
 * it reads the saved sound setting and shows MainScreen. gameIsStarting stays true until create
 * has finished, and dispose releases the batch, font and skin.
 */
package com.valvaro.game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;
import com.valvaro.screens.MainScreen;
import com.valvaro.utils.LanguageType;

import java.util.Locale;

public class ChairGame extends Game {
    SpriteBatch batch;
    public BitmapFont font;
    public Graphics graphics;
    public Sounds sounds;
    public Music backgroundMusic;
    public I18NBundle myBundle;
    public LanguageType language;
    public GameInstanceInfo gameInstanceInfo;
    public Skin skin;
    public boolean gameIsStarting = true;

    @Override
    public void create() {
        Locale defaultLocale = Locale.getDefault();
        System.out.println(defaultLocale.getLanguage());
        if (defaultLocale.getLanguage().equalsIgnoreCase("fi")) {
            language = LanguageType.FINNISH;
        } else {
            language = LanguageType.ENGLISH;
        }
        System.out.println(defaultLocale);
        // The bundle must exist before GameInstanceInfo, whose constructor uses it to localize the
        // item data it loads.
        myBundle = I18NBundle.createBundle(Gdx.files.internal("Bundle"), defaultLocale);
        gameInstanceInfo = new GameInstanceInfo(myBundle);
        batch = new SpriteBatch();
        font = new BitmapFont(Gdx.files.internal("fonts/font-black.txt"));
        graphics = new Graphics(font);
        sounds = new Sounds();
        skin = new Skin(Gdx.files.internal("uiskin.json"));
        // Sound defaults to on when the preference has never been saved.
        StaticValues.soundIsOn = Gdx.app.getPreferences("My Preferences").getBoolean("isSoundOn", true);
        // The screen is set only after every field above is filled, so MainScreen can use them
        // from its constructor on.
        setScreen(new MainScreen(this));
        gameIsStarting = false;
    }

    public GameInstanceInfo getGameInstanceInfo() {
        return gameInstanceInfo;
    }
    public void setGameInstanceInfo(GameInstanceInfo gameInstanceInfo){
        this.gameInstanceInfo = gameInstanceInfo;
    }
    public void setPlayer(Player player){
        this.player = player;
    }
    public Player player;
    public SpriteBatch getBatch() {
        return batch;
    }

    @Override
    public void render() {
        // Game.render draws whichever screen is currently set.
        super.render();
    }

    @Override
    public void dispose() {
        batch.dispose();
        font.dispose();
        skin.dispose();
    }


}
