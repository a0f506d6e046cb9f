/*
 * Lazily loads and caches the game's textures, atlases and fonts, and builds Scene2D button styles
 * from them. Each getter checks its field for null, loads the asset from the internal files on the
 * first call and returns the same cached object on every later call, so each field is filled at
 * most once per Graphics instance. The style builders reuse those cached textures but wrap them in
 * new regions and drawables on every call, so each caller gets its own style object. Creating a
 * Texture needs the OpenGL context, so the constructor and getters should run on the libGDX
 * rendering thread after the application has started.
 */
package com.valvaro.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton.ImageTextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valvaro.actors.BackGroundImage;
import com.valvaro.utils.ItemType;
import com.valvaro.utils.ScreenType;
import com.valvaro.utils.StatType;

/**
 * Holds one field per asset, and a null field means that asset has not been loaded yet. For the
 * single-texture getters, if a load throws (for example because the file is absent), the field
 * stays null and the next call tries the load again.
 */
public class Graphics {

	/**
	 * The three states of the small action-table button background.
	 * getItemActionTableBackgroundSmall checks each of them for null on its own.
	 */
	Texture ItemActionTableSmallSelected;
	Texture ItemActionTableSmallUp;
	Texture ItemActionTableSmallDown;
	/**
	 * Normal, pressed and active textures for each inventory sorter button. Within each trio only
	 * the normal field is null-checked, and the three are set in one block.
	 */
	Texture all_button_normal;
	Texture all_button_pressed;
	Texture all_button_active;
	Texture food_button_normal;
	Texture food_button_pressed;
	Texture food_button_active;
	Texture weapon_button_normal;
	Texture weapon_button_pressed;
	Texture weapon_button_active;
	Texture misc_button_normal;
	Texture misc_button_pressed;
	Texture misc_button_active;
	/**
	 * Pack files read with TextureAtlas, which owns the page textures it loads for its regions.
	 */
	TextureAtlas buildingTextures;
	/**
	 * Built on the first getCityMap call from CityMap.png and the camera rectangle passed to that
	 * call.
	 */
	BackGroundImage cityMap;
	Texture crossed;
	TextureAtlas itemAtlas;
	Texture chair40;
	Texture chair160;
	Texture ninePatchGreen;
	Texture ninePatchRed;
	Texture blackScreen;
	Texture backGroundBrown;
	Texture backGroundGrey;
	/**
	 * Drawable cut from the grey table background texture, and it shares that Texture with
	 * getTableBackgrounGrey.
	 */
	NinePatchDrawable greyNinePatch;
	Texture strengthIcon;
	Texture speedIcon;
	Texture intelligenceIcon;
	Texture healthBar;
	Texture energyBar;
	Texture healthIcon;
	Texture energyIcon;
	Texture scrapIcon;
	Texture gasIcon;
	Texture depletedBar;
	Texture arrow;
	Texture checkBox;
	Texture checkArrow;
	Texture playerIcon;
	Texture playerSitting;
	Texture playerStanding;
	Texture redScreen;
	Texture greenScreen;
	Texture splashScreen;
	Texture selectionArrowSelected;
	Texture selectionArrowUp;
	Texture selectionArrowDown;
	/**
	 * Animation frame arrays, where each element wraps its own Texture loaded from a separate
	 * image file. The arrays are handed out directly, so a caller that writes into one changes it
	 * for every other caller.
	 */
	TextureRegion[]  party_anim;
	TextureRegion[]  sit_anim;
	TextureRegion[]  stand_anim;
	TextureRegion[]  read_anim;
	TextureRegion[]  eat_anim;
	TextureRegion[]  drink_anim;
	TextureRegion[]  strength_anim;
	TextureRegion[]  rope_anim;
	TextureRegion[]  chair_anim;
	/**
	 * The logo is cached already wrapped as a drawable, so its Texture has no field of its own.
	 */
	TextureRegionDrawable logo;
	/**
	 * Button textures for getActionButtonSkin and getSkillButtonSkin, grouped per button in
	 * normal, pressed and active order.
	 */
	Texture city_button_normal;
	Texture city_button_pressed;
	Texture city_button_active;
	Texture car_button_normal;
	Texture car_button_pressed;
	Texture car_button_active;
	Texture strength_button_normal;
	Texture strength_button_pressed;
	Texture strength_button_active;
	Texture speed_button_normal;
	Texture speed_button_pressed;
	Texture speed_button_active;
	Texture intelligence_button_normal;
	Texture intelligence_button_pressed;
	Texture intelligence_button_active;
	Texture train_button_normal;
	Texture train_button_pressed;
	Texture train_button_active;
	Texture rest_button_normal;
	Texture rest_button_pressed;
	Texture rest_button_active;
	/**
	 * Volume toggle textures, each served raw by its own getter rather than as a style.
	 */
	Texture volumeButtonOn;
	Texture volumeButtonOff;
	Texture volumeButtonPressed;
	/**
	 * Public so other classes can draw with the fonts directly. fontblack is the very font object
	 * handed to the constructor, not a copy.
	 */
	public BitmapFont fontblack;
	public BitmapFont fontwhite;
    /**
     * Background images in four padding variants, each filled only by its own getter.
     */
    Texture backgroundImageNoPadding;
    Texture backgroundImagePaddingTop;
    Texture backgroundImagePaddingBottom;
    Texture backgroundImagePaddingBoth;
	
