/*
 * Shows the held weapon's image and damage number in a grey 200x120 panel at (0,240). act polls
 * the player each frame and, when a held weapon first appears or its name differs from the one
 * shown, records it in data and updates the cells through setNewWeapon.
 */
package com.valvaro.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.WeaponData;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;
import com.valvaro.utils.Presets;

public class EquippedWeaponTable extends Table
{

    Skin skin;
    WeaponData data;
    Player player;
    ItemImage itemImage;
    Label damageLabel;
    ChairGame game;

    public EquippedWeaponTable(WeaponData data, Skin skin, Player player, ChairGame game)
    {
        this.skin = skin;
        this.data = data;
        this.player = player;
        this.game = game;
        this.setBounds(0, 240, 200, 120);
        Texture greyTexture = game.graphics.getTableBackgrounGrey();
        this.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greyTexture, 1, 1, greyTexture.getWidth() - 2, greyTexture.getHeight() - 2), 10, 10, 10, 10)));

        // With no starting weapon the panel stays empty until act sees one.
        if(data != null) createActor(data);
    }

    public void setNewWeapon(WeaponData weapon)
    {
        // Cells are added only the first time; later calls swap the drawable and text in place,
        // because createActor appends new cells each time it runs.
        if(itemImage == null || damageLabel == null) createActor(weapon);
        else
        {
            itemImage.setDrawable(new TextureRegionDrawable(game.graphics.getItemAtlas().findRegion(weapon.getIdName())));
            damageLabel.setText(Integer.toString(weapon.getDamage()));
        }
    }
    /**
     * Takes the image from the item atlas through Presets and puts the damage label in an 80-wide
     * cell to its right.
     */
    public void createActor(WeaponData weapon)
    {
        itemImage = Presets.turnToImage(game.graphics.getItemAtlas(), weapon, false, game);
        this.add(itemImage).width(100).height(100).align(Align.left);
        damageLabel = new Label(Integer.toString(weapon.getDamage()),skin);
        this.add(damageLabel).width(80).height(100);
    }

    @Override
    public void act( float delta )
    {
        // A null held weapon leaves the last weapon on display.
        if(player.getHeldWeapon() != null)
        {
            // The first weapon seen is shown outright; after that only a change of name triggers
            // an update, so two weapons with the same name count as one.
            if(data == null)
            {
                data = player.getHeldWeapon();
                setNewWeapon(player.getHeldWeapon());
                Gdx.app.log("EQUIPPEDWEAPONTABLE", "Eri ase");
            }
            else if(!player.getHeldWeapon().getName().equals(data.getName()))
            {
                data = player.getHeldWeapon();
                setNewWeapon(player.getHeldWeapon());
                Gdx.app.log("EQUIPPEDWEAPONTABLE", "Eri ase");
            }

        }
    }
}
