/*
 * A grey-backed main-menu button that, when clicked, either resumes a saved game or starts a new
 * one, and then switches to the screen type given at construction. Which of the two it does is
 * fixed when the button is created, from hasSavedGame.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.screens.GameScreen;
import com.valvaro.screens.MainScreen;
import com.valvaro.utils.ScreenType;

public class ContinueButton extends Table {

    ImageTextButton button;
    GameScreen screen;
    ScreenType type;
    boolean continueGame;

    public ContinueButton(String text, GameScreen screen, ScreenType type, Rectangle rect, boolean hasSavedGame, ChairGame game) {
        setBounds(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        Texture texture = game.graphics.getTableBackgrounGrey(); // skip the 1 pixel border of the texture
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(texture, 1, 1, texture.getWidth()-2, texture.getHeight()-2), 10, 10, 10, 10)));

        continueGame = hasSavedGame;
        button = new ImageTextButton(text, screen.game.graphics.getScreenButtonStyle(false));
        // The button is 20 smaller than the bounds in each direction, which matches the 10 pixel
        // nine-patch border on every side.
        add(button).height(rect.getHeight()-20).width(rect.getWidth()-20);
        this.screen = screen;
        this.type = type;
        addListener(new ButtonListener());
    }

    public void setText(String text) {
        button.setText(text);
    }

    public class ButtonListener extends ClickListener {

        @Override
        public void clicked(InputEvent e, float x, float y) {
            // The select sound plays only when the global sound flag is on; the screen change
            // happens either way.
            if (StaticValues.soundIsOn) {
                screen.game.sounds.getSelect().play();
            }
            if (continueGame) {
                ((MainScreen) screen).continueGame();
                screen.changeScreen(type);

            } else {
                ((MainScreen) screen).newGame();
                screen.changeScreen(type);
            }
        }

    }
}
