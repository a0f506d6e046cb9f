/*
 * Shows health and energy side by side, each as an icon, a bar and a line of text in a grey frame.
 * Each frame, act asks the Player for its combined health and energy effects. It passes the
 * current value, the change and the remaining duration to the matching StatTable. The StatTable
 * sets its StatBar to the value and, while an effect lasts, replaces the caption with the change
 * and days left. Once the duration reaches zero it falls back to the plain caption.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;
import com.valvaro.statuseffect.EnergyEffect;
import com.valvaro.statuseffect.HealthEffect;

public class PlayerStatTable extends Table {

    String days;
    Player player;
    ChairGame game;
    TextureRegion energyStatBarTexture;
    TextureRegion healthStatBarTexture;
    TextureRegion statBarFoundationTexture;
    StatTable healthTable;
    StatTable energyTable;

    public PlayerStatTable(Player player, Skin skin, String days, ChairGame game) {

        this.days = days;
        this.player = player;
        this.game = game;

        setSkin(skin);
        setBounds(0f, 120f, 720f, 120f);

        //stat bar textures are passed on to the StatBar objects
        energyStatBarTexture = new TextureRegion(game.graphics.getEnergyBar());
        healthStatBarTexture = new TextureRegion(game.graphics.getHealthBar());
        // One depleted-bar region is shared by both stat tables.
        statBarFoundationTexture = new TextureRegion(game.graphics.getDepletedBar());

        healthTable = new StatTable(game.graphics.getHealthIcon(), game.myBundle.get("health"), player.getHealth(), skin, healthStatBarTexture, statBarFoundationTexture);
        // Two 360-wide cells fill the 720-wide bounds.
        add(healthTable).width(360f).height(120f);

        energyTable = new StatTable(game.graphics.getEnergyIcon(), game.myBundle.get("energy"), player.getEnergy(), skin, energyStatBarTexture, statBarFoundationTexture);
        add(energyTable).width(360f).height(120f);

        align(Align.top);
    }


    @Override
    public void act(float delta) {

        //update stats
        HealthEffect healthEffect = player.getCombinedHealthEffect();
        EnergyEffect energyEffect = player.getCombinedEnergyEffect();

        // Both effects are fetched fresh every frame, so getCombinedHealthEffect and
        // getCombinedEnergyEffect must not return null.
        healthTable.updateStat(player.getHealth(), healthEffect.getHealthChange(), healthEffect.getDurationLeft());
        energyTable.updateStat(player.getEnergy(), energyEffect.getEnergyChange(), energyEffect.getDurationLeft());

    }


    public class StatTable extends Table {

        String labelText;
        StatBar statBar;
        Label info;

        StatTable(Texture icon, String labelText, int stat, Skin skin, TextureRegion statBarTexture, TextureRegion foundationTexture) {

            Texture background = game.graphics.getTableBackgrounGrey();
            setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

            add(new Image(icon)).height(100f).width(100f);

            Table statTable = new Table();

            this.labelText = labelText;

            Group actorGroup = new Group();
            // The label starts with the fixed text " 100 / 100", whatever the stat is. It is
            // handed to StatBar, which receives the same 240x50 size.
            Label howMuchIsLeft = new Label(" " + 100 + " / " + 100, skin);
            howMuchIsLeft.setBounds(0, 0, 240, 50);
            statBar = new StatBar(stat, howMuchIsLeft, statBarTexture, 240, 50, foundationTexture);
            info = new Label(labelText, skin);
            actorGroup.addActor(statBar);
            // The label is added after the bar, so its text draws on top of the bar inside the
            // group.
            actorGroup.addActor(howMuchIsLeft);
            statTable.add(actorGroup).width(240).height(50);
            statTable.row();
            statTable.add(info).width(240f).height(50f);
            add(statTable).align(Align.topLeft);

        }


        public void updateStat(int stat, int change, int duration) {

            statBar.setValue(stat);

            // Example: change -5, duration 3 and days "days" give " -5, 3 days". A positive change
            // prints without a plus sign, and a duration of 0 or less restores the plain caption.
            if (duration > 0) {
                info.setText(" " + change + ", " + duration + " " + days);
            } else {
                info.setText(labelText);
            }
        }
    }
}
