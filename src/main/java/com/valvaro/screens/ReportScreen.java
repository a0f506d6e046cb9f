/*
 * Shows the outcome of a run. Construction goes through GameScreenUI, which runs basicIni, the
 * permanent stat, skill, resource and weapon tables, and then advancedIni, which adds a hidden
 * continue button, a header and the sound button. After that the constructor stores the result,
 * adds the result table and an empty item strip, and records the result on the player.
 * calculationComplete then fills the strip with gained and lost items, reveals the continue button
 * and flashes a red overlay with a wound notice or a green one. The RunResultTable is given this
 * screen, and calculationComplete relies on container and nextButton already existing.
 */
package com.valvaro.screens;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.ItemData;
import com.valvaro.actordata.RunResultData;
import com.valvaro.actors.EffectTable;
import com.valvaro.actors.ItemImage;
import com.valvaro.actors.ItemImageWithBuilding;
import com.valvaro.actors.RunResultTable;
import com.valvaro.actors.ScreenHeader;
import com.valvaro.game.ChairGame;
import com.valvaro.game.StaticValues;
import com.valvaro.statuseffect.HealthEffect;
import com.valvaro.statuseffect.StatusEffect;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;

import java.util.ArrayList;

// Screen for run report
public class ReportScreen extends GameScreenUI {
    ScreenButton nextButton;
    RunResultData result;
    Table container;
    /**
     * Both set in addItems: itemAmount is the total number of gained plus lost item actors, and
     * counter is reset to 0 there.
     */
    int itemAmount;
    int counter;

    public ReportScreen(ChairGame game, RunResultData runResultData) {
        // advancedIni runs inside super(), before result is assigned, so it must not read result.
        super(game);
        result = runResultData;
        // Must come after result is assigned because RunResultTable reads it.
        createUIElements();
        game.player.addRunResult(result);
        game.gameInstanceInfo.setDifficultyRaiseThrown(false);
        for (ItemData d : runResultData.getLoot()) {
            System.out.println("REPORTSCREEN: " + d.getIdName());
        }
        for (ItemData d : runResultData.getLostLoot()) {
            System.out.println("REPORTSCREEN: " + d.getIdName());
        }
    }

    // Overridden method that creates and adds different actors to the screen
    @Override
    public void advancedIni() {
        // Marks another day cycle and sets 25 as the energy lost during the action in the shared
        // game-instance info.
        game.getGameInstanceInfo().setAnotherDayCycle(true);
        game.gameInstanceInfo.setEnergyLostDuringAction(25);
        nextButton = new ScreenButton(game.myBundle.get("continue"), this,
                ScreenType.SELECTION,
                Presets.getButtonRect(4, 2.5f, 8.5f, 5), game);
        // Stays hidden until calculationComplete, so the player cannot continue before the report
        // finishes.
        nextButton.setVisible(false);
        stage.addActor(nextButton);
        stage.addActor(new ScreenHeader(game.skin, game.myBundle.get("runReport"), game.player.getDay(), game.myBundle.get("day"), game, false));

        soundButtonSetup();
    }

    public void createUIElements() {
        stage.addActor(new RunResultTable(game.skin, result, this, game.myBundle));
        createScrollPane();
    }

    // Creates scroll pane for displaying items
    private void createScrollPane() {
        container = new Table();
        ScrollPane pane = new ScrollPane(container, game.skin);
        // Passing false for both axes leaves scrolling enabled horizontally and vertically.
        pane.setScrollingDisabled(false, false);
        // The strip spans y 440 to 680. Cells are added without row breaks, so they form one row:
        // 120-wide cells show six items across 720 units and more scroll sideways.
        pane.setBounds(0, 440, 720, 240);
        stage.addActor(pane);
    }

