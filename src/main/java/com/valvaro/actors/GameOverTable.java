/*
 * Shows the game's headline result in a brown 660x120 panel at (40,960): one centered label at
 * double font size in a 500x100 cell.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;

public class GameOverTable extends Table
{
    public GameOverTable(boolean won, ChairGame game)
    {
        this.setBounds(40,960,660,120);
        Texture background = game.graphics.getTableBackgrounBrown();
        this.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));
        Label deathMsg = null;
        // won selects the "survived" bundle text and otherwise "died"; the layout is the same
        // either way.
        if(won)
        {
            deathMsg = new Label(game.myBundle.get("survived"), game.skin);
            deathMsg.setFontScale(2f);
            deathMsg.setAlignment(Align.center);
            add(deathMsg).width(500).height(100);
        }
        else
        {
            deathMsg = new Label(game.myBundle.get("died"), game.skin);
            deathMsg.setFontScale(2f);
            deathMsg.setAlignment(Align.center);
            add(deathMsg).width(500).height(100);
        }
    }
}
