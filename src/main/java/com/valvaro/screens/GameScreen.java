/*
 * Base screen for a fixed 720 by 1280 virtual canvas. Its constructor runs basicIni and then the
 * subclass hook advancedIni, so subclass fields assigned after super() are not yet set while
 * advancedIni runs. Each frame draws the background image with the shared batch, then the stage's
 * actors, then any foreground on top. Screens switch through changeScreen and nextScreen, which
 * hand the game a fresh screen and dispose this one's stage. The sound button reads and flips the
 * global StaticValues.soundIsOn flag, so its state carries over from screen to screen.
 */
package com.valvaro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.actions.VisibleAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ImageButtonListener;
import com.valvaro.utils.ScreenType;

public abstract class GameScreen implements Screen {
    public ChairGame game;
    public Image blackScreen;
    public OrthographicCamera camera;
    public Texture img;
    public Music backgroundMusic;
    public SpriteBatch batch;
    public Stage stage;
    int soundFrameTimer;

    /**
     * Sets game before basicIni because basicIni reads the batch and graphics from it; advancedIni
     * comes last so subclasses can add actors to an existing stage.
     */
    public GameScreen(ChairGame game) {
        this.game = game;
        basicIni();
        advancedIni();
    }

    /**
     * Builds nothing: a subclass using this constructor must assign game and call basicIni itself,
     * because render, resize and dispose dereference camera, batch and stage.
     */
    public GameScreen() {

    }

    public abstract void advancedIni();

    // Initialization of the camera, batch and such
    public void basicIni() {
        batch = game.getBatch();

        camera = new OrthographicCamera();
        // Y points up and the view covers 720 units wide by 1280 tall, matching every hard-coded
        // bounds in these screens.
        camera.setToOrtho(false, 720, 1280);
        // FitViewport scales that world uniformly into the window and leaves bars where the aspect
        // ratios differ, so layout coordinates never change with screen size.
        stage = new Stage(new FitViewport(720, 1280, camera));

        // Routes all input to this stage, replacing whatever processor the previous screen had
        // set.
        Gdx.input.setInputProcessor(stage);

        img = game.graphics.getBackgroundImagePaddingBoth();
        blackScreen = new Image(new TextureRegionDrawable(new TextureRegion(game.graphics.getBlackScreen())));
        blackScreen.setBounds(0, 0, 720, 1280);

        // Fades alpha to 0 over 0.6 s and then hides the image, so a full-screen black overlay
        // clears itself and stops being drawn or hit by touches.
        AlphaAction alphaAction = new AlphaAction();
        alphaAction.setDuration(0.6f);
        alphaAction.setAlpha(0);

        VisibleAction visibleAction = new VisibleAction();
        visibleAction.setVisible(false);

        SequenceAction sequence = new SequenceAction(alphaAction, visibleAction);

        blackScreen.addAction(sequence);
    }

    // Draw background here
    public void drawBackground(SpriteBatch batch, float delta) {
        batch.draw(img, 0, 0, 720, 1280);
    }

    // Draw foreground here
    public void drawForeground(SpriteBatch batch, float delta) {
    }

    // Changes screen type
    public void changeScreen(ScreenType screenType) {
        // Each case builds a brand-new screen; GAMEOVER and GAMEWON share GameOverScreen and
        // differ only by the boolean. An enum value with no case does nothing and leaves this
        // screen active.
        switch (screenType) {
            case MAIN:
                nextScreen(new MainScreen(game));
                break;
            case REST:
                nextScreen(new RestScreen(game));
                break;
            case SELECTION:
                nextScreen(new SelectionScreen(game));
                break;
            case SKILL:
                nextScreen(new SkillScreen(game));
                break;
            case CITY:
                nextScreen(new CityScreen(game));
                break;
            case GAMEOVER:
                nextScreen(new GameOverScreen(game, false));
                break;
            case GAMEWON:
                nextScreen(new GameOverScreen(game, true));
                break;
            case CREDITS:
                nextScreen(new CreditsScreen(game));
                break;

        }
    }

    // Changes screen to give screen
    public void nextScreen(GameScreen gameScreen) {
        // The new screen is installed before this one is disposed, and this screen must not be
        // rendered again afterwards because its stage is gone.
        game.setScreen(gameScreen);
        dispose();
    }

    // Returns games in instance
    public ChairGame getGame() {
        return game;
    }

    @Override
    public void render(float delta) {
        batch.setProjectionMatrix(camera.combined);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The shared batch is ended before stage.draw because the stage draws with its own batch;
        // foreground drawing then lands above every stage actor.
        batch.begin();
        drawBackground(batch, delta);
        batch.end();

        stage.act(delta);
        stage.draw();

        batch.begin();
        drawForeground(batch, delta);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera on the 720 by 1280 world after each window change.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void show() {

    }

    @Override
    public void dispose() {
        // Frees only this screen's stage; the batch obtained from game is left for other screens
        // to use.
        stage.dispose();
        System.gc();
    }

    // Creates sound button, checks if sound is on or off when created and ads appropriate action
    public void soundButtonSetup() {
        Table soundTable = new Table();
        soundTable.setBounds(560, 1120, 160, 160);
        soundTable.setBackground(game.graphics.getgreyNinePatch());

        ImageButton soundButton = new ImageButton(
                new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOn())),
                new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonPressed())),
                new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOff())));

        // Sits at 560,1120 with size 160, filling the top-right corner exactly (560+160=720,
        // 1120+160=1280), on top of the grey table with the same bounds.
        soundButton.setBounds(560, 1120, 160, 160);
        // The checked drawable is the "off" icon, so toggling here makes the button start in the
        // off state when sound is off; this happens before the listener is attached.
        if (!StaticValues.soundIsOn) {
            soundButton.toggle();
        }
        // Uses game.backgroundMusic rather than this screen's field. The button's own click
        // handling flips its checked state first, so unchecked here means sound was just switched
        // on. Example: sound on, button unchecked, a click checks it and the else branch stops the
        // music; both branches flip the flag, so each click inverts it.
        soundButton.addListener(new ImageButtonListener(soundButton, game.backgroundMusic) {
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
