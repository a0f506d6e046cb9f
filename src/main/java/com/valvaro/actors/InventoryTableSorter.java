/*
 * Strip of four image toggle buttons (all, food, weapons, misc) that sits at the top of the screen
 * above the action bar. A click reloads the inventory table with that category, rebuilds the
 * action bar's buttons for it and leaves that button as the only one checked. setChecked lets the
 * inventory table mirror a category change made elsewhere, such as the action bar's cook or scrap
 * buttons.
 */
package com.valvaro.actors;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ItemType;

public class InventoryTableSorter extends Table {
    InventoryTable table;
    InventorySorterButton all, food, weapons, misc;
    Sound selectionSound;

    public InventoryTableSorter(InventoryTable table, ItemActionTable actionTable, ChairGame game) {
        this.table = table;
        // Spans y 975 to 1080, just above the action bar at 880 to 980, and is 360 wide like the
        // inventory rows.
        this.setBounds(0, 975, 360, 105);
        Texture background = game.graphics.getTableBackgrounBrown();
        // The region trims a 1-pixel border off the texture, and the 10-pixel edges stay
        // unstretched when the patch is scaled to the table's size.
        this.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        all = new InventorySorterButton(game.graphics.getInventorySorterButtonSkin(ItemType.ALL), ItemType.ALL, this, actionTable);
        // All starts checked to match the inventory table's initial ALL category.
        all.setChecked(true);
        this.add(all).width(85).height(85);
        food = new InventorySorterButton(game.graphics.getInventorySorterButtonSkin(ItemType.FOOD), ItemType.FOOD, this, actionTable);
        this.add(food).width(85).height(85);
        weapons = new InventorySorterButton(game.graphics.getInventorySorterButtonSkin(ItemType.WEAPON), ItemType.WEAPON, this, actionTable);
        this.add(weapons).width(85).height(85);
        misc = new InventorySorterButton(game.graphics.getInventorySorterButtonSkin(ItemType.MISC), ItemType.MISC, this, actionTable);
        this.add(misc).width(85).height(85);
        selectionSound = game.sounds.getInventoryOpen();
    }

    public void setUnChecked() {
        all.setChecked(false);
        food.setChecked(false);
        weapons.setChecked(false);
        misc.setChecked(false);
    }

    public void setChecked(ItemType type) {
        // Clearing all four first keeps exactly one highlighted; COOKABLE has no button of its own
        // and lights food, and a type matching no branch leaves all four unchecked.
        setUnChecked();
        if (ItemType.ALL == type) {
            all.setChecked(true);
        } else if (ItemType.WEAPON == type) {
            weapons.setChecked(true);
        } else if (ItemType.FOOD == type || ItemType.COOKABLE == type) {
            food.setChecked(true);
        } else if (ItemType.MISC == type) {
            misc.setChecked(true);
        }
    }


    protected class InventorySorterButton extends ImageButton {
        ItemType type;
        InventoryTableSorter host;
        ItemActionTable actionTable;

        InventorySorterButton(ImageButton.ImageButtonStyle style, ItemType type, InventoryTableSorter host, ItemActionTable actionTable) {
            super(style);
            this.type = type;
            this.host = host;
            this.actionTable = actionTable;
            this.addListener(new ButtonListener(this));
        }

        /**
         * The inventory table is rebuilt first, which also re-highlights this strip; the action
         * bar is then rebuilt using the table's basicUse, which the click listener has just reset
         * to true.
         */
        public void callSorting() {
            host.table.addActorsBasedOnType(type);
            actionTable.createButtons(type);
        }

        public class ButtonListener extends ClickListener {
            InventorySorterButton host;
            public ButtonListener(InventorySorterButton host) {
                this.host = host;

            }
            @Override
            public void clicked(InputEvent e, float x, float y) {
                // Every category switch goes back to basic use, so the rebuilt action bar starts
                // with its first button checked and item clicks do the basic action.
                host.host.table.basicUse = true;
                host.callSorting();
                // Unchecking every button and then checking this one leaves the clicked button
                // checked whatever state the click itself toggled it to.
                host.host.setUnChecked();
                host.setChecked(true);
                if(StaticValues.soundIsOn) {
                    // Plays the inventory-open sound, and only when sound is switched on.
                    selectionSound.play();
                }
            }
        }
    }
}
