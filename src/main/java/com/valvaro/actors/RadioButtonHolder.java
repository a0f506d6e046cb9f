/*
 * Stacks the given buttons in one column inside a framed table. It takes either three
 * ActionButtons on a brown background or four SkillButtons on a grey one, placed lower and taller.
 * Only layout happens here; no listeners are added to the buttons.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.game.ChairGame;
import com.valvaro.utils.ActionButton;
import com.valvaro.utils.SkillButton;

public class RadioButtonHolder extends Table {

    public RadioButtonHolder(ActionButton but1, ActionButton but2, ActionButton but3, ChairGame game) {

        // Three rows of 140 use 420 of the 440 height, and 300 of the 320 width. This leaves 10 on
        // each side around the centered column.
        setBounds(40, 520f, 320f, 440f);

        Texture background = game.graphics.getTableBackgrounBrown();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        add(but1).width(300f).height(140f);
        row();
        add(but2).width(300f).height(140f);
        row();
        add(but3).width(300f).height(140f);

    }

    public RadioButtonHolder(SkillButton but1, SkillButton but2, SkillButton but3, SkillButton but4, ChairGame game) {

        // Four rows of 140 use 560 of the 580 height, again leaving 10 at the top and bottom.
        setBounds(40, 400f, 320f, 580f);

        Texture background = game.graphics.getTableBackgrounGrey();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        add(but1).width(300f).height(140f);
        row();
        add(but2).width(300f).height(140f);
        row();
        add(but3).width(300f).height(140f);
        row();
        add(but4).width(300f).height(140f);

    }
}
