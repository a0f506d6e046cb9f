/*
 * A GameActor that draws its texture stretched to its own position and size. dispose frees that
 * texture, which also affects any other holder of the same Texture.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;

public class BackGroundImage extends GameActor{

    public BackGroundImage(Texture img, Rectangle rect) {
        super(img, rect);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(img, getX(), getY(), getWidth(), getHeight());
    }

    @Override
    public void dispose() {
        img.dispose();
    }
}