	/**
	 * Takes the caller's font as the black font and sets its color to black, which changes that
	 * shared BitmapFont for every other holder of it too. The white font is loaded here rather
	 * than lazily, from a font descriptor in fonts/ (BitmapFont also loads the page images that
	 * descriptor names). That way it exists before any style builder passes it on.
	 */
	public Graphics(BitmapFont gameFont){
		fontblack = gameFont;
		fontwhite = new BitmapFont(Gdx.files.internal("fonts/font-white.txt"));
		gameFont.setColor(Color.BLACK);
	}
	
	/**
	 * Builds a fresh text button style from the three small action-table textures with black text:
	 * static as up, pressed as down and selected as checked. Because each texture is null-checked
	 * separately, a missing one is loaded without reloading the others.
	 */
	public ImageTextButtonStyle getItemActionTableBackgroundSmall(){
		if(ItemActionTableSmallSelected==null)ItemActionTableSmallSelected = new Texture(Gdx.files.internal("icons/actiontable_icons/selected.png"));
		if(ItemActionTableSmallUp==null)ItemActionTableSmallUp = new Texture(Gdx.files.internal("icons/actiontable_icons/static.png"));
		if(ItemActionTableSmallDown==null)ItemActionTableSmallDown = new Texture(Gdx.files.internal("icons/actiontable_icons/pressed.png"));
		ImageTextButtonStyle labelStyle = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(ItemActionTableSmallUp)),
																	  new TextureRegionDrawable(new TextureRegion(ItemActionTableSmallDown)),
																	  new TextureRegionDrawable(new TextureRegion(ItemActionTableSmallSelected)),fontblack);
		labelStyle.fontColor = Color.BLACK;
		return labelStyle;
	}
	
	/**
	 * Returns a selection-arrow button style with the white font. Passing flipped=true mirrors all
	 * three images left to right, so the same three image files also give a mirrored variant.
	 */
	public ImageTextButtonStyle getScreenButtonStyle(boolean flipped){
		if(selectionArrowUp==null)selectionArrowUp = new Texture(Gdx.files.internal("icons/selection-arrow-normal.png"));
		if(selectionArrowDown==null)selectionArrowDown = new Texture(Gdx.files.internal("icons/selection-arrow-pressed.png"));
		if(selectionArrowSelected==null)selectionArrowSelected = new Texture(Gdx.files.internal("icons/selection-arrow-active.png"));
		ImageTextButtonStyle labelStyle;
		// Flipping changes only the new TextureRegion's texture coordinates (it swaps u and u2),
		// not the cached Texture. So flipped and unflipped styles built from the same textures can
		// exist side by side.
		if(flipped){
			TextureRegion normalTextureMirrored = new TextureRegion(selectionArrowUp);
			TextureRegion pressedTextureMirrored = new TextureRegion(selectionArrowDown);
			TextureRegion activeTextureMirrored = new TextureRegion(selectionArrowSelected);
			normalTextureMirrored.flip(true, false);
			pressedTextureMirrored.flip(true, false);
			activeTextureMirrored.flip(true, false);
			labelStyle = new ImageTextButtonStyle(new TextureRegionDrawable(normalTextureMirrored),
					  new TextureRegionDrawable(pressedTextureMirrored),
					  new TextureRegionDrawable(activeTextureMirrored),fontwhite);
		}else{
		// Unmirrored regions over the same cached textures. Neither branch sets fontColor, unlike
		// the black-font styles in this class.
		labelStyle = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(selectionArrowUp)),
				  new TextureRegionDrawable(new TextureRegion(selectionArrowDown)),
				  new TextureRegionDrawable(new TextureRegion(selectionArrowSelected)),fontwhite);
		}
		
		return labelStyle;
	}
	
	/**
	 * Chooses the button images by screen type. CITY, REST and SKILL each get their own
	 * normal/pressed/active trio, used as up, down and checked. Any other value, including null,
	 * matches no branch (comparing null with == does not throw), so the method returns null.
	 * Callers must pass one of those three or check the result.
	 */
	public ImageTextButtonStyle getActionButtonSkin(ScreenType screenType){
		ImageTextButtonStyle style = null;
		if(screenType == ScreenType.CITY){
			// The normal texture serves as the loaded flag for the whole trio, so the pressed and
			// active fields are only ever assigned inside this block.
			if(city_button_normal==null){
				city_button_normal = new Texture(Gdx.files.internal("icons/buttons/city-button-normal.png"));
				city_button_pressed = new Texture(Gdx.files.internal("icons/buttons/city-button-pressed.png"));
				city_button_active = new Texture(Gdx.files.internal("icons/buttons/city-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(city_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(city_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(city_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}else if(screenType == ScreenType.REST){
			if(rest_button_normal==null){
				rest_button_normal = new Texture(Gdx.files.internal("icons/buttons/rest-button-normal.png"));
				rest_button_pressed = new Texture(Gdx.files.internal("icons/buttons/rest-button-pressed.png"));
				rest_button_active = new Texture(Gdx.files.internal("icons/buttons/rest-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(rest_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(rest_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(rest_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}else if(screenType == ScreenType.SKILL){
			if(train_button_normal==null){
				train_button_normal = new Texture(Gdx.files.internal("icons/buttons/train-button-normal.png"));
				train_button_pressed = new Texture(Gdx.files.internal("icons/buttons/train-button-pressed.png"));
				train_button_active = new Texture(Gdx.files.internal("icons/buttons/train-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(train_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(train_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(train_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}
		return style;
		
	}
	
	/**
	 * Same pattern keyed by stat type: STRENGTH, SPEED, INTELLIGENCE and CAR each map to their own
	 * three button images with black text, and any other value or null yields null. For example,
	 * the first SPEED call loads the three increase-speed images. Later SPEED calls only build new
	 * drawables over those cached textures.
	 */
	public ImageTextButtonStyle getSkillButtonSkin(StatType statType){
		ImageTextButtonStyle style = null;
		if(statType == StatType.STRENGTH){
			if(strength_button_normal==null){
				strength_button_normal = new Texture(Gdx.files.internal("icons/buttons/increase-strength-button-normal.png"));
				strength_button_pressed = new Texture(Gdx.files.internal("icons/buttons/increase-strength-button-pressed.png"));
				strength_button_active = new Texture(Gdx.files.internal("icons/buttons/increase-strength-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(strength_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(strength_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(strength_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}else if(statType == StatType.SPEED){
			if(speed_button_normal==null){
				speed_button_normal = new Texture(Gdx.files.internal("icons/buttons/increase-speed-button-normal.png"));
				speed_button_pressed = new Texture(Gdx.files.internal("icons/buttons/increase-speed-button-pressed.png"));
				speed_button_active = new Texture(Gdx.files.internal("icons/buttons/increase-speed-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(speed_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(speed_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(speed_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}else if(statType == StatType.INTELLIGENCE){
			if(intelligence_button_normal==null){
				intelligence_button_normal = new Texture(Gdx.files.internal("icons/buttons/increase-intelligence-button-normal.png"));
				intelligence_button_pressed = new Texture(Gdx.files.internal("icons/buttons/increase-intelligence-button-pressed.png"));
				intelligence_button_active = new Texture(Gdx.files.internal("icons/buttons/increase-intelligence-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(intelligence_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(intelligence_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(intelligence_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}else if(statType == StatType.CAR){
			if(car_button_normal==null){
				car_button_normal = new Texture(Gdx.files.internal("icons/buttons/car-button-normal.png"));
				car_button_pressed = new Texture(Gdx.files.internal("icons/buttons/car-button-pressed.png"));
				car_button_active = new Texture(Gdx.files.internal("icons/buttons/car-button-active.png"));
			}
			style = new ImageTextButtonStyle(new TextureRegionDrawable(new TextureRegion(car_button_normal)),
					  new TextureRegionDrawable(new TextureRegion(car_button_pressed)),
					  new TextureRegionDrawable(new TextureRegion(car_button_active)),fontblack);
			style.fontColor = Color.BLACK;
		}
		return style;
		
	}
	
	/**
	 * Builds an image-only button style per item category. The first three constructor arguments
	 * are the up, down and checked backgrounds and are left null. The three textures go into
	 * imageUp, imageDown and imageChecked instead, so the button shows only the icon with no
	 * background drawable. Categories other than ALL, FOOD, WEAPON and MISC, or null, return null.
	 */
	public ImageButtonStyle getInventorySorterButtonSkin(ItemType type){
		ImageButtonStyle style = null;
		if(type == ItemType.ALL){
			if(all_button_normal==null){
				all_button_normal = new Texture(Gdx.files.internal("icons/inventory_button/inventory-button-normal.png"));
				all_button_pressed = new Texture(Gdx.files.internal("icons/inventory_button/inventory-button-pressed.png"));
				all_button_active = new Texture(Gdx.files.internal("icons/inventory_button/inventory-button-active.png"));
			}
			style = new ImageButtonStyle(null,
										null,
										null,
										new TextureRegionDrawable(new TextureRegion(all_button_normal)),
										new TextureRegionDrawable(new TextureRegion(all_button_pressed)),
										new TextureRegionDrawable(new TextureRegion(all_button_active)));
		}else if(type == ItemType.FOOD){
			if(food_button_normal==null){
				food_button_normal = new Texture(Gdx.files.internal("icons/inventory_button/food-button-normal.png"));
				food_button_pressed = new Texture(Gdx.files.internal("icons/inventory_button/food-button-pressed.png"));
				food_button_active = new Texture(Gdx.files.internal("icons/inventory_button/food-button-active.png"));
			}
			style = new ImageButtonStyle(null,
										null,
										null,
										new TextureRegionDrawable(new TextureRegion(food_button_normal)),
										new TextureRegionDrawable(new TextureRegion(food_button_pressed)),
										new TextureRegionDrawable(new TextureRegion(food_button_active)));
			
		}else if(type == ItemType.WEAPON){
			if(weapon_button_normal==null){
				weapon_button_normal = new Texture(Gdx.files.internal("icons/inventory_button/weapons-button-normal.png"));
				weapon_button_pressed = new Texture(Gdx.files.internal("icons/inventory_button/weapons-button-pressed.png"));
				weapon_button_active = new Texture(Gdx.files.internal("icons/inventory_button/weapons-button-active.png"));
			}
			style = new ImageButtonStyle(null,
										null,
										null,
										new TextureRegionDrawable(new TextureRegion(weapon_button_normal)),
										new TextureRegionDrawable(new TextureRegion(weapon_button_pressed)),
										new TextureRegionDrawable(new TextureRegion(weapon_button_active)));
			
		}else if(type == ItemType.MISC){
			// MISC loads the drugs-button image files, so those are the files to replace for this
			// category.
			if(misc_button_normal==null){
				misc_button_normal = new Texture(Gdx.files.internal("icons/inventory_button/drugs-button-normal.png"));
				misc_button_pressed = new Texture(Gdx.files.internal("icons/inventory_button/drugs-button-pressed.png"));
				misc_button_active = new Texture(Gdx.files.internal("icons/inventory_button/drugs-button-active.png"));
			}
			style = new ImageButtonStyle(null,
										null,
										null,
										new TextureRegionDrawable(new TextureRegion(misc_button_normal)),
										new TextureRegionDrawable(new TextureRegion(misc_button_pressed)),
										new TextureRegionDrawable(new TextureRegion(misc_button_active)));
			
		}
		return style;
	}
	
	
	/**
	 * Loads the Locations atlas once. Every caller shares this one atlas instance and the page
	 * textures it owns.
	 */
	public TextureAtlas getBuildingAtlas(){
		if(buildingTextures==null)buildingTextures = new TextureAtlas(Gdx.files.internal("Locations.atlas"));
		return buildingTextures;
	}
	
	/**
	 * Only the first call uses viewCamera to create the BackGroundImage. Every later call returns
	 * that same object and ignores its argument, even if it is a different rectangle or null.
	 */
	public BackGroundImage getCityMap(Rectangle viewCamera){
		if(cityMap==null)cityMap = new BackGroundImage(new Texture(Gdx.files.internal("CityMap.png")),viewCamera);
		return cityMap;
	}
	
	public Texture getCrossed(){
		if(crossed==null)crossed = new Texture(Gdx.files.internal("cross.png"));
		return crossed;
	}
	
	/**
	 * The two chair sizes are separate files cached in separate fields, so asking for one size
	 * never loads the other.
	 */
	public Texture getChair40(){
		if(chair40==null)chair40 = new Texture(Gdx.files.internal("images/characters/chair_40.png"));
		return chair40;
	}
	
	public Texture getChair160(){
		if(chair160==null)chair160 = new Texture(Gdx.files.internal("images/characters/chair_160.png"));
		return chair160;
	}
	
	/**
	 * Returns the raw texture of a .9.png file. Texture does not read nine-patch markers, so the
	 * file's outer 1-pixel marker border is still part of the image. getgreyNinePatch shows the
	 * crop needed to use such a file as a NinePatch.
	 */
	public Texture get9PatchGreen(){
		if(ninePatchGreen==null)ninePatchGreen = new Texture(Gdx.files.internal("UI-widgets/greenpatch.9.png"));
		return ninePatchGreen;
	}
	
	public Texture get9PatchRed(){
		if(ninePatchRed==null)ninePatchRed = new Texture(Gdx.files.internal("UI-widgets/redpatch.9.png"));
		return ninePatchRed;
	}
	
	public TextureAtlas getItemAtlas(){
		if(itemAtlas==null)itemAtlas = new TextureAtlas(Gdx.files.internal("ItemTextures.atlas"));
		return itemAtlas;
	}

	public Texture getBlackScreen() {
		if(blackScreen==null)blackScreen = new Texture(Gdx.files.internal("images/blackScreen.png"));
		return blackScreen;	
	}

	/**
	 * Raw .9.png texture like get9PatchGreen, with its 1-pixel border still included. Unlike the
	 * grey one, no cropped NinePatch is built from it in this class.
	 */
	public Texture getTableBackgrounBrown() {
		if(backGroundBrown == null){
			backGroundBrown = new Texture(Gdx.files.internal("UI-widgets/tablebackground_ruskea.9.png"));
		}
		return backGroundBrown;
	}
	
	/**
	 * Also the source texture for getgreyNinePatch, so both methods hand out views of the same
	 * Texture object.
	 */
	public Texture getTableBackgrounGrey() {
		if(backGroundGrey == null){
			backGroundGrey = new Texture(Gdx.files.internal("UI-widgets/tablebackground.9.png"));
		}
		return backGroundGrey;
	}
	
	/**
	 * Builds the grey NinePatch once from a region that starts at (1,1) and is 2 pixels narrower
	 * and shorter than the texture, which cuts off the 1-pixel .9.png border on every side. The
	 * four 10s are the left, right, top and bottom splits: those 10-pixel margins keep their size
	 * and only the middle stretches. For a 64x64 file the region is 62x62, leaving a 42x42
	 * stretchable center. A file 22 pixels wide or narrower leaves no center at all.
	 */
	public NinePatchDrawable getgreyNinePatch() {
		if(greyNinePatch == null){
			greyNinePatch = new NinePatchDrawable(new NinePatch(new TextureRegion(getTableBackgrounGrey(), 1, 1, getTableBackgrounGrey().getWidth() - 2, getTableBackgrounGrey().getHeight() - 2), 10, 10, 10, 10));
		}
		return greyNinePatch;
	}
	
	/**
	 * Stat icons are cached one per field, and only the normal-state image of each stat is loaded
	 * here.
	 */
	public Texture getStrengthIcon(){
		if(strengthIcon==null)strengthIcon = new Texture(Gdx.files.internal("icons/strength-icon-normal.png"));
    	return strengthIcon;
	}
	
	public Texture getSpeedIcon(){
		if(speedIcon==null)speedIcon = new Texture(Gdx.files.internal("icons/speed-icon-normal.png"));
    	return speedIcon;
	}
	
	public Texture getIntelligenceIcon(){
		if(intelligenceIcon==null)intelligenceIcon = new Texture(Gdx.files.internal("icons/intelligence-icon-normal.png"));
    	return intelligenceIcon;
	}
	
	/**
	 * Bar textures come from UI-widgets while the matching icons come from icons, so the two kinds
	 * are loaded and cached independently.
	 */
	public Texture getHealthBar(){
		if(healthBar==null)healthBar = new Texture(Gdx.files.internal("UI-widgets/HealthBar.png"));
    	return healthBar;
	}
	
	public Texture getEnergyBar(){
		if(energyBar==null)energyBar = new Texture(Gdx.files.internal("UI-widgets/EnergyBar.png"));
    	return energyBar;
	}
	
	public Texture getDepletedBar(){
		if(depletedBar==null)depletedBar = new Texture(Gdx.files.internal("UI-widgets/DepletedBar.png"));
    	return depletedBar;
	}
	
	public Texture getHealthIcon(){
		if(healthIcon==null)healthIcon = new Texture(Gdx.files.internal("icons/health-icon-normal.png"));
    	return healthIcon;
	}
	
	public Texture getEnergyIcon(){
		if(energyIcon==null)energyIcon = new Texture(Gdx.files.internal("icons/energy-icon-normal.png"));
    	return energyIcon;
	}

	/**
	 * The scrap and gas icons are read from the root of the internal assets rather than from a
	 * subfolder.
	 */
	public Texture getScrapIcon(){
		if(scrapIcon==null)scrapIcon = new Texture(Gdx.files.internal("scrap_120.png"));
		return scrapIcon;
	}

	public Texture getGasIcon(){
		if(gasIcon==null)gasIcon = new Texture(Gdx.files.internal("gas_120.png"));
		return gasIcon;
	}
	
	public Texture getArrow(){
		if(arrow==null)arrow = new Texture(Gdx.files.internal("UI-widgets/nuoli.png"));
    	return arrow;
	}
	
	/**
	 * Loads sit.png into its own Texture. getSitAnim loads the same file into a second Texture, so
	 * the two are independent objects with separate caches.
	 */
	public Texture getPlayerSitting(){
		if(playerSitting==null)playerSitting = new Texture(Gdx.files.internal("images/characters/player/sit-anim/sit.png"));
    	return playerSitting;
	}
	
	/**
	 * Loads the same idle image as getStandAnim, but into a separate Texture cached in a different
	 * field.
	 */
	public Texture getPlayerStanding(){
		if(playerStanding==null)playerStanding = new Texture(Gdx.files.internal("images/characters/player/character-idle.png"));
    	return playerStanding;
	}
	
	/**
	 * Frame order follows the file numbers, with index i holding file i+1, here for six training
	 * frames. The same index-to-file rule holds for the other animation getters below.
	 */
	public TextureRegion[] getStrengthAnim(){
		if(strength_anim==null){
			strength_anim = new TextureRegion[6];
			strength_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/strength-anim/train_1.png")));
			strength_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/strength-anim/train_2.png")));
			strength_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/strength-anim/train_3.png")));
			strength_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/strength-anim/train_4.png")));
			strength_anim[4] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/strength-anim/train_5.png")));
			strength_anim[5] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/strength-anim/train_6.png")));
		}
    	return strength_anim;
	}
	
	/**
	 * Five frames, one fewer than the six-frame animations, so code that steps through frames must
	 * use the array length rather than assume six.
	 */
	public TextureRegion[] getRopeAnim(){
		if(rope_anim==null){
			rope_anim = new TextureRegion[5];
			rope_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/rope-skip-anim/jump_1.png")));
			rope_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/rope-skip-anim/jump_2.png")));
			rope_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/rope-skip-anim/jump_3.png")));
			rope_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/rope-skip-anim/jump_4.png")));
			rope_anim[4] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/rope-skip-anim/jump_5.png")));
		}
    	return rope_anim;
	}
	
	/**
	 * Six reading frames, each its own Texture.
	 */
	public TextureRegion[] getReadAnim(){
		if(read_anim==null){
			read_anim = new TextureRegion[6];
			read_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/read-anim/read_1.png")));
			read_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/read-anim/read_2.png")));
			read_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/read-anim/read_3.png")));
			read_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/read-anim/read_4.png")));
			read_anim[4] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/read-anim/read_5.png")));
			read_anim[5] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/read-anim/read_6.png")));
		}
    	return read_anim;
	}
	
	/**
	 * Six eating frames whose files are named only by their number inside eat-anim.
	 */
	public TextureRegion[] getEatAnim(){
		if(eat_anim==null){
			eat_anim = new TextureRegion[6];
			eat_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/eat-anim/1.png")));
			eat_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/eat-anim/2.png")));
			eat_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/eat-anim/3.png")));
			eat_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/eat-anim/4.png")));
			eat_anim[4] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/eat-anim/5.png")));
			eat_anim[5] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/eat-anim/6.png")));
		}
    	return eat_anim;
	}
	
	/**
	 * Six drinking frames, following the same index-to-file order as the other animations.
	 */
	public TextureRegion[] getDrinkAnim(){
		if(drink_anim==null){
			drink_anim = new TextureRegion[6];
			drink_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/drink-anim/drink_1.png")));
			drink_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/drink-anim/drink_2.png")));
			drink_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/drink-anim/drink_3.png")));
			drink_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/drink-anim/drink_4.png")));
			drink_anim[4] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/drink-anim/drink_5.png")));
			drink_anim[5] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/drink-anim/drink_6.png")));
		}
    	return drink_anim;
	}
	
	/**
	 * Six frames loaded from the party-anim folder.
	 */
	public TextureRegion[] getPartyAnim(){
		if(party_anim==null){
			party_anim = new TextureRegion[6];
			party_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/party-anim/bileanim-1.png")));
			party_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/party-anim/bileanim-2.png")));
			party_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/party-anim/bileanim-3.png")));
			party_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/party-anim/bileanim-4.png")));
			party_anim[4] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/party-anim/bileanim-5.png")));
			party_anim[5] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/party-anim/bileanim-6.png")));
		}
    	return party_anim;
	}
	
	/**
	 * Returns a one-element array, so code that steps through frames keeps showing the same
	 * sitting pose.
	 */
	public TextureRegion[] getSitAnim(){
		if(sit_anim==null){
			sit_anim = new TextureRegion[1];
			sit_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/sit-anim/sit.png")));
		}
    	return sit_anim;
	}
	
	/**
	 * One-element idle array, built and cached separately from getPlayerStanding.
	 */
	public TextureRegion[] getStandAnim(){
		if(stand_anim==null){
			stand_anim = new TextureRegion[1];
			stand_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/player/character-idle.png")));
		}
    	return stand_anim;
	}
	
	/**
	 * Four chair frames, loaded from the chair folder rather than the player folder.
	 */
	public TextureRegion[] getChairAnim(){
		if(chair_anim==null){
			chair_anim = new TextureRegion[4];
			chair_anim[0] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/chair/game-over-chair-1.png")));
			chair_anim[1] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/chair/game-over-chair-2.png")));
			chair_anim[2] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/chair/game-over-chair-3.png")));
			chair_anim[3] = new TextureRegion(new Texture(Gdx.files.internal("images/characters/chair/game-over-chair-4.png")));
		}
    	return chair_anim;
	}
	
	/**
	 * Small player image, cached separately from the standing and sitting textures.
	 */
	public Texture getPlayerIcon(){
		if(playerIcon==null)playerIcon = new Texture(Gdx.files.internal("images/characters/player/player-icon.png"));
    	return playerIcon;
	}
	
	/**
	 * The red and green screen textures are cached independently of each other and of the black
	 * screen.
	 */
	public Texture getRedScreen(){
		if(redScreen==null)redScreen = new Texture(Gdx.files.internal("images/redScreen.png"));
    	return redScreen;
	}
	
	public Texture getGreenScreen(){
		if(greenScreen==null)greenScreen = new Texture(Gdx.files.internal("images/greenScreen.png"));
    	return greenScreen;
	}
	

	/**
	 * Loaded on first request like the rest, so the first call pays for the file read and the GPU
	 * upload.
	 */
	public Texture getSplashScreen() {
		if(splashScreen==null)splashScreen = new Texture(Gdx.files.internal("images/splashScreen.png"));
		return splashScreen;
	}

	
	/**
	 * Returns only the box. The check mark comes from getCheckArrow as a separate texture.
	 */
	public Texture getCheckBox(){
		if(checkBox==null)checkBox = new Texture(Gdx.files.internal("UI-widgets/CheckBoxWide.png"));
    	return checkBox;
	}
	
	public Texture getCheckArrow(){
		if(checkArrow==null)checkArrow = new Texture(Gdx.files.internal("UI-widgets/wholeCheckWide.png"));
    	return checkArrow;
	}
	
	/**
	 * Wraps the logo texture in a region and a drawable only once. The same drawable object is
	 * shared by every caller, so changing its min size through one caller affects all of them.
	 */
	public TextureRegionDrawable getLogo(){
		if(logo==null)logo = new TextureRegionDrawable(new TextureRegion(new Texture(Gdx.files.internal("images/chairgamelogotext.png"))));
    	return logo;
	}
	
	/**
	 * The on, off and pressed volume textures are fetched through three separate getters, and no
	 * button style is assembled for them here.
	 */
	public Texture getVolumeButtonOn(){
		if(volumeButtonOn==null)volumeButtonOn = new Texture(Gdx.files.internal("icons/buttons/volume-button-on.png"));
    	return volumeButtonOn;
	}
	
	public Texture getVolumeButtonOff(){
		if(volumeButtonOff==null)volumeButtonOff = new Texture(Gdx.files.internal("icons/buttons/volume-button-off.png"));
    	return volumeButtonOff;
	}
	
	public Texture getVolumeButtonPressed(){
		if(volumeButtonPressed==null)volumeButtonPressed = new Texture(Gdx.files.internal("icons/buttons/volume-button-pressed.png"));
    	return volumeButtonPressed;
	}

	/**
	 * Four background variants that differ by padding. Each is loaded only when its own getter is
	 * first called, so using one does not load the others.
	 */
	public Texture getBackgroundImageNoPadding() {
		if(backgroundImageNoPadding==null)backgroundImageNoPadding = new Texture(Gdx.files.internal("images/bg/bg-no-padding.png"));
		return backgroundImageNoPadding;
	}

	public Texture getBackgroundImagePaddingTop() {
		if(backgroundImagePaddingTop==null)backgroundImagePaddingTop = new Texture(Gdx.files.internal("images/bg/bg-padding-top.png"));
		return backgroundImagePaddingTop;
	}

	public Texture getBackgroundImagePaddingBottom() {
		if(backgroundImagePaddingBottom==null)backgroundImagePaddingBottom = new Texture(Gdx.files.internal("images/bg/bg-padding-bottom.png"));
		return backgroundImagePaddingBottom;
	}

	public Texture getBackgroundImagePaddingBoth() {
		if(backgroundImagePaddingBoth==null)backgroundImagePaddingBoth = new Texture(Gdx.files.internal("images/bg/bg-padding-both.png"));
		return backgroundImagePaddingBoth;
	}

}
