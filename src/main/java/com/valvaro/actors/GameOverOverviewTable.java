/*
 * Builds the end-of-game statistics panel: a brown 320x640 frame at (40,320) with a 300x620 inner
 * column of five wrapped, centered labels. Each label is a heading from the bundle, a line break
 * and a number from the player. The first row shows the day reached, worded by whether the game
 * was won, and the rest show foods eaten, drinks drunk, medicine used and houses searched from
 * player.statistics.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;

public class GameOverOverviewTable extends Table
{
    public GameOverOverviewTable(boolean won, ChairGame game)
    {
        this.setBounds(40,320,320,640);
        Table subTable = new Table();
        this.add(subTable).width(300).height(620);

        Texture background = game.graphics.getTableBackgrounBrown();
        this.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));
        Label dayReached = null;
        // Only the bundle key differs between the branches: "escapedonday" when won,
        // "survivedtoday" otherwise; day 7 shows that text with "7" on the next line.
        if(won)
        {
            dayReached = new Label(game.myBundle.get("escapedonday")+"\n"+Integer.toString(game.player.getDay()), game.skin);
            dayReached.setAlignment(Align.center);
            dayReached.setWrap(true);
            subTable.add(dayReached).width(280).height(120).align(Align.top);
        }
        else
        {
            dayReached = new Label(game.myBundle.get("survivedtoday")+"\n"+Integer.toString(game.player.getDay()), game.skin);
            dayReached.setAlignment(Align.center);
            dayReached.setWrap(true);
            subTable.add(dayReached).width(280).height(120).align(Align.top);
        }

        // Each stat gets its own row; five 120-high rows use 600 of the column's 620.
        subTable.row();
        Label foods = new Label(game.myBundle.get("foods-eaten")+"\n"+ Integer.toString(game.player.statistics.getFoodsEaten()), game.skin);
        foods.setAlignment(Align.center);
        foods.setWrap(true);
        subTable.add(foods).width(280).height(120).align(Align.top);

        subTable.row();
        Label drinksDrunk = new Label(game.myBundle.get("drinks-drunk")+"\n"+ Integer.toString(game.player.statistics.getDrinksDrunk()), game.skin);
        drinksDrunk.setAlignment(Align.center);
        drinksDrunk.setWrap(true);
        subTable.add(drinksDrunk).width(280).height(120).align(Align.top);

        subTable.row();
        Label medicineUsed = new Label(game.myBundle.get("medicine-used")+"\n"+ Integer.toString(game.player.statistics.getMedicineUsed()), game.skin);
        medicineUsed.setAlignment(Align.center);
        medicineUsed.setWrap(true);
        subTable.add(medicineUsed).width(280).height(120).align(Align.top);

        subTable.row();
        Label housesEntered = new Label(game.myBundle.get("houses-searched")+"\n"+ Integer.toString(game.player.statistics.getHousesSearched()), game.skin);
        housesEntered.setAlignment(Align.center);
        housesEntered.setWrap(true);
        subTable.add(housesEntered).width(280).height(120).align(Align.top);
    }
}
