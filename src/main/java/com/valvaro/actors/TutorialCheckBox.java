/*
 * A scene2d table that shows a localized label beside a check-box image and draws a check-arrow
 * texture over it while selected. A click anywhere on the table flips the flag and tells the
 * game's tutorial settings to show or ignore tutorials.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.valvaro.game.ChairGame;

public class TutorialCheckBox extends Table{
	
	/**
	 * The constructor sets this without calling the tutorial settings, so the first drawn state is
	 * whatever the caller passes, not what the settings hold.
	 */
	boolean selected;
	
	ChairGame game;
	Texture checkArrow;
	Label label;
	
	public TutorialCheckBox(ChairGame game, boolean selected){
		this.selected = selected;
		this.game = game;
		setBounds(180,40,360,120);
		Image checkBox = new Image(game.graphics.getCheckBox());
		checkArrow = game.graphics.getCheckArrow();
		checkBox.setAlign(Align.center);
		label = new Label(game.myBundle.get("tutorialCheckBox"), game.skin);
		label.setAlignment(Align.left, Align.left);
		add(label).pad(10).width(280).height(120);
		add(checkBox).width(80).height(100).pad(10, 10, 10, 10);
		// The listener sits on the whole table, so clicking the label toggles as well as clicking
		// the box.
		addListener(new CheckListener(this));
	}
	
	public void changeLabel(String content){
		label.setText(content);
	}
	
	public void toggleChecked(){
		selected = !selected;
		if(selected){
			game.gameInstanceInfo.getTutorialBooleans().showTutorials();
		} else {
			game.gameInstanceInfo.getTutorialBooleans().ignoreTutorials();
		}
	}
	
	public class CheckListener extends ClickListener{
		TutorialCheckBox host;
		public CheckListener(TutorialCheckBox host){
			this.host = host;
		}
		
		@Override
		public void clicked(InputEvent e, float x, float y){
			host.toggleChecked();
		}
	}
	
	@Override
	public void draw(Batch batch, float delta){
		super.draw(batch, delta);
		if(selected){
			// The 295 offset is fixed rather than read from the check-box cell, so changing the
			// cell widths or pads in the constructor means adjusting it by hand.
			batch.draw(checkArrow, 295 + this.getX(),this.getY(),60,100);
		}
	}
	
	
}
