/*
 * Shows the credits screen. It has a header, a back button to the main menu, and one table per
 * role that pairs a translated role title with a name.
 */
package com.valvaro.screens;

import com.valvaro.actors.CreditsTable;
import com.valvaro.actors.ScreenHeader;
import com.valvaro.game.ChairGame;
import com.valvaro.utils.Presets;
import com.valvaro.utils.ScreenButton;
import com.valvaro.utils.ScreenType;

public class CreditsScreen extends GameScreen {
    public CreditsScreen(ChairGame game) {
        super(game);

        // The background image is chosen here in the constructor. advancedIni only adds actors.
        img = game.graphics.getBackgroundImagePaddingTop();

    }

    @Override
    public void advancedIni() {

        soundButtonSetup();

        stage.addActor(new ScreenHeader(game.skin, game.myBundle.get("credits"), game, true));

        // Has an empty label plus the extra true flag, and leads back to the main screen.
        stage.addActor(new ScreenButton("", this, ScreenType.MAIN, Presets.getButtonRect(-0.5f,13.5f,1.5f,15.5f),true,game));

        // The numeric arguments run from 20 to 980 in steps of 160, one value per entry, and the
        // entries are added out of that order.
        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("avustaja"), "Sanna Esimerkki",340,game));

        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("ohjelmoija"), "Ville Malli",820,game));

        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("ohjelmoija"), "Timo Testaaja",660,game));

        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("graafikko"), "Pekka Piirtäjä",500,game));

        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("tuottaja"), "Matti Meikäläinen",980,game));

        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("musiikki"), "Sam & Robin",180,game));
        stage.addActor(new CreditsTable(game.skin, game.myBundle.get("efektit"), "Jordan Doe",20,game));

        
    }
}
