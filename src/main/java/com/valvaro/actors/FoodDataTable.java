/*
 * Builds a 220-wide info column for a food item: its name, its type text from the bundle, then a
 * row with the health icon and hp value followed by the energy icon and energy value.
 */
package com.valvaro.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.ItemData;
import com.valvaro.game.ChairGame;

public class FoodDataTable extends Table {

    Skin skin;
    ItemTable host;
    ChairGame game;

    /**
     * data must be a FoodData, because it is cast for the type and stat rows. host is stored, and
     * game supplies the icons and the bundle.
     */
    FoodDataTable(ItemData data, ItemTable host, Skin skin, ChairGame game)
    {
        this.skin = skin;
        this.host = host;
        this.game = game;
        add(new Label(data.getName(),skin)).align(Align.left).width(220).height(40);
        row();
        add(new Label(game.myBundle.get(((FoodData) data).getType()),skin)).align(Align.left).width(220).height(40);
        row();
        addFoodLabels((FoodData)data);
        row();
    }
    public void addFoodLabels(FoodData data)
    {
        Table subTable = new Table();
        subTable.add(new Image(game.graphics.getHealthIcon())).align(Align.left).height(40).width(40);
        subTable.add(new Label(Integer.toString(data.getHp()),skin)).align(Align.left).height(40).width(70);
        subTable.add(new Image(game.graphics.getEnergyIcon())).align(Align.left).height(40).width(40);
        subTable.add(new Label(Integer.toString(data.getEnergy()),skin)).align(Align.left).height(40).width(70);
        add(subTable).align(Align.left).height(40).width(220);
    }

}
