/*
 * A two-row table showing an item's name and its localized damage text. The constructor casts
 * ItemData to WeaponData, so it only works for weapon items, and the host supplies the game's
 * message bundle.
 */
package com.valvaro.actors;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.WeaponData;

public class WeaponDataTable extends Table{

	Skin skin;
	ItemTable host;
	
	WeaponDataTable(ItemData itemData, ItemTable host, Skin skin){
		this.skin = skin;
		this.host = host;
		// Cell.align keeps the last value set, so this name cell ends up top-aligned.
		add(new Label(itemData.getName(), skin)).align(Align.left).width(220).height(40).align(Align.top);
		row();
		addWeaponLabels((WeaponData)itemData);
	}
	
	
	public void addWeaponLabels(WeaponData data) {
		Label labelDamage = new Label(
				host.game.myBundle.get("damage") + " " + Integer.toString(data.getDamage()), skin);
		add(labelDamage).align(Align.left).height(40).width(220).align(Align.top);
	}

}
