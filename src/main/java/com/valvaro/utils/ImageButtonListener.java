/*
 * Click listener that stores an image button and a background music track in public fields. It
 * overrides no ClickListener methods itself.
 */
package com.valvaro.utils;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ImageButtonListener extends ClickListener
{
    public ImageButton imageButton;
    public Music backgroundMusic;

    public ImageButtonListener(ImageButton imageButton, Music backgroundMusic)
    {
        this.imageButton = imageButton;
        this.backgroundMusic = backgroundMusic;
    }
}
