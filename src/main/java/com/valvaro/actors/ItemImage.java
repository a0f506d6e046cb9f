/*
 * Image actor for an item icon that can also draw the stack count near its lower-left corner and a
 * full-size overlay texture on top. The overlay constructor uses the black font and leaves
 * drawAmount false. The other constructor uses the game font, sizes the image 160x160 and has no
 * overlay.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valvaro.actordata.ItemData;
import com.valvaro.game.ChairGame;

public class ItemImage extends Image {
   BitmapFont font;
   ItemData itemInfo;
   Texture overlay;
   boolean drawAmount;


    public ItemImage(TextureRegion textureRegion, ItemData itemInfo, Texture overlay, ChairGame game) {
        super(textureRegion);
        setSize();
        font = game.graphics.fontblack;
        // Sets the color on the game.graphics.fontblack object itself, so every other user of that
        // font draws in black afterward.
        font.setColor(Color.BLACK);
        this.itemInfo = itemInfo;
        this.overlay = overlay;
    }

    public ItemImage(TextureRegion textureRegion, ItemData itemInfo, boolean drawAmount, ChairGame game) {
        super(textureRegion);
        setSize();

        font = game.font;
        this.itemInfo = itemInfo;
        // Replaces the 120x120 size that setSize just applied.
        this.setHeight(160);
        this.setWidth(160);
        this.drawAmount = drawAmount;
    }


    public void setSize() {
        this.setHeight(120);
        this.setWidth(120);
    }
    public ItemData getItemInfo() {
        return itemInfo;
    }

    @Override
    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);
        // A count of 1 or less draws no number; the text sits 5 pixels in from the left and 35 up
        // from the bottom.
        if (itemInfo.getAmount() > 1 && drawAmount) {
            font.draw(batch, Integer.toString(itemInfo.getAmount()), getX() + 5, getY() + 35);
        }
        if (overlay != null) {
            // The overlay is drawn last, so it covers both the icon and the count.
            batch.draw(overlay, getX(), getY(), getWidth(), getHeight());
        }
    }
}
