/*
 * Builds the title block at the top of a screen: a grey framed table at y 1120, 160 high. It is
 * either 560 wide from x 0 or, when small, 400 wide from x 160. One constructor adds a second row
 * with a day counter; the other gives the header the full height.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;

public class ScreenHeader extends Table {

    /** Constructor for screen with day counter */
    public ScreenHeader(Skin skin, String header, int day, String dayString, ChairGame game, boolean small) {


        // small moves the left edge to 160 and trims the width to 400, so both sizes end at x 560.
        if(small) {
            setBounds(160f, 1120f, 400f, 160f);
        } else {
            setBounds(0f, 1120f, 560f, 160f);
        }

        Texture background = game.graphics.getTableBackgrounGrey();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        Label headerLabel = new Label(header, skin);
        headerLabel.setAlignment(Align.center);
        add(headerLabel).width(460).height(70f);

        row();
        // The word and number are joined with one space, e.g. dayString "Day" and day 5 give "Day
        // 5".
        Label dayLabel = new Label(dayString + " " + Integer.toString(day), skin);
        dayLabel.setAlignment(Align.center);
        add(dayLabel).width(460).height(70f);
    }

    /** Constructor for screen without a day counter */
    public ScreenHeader(Skin skin, String header, ChairGame game, boolean small) {

        if(small) {
            setBounds(160f, 1120f, 400f, 160f);
        } else {
            setBounds(0f, 1120f, 560f, 160f);
        }

        Texture background = game.graphics.getTableBackgrounGrey();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        Label headerLabel = new Label(header, skin);
        headerLabel.setAlignment(Align.center);
        // One 140-high row takes the space that the two 70-high rows use in the day version.
        add(headerLabel).width(460).height(140f);
    }
}