    public void calculationComplete() {
        addItems();
        nextButton.setVisible(true);
        // Only the first added wound is shown, even when the run added several.
        if (result.getAddedWounds().size > 0) {
            addWoundTable(result.getAddedWounds().get(0));
            Image redScreen = new Image(new TextureRegionDrawable(new TextureRegion(game.graphics.getRedScreen())));
            redScreen.setBounds(0, 0, 720, 1280);
            // The red overlay fades in over 0.2 s and out over 1.7 s and is then hidden; the green
            // one below fades out over 1.3 s. Each is added last so it covers the whole screen
            // while visible.
            redScreen.addAction(Actions.sequence(Actions.fadeIn(0.2f), Actions.fadeOut(1.7f), Actions.hide()));
            if (StaticValues.soundIsOn) {
                game.sounds.getBite().play(1);
            }
            stage.addActor(redScreen);
        } else {
            if (StaticValues.soundIsOn) {
                game.sounds.getMissionAccomplishedGrand().play();
            }
            Image greenScreen = new Image(new TextureRegionDrawable(new TextureRegion(game.graphics.getGreenScreen())));
            greenScreen.setBounds(0, 0, 720, 1280);
            greenScreen.addAction(Actions.sequence(Actions.fadeIn(0.2f), Actions.fadeOut(1.3f), Actions.hide()));
            stage.addActor(greenScreen);
        }
    }

    // Add effect table for the added health effect, if there was one
    public void addWoundTable(StatusEffect statusEffect) {
        // The effect must be a HealthEffect, since it is cast to read the health change; the text
        // reads the health change, then the duration left, then the days word.
        Label label = new Label(game.myBundle.get("YouGotWounded") + "\n"
                + ((HealthEffect) statusEffect).getHealthChange() + " / "
                + statusEffect.getDurationLeft() + " " + game.myBundle.get("days"), game.skin);
        label.setAlignment(Align.center, Align.center);
        EffectTable effectTable = new EffectTable(new Image(game.graphics.getHealthIcon()),
                new NinePatchDrawable(new NinePatch(new TextureRegion(game.graphics.getTableBackgrounGrey(), 1, 1,
                        game.graphics.getTableBackgrounGrey().getWidth() - 2,
                        game.graphics.getTableBackgrounGrey().getHeight() - 2), 10, 10, 10, 10)), game.skin, label, 560, 120);
        effectTable.setX(80);
        // y 680 places the table directly above the item strip, whose top edge is 440 + 240 = 680.
        effectTable.setY(680);
        // Replaces the grey background just passed to the constructor with a red nine-patch
        // cropped the same way.
        effectTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(game.graphics.get9PatchRed(), 1, 1,
                game.graphics.get9PatchRed().getWidth() - 2, game.graphics.get9PatchRed().getHeight() - 2), 10, 10, 10, 10)));
        stage.addActor(effectTable);
    }

    // Turns added items to chairporcalypse actors
    public void addItems() {
        ArrayList<ItemImageWithBuilding> actors = Presets.turnToItemImagesWithBuildings(game.graphics.getItemAtlas(), game.graphics.getBuildingAtlas(), result.getLoot(), false, game, result.getAddedLootBuildings());
        // Lost items are built with the crossed overlay and their own building list, so they look
        // different from kept loot.
        ArrayList<ItemImageWithBuilding> lostActors = Presets.turnToItemImagesWithBuildingsOverlay(game.graphics.getItemAtlas(), game.graphics.getBuildingAtlas(), game.graphics.getCrossed(), result.getLostLoot(), false, game, result.getLostLootBuildings());

        // Kept items go in first and lost ones are appended after them in the same row. Example: 3
        // kept and 2 lost give itemAmount 5.
        addItemImagesWithBuildings(actors, container);
        counter = 0;
        itemAmount = actors.size() + lostActors.size();

        if (lostActors.size() > 0) {
            addItemImagesWithBuildings(lostActors, container);
        }
    }

    // Adds item images to given table
    public void addItemImages(ArrayList<ItemImage> actors, Table container) {
        // Same 120 by 120 cell layout for plain item images that have no building.
        for (ItemImage image : actors) {
            container.add(image).width(120).height(120);
        }
    }

    // Adds item images to given table
    public void addItemImagesWithBuildings(ArrayList<ItemImageWithBuilding> actors, Table container) {
        for (ItemImageWithBuilding image : actors) {
            container.add(image).width(120).height(120);
        }
    }
}
