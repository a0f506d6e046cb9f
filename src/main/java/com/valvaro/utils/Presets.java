/*
 * Builds screen rectangles on an 80-unit grid and turns ItemData into scene2d actors: plain
 * images, images paired with a building region, overlay images and item tables. Each item's
 * texture is the atlas region named by its idName. The single-item factories accept FoodData,
 * WeaponData and ConsumableData and return null for any other subtype. The list builders add
 * whatever those factories return, nulls included. The class also assembles the popup table for
 * one status effect.
 */
package com.valvaro.utils;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.actordata.ConsumableData;
import com.valvaro.actordata.FoodData;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.WeaponData;
import com.valvaro.actors.EffectPopUpHolder;
import com.valvaro.actors.EffectTable;
import com.valvaro.actors.InventoryTable;
import com.valvaro.actors.ItemImage;
import com.valvaro.actors.ItemImageWithBuilding;
import com.valvaro.actors.ItemTable;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;
import com.valvaro.statuseffect.EnergyEffect;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;

import java.util.ArrayList;

public class Presets {

    /**
     * Each grid point maps to point times 80 plus 40, so the rectangle runs from the first point
     * to the second. For example, (1, 1, 3, 2) gives x 120, y 120, width 240 - 120 + 40 = 160 and
     * height 160 - 120 + 40 = 80. Swapping the corners gives a negative width or height.
     */
    public static Rectangle getButtonRect(float leftCornerX, float leftCornerY, float rightCornerX, float rightCornerY)
    {
        float x, y, width, height;
        float leftBorderWidth = 40;
        float rightBorderWidth = 40;
        float topBorderHeight = 40;
        float bottomBorderHeight = 40;

        x = leftCornerX * 80 + leftBorderWidth;
        y = leftCornerY * 80 + bottomBorderHeight;
        width = rightCornerX * 80 - x + rightBorderWidth;
        height = rightCornerY * 80 - y + topBorderHeight;

        return new Rectangle(x, y, width, height);
    }

    /**
     * Each ItemTable wraps an enabled image of its item and shares the given player, container,
     * skin and popup holder.
     */
    public static ArrayList<ItemTable> turnToItemTables(TextureAtlas atlas, ArrayList<ItemData> items, Player player,
                                                        InventoryTable container, Skin skin, EffectPopUpHolder effectPopUpHolder,ChairGame game)
    {
        ArrayList<ItemTable> itemTables = new ArrayList<ItemTable>();

        for(ItemData item : items)
        {
            itemTables.add(new ItemTable(Presets.turnToImage(atlas, item, true, game),
                    player,
                    container,
                    skin,
                    effectPopUpHolder,
                    game));
        }

        return itemTables;
    }

    /**
     * Every image gets the same enabled flag, and unsupported item types add null.
     */
    public static ArrayList<ItemImage> turnToItemImages(TextureAtlas atlas, ArrayList<ItemData> items, boolean enabled, ChairGame game)
    {
        ArrayList<ItemImage> actors = new ArrayList<ItemImage>();

        for(ItemData item : items)
        {
            actors.add(turnToImage(atlas, item, enabled, game));
        }
        return actors;
    }

    /**
     * Pairs items with building ids by position, so ids needs at least as many entries as items or
     * ids.get throws. An id with no atlas region gives a null building texture.
     */
    public static ArrayList<ItemImageWithBuilding> turnToItemImagesWithBuildings(TextureAtlas atlas,
                                                                                 TextureAtlas buildings,
                                                                                 ArrayList<ItemData> items,
                                                                                 boolean enabled, ChairGame game,
                                                                                 ArrayList<String> ids)
    {
        ArrayList<ItemImageWithBuilding> actors = new ArrayList<ItemImageWithBuilding>();
        int itemsProcessed = 0;
        for(ItemData item : items)
        {
            actors.add(turnToImageWithBuilding(atlas, item, enabled, game, buildings.findRegion(ids.get(itemsProcessed))));
            itemsProcessed++;
        }
        return actors;
    }

    /**
     * All three branches make the same call, so the type checks only act as a filter: any other
     * ItemData subtype yields null instead of an image.
     */
    public static ItemImage turnToImage(TextureAtlas atlas, ItemData item, boolean enabled, ChairGame game)
    {
        return  item instanceof FoodData ?  new ItemImage(atlas.findRegion(item.getIdName()), item, enabled, game
        ) : item instanceof WeaponData ? new ItemImage(atlas.findRegion(item.getIdName()), item, enabled, game
        ) : item instanceof ConsumableData ? new ItemImage(atlas.findRegion(item.getIdName()), item, enabled, game
        ) : null;
    }

    /**
     * Works like turnToImage, handing the building region, which may be null, to each image.
     */
    public static ItemImageWithBuilding turnToImageWithBuilding(TextureAtlas atlas, ItemData item, boolean enabled, ChairGame game, TextureRegion buildingTexture)
    {
        return  item instanceof FoodData ?  new ItemImageWithBuilding(atlas.findRegion(item.getIdName()), item, enabled, game, buildingTexture
        ) : item instanceof WeaponData ? new ItemImageWithBuilding(atlas.findRegion(item.getIdName()), item, enabled, game, buildingTexture
        ) : item instanceof ConsumableData ? new ItemImageWithBuilding(atlas.findRegion(item.getIdName()), item, enabled, game, buildingTexture
        ) : null;
    }

