/*
 * Action bar under the sorter strip that decides what a click on an inventory row does. For each
 * category it shows a pair or single set of ImageTextButtons; each button, when clicked, writes
 * the basicUse value it carries into the inventory table's shared flag. Sort buttons also switch
 * the inventory list to their own category and rebuild this bar for it. The buttons list holds
 * every button made by the latest createButtons call so that unSelectAll can reach them.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ItemType;

import java.util.ArrayList;

public class ItemActionTable extends Table {
    ArrayList<ClickLabel> buttons;
    InventoryTable table;
    Skin skin;
    ChairGame game;

    public ItemActionTable(InventoryTable table, Skin skin, ItemType type, ChairGame game) {
        // Occupies y 880 to 980, directly below the sorter strip.
        this.setBounds(0, 880, 360, 100);
        this.table = table;
        this.skin = skin;
        this.game = game;
        Texture background = game.graphics.getTableBackgrounBrown();
        this.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background,1,1,background.getWidth()-2,background.getHeight()-2),10,10,10,10)));
        // Starts in basic mode, so the first button of each set is checked.
        createButtons(type, true);
    }


    /**
     * Clears the bar, starts a new buttons list and stores basicUse in the inventory table;
     * basicUse picks which button of a pair starts checked, while each button keeps the value it
     * sets on click. Example: WEAPON with basicUse false builds equip (sets true, unchecked) and
     * scrap (sets false, checked).
     */
    public void createButtons(ItemType type, boolean basicUse) {
        clearChildren();
        table.basicUse = basicUse;

        buttons = new ArrayList<ClickLabel>();
        if (ItemType.ALL == type) {
            // In ALL the checked states are fixed: use is checked; cook switches the list to
            // COOKABLE and scrap to WEAPON, both in non-basic mode, so clicking scrap shows the
            // weapons with the scrap button already checked.
            add(new ClickLabel(game.myBundle.get("use"), game.graphics.getItemActionTableBackgroundSmall(), true, true, ItemType.ALL, this)).width(110).height(80);
            add(new ClickLabel(game.myBundle.get("cook"), game.graphics.getItemActionTableBackgroundSmall(), false, false, ItemType.COOKABLE, this)).width(130).height(80);
            add(new ClickLabel(game.myBundle.get("scrap"), game.graphics.getItemActionTableBackgroundSmall(), false, false, ItemType.WEAPON, this)).width(100).height(80);
        } else if (ItemType.WEAPON == type) {
            if(basicUse) {
                add(new ClickLabel(game.myBundle.get("equip"), game.graphics.getItemActionTableBackgroundSmall(), true, true, this)).width(170).height(80);
                add(new ClickLabel(game.myBundle.get("scrap"), game.graphics.getItemActionTableBackgroundSmall(), false, false, this)).width(170).height(80);
            } else {
                add(new ClickLabel(game.myBundle.get("equip"), game.graphics.getItemActionTableBackgroundSmall(), true, false, this)).width(170).height(80);
                add(new ClickLabel(game.myBundle.get("scrap"), game.graphics.getItemActionTableBackgroundSmall(), false, true, this)).width(170).height(80);
            }
        } else if (ItemType.FOOD == type || ItemType.COOKABLE == type) {
            if (basicUse) {
                add(new ClickLabel(game.myBundle.get("raw"), game.graphics.getItemActionTableBackgroundSmall(), true, true, ItemType.FOOD, this)).width(170).height(80);
                add(new ClickLabel(game.myBundle.get("cook"), game.graphics.getItemActionTableBackgroundSmall(), false, false, ItemType.COOKABLE, this)).width(170).height(80);
            } else {
                add(new ClickLabel(game.myBundle.get("raw"), game.graphics.getItemActionTableBackgroundSmall(), true, false, ItemType.FOOD, this)).width(170).height(80);
                add(new ClickLabel(game.myBundle.get("cook"), game.graphics.getItemActionTableBackgroundSmall(), false, true, ItemType.COOKABLE, this)).width(170).height(80);
            }
        } else if (ItemType.MISC == type) {
            // Misc has one action only, so a single button fills the 340-pixel row.
            add(new ClickLabel(game.myBundle.get("use"), game.graphics.getItemActionTableBackgroundSmall(), true, true, this)).width(340).height(80);
        }
    }

    public void createButtons(ItemType type) {
        // Takes the mode from the inventory table; the sorter resets it to true before calling, so
        // a category switch always lands in basic mode.
        createButtons(type, table.basicUse);
    }

    public void unSelectAll() {
        // Only the buttons from the latest createButtons call are in the list, because that call
        // replaces it.
        for (ClickLabel label: buttons) {
            label.setChecked(false);
        }
    }

    public void setUse(boolean basicUse) {
        table.basicUse = basicUse;
    }

    private class ClickLabel extends ImageTextButton {
        ItemActionTable host;


        /**
         * Each constructor adds the new button to the outer table's buttons list before add places
         * it in a cell, so the list always matches the buttons on screen.
         */
        protected ClickLabel(String desc, ImageTextButtonStyle style, boolean basicUse, boolean checked, ItemActionTable actionTable) {
            super(desc, style);
            buttons.add(this);
            this.addListener(new ButtonListener(actionTable,this, basicUse));
            this.setChecked(checked);
        }

        protected ClickLabel(String desc, ImageTextButtonStyle style, boolean basicUse, boolean checked, ItemType type, ItemActionTable actionTable) {
            super(desc, style);
            buttons.add(this);
            this.addListener(new SortButtonListener(actionTable,this, type, basicUse));
            this.setChecked(checked);

        }


        /**
         * Order matters here: the flag is stored, the bar is rebuilt for the target type, and
         * refresh then rebuilds the inventory rows and the sorter highlight. Example: cook under
         * ALL gives basicUse false, the food pair with cook checked, and the cookable list in
         * which a click cooks.
         */
        public class SortButtonListener extends ClickListener {
            ItemActionTable host;
            boolean basicUse;
            ClickLabel button;
            ItemType type;

            public SortButtonListener(ItemActionTable host, ClickLabel button, ItemType type, boolean basicUse) {
                this.host = host;
                this.basicUse = basicUse;
                this.button = button;
                this.type = type;
            }

            @Override
            public void clicked(InputEvent e, float x, float y) {
                if(StaticValues.soundIsOn) {
                    host.game.sounds.getFlickSwitch().play();
                }
                host.setUse(basicUse);
                host.unSelectAll();
                host.createButtons(type,basicUse);
                host.table.refresh(type);
                button.setChecked(true);
            }
        }


        /**
         * Changes only the mode, not the list; item rows read basicUse when clicked, so the next
         * row click uses the new action.
         */
        public class ButtonListener extends ClickListener {
            ItemActionTable host;
            boolean basicUse;
            ClickLabel button;

            public ButtonListener(ItemActionTable host, ClickLabel button, boolean basicUse) {
                this.host = host;
                this.basicUse = basicUse;
                this.button = button;
            }

            @Override
            public void clicked(InputEvent e, float x, float y) {
                if(StaticValues.soundIsOn) {
                    host.game.sounds.getFlickSwitch().play();
                }
                host.setUse(basicUse);
                host.unSelectAll();
                // Checking the button after unSelectAll leaves it as the only checked button,
                // whatever state the click toggled it to.
                button.setChecked(true);
            }
        }

    }
}
