/*
 * A ScreenButton whose label shows a percentage after the word Continue. changePercentile casts to
 * int, which truncates toward zero, so 42.9 is shown as Continue 42%.
 */
package com.valvaro.actors;

import com.badlogic.gdx.math.Rectangle;
import com.valvaro.game.ChairGame;
import com.valvaro.screens.GameScreen;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;

public class CityScreenContinueButton extends ScreenButton {

    public CityScreenContinueButton(String text, GameScreen screen, ScreenType type, Rectangle rect, ChairGame game) {
        super(text, screen, type, rect, game);
    }

    public void changePercentile(float p) {
        setText("Continue " +(int) p + "%");
    }
}
