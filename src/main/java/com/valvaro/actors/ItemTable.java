/*
 * One inventory row: the item's icon plus a detail table, with a click listener chosen by the
 * runtime class of the item data. A click reads the inventory table's shared basicUse flag and
 * applies the item: equip or scrap a weapon, eat it raw or cooked, or use medicine. A successful
 * action ends in delete, which lowers the count and can remove the item and rebuild the whole
 * list. Results are shown through the EffectPopUpHolder popups.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.ConsumableData;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.FoodDataWithEffect;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.Presets;

public class ItemTable extends Table {
    InventoryTable host;
    Player player;
    ChairGame game;
    Skin skin;
    ItemImage image;
    ItemData data;


    public ItemTable(ItemImage image, Player player, InventoryTable container, Skin skin, EffectPopUpHolder effectPopUpHolder, ChairGame game) {
        host = container;
        this.player = player;
        this.game = game;
        this.skin = skin;
        Texture background = game.graphics.getTableBackgrounBrown();
        this.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background,1,1,background.getWidth()-2,background.getHeight()-2),10,10,10,10)));
        Table upperHalf = new Table();

        this.image = image;
        data = image.getItemInfo();
        // Data that is none of the three types gets an empty upper half and no click listener, so
        // the row shows only its background.
        if(data instanceof WeaponData) {
            upperHalf.add(image).align(Align.left).width(120).height(120);
            addListener(new WeaponListener());
            upperHalf.add(new WeaponDataTable(data, this, skin));

        } else if(data instanceof FoodData) {
            upperHalf.add(image).align(Align.left).width(120).height(120);
            addListener(new FoodListener());
            upperHalf.add(new FoodDataTable(data, this, skin, game));
        } else if(data instanceof ConsumableData) {

            upperHalf.add(image).align(Align.left).width(120).height(120);
            addListener(new MedicineListener());
            // The description is a bundle key, translated here for display.
            upperHalf.add(new ConsumableDataTable(data,this, skin, game.myBundle.get(((ConsumableData)data).getDescription())));
        }
        add(upperHalf).width(340).height(120);
    }



    public void removeThis() {
        host.removeActor(this);
    }

    public ItemData getItemData() {
        return image.getItemInfo();
    }

    public void delete() {
        // Removal happens only when lowerCount(1) returns true; refresh then rebuilds every row
        // from the player's lists, so the removeThis row change does not persist past that
        // rebuild.
        if (data.lowerCount(1)) {
            removeThis();
            player.getItems().remove(data);
            host.refresh();
        }
    }

    /**
     * Equip swaps the held weapon for this one; scrap turns it into scrap with a sound and a
     * popup. Both paths call delete, so this inventory stack loses one unit either way.
     */
    public void useWeapon(boolean equip) {
        if (equip) {
            // The previously held weapon goes back to the inventory. A row is appended only when
            // weaponDuplicatesInInventory is false, and refresh in delete can rebuild it away.
            if(player.getHeldWeapon() != null) {
                if(!player.weaponDuplicatesInInventory()) {
                    host.add(new ItemTable(Presets.turnToImage(game.graphics.getItemAtlas(),player.getHeldWeapon(), true, game), player, host, skin, host.effectPopUpHolder, game)).align(Align.left);
                    host.row();
                }
                player.addItem(player.getHeldWeapon());
            }
            player.setHeldWeapon((WeaponData) data);
        } else if(!equip) {
            player.addScrap(((WeaponData) data).getScrap());
            if(StaticValues.soundIsOn) {
                game.sounds.getRepair().play();
            }
            host.effectPopUpHolder.buildScrapPopUp(((WeaponData) data).getScrap());
        }
        delete();
    }

    public void useMedicine() {
        // When checkMedicineUse is false the item is kept and a popup shows the noIllnessToHeal
        // key; only a successful use counts the statistic and calls delete.
        if(!player.checkMedicineUse((ConsumableData)data)) {
            host.effectPopUpHolder.buildMedicineTable(data.getName(), "noIllnessToHeal", false);
        } else {
            host.effectPopUpHolder.buildMedicineTable(data.getIdName(), ((ConsumableData) data).getDescription(), true);
            player.statistics.increaseMedicineUsed();
            delete();
        }
    }

    /**
     * Raw applies nonzero energy and health, any status effect and the eat or drink animation;
     * cooked needs gas above 0 and also burns one unit of gas. With no gas a cooked click does
     * nothing: no stats, no gas used, nothing deleted.
     */
    public void useFood(boolean cooked) {
        if(!cooked) {
            if(((FoodData)data).getEnergy()!= 0) {
                player.changeEnergy(((FoodData)data).getEnergy());
                host.effectPopUpHolder.buildStatTable(((FoodData)data).getEnergy(),"energy");
            }
            if(((FoodData)data).getHp() != 0) {
                player.changeHealth(((FoodData)data).getHp());
                host.effectPopUpHolder.buildStatTable(((FoodData)data).getHp(),"health");
            }
            if(data instanceof FoodDataWithEffect) {
                host.effectPopUpHolder.buildEffectTable(((FoodDataWithEffect)data).getEffect());
                // The player receives the result of getCopy, not the item's own effect object.
                player.addStatusEffect(((FoodDataWithEffect) data).getEffect().getCopy());
            }

            //Drinks
            if(((FoodData)data).getDrink()) {
                if(StaticValues.soundIsOn) {
                    game.sounds.getDrinking().play();
                }
                host.screen.portrait.playerImage.setDrinking();
                player.statistics.increaseDrinksDrunk();
            } else {
                if(StaticValues.soundIsOn) {
                    game.sounds.getEating().play();
                }
                host.screen.portrait.playerImage.setEating();
                player.statistics.increaseFoodsEaten();
            }
            delete();
        } else if(cooked && player.getGas() > 0) {
            if(((FoodData)data).getEnergy()!= 0) {
                player.changeEnergy(((FoodData)data).getEnergy());
                host.effectPopUpHolder.buildStatTable(((FoodData)data).getEnergy(),"energy");
                if(StaticValues.soundIsOn) {
                    game.sounds.getMatch().play();
                }
            }
            if(((FoodData)data).getHp() != 0) {
                player.changeHealth(((FoodData)data).getHp());
                host.effectPopUpHolder.buildStatTable(((FoodData)data).getHp(),"health");
            }
            if(((FoodData)data).getDrink()) {
                host.screen.portrait.playerImage.setDrinking();
                player.statistics.increaseDrinksDrunk();
            } else {
                if(StaticValues.soundIsOn) {
                    game.sounds.getEating().play();
                }
                host.screen.portrait.playerImage.setEating();
                player.statistics.increaseFoodsEaten();
            }
            // Gas is spent only after the stats are applied, followed by the fuel popup.
            player.useGas();
            host.effectPopUpHolder.buildFuelPopUp();
            delete();
        }
    }

    public class WeaponListener extends ClickListener {
        @Override
        public void clicked(InputEvent e, float x, float y) {
            // basicUse true equips the weapon, false scraps it.
            useWeapon(host.basicUse);
        }
    }

    public class FoodListener extends ClickListener {
        @Override
        public void clicked(InputEvent e, float x, float y) {
            // The flag is inverted here: basicUse true eats the food raw, false cooks it.
            useFood(!host.basicUse);
        }
    }

    public class MedicineListener extends ClickListener {
        @Override
        public void clicked(InputEvent e, float x, float y) {
            // Medicine has one action only, so the flag is ignored.
            useMedicine();
        }
    }

}
