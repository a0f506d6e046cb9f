/*
 * A full-area invisible actor that walks the player through one tutorial, one page per click. Each
 * click raises tutorialNumber and rebuilds tutorialWindows for tutorialType. Pages are green
 * nine-patch tables holding wrapped labels, plus arrow images that bob back and forth. The windows
 * are never added to a stage; this holder forwards act and draw to them itself. Once the step
 * after a tutorial's last page is reached, the type is recorded in the game instance info and the
 * holder hides itself.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.valvaro.game.ChairGame;
import com.valvaro.screens.CityScreen;
import com.valvaro.screens.GameScreen;
import com.valvaro.utils.TutorialType;

import java.util.ArrayList;

public class TutorialHolder extends Actor{
	
	/**
	 * Set only through addCityScreen, which must happen before a CITY tutorial reaches step 1, or
	 * the hand-off there dereferences null.
	 */
	CityScreen cityScreen;
	TutorialType tutorialType;
	Skin skin;
	GameScreen screen;
	/**
	 * Index of the page being shown. It starts at 0 and the listener raises it before each
	 * rebuild.
	 */
	int tutorialNumber;
	/**
	 * Actors of the current page in drawing order. They are not children of any group, so their
	 * bounds are in the coordinate space the holder is drawn in.
	 */
	ArrayList<Actor> tutorialWindows;
	Texture arrow;
	Texture greenTexture;
	NinePatchDrawable greenPatch;
	I18NBundle myBundle;
	
	public TutorialHolder(TutorialType tutorialType, GameScreen screen, ChairGame game){
		this.tutorialType = tutorialType;
		this.skin = screen.game.skin;
		this.screen = screen;
		this.addListener(new TutorialListener());
		// Covering the whole 720 by 1200 area lets a click anywhere advance the tutorial.
		this.setBounds(0, 0, 720, 1200);
		tutorialNumber = 0;
		tutorialWindows = new ArrayList<Actor>();
		arrow = game.graphics.getArrow();
		greenTexture = game.graphics.get9PatchGreen();
		// The region skips a 1-pixel strip on each side of the texture, and the 10-pixel borders
		// are kept unstretched while the middle scales with each table.
		greenPatch = new NinePatchDrawable(
				new NinePatch(new TextureRegion(greenTexture,1,1, greenTexture.getWidth() -2, greenTexture.getHeight() -2),
						10,10,10,10));
		myBundle = screen.game.myBundle;
		// This runs last because page building needs the skin, bundle, arrow and patch set above.
		// It shows page 0 without waiting for a click.
		this.setTutorialPicture();
	}
	public void addCityScreen(CityScreen cityScreen){
		this.cityScreen = cityScreen;
	}
	
	public void setTutorialPicture(){
		// The previous page is dropped before the next is built. A step with no case leaves the
		// list empty: REPORT and REPORTFAILED draw nothing at step 0 and finish on the first
		// click.
		disposeTutorialWindows();
		switch(tutorialType){
		case SELECTION:
			switch(tutorialNumber) {
			case 0:
				Table tutorialTable = new Table();
				tutorialTable.setBounds(390, 832, 320, 120);
				tutorialTable.setBackground(greenPatch);
				tutorialTable.add(this.createLabel(myBundle.get("selectionTutorialCity"))).width(305).height(120).padLeft(10);
				Table tutorialTableB = new Table();
				tutorialTableB.setBounds(390, 672, 320, 152);
				tutorialTableB.setBackground(greenPatch);
				tutorialTableB.add(this.createLabel(myBundle.get("selectionTutorialRest"))).width(305).height(120).padLeft(10);
				Table tutorialTableC = new Table();
				tutorialTableC.setBounds(390, 512, 320, 152);
				tutorialTableC.setBackground(greenPatch);
				tutorialTableC.add(this.createLabel(myBundle.get("selectionTutorialGarage"))).width(305).height(152).padLeft(10);
				
				tutorialWindows.add(tutorialTable);
				// Each LEFT arrow is placed from its table's bounds, so the tables must have their
				// bounds set before createArrow is called.
				tutorialWindows.add(this.createArrow(tutorialTable,Direction.LEFT));
				tutorialWindows.add(tutorialTableB);
				tutorialWindows.add(this.createArrow(tutorialTableB,Direction.LEFT));
				tutorialWindows.add(tutorialTableC);
				tutorialWindows.add(this.createArrow(tutorialTableC,Direction.LEFT));
				
				break;
			case 1:
				Table tutorialTableHealth = new Table();
				tutorialTableHealth.setBounds(20, 328, 320, 120);
				tutorialTableHealth.setBackground(greenPatch);
				tutorialTableHealth.add(this.createLabel(myBundle.get("selectionTutorialHealth"))).width(305).height(120).padLeft(15);
				tutorialWindows.add(tutorialTableHealth);
				tutorialWindows.add(this.createArrow(tutorialTableHealth, Direction.DOWN));
				
				Table tutorialTableEnergy = new Table();
				tutorialTableEnergy.setBounds(380, 328, 320, 120);
				tutorialTableEnergy.setBackground(greenPatch);
				tutorialTableEnergy.add(this.createLabel(myBundle.get("selectionTutorialEnergy"))).width(305).height(120).padLeft(15);
				tutorialWindows.add(tutorialTableEnergy);
				tutorialWindows.add(this.createArrow(tutorialTableEnergy, Direction.DOWN));
				break;
			case 2:
				Table tutorialTableGoTo = new Table();
				tutorialTableGoTo.setBounds(390, 816, 320, 120);
				tutorialTableGoTo.setBackground(greenPatch);
				tutorialTableGoTo.add(this.createLabel(myBundle.get("selectionTutorialA"))).width(295).height(120).padLeft(15);
				
				tutorialWindows.add(tutorialTableGoTo);
				tutorialWindows.add(this.createArrow(tutorialTableGoTo, Direction.LEFT));
				break;
			case 3:
				// Clicking past page 2 records the tutorial as done and hides the holder. The list
				// was just emptied, so nothing stays on screen.
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;
			}
			break;
		case SKILL:
			switch(tutorialNumber){
			case 0:
				
				Table tutorialTable = new Table();
				tutorialTable.setBounds(350, 840, 336, 120);
				tutorialTable.setBackground(greenPatch);
				tutorialTable.add(this.createLabel(myBundle.get("skillStrengthTutorial"))).width(335).height(120).padLeft(0);
				Table tutorialTableB = new Table();
				tutorialTableB.setBounds(350, 672, 336, 152);
				tutorialTableB.setBackground(greenPatch);
				tutorialTableB.add(this.createLabel(myBundle.get("skillSpeedTutorial"))).width(335).height(152).padLeft(15);
				Table tutorialTableC = new Table();
				tutorialTableC.setBounds(350, 520, 336, 152);
				tutorialTableC.setBackground(greenPatch);
				tutorialTableC.add(this.createLabel(myBundle.get("skillIntelligenceTutorial"))).width(335).height(152).padLeft(15);
				
				tutorialWindows.add(tutorialTable);
				tutorialWindows.add(this.createArrow(tutorialTable,Direction.LEFT));
				tutorialWindows.add(tutorialTableB);
				tutorialWindows.add(this.createArrow(tutorialTableB,Direction.LEFT));
				tutorialWindows.add(tutorialTableC);
				tutorialWindows.add(this.createArrow(tutorialTableC,Direction.LEFT));
				break;
			case 1: Table tutorialCarTable = new Table();
					tutorialCarTable.setBounds(380,376,336,240);
					tutorialCarTable.setBackground(greenPatch);
					tutorialCarTable.add(this.createLabel(myBundle.get("skillTutorialRepairCar"))).width(325).height(120).padLeft(15).padRight(10);
					
					tutorialWindows.add(tutorialCarTable);
					tutorialWindows.add(this.createArrow(tutorialCarTable, Direction.LEFT));
					break;
			case 2:
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;	
			}
			break;
		case CITY:
			switch(tutorialNumber){
			case 0:
				float width = 400;
				Table tutorialTable = new Table();
				tutorialTable.setBounds(160, 680, width, 200);
				tutorialTable.setBackground(greenPatch);
				// A label width of width - 15 plus the 15 left pad fills the table exactly: 385 +
				// 15 = 400.
				tutorialTable.add(this.createLabel(myBundle.get("cityIntroductionTutorial"))).width(width - 15).height(160).padLeft(15);
				tutorialWindows.add(tutorialTable);
				break;
			case 1:
				width = 440;
				Table tutorialTableWarning = new Table();
				tutorialTableWarning.setBounds(140, 688, width, 128);
				tutorialTableWarning.setBackground(greenPatch);
				tutorialTableWarning.add(
						this.createLabel(myBundle.get("cityInChairTutorial"))).width(width - 15).height(128).padLeft(15);
				// This page is not kept in tutorialWindows. The table and an UP arrow go to the
				// city screen, and completion is recorded and the holder hidden in the same click,
				// so showing it is left to the city screen.
				this.cityScreen.setTutorialSigns(tutorialTableWarning, 
						this.createArrow(tutorialTableWarning,Direction.UP));
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;
			}
			break;
		case REPORT:
			switch(tutorialNumber){
			case 1:
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;
			}
			break;
		case REPORTFAILED:
			switch(tutorialNumber){
			case 1:
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;
			}
			break;
		case WOUNDED:
			switch(tutorialNumber){
			case 0:
				float width = 400;
				float height = 320;
				Table tutorialTable = new Table();
				tutorialTable.setBounds(160, 576, width, height);
				tutorialTable.setBackground(greenPatch);
				tutorialTable.add(
						this.createLabel(myBundle.get("selectionTutorialYouGotWounded")))
						.width(width - 15).height(height).padLeft(15);

				Table tutorialTableHealth = new Table();
				tutorialTableHealth.setBounds(20, 260, 360, 160);
				tutorialTableHealth.setBackground(greenPatch);
				tutorialTableHealth.add(
						this.createLabel(myBundle.get("selectionTutorialStatus")))
						.width(345).height(160).padLeft(15);
				
				// List order is drawing order, so the status window and its arrow are drawn before
				// the main message.
				tutorialWindows.add(tutorialTableHealth);
				tutorialWindows.add(createArrow(tutorialTableHealth,Direction.DOWN));
				
				tutorialWindows.add(tutorialTable);
				break;
			case 1:
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;
			}
			break;
		case GAS:
			switch(tutorialNumber){
			case 0:
				float width = 400;
				float height = 320;
				Table tutorialTable = new Table();
				tutorialTable.setBounds(160, 576, width, height);
				tutorialTable.setBackground(greenPatch);
				tutorialTable.add(
						this.createLabel(myBundle.get("restTutorialYouGotGas")))
						.width(width - 15).height(height).padLeft(15).align(Align.top); tutorialTable.row();
				tutorialWindows.add(tutorialTable);
				break;
			case 1:
				screen.game.gameInstanceInfo.setTutorialBooleans(tutorialType);
				this.dispose();
				break;
			}
			break;
		}
	}
	
	/**
	 * Removing index 0 once per original element empties the list. The actors are only dropped,
	 * and their actions stop because act no longer reaches them.
	 */
	public void disposeTutorialWindows(){
		int amountOfCycles = tutorialWindows.size();
		for(int i = 0; i < amountOfCycles; i++){
			tutorialWindows.remove(0);
		}
	}
	
	/**
	 * Wrapping makes the text break at the cell width the caller sets, for example 305, and the
	 * 0.9 scale shrinks the skin's font to fit more per line.
	 */
	public Label createLabel(String content){
		Label label = new Label(content, skin);
		label.setFontScale(0.9f);
		label.setWrap(true);
		label.setAlignment(Align.center, Align.left);
		return label;
	}
	
	public Image createArrow(Table table, Direction direction){
		Image image = new Image(arrow);
		MoveByAction actionMoveForth;
		MoveByAction actionMoveBack;
		RepeatAction actionLoop;
		switch(direction){
		case DOWN:
			image.setWidth(120);
			image.setHeight(50);
			// The arrow is centred under the table and 70 below it. For the health table at (20,
			// 328, 320 wide), x = 20 + 160 - 60 = 120 and y = 258, so the 50-high arrow reaches
			// 308 and touches the table bottom at the top of its 20-unit bob.
			image.setX(table.getX() + table.getWidth()/2 - image.getWidth()/2);
			image.setY(table.getY() - 70);
			actionMoveForth = new MoveByAction();
			actionMoveForth.setAmountY(20);
			actionMoveForth.setDuration(0.8f);
			actionMoveBack = new MoveByAction();
			actionMoveBack.setAmountY(-20);
			actionMoveBack.setDuration(0.8f);
			// Moving +20 then -20 over 0.8 seconds each gives a 1.6-second loop with no net drift.
			actionLoop = Actions.forever(Actions.sequence(actionMoveForth, actionMoveBack));
			image.addAction(actionLoop);
			break;
		case UP:
			image.rotateBy(180);
			image.setWidth(120);
			image.setHeight(40);
			// The 180-degree turn swings the image left and down from its origin, so adding half
			// its width centres it under the table's middle.
			image.setX(table.getX() + table.getWidth()/2 + image.getWidth()/2);
			image.setY(table.getY() + 50 + table.getHeight());
			actionMoveForth = new MoveByAction();
			actionMoveForth.setAmountY(20);
			actionMoveForth.setDuration(0.8f);
			actionMoveBack = new MoveByAction();
			actionMoveBack.setAmountY(-20);
			actionMoveBack.setDuration(0.8f);
			actionLoop = Actions.forever(Actions.sequence(actionMoveForth, actionMoveBack));
			image.addAction(actionLoop);
			break;
		case LEFT:
			image.rotateBy(270);
			image.setWidth(120);
			image.setHeight(50);
			image.setX(table.getX() - 70);
			// The 270-degree turn swings the image downward from its origin, so y is the table's
			// middle plus half the arrow's length. For the table at y 832 and height 120, y = 832
			// + 60 + 60 = 952, and the arrow spans 952 down to 832, centred on the table. At x =
			// 390 - 70 = 320 it ends 20 short of the table and reaches it at the end of each
			// 20-unit bob.
			image.setY(table.getY() + table.getHeight()/2 + image.getWidth()/2);
			actionMoveForth = new MoveByAction();
			actionMoveForth.setAmountX(20);
			actionMoveForth.setDuration(0.8f);
			actionMoveBack = new MoveByAction();
			actionMoveBack.setAmountX(-20);
			actionMoveBack.setDuration(0.8f);
			actionLoop = Actions.forever(Actions.sequence(actionMoveForth, actionMoveBack));
			image.addAction(actionLoop);
			break;
		case RIGHT:
			image.rotateBy(90);
			image.setWidth(40);
			image.setHeight(80);
			image.setX(table.getX() - 20 - this.getWidth());
			image.setY(table.getY() +this.getHeight()/2);
			break;
		}
		return image;
	}
	
	@Override
	public void act(float deltaTime){
		// The windows have no stage of their own, so without this forwarding the arrows' move
		// actions would never run.
		if(tutorialWindows != null){
			for(Actor window : tutorialWindows){
			window.act(deltaTime);	
			}
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha){
		if(tutorialWindows != null){
			for(Actor window : tutorialWindows){	
			window.draw(batch, parentAlpha);	
			}
		}
	}
	
	public void dispose(){
		// This only hides the holder. It stays in its parent, and no textures are released.
		this.setVisible(false);
	}
	
	public class TutorialListener extends ClickListener{
		@Override
		public void clicked(InputEvent e, float x, float y){
			// The counter is raised before the rebuild, so each click shows the next page, or ends
			// the tutorial when no page matches.
			tutorialNumber++;
			setTutorialPicture();
		}
	}
	
	public enum Direction {
		DOWN,
		UP,
		LEFT,
		RIGHT;
	}
}
