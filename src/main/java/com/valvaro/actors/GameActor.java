package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GameActor extends Actor
{
    Texture img;
    TextureRegion textureRegion;

    /**
     * Size and position are copied once from the rectangle. Later changes to the rectangle do not
     * move the actor.
     */
    public GameActor( Texture img, Rectangle rectangle)
    {
        this.img = img;
        this.textureRegion = new TextureRegion(img);
        setWidth(rectangle.getWidth());
        setHeight(rectangle.getHeight());
        setPosition(rectangle.getX(), rectangle.getY());

    }

    GameActor(TextureRegion textureRegion, Rectangle rectangle){
        this.textureRegion = textureRegion;

        setWidth(rectangle.getWidth());
        setHeight(rectangle.getHeight());
        setPosition(rectangle.getX(), rectangle.getY());
    }
    @Override
    public void draw (Batch batch, float parentAlpha) {


        // textureRegion is stretched to the actor's size.
        batch.draw(textureRegion, getX(), getY(), getWidth(), getHeight());
    }

    /**
     * Disposes img, the Texture given to the Texture constructor. An actor built from a
     * TextureRegion has no img and leaves the region's texture to its owner.
     */
    public void dispose() {
        if (img != null) {
            img.dispose();
        }
    }
}
