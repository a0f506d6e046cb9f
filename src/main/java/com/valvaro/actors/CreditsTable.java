/*
 * A 480 by 140 credits entry with a brown nine-patch background. It places a 120 square chair
 * image on the left, and the role above the name on the right.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;

public class CreditsTable extends Table {
    public CreditsTable(Skin skin, String role, String name, float y, ChairGame game) {
        // The x position and the width are fixed, so entries differ only in the vertical position
        // passed in as y.
        setBounds(120f, y, 480f, 140f);
        Texture texture = game.graphics.getTableBackgrounBrown(); // skip the 1 pixel border of the texture
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(texture, 1, 1, texture.getWidth()-2, texture.getHeight()-2), 10, 10, 10, 10)));

        Table leftTable = new Table();
        Table rightTable = new Table();

        Image chair = new Image(new TextureRegionDrawable(new TextureRegion(game.graphics.getChair160())));
        leftTable.add(chair).width(120f).height(120f);

        Label roleLabel = new Label(role, skin);
        roleLabel.setAlignment(Align.center);
        // Two 60-high rows fill the 120 inner height left after the 10 pixel border at top and
        // bottom, which puts the text level with the chair image.
        rightTable.add(roleLabel).width(300f).height(60f);
        rightTable.row();
        Label nameLabel = new Label(name, skin);
        nameLabel.setAlignment(Align.center);
        rightTable.add(nameLabel).width(300f).height(60f);

        add(leftTable);
        add(rightTable);



    }
}
