/*
 * A two-row table of an item's details: its name in a 40-high row above a wrapped description in
 * an 80-high row, both 220 wide and aligned to the top left.
 */
package com.valvaro.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.ItemData;

public class ConsumableDataTable extends Table {
    Skin skin;
    ItemTable host;

    ConsumableDataTable(ItemData itemData, ItemTable itemTable, Skin skin, String description) {
        this.skin = skin;
        host = itemTable;
        add(new Label(itemData.getName(), skin)).align(Align.topLeft).width(220f).height(40f);
        row();
        Label label = new Label(description, skin);
        label.setWrap(true);
        add(label).align(Align.topLeft).width(220f).height(80f);
    }
}
