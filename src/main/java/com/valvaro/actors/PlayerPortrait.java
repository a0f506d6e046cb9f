/*
 * Shows an animated figure of the player inside a brown nine-patch frame. Either constructor
 * builds a PlayerImage and puts it in a single cell. The first fixes the frame at (360, 440) and
 * picks a standing or sitting pose. The second takes the position and starts the party or chair
 * animation, depending on whether the game was won. PlayerImage keeps the current animation and a
 * running time; each act advances the time and picks the frame, and outside code swaps animations
 * through the public playerImage field.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.game.ChairGame;

public class PlayerPortrait extends Table {

    public PlayerImage playerImage;
    ChairGame game;

    public PlayerPortrait(ChairGame game, boolean standing) {
        this.game = game;


        Texture background = game.graphics.getTableBackgrounBrown();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        if (standing) {
            // The standing portrait is 320 wide and the sitting one 360; both are 640 tall.
            setBounds(360f, 440f, 320f, 640f);
        } else {
            setBounds(360f, 440f, 360f, 640f);
        }

        playerImage = new PlayerImage(standing);
        add(playerImage).height(620f).width(300f);
    }

    public PlayerPortrait(ChairGame game, int x, int y, boolean gameWon) {
        this.game = game;


        Texture background = game.graphics.getTableBackgrounBrown();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        setBounds(x, y, 340f, 640f);

        // The image always starts standing, and its animation is replaced right after by the party
        // or chair one.
        playerImage = new PlayerImage(true);
        add(playerImage).height(620f).width(320f);

        if(gameWon) {
            playerImage.setParty();
        } else {
            playerImage.setChair();
        }
    }


    public class PlayerImage extends Actor {

        TextureRegion currentFrame;
        Animation<TextureRegion> currentAnim;

        float stateTime;

        public PlayerImage(boolean standing) {

            if (standing) {
                // currentFrame holds a still picture only until the first act call replaces it
                // with an animation frame.
                currentFrame = new TextureRegion(game.graphics.getPlayerStanding());
                currentAnim = new Animation(0.2f, game.graphics.getStandAnim());
            } else {
                currentFrame = new TextureRegion(game.graphics.getPlayerSitting());
                currentAnim = new Animation(0.2f, game.graphics.getSitAnim());
            }

            // Starting at 1 second rather than 0 means the first frame shown is not frame 0. With
            // 0.2 s frames the index is (int)(1 / 0.2) = 5, taken modulo the frame count because
            // the animation loops.
            stateTime = 1f;
        }


        @Override
        public void act(float delta) {
            stateTime += delta;
            // Looping mode wraps the frame index, so stateTime can keep growing without running
            // past the last frame.
            currentFrame = currentAnim.getKeyFrame(stateTime, true);
        }


        @Override
        public void draw(Batch batch, float alpha) {
            // The frame is drawn at the region's own pixel size from the actor's position. The
            // cell's 300x620 sizing therefore places the image but does not scale it.
            batch.draw(currentFrame, getX(), getY(), currentFrame.getRegionWidth(), currentFrame.getRegionHeight());
        }


        public void setEating() {
            currentAnim = new Animation(0.15f, game.graphics.getEatAnim());
            // Every set method resets stateTime to 1, so each new animation starts at the same
            // offset. With 0.15 s frames that is index 6, modulo the frame count.
            stateTime = 1f;
        }

        public void setDrinking() {
            currentAnim = new Animation(0.15f, game.graphics.getDrinkAnim());
            stateTime = 1f;
        }

        public void setSitting() {
            // This uses 0.15 s frames, faster than the 0.2 s the constructor gives the same sit
            // and stand animations.
            currentAnim = new Animation(0.15f, game.graphics.getSitAnim());
            stateTime = 1f;
        }

        public void setIdle() {
            currentAnim = new Animation(0.15f, game.graphics.getStandAnim());
            stateTime = 1f;
        }

        public void setTraining() {
            currentAnim = new Animation(0.15f, game.graphics.getStrengthAnim());
            stateTime = 1f;
        }

        public void setReading() {
            currentAnim = new Animation(0.15f, game.graphics.getReadAnim());
            stateTime = 1f;
        }

        public void setRopeSkipping() {
            currentAnim = new Animation(0.15f, game.graphics.getRopeAnim());
            stateTime = 1f;
        }

        public void setChair() {
            currentAnim = new Animation(0.15f, game.graphics.getChairAnim());
            stateTime = 1f;
        }

        public void setParty() {
            currentAnim = new Animation(0.15f, game.graphics.getPartyAnim());
            stateTime = 1f;
        }

    }
}
