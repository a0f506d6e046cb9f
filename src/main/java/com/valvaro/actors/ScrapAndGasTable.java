/*
 * Shows the player's scrap and gas counts as two small columns in a grey box. Each column is an
 * icon above an "x N" label. act copies the current amounts from the Player into the labels every
 * frame.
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
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;

public class ScrapAndGasTable extends Table {

    Player player;

    ImageAndNumberTable scrap;
    ImageAndNumberTable gas;

    public ScrapAndGasTable(Player player, Skin skin, ChairGame game) {

        this.player = player;

        setBounds(200f, 240f, 160f, 120f);

        Texture background = game.graphics.getTableBackgrounGrey();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        // The icons are the shared ones that Graphics loads once.
        scrap = new ImageAndNumberTable(game.graphics.getScrapIcon(), player.getScrap(), skin);
        gas = new ImageAndNumberTable(game.graphics.getGasIcon(), player.getGas(), skin);

        // The two 70-wide cells take 140 of the 160-wide box.
        add(scrap).width(70f).height(100f).align(Align.right);
        add(gas).width(70f).height(100f).align(Align.left);
    }


    @Override
    public void act(float delta) {
        scrap.updateAmount(player.getScrap());
        gas.updateAmount(player.getGas());
    }

    private class ImageAndNumberTable extends Table {

        Label info;

        private ImageAndNumberTable(Texture img, int amount, Skin skin) {

            // 70 for the icon plus 30 for the label fill the 100-high cell the outer table gives
            // each column.
            add(new Image(img)).width(70f).height(70f);
            row();
            info = new Label("x " + Integer.toString(amount), skin);
            info.setAlignment(Align.center);
            add(info).width(70f).height(30f);
        }

        public void updateAmount(int amount) {
            // An amount of 12 shows as "x 12". Negative values are shown as given, e.g. "x -3".
            info.setText("x " + Integer.toString(amount));
        }
    }
}
