/*
 * Builds a framed button that lets the player switch language. A table with a nine-patch
 * background holds one centered ImageTextButton, and a click anywhere inside the table asks the
 * owning MainScreen to change language. setText lets the screen relabel the button afterwards.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.screens.MainScreen;
import com.valvaro.utils.LanguageType;

public class LanguageButton extends Table {

    MainScreen screen;
    ImageTextButton label;

    public LanguageButton(String text, Skin skin, Rectangle rect, MainScreen screen, LanguageType language) {

        setBounds(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());

        Texture background = screen.game.graphics.getTableBackgrounGrey();
        // The region skips a 1-pixel ring on every edge of the texture. The 10-unit insets keep
        // the corners unstretched while the middle scales to the bounds.
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        this.screen = screen;
        // The listener is on the table rather than the inner button, so clicks on the button
        // bubble up and reach it as well.
        addListener(new ButtonListener());

        label = new ImageTextButton(text, screen.game.graphics.getItemActionTableBackgroundSmall());
        label.getLabel().setAlignment(Align.center);
        // Being 20 smaller on each axis leaves a 10-unit margin on every side, matching the
        // nine-patch border.
        add(label).width(rect.getWidth() - 20f).height(rect.getHeight() - 20f);
    }

    public void setText(String text) {
        label.setText(text);
        // A click leaves the ImageTextButton toggled to checked. Clearing it here makes the
        // relabelled button draw unpressed.
        label.setChecked(false);
    }

    public class ButtonListener extends ClickListener {

        @Override
        public void clicked(InputEvent e, float x, float y) {
            screen.changeLanguage();
        }
    }
}
