/*
 * Shows the player's strength, speed and intelligence as three framed cells, each an icon plus a
 * number, along one 720x120 strip. Each SkillTable keeps its own Label. The outer table's act
 * rewrites all three labels from the Player getters every frame, so changes to the player appear
 * without anything notifying the table.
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

public class PlayerSkillTable extends Table {

    Player player;
    ChairGame game;
    SkillTable strengthTable;
    SkillTable speedTable;
    SkillTable intTable;

    public PlayerSkillTable(Player player, Skin skin, ChairGame game) {

        this.player = player;
        this.game = game;

        setSkin(skin);
        setBounds(0f, 0f, 720f, 120f);

        strengthTable = new SkillTable(game.graphics.getStrengthIcon(), player.getStrength(), skin);
        // Three 240-wide cells fill the 720-wide bounds exactly.
        add(strengthTable).width(240f).height(120f);

        speedTable = new SkillTable(game.graphics.getSpeedIcon(), player.getSpeed(), skin);
        add(speedTable).width(240f).height(120f);

        intTable = new SkillTable(game.graphics.getIntelligenceIcon(), player.getIntelligence(), skin);
        add(intTable).width(240f).height(120f);

        align(Align.left);
    }


    @Override
    public void act(float delta) {
        // The text is reset every frame, even when the value has not changed.
        strengthTable.updateStats(player.getStrength());
        speedTable.updateStats(player.getSpeed());
        intTable.updateStats(player.getIntelligence());
    }


    public class SkillTable extends Table {

        Label stat;

        SkillTable(Texture image, int stat, Skin skin) {

            Texture background = game.graphics.getTableBackgrounGrey();
            setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

            add(new Image(image)).height(100f).width(100f);

            // The 100-wide icon plus the 120-wide label make 220, leaving room for the frame
            // inside the 240-wide cell.
            this.stat = new Label(Integer.toString(stat), skin);
            this.stat.setAlignment(Align.center);
            add(this.stat).height(100f).width(120f).align(Align.center);
        }

        public void updateStats(int stat) {
            this.stat.setText(Integer.toString(stat));
        }
    }
}
