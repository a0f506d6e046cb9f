/*
 * Draws a horizontal bar that fills in proportion to a value out of 100 and keeps a caller-owned
 * Label's text in step with that value. setValue updates the number and the label together. draw
 * paints the full-size background and then a bar scaled to the value.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * Bar for a value out of 100: the depleted foundation is drawn whole and the coloured bar over it
 * as wide as the value. The label it is handed shows the current value.
 */
public class StatBar extends Actor {

    int value;
    Label label;
    TextureRegion bar;
    TextureRegion foundation;

    public StatBar(int value, Label label, TextureRegion bar, float width, float height, TextureRegion foundation) {
        this.label = label;
        this.bar = bar;
        this.foundation = foundation;
        setSize(width, height);
        // Runs last so the label shows the starting value from the beginning.
        setValue(value);
    }

    public void setValue(int value) {
        this.value = value;
        // The value is not clamped, so 130 is shown as " 130 / 100". The leading space is part of
        // the text, and tests match the exact string " 100 / 100".
        label.setText(" " + value + " / " + 100);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(foundation, getX(), getY(), getWidth(), getHeight());
        // The width scales with the value. With a width of 200 and a value of 45, the bar is 200 *
        // 45 / 100 = 90 wide. A value over 100 draws past the background, and a negative value
        // gives a negative width.
        batch.draw(bar, getX(), getY(), getWidth() * value / 100f, getHeight());
    }
}
