/*
 * Runs the city step of a day. It shows six randomly chosen buildings on a map, lets the player
 * select buildings and allocate chairs, and turns that selection into a run result for the report
 * screen. advancedIni builds the stage, calls buildingsIni and starts the looping city track. As
 * chairs change, changePercentile recomputes the success chance from the chair total, the player's
 * power and the number of selected buildings, and prints it on the continue button. changeScreen
 * stops the music and passes getRunResult to a new ReportScreen.
 */
package com.valvaro.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.valvaro.GameLogic.BuildingItemGenerator;
import com.valvaro.GameLogic.BuildingRandomizer;
import com.valvaro.GameLogic.EnemyGenerator;
import com.valvaro.GameLogic.PlayerLootingResolver;
import com.valvaro.actordata.BuildingData;
import com.valvaro.actordata.RunResultData;
import com.valvaro.actors.BackGroundImage;
import com.valvaro.actors.BuildingTable;
import com.valvaro.actors.ScreenHeader;
import com.valvaro.actors.TutorialHolder;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.utils.ImageButtonListener;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;
import com.valvaro.utils.TutorialType;

import java.util.ArrayList;

public class CityScreen extends GameScreenUI {
    TextureAtlas buildingTextures;
    ArrayList<BuildingTable> buildings;
    Texture cross;
    Texture chairTexture;
    ScreenButton continueButton;
    /**
     * Running total of chairs, set to zero in advancedIni and then changed only through
     * changePercentile by signed deltas.
     */
    int currentAmountOfChairs;

    public CityScreen(ChairGame game) {
        super(game);
    }

    @Override
    public void advancedIni() {

        currentAmountOfChairs = 0;
        buildingTextures = game.graphics.getBuildingAtlas();
        // Hidden at first and shown by setContinueButton. Its label is later replaced by the
        // success percentage.
        continueButton = new ScreenButton("Continue",this,ScreenType.REPORT, Presets.getButtonRect(4,2.5f,8.5f,5),game);
        continueButton.setVisible(false);

        stage.addActor(new ScreenHeader(game.skin, game.myBundle.get("city"),game.player.getDay(),game.myBundle.get("day"),game,false));


        BackGroundImage backGroundActor = game.graphics.getCityMap(new Rectangle(0,360,720,760));
        cross = game.graphics.getCrossed();
        chairTexture = game.graphics.getChair40();
        stage.addActor(backGroundActor);
        stage.addActor(continueButton);
        // Must run after buildingTextures, cross and chairTexture are set above, because each
        // BuildingTable is built from them.
        buildingsIni();
        if (!game.gameInstanceInfo.getTutorialBooleans().cityScreenTutorial) {
            TutorialHolder holder = new TutorialHolder(TutorialType.CITY,this, game);
            holder.addCityScreen(this);
            stage.addActor(holder);
        }

        // The track comes from Sounds, so every visit reuses the same Music. play is called only
        // when the saved sound flag is on.
        backgroundMusic = game.sounds.getCitySounds();
        backgroundMusic.setLooping(true);
        backgroundMusic.setVolume(0.7f); //musiikin voimakkuus Default!
        if (StaticValues.soundIsOn == true){
            backgroundMusic.play();
            backgroundMusic.setLooping(true);
        }
        // Added after the map, buildings and tutorial so it draws over them. The sound button,
        // added after it, stays above it.
        stage.addActor(blackScreen);
        soundButtonSetup();
    }

    public void setContinueButton(){
        continueButton.setVisible(true);
    }

    @Override
    public void changeScreen(ScreenType type) {
        // Stopped before the switch, so the city track halts even for screen types the switch
        // ignores.
        backgroundMusic.stop();
        switch (type){
            case REPORT: if(this instanceof CityScreen) {

                RunResultData resultData = getRunResult();
                nextScreen(new ReportScreen(game, resultData));

            }
                break;
        }

    }




    public void buildingsIni(){
        BuildingItemGenerator buildingItemGenerator = new BuildingItemGenerator(game.getGameInstanceInfo());

        buildings = new ArrayList<>();
        String[] locationNames = BuildingRandomizer.randomBuildings();

        // Row i gives the x and y for locationNames[i], on two rows at y 500 and y 860 with three
        // slots each. The loop reads six names, so randomBuildings must return at least six.
        int[][] locationCoordinates = {
                {20,500},
                {520,500},
                {40,860},
                {280,860},
                {520,860},
                {300,500},
        };

        for (int buildingsProcessed = 0; buildingsProcessed<6; buildingsProcessed++){

            // Each building gets its own enemy list and its own item list. Items depend on the
            // building's name and the player's intelligence.
            BuildingTable building = new BuildingTable(buildingTextures.findRegion(locationNames[buildingsProcessed]), cross,
                    locationCoordinates[buildingsProcessed][0],locationCoordinates[buildingsProcessed][1],locationNames[buildingsProcessed],
                    EnemyGenerator.getEnemies(game.player,game.getGameInstanceInfo()),buildingItemGenerator.generateItemList(locationNames[buildingsProcessed],game.player.getIntelligence()),
                    chairTexture, game.skin,this);
            stage.addActor(building);
            buildings.add(building);
        }





    }

