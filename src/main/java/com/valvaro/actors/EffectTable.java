/*
 * Lays out a two-column pop-up card: a 120x120 left cell holding a framed 110x110 box around a
 * 100x100 image, and a right cell of the remaining width holding the message.
 */
package com.valvaro.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;

public class EffectTable extends Table
{
    Image image;

    public EffectTable(Image image, NinePatchDrawable drawable, Skin skin, Label message, int width, int height)
    {
        this.setSkin(skin);
        this.setWidth(width);
        this.setHeight(height);
        Table leftTable = new Table(skin);
        Table rightBackground = new Table(skin);
        rightBackground.setBackground(drawable);
        Table rightTable = new Table(skin);
        // The message is 20 narrower than its width-120 column, e.g. a 360-wide table gives a
        // 220-wide message in a 240 column.
        message.setWidth(width-120-20);
        rightBackground.add(image).align(Align.center).pad(5).width(100).height(100);
        leftTable.add(rightBackground).align(Align.left).width(110).height(110);
        rightTable.add(message).width(width-120-20).height(height);
        this.add(leftTable).align(Align.left).width(120).height(120);
        this.add(rightTable).align(Align.center).width(width-120).height(height);
    }

}
