/*
 * Selection screen button that shows the given text above a kcal line and takes its skin from the
 * action type. On click it plays the select sound when sound is on, reports its type to the screen
 * and sets itself checked.
 */
package com.valvaro.utils;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.screens.SelectionScreen;

public class ActionButton extends ImageTextButton {

    SelectionScreen screen;
    Sound selectionSound;
    ScreenType type;

    public ActionButton(SelectionScreen screen, String text, ScreenType type, ChairGame game) {
        // The leading spaces push both label lines to the right.
        super("              " + text + "\n              kcal", game.graphics.getActionButtonSkin(type));
        this.screen = screen;
        selectionSound = game.sounds.getSelect();
        this.type = type;

        this.addListener(new ButtonListener(this));

    }


    /**
     * This is a non-static inner class, so it reads the enclosing button's screen, sound and type
     * fields.
     */
    public class ButtonListener extends ClickListener
    {
        ActionButton host;

        public ButtonListener(ActionButton host)
        {
            this.host = host;
        }
        @Override
        public void clicked (InputEvent e, float x, float y)
        {
            if (StaticValues.soundIsOn)
                selectionSound.play(1f);

            screen.setAction(type);
            host.setChecked(true);
        }
    }

}
