/*
 * A fixed-position panel with a brown nine-patch background that holds one wrapped, centred
 * description from the I18N bundle. The screen type picks the bundle key: SELECTION and SKILL each
 * have their own, and any other type leaves the panel showing only its background.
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
import com.badlogic.gdx.utils.I18NBundle;
import com.valvaro.game.ChairGame;
import com.valvaro.utils.ScreenType;

public class ChoiceDescriptionTable extends Table {
    public ChoiceDescriptionTable(ScreenType type, Skin skin, I18NBundle myBundle, ChairGame game) {
        // The position and size are fixed. The brown nine-patch pads 10 on each side, so 320 wide
        // and 120 high leave 300 by 100 for the label cell.
        setBounds(40f, 960f, 320f, 120f);
        Texture texture = game.graphics.getTableBackgrounBrown(); // skip the 1 pixel border of the texture
        // The nine-patch keeps 10 pixels of each edge unstretched, so the corners and borders keep
        // their size while the middle scales to fill the bounds.
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(texture, 1, 1, texture.getWidth()-2, texture.getHeight()-2), 10, 10, 10, 10)));

        if (type == ScreenType.SELECTION) {
            Label description = new Label(myBundle.get("selectionScreenDescription"), skin);
            // Wrapping lets long translated text break into lines within the 300 width instead of
            // running past the panel.
            description.setWrap(true);
            description.setAlignment(Align.center, Align.center);
            add(description).width(300f).height(100f);
        } else if (type == ScreenType.SKILL) {
            Label description = new Label(myBundle.get("skillScreenDescription"), skin);
            description.setWrap(true);
            description.setAlignment(Align.center, Align.center);
            add(description).width(300f).height(100f);
        }

    }

}