    /**
     * Takes data from selected buildings only. Each call raises the houses-searched statistic once
     * per selected building, so calling it again counts those buildings again.
     */
    public RunResultData getRunResult(){
        ArrayList<BuildingData> selectedBuildings = new ArrayList<BuildingData>();
        for(BuildingTable building : buildings) {
            if(building.getSelected()) {

                selectedBuildings.add(building.getBuildingData());
                game.player.statistics.increaseHousesSearched();
            }
        }
        return PlayerLootingResolver.getRunResult(selectedBuildings, game.player);
    }

    @Override
    public void render(float delta) {
        // The order matters: background sprites first, then the stage actors, then the foreground.
        // Each batch pass is closed before the stage draws.
        batch.setProjectionMatrix(camera.combined);

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        batch.begin();
        drawBackground(batch, delta);
        batch.end();

        stage.act(delta);
        stage.draw();


        batch.begin();
        drawForeground(batch, delta);
        batch.end();



    }

    @Override
    public void dispose() {
        stage.dispose();
        System.gc();
    }

    /**
     * A negative chairChange lowers the total. The success value is cast to int before it is
     * formatted, so 72.6 becomes 72 and shows as 72.0% on the button.
     */
    public void changePercentile(int chairChange){
        this.currentAmountOfChairs += chairChange;
        System.out.println("CurrentAmountOfChairs" + this.currentAmountOfChairs );
        System.out.print(Float.toString((int)getSuccessPercentile(this.currentAmountOfChairs,PlayerLootingResolver.getPlayerPower(game.player)))+"%");
        continueButton.setText(Float.toString((int)getSuccessPercentile(this.currentAmountOfChairs,PlayerLootingResolver.getPlayerPower(game.player)))+"%");
        System.out.println("Calculated Player failure chance: " + getSuccessPercentile(this.currentAmountOfChairs,PlayerLootingResolver.getPlayerPower(game.player)));
        System.out.println("Calculated Player power is: " + PlayerLootingResolver.getPlayerPower(game.player));

    }


    /**
     * Counts the buildings selected right now and returns 100 minus the resolver's failure chance,
     * so a failure chance of 30 gives 70. The chair amount and power come from the arguments, not
     * from fields.
     */
    public float getSuccessPercentile(int chairAmount,int playerPower){
        int amountOfBuildings = 0;
        for( BuildingTable building : buildings){
            if (building.getSelected()){
                amountOfBuildings++;
            }
        }
        return 100- PlayerLootingResolver.getFailureChance(chairAmount,playerPower,amountOfBuildings);

    }

    public void setTutorialSigns(Table tutorialTableWarning, Image arrow) {
        stage.addActor(tutorialTableWarning);
        stage.addActor(arrow);
    }

    @Override
    public void soundButtonSetup() {

        Table soundTable = new Table();
        soundTable.setBounds(560, 1120, 160, 160);
        soundTable.setBackground(game.graphics.getgreyNinePatch());
        final ImageButton soundButton = new ImageButton(new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOn())), new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonPressed())), new TextureRegionDrawable(new TextureRegion(game.graphics.getVolumeButtonOff())));
        soundButton.setBounds(560, 1120, 160, 160);
        // A checked button means sound is off, so the button starts checked when the saved flag is
        // off.
        if (!StaticValues.soundIsOn) {
            soundButton.toggle(); // alkaa pysäytettynä jos preferenssi on niin
        }

        soundButton.addListener(new ImageButtonListener(soundButton,backgroundMusic) {
            @Override
            public void clicked(InputEvent e, float x, float y) {
                // The button's own click listener is registered first and has already flipped the
                // checked state, so unchecked here means the player just turned sound on.
                if (!imageButton.isChecked()) {
                    if (backgroundMusic != null) {
                        backgroundMusic.setVolume(1);
                        backgroundMusic.play();
                    }
                    // Both branches flip the saved flag, which keeps it in step with the button's
                    // checked state.
                    StaticValues.toggleSoundIsOn();
                    System.out.println("SELECTIONSCREEN: music good!");
                }else {
                    if (backgroundMusic != null) {
                        backgroundMusic.setVolume(0);
                        backgroundMusic.stop();
                    }
                    StaticValues.toggleSoundIsOn();
                    System.out.println("SELECTIONSCREEN: music stopped!");
                }
            }
        });
        stage.addActor(soundTable);
        stage.addActor(soundButton);


    }


}
