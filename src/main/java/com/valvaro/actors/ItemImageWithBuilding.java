/*
 * ItemImage that also draws a building region over the lower-right part of the icon, after the
 * parent's drawing. Example: with 120-pixel image and actor widths and height 120, the region
 * starts 50 pixels in and 15 below the bottom, and is 70x70.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valvaro.actordata.ItemData;
import com.valvaro.game.ChairGame;

public class ItemImageWithBuilding extends ItemImage{
    TextureRegion building;

    public ItemImageWithBuilding(TextureRegion textureRegion, ItemData itemInfo, boolean drawAmount, ChairGame game, TextureRegion building) {
        super(textureRegion,itemInfo,drawAmount,game);
        this.building = building;
    }

    public ItemImageWithBuilding(TextureRegion textureRegion, ItemData itemInfo, Texture overlay, boolean drawAmount, ChairGame game, TextureRegion building) {
        super(textureRegion,itemInfo,overlay,game);
        // The overlay constructor of ItemImage never sets drawAmount, so it is set here after
        // super.
        this.drawAmount = drawAmount;
        this.building = building;
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // The parent draws the image, the count and the overlay.
        super.draw(batch, alpha);
        batch.draw(building, getX() + getImageWidth()/2 - 10, getY() - 15, getWidth()/2 + 10, getHeight()/2 + 10);
    }
}
