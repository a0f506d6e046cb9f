package com.valvaro.utils;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.screens.GameScreen;

/**
 * ScreenButton is a class used in the construction of a button that the player can use to 
 * move from one screen to another.
 *
 */
public class ScreenButton extends Table {
    Sound selectionSound;
    
    ImageTextButton button;
    GameScreen screen;
    ScreenType type;
    
    /*
     * Basic constructor, creates the button and implements it to what is needed
     * @param String text is the text to be implemented on the button 
     * @param screen is the screen that the button is used on
     * @param type signifies the type of screen that the button leads to
     * @param rect initializes the bounds of the button to be placed on the screen
     * @param game is simply the hosting game object
     */
    public ScreenButton(String text, GameScreen screen, ScreenType type, Rectangle rect, ChairGame game) {
        
        // The table takes the full rect and the inner button is inset inside it; rect must be
        // wider and taller than 20 or the button gets a zero or negative size.
        setBounds(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        selectionSound = game.sounds.getSelect();
        
        // The region drops a 1-pixel border on every side, so a 64x64 texture gives a 62x62 region
        // from (1,1). The 10-pixel edges stay unscaled when stretched.
        Texture background = game.graphics.getTableBackgrounGrey();
        setBackground(
            new NinePatchDrawable(
                new NinePatch(
                    new TextureRegion(
                            background, 1, 1, 
                            background.getWidth() - 2, background.getHeight() - 2
                    ), 10, 10, 10, 10
                )
            )
        );
        
        button = new ImageTextButton(text, screen.game.graphics.getScreenButtonStyle(false));
        
        // The button is 20 smaller than the bounds, leaving the 10-pixel nine-patch edge visible
        // around it. A 200x80 rect gives a 180x60 button.
        add(button)
                .height(rect.getHeight() - 20)
                .width(rect.getWidth() -20);
        
        this.screen = screen;
        this.type = type;
        
        // The listener reads screen and type when clicked, so a later setType changes where the
        // button leads.
        addListener(new ButtonListener());
    }
    
    /*
     * Another basic constructor, but this period there is a boolean value
     * which gives the ability to reverse the picture in the button
     * @param imageReverse is the boolean for reversing the image in the button
     */
    public ScreenButton(String text, GameScreen screen, ScreenType type, Rectangle rect, boolean imageReverse, ChairGame game) {
        
        // Same as the other constructor, but the image style depends on imageReverse instead of
        // always being false.
        setBounds(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        
        Texture background = game.graphics.getTableBackgrounGrey();
        selectionSound = game.sounds.getSelect();
        setBackground(
            new NinePatchDrawable(
                new NinePatch(
                    new TextureRegion(
                            background, 1, 1, 
                            background.getWidth() - 2, background.getHeight() - 2
                    ), 10, 10, 10, 10
                )
            )
        );
        
        button = new ImageTextButton(text, screen.game.graphics.getScreenButtonStyle(imageReverse));
        
        add(button)
                .height(rect.getHeight() - 20)
                .width(rect.getWidth() -20);
        
        this.screen = screen;
        this.type = type;
        
        addListener(new ButtonListener());
    }
    
    public void setText(String text) {
        button.setText(text);
    }
    
    /**
     * Only the destination changes; the label and style stay as built.
     */
    public void setType(ScreenType type) {
        this.type = type;
    }
    
    /**
     * ButtonListener is used to act whenever the ScreenButton is used.  
     */
    public class ButtonListener extends ClickListener {
        /**
         * Defines the action to take whenever the button is clicked
         * @param e is the event which defines this screen button
         * @param x is the x-coordinate of the click event
         * @param y is the y-coordinate of the click event
         */
         
    	//Plays a clicking sound and then finds the appropriate screen to change to
    	//specified by the input given to the ButtonListener.
        @Override
        public void clicked(InputEvent e, float x, float y) {
            
            // The global flag is checked on each click, so toggling sound takes effect
            // immediately.
            if (StaticValues.soundIsOn) {
                selectionSound.play(1.0f);
            }
            // The screen itself performs the transition; this button only names the destination.
            screen.changeScreen(type);
        }
    }
}