    /**
     * Same filtering as turnToImage, but the image is built with an overlay texture instead of the
     * enabled flag.
     */
    public static ItemImage turnToOverlayImage(TextureAtlas atlas, ItemData item, Texture overlay, ChairGame game)
    {
        return  item instanceof FoodData ?  new ItemImage(atlas.findRegion(item.getIdName()), item, overlay, game
        ) : item instanceof WeaponData ? new ItemImage(atlas.findRegion(item.getIdName()), item, overlay, game
        ) : item instanceof ConsumableData ? new ItemImage(atlas.findRegion(item.getIdName()), item, overlay, game
        ) : null;
    }

    /**
     * Pairs items with ids by position, like the non-overlay version, and passes the overlay
     * through to each image.
     */
    public static ArrayList<ItemImageWithBuilding> turnToItemImagesWithBuildingsOverlay(TextureAtlas atlas,
                                                                                        TextureAtlas buildings,
                                                                                        Texture overlay,
                                                                                        ArrayList<ItemData> items,
                                                                                        boolean enabled, ChairGame game,
                                                                                        ArrayList<String> ids)
    {
        ArrayList<ItemImageWithBuilding> actors = new ArrayList<ItemImageWithBuilding>();
        int itemsProcessed = 0;
        for(ItemData item : items)
        {
            actors.add(turnToImageWithBuildingOverlay(atlas, overlay, item, enabled, game, buildings.findRegion(ids.get(itemsProcessed))));
            itemsProcessed++;
        }
        return actors;
    }

    public static ItemImageWithBuilding turnToImageWithBuildingOverlay(TextureAtlas atlas, Texture overlay, ItemData item, boolean enabled, ChairGame game, TextureRegion buildingTexture)
    {
        return  item instanceof FoodData ?  new ItemImageWithBuilding(atlas.findRegion(item.getIdName()), item, overlay, enabled, game, buildingTexture
        ) : item instanceof WeaponData ? new ItemImageWithBuilding(atlas.findRegion(item.getIdName()), item, overlay, enabled, game, buildingTexture
        ) : item instanceof ConsumableData ? new ItemImageWithBuilding(atlas.findRegion(item.getIdName()), item, overlay, enabled, game, buildingTexture
        ) : null;
    }

    /**
     * Overlay counterpart of turnToItemImages, where unsupported item types add null entries.
     */
    public static ArrayList<ItemImage> turnToItemOverlayImages(TextureAtlas atlas, ArrayList<ItemData> items, Texture overlay, ChairGame game)
    {
        ArrayList<ItemImage> actors = new ArrayList<ItemImage>();

        for(ItemData item : items)
        {
            actors.add(turnToOverlayImage(atlas, item, overlay, game));
        }

        return actors;
    }

    /**
     * Picks the look by type: an EnergyEffect gets the energy icon and its energy change. Anything
     * else is cast to HealthEffect, so any other effect subclass throws ClassCastException here.
     * The label shows the description, a newline, then the change per turn over the turns left.
     * For example, a change of -4 with 3 turns left gives -4 / 3 on the second line.
     */
    public static EffectTable buildStatusEffectTable(StatusEffect statusEffect, Skin skin, Texture energyTexture, Texture healthTexture, Texture whitePatch,
                                                     String sourceDescription)
    {
        // Both branches assign it, so the result is never null.
        EffectTable effectTable = null;
        if (statusEffect instanceof EnergyEffect) {
            // Both kinds show the caller's sourceDescription, the text read from the bundle.
            String description =
                    sourceDescription +
                            "\n" + ((EnergyEffect) statusEffect).getEnergyChange() + " / " +
                            statusEffect.getDurationLeft();
            Label label = new Label(description, skin);
            // Wrapping lets long description text break across lines.
            label.setWrap(true);
            // The patch crops one pixel from each edge of whitePatch and stretches with 10-pixel
            // borders on all four sides.
            effectTable = new EffectTable(new Image(energyTexture),
                    new NinePatchDrawable(new NinePatch(new TextureRegion(whitePatch, 1, 1, whitePatch.getWidth() - 2, whitePatch.getHeight() - 2), 10, 10, 10, 10)),
                    skin, label, 360, 160);
        } else {
            String description =
                    sourceDescription +
                            "\n" + ((HealthEffect) statusEffect).getHealthChange() + " / " +
                            statusEffect.getDurationLeft();
            Label label = new Label(description, skin);
            label.setWrap(true);
            // Uses the same cropped nine-patch as the energy branch, with the health icon.
            effectTable = new EffectTable(new Image(healthTexture),
                    new NinePatchDrawable(
                            new NinePatch(new TextureRegion(whitePatch, 1, 1, whitePatch.getWidth() - 2, whitePatch.getHeight() - 2), 10, 10, 10, 10)),
                    skin, label, 360, 160);
        }

        return effectTable;
    }

}
