/*
 * Builds the rest screen's inventory list as one row per item of the selected category, and
 * rebuilds it from scratch whenever the category changes or an item runs out. The current category
 * and the basicUse flag live here and are shared with the sorter strip and the action bar, which
 * both call back into addActorsBasedOnType. The constructor creates those two tables and adds them
 * to the screen stage beside this one.
 */
package com.valvaro.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.ItemData;
import com.valvaro.game.ChairGame;
import com.valvaro.screens.RestScreen;
import com.valvaro.utils.ItemType;
import com.valvaro.utils.Presets;

import java.util.ArrayList;

public class InventoryTable extends Table {
    ChairGame game;
    public RestScreen screen;
    /**
     * Read by every ItemTable click listener: true selects the first action of a pair (use, equip,
     * raw) and false selects the second (scrap, cooked).
     */
    boolean basicUse;
    ItemType type;
    EffectPopUpHolder effectPopUpHolder;
    ItemActionTable actionTable;
    InventoryTableSorter tableSorter;


    public InventoryTable(ChairGame game, RestScreen screen, EffectPopUpHolder effectPopUpHolder) {
        this.game = game;
        this.screen = screen;
        basicUse = true;
        align(Align.topLeft);

        type = ItemType.ALL;
        this.effectPopUpHolder = effectPopUpHolder;
        actionTable = new ItemActionTable(this, game.skin, ItemType.ALL, game);
        // The sorter has to exist before addActorsBasedOnType runs, because that method ends by
        // calling tableSorter.setChecked.
        tableSorter = new InventoryTableSorter(this, actionTable, game);
        addActorsBasedOnType(type);
        screen.stage.addActor(actionTable);
        screen.stage.addActor(tableSorter);
    }

    public void refresh() {
        addActorsBasedOnType(type);
    }

    public void refresh(ItemType type) {
        this.type = type;
        addActorsBasedOnType(this.type);
    }

    public void addActorsBasedOnType(ItemType type) {
        this.type = type;
        // Dropping every row first keeps repeated refreshes from stacking duplicate rows; a type
        // that matches no branch leaves the list empty but still updates the sorter highlight.
        clearChildren();

        if (ItemType.ALL == type) {
            addActors(game.player.getItems());
        } else if (ItemType.WEAPON == type) {
            addActors(game.player.getWeapons());
        } else if (ItemType.FOOD == type) {
            addActors(game.player.getFoods());
        } else if (ItemType.MISC == type) {
            addActors(game.player.getMisc());
        } else if (ItemType.COOKABLE == type) {
            addActors(game.player.getCookableFoods());
        }
        tableSorter.setChecked(type);
    }

    public void addActors(ArrayList<ItemData> itemsDatas) {
        ArrayList<ItemTable> actors = Presets.turnToItemTables(game.graphics.getItemAtlas(), itemsDatas, game.player, this, game.skin, this.effectPopUpHolder, game);
        for (ItemTable actor : actors) {
            // Each item gets its own 360x140 cell on a new row, so the list grows downward from
            // the top-left corner.
            this.add(actor).align(Align.topLeft).width(360).height(140);
            this.row();
        }
    }
}
