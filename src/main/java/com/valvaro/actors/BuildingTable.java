/*
 * A clickable 180 by 200 table that shows a building image above a chair icon and its chair count.
 * Each click toggles the selection, adds or subtracts the building's chair amount through the city
 * screen's changePercentile, and then refreshes that screen's continue button. While the building
 * is selected, the cross texture is drawn over the building image.
 */
package com.valvaro.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.valvaro.actordata.BuildingData;
import com.valvaro.actordata.ItemData;
import com.valvaro.game.StaticValues;
import com.valvaro.screens.CityScreen;

import java.util.ArrayList;

/*
Class for building table around building image. This class is responsible for handling building data, displaying chair amount and selection cross and handling clicking events.
*/
public class BuildingTable extends Table {
    BuildingData info;
    Sound selectionSound;
    boolean selected;
    Texture crossed;
    CityScreen cityScreen;
    Image building;


    /**
     * The bounds fix the layout: 160 for the image plus 40 for the icon row fills the 200 height.
     * BuildingData is built from the name, the chair amount and the item list, and it stores the
     * list reference passed in.
     */
    public BuildingTable(TextureRegion buildingUnfogged, Texture cross, int x, int y, String buildingName, int chairAmount, ArrayList<ItemData> itemData, Texture chairIcon, Skin skin, CityScreen screen) {
        setBounds(x, y, 180f, 200f);
        Gdx.app.debug("BUILDINGCHAIRAMOUNT", (buildingName + " " + chairAmount));
        info = new BuildingData(buildingName, chairAmount, itemData);
        addListener(new BuildingTable.ButtonListener());
        // The sound is fetched once here and reused on every click.
        selectionSound = screen.game.sounds.getSelect();
        selected = false;
        crossed = cross;
        cityScreen = screen;

        building = new Image(buildingUnfogged);

        Table imgAndText = new Table();
        imgAndText.add(new Image(chairIcon)).width(40f).height(40f).align(Align.left);
        imgAndText.add(new Label("x " + Integer.toString(info.getChairAmount()), skin)).align(Align.center);

        add(building).width(180f).height(160f);
        row();
        add(imgAndText).width(180f).height(40f);
    }

    /**
     * Despite its name, this toggles the selection. With a chairAmount of 3, the first call adds 3
     * through changePercentile and the second subtracts 3, so each pair of calls leaves the
     * screen's total unchanged.
     */
    public void setSelected() {

        if (selected) {
            selected = false;
            cityScreen.changePercentile(-getBuildingData().getChairAmount());
            cityScreen.setContinueButton();
        } else {
            selected = true;
            cityScreen.changePercentile(getBuildingData().getChairAmount());
            cityScreen.setContinueButton();
        }
    }

    @Override
    public void draw(Batch batch, float alpha) {
        super.draw(batch, alpha);

        if (selected) {
            // The cross uses the image's position inside this table plus the table's own position,
            // so it covers exactly the building image and not the chair row.
            batch.draw(crossed, this.getX() + building.getX(), this.getY() + building.getY(), building.getWidth(), building.getHeight());
        }
    }

    public boolean getSelected() {
        return selected;
    }

    public BuildingData getBuildingData() {
        return info;
    }

    /*
    * Listener which activates when the table is clicked. Plays a selection sound, toggles the selection and updates the continue button.
    * */
    public class ButtonListener extends ClickListener {
        @Override
        public void clicked(InputEvent e, float x, float y) {
            if (StaticValues.soundIsOn) {
                selectionSound.play();
            }
            setSelected();
        }
    }
}
