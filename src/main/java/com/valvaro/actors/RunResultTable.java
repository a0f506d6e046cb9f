/*
 * Shows the outcome of a run as an animated count. The player's score label climbs from 0 to the
 * rolled value while the break point is shown opposite. Then the heading turns to success or
 * failure and the ReportScreen is told the calculation is done. All the work happens in act,
 * guarded by the complete flag so the finishing step runs once.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.valvaro.actordata.RunResultData;
import com.valvaro.screens.ReportScreen;

public class RunResultTable extends Table {

    I18NBundle myBundle;
    RunResultData data;
    ReportScreen screen;
    /**
     * Counting speed in points per second. It starts at 20 and is recomputed after every step.
     */
    float multiplyer;

    boolean complete;

    Label successLabel;
    Label playerScorelabel;

    float playerScoreCounter;

    public RunResultTable(Skin skin, RunResultData data, ReportScreen screen, I18NBundle myBundle) {

        this.myBundle = myBundle;

        setBounds(80f, 800f, 560f, 280f);

        Texture background = screen.game.graphics.getTableBackgrounBrown();
        setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(background, 1, 1, background.getWidth() - 2, background.getHeight() - 2), 10, 10, 10, 10)));

        this.data = data;
        this.screen = screen;
        this.multiplyer = 20f;

        complete = false;

        successLabel = new Label(myBundle.get("calculating"), skin);
        successLabel.setAlignment(Align.center);

        playerScorelabel = new Label("0", skin);
        playerScorelabel.setAlignment(Align.center);
        playerScoreCounter = 0f;

        Table container = new Table();

        add(successLabel).align(Align.center).height(100f).width(540f);
        row();
        add(container).height(160f).width(540f);

        container.add(new Image(screen.game.graphics.getPlayerIcon())).width(160f).height(160f);

        Label breakPointLabel = new Label(Integer.toString(data.getBreakPoint()), skin);
        breakPointLabel.setAlignment(Align.center);
        container.add(breakPointLabel).height(160f).width(70f);

        Label vsLabel = new Label("vs.", skin);
        vsLabel.setAlignment(Align.center);
        container.add(vsLabel).height(160f).width(70f);

        container.add(playerScorelabel).height(160f).width(70f);
        container.add(new Image(screen.game.graphics.getChair160())).width(160f).height(160f);
    }

    @Override
    public void act(float delta) {

        if(complete == false) {

            // A roll of 0 or below finishes on the first act call.
            if(playerScoreCounter >= data.getRoll() ) {

                complete = true;
                playerScorelabel.setText(Integer.toString(data.getRoll()));
                if(data.getRunSuccesful()) {
                    successLabel.setText(this.myBundle.get("runSuccessful"));
                } else {
                    successLabel.setText(this.myBundle.get("runFailed"));
                }
                // This is reached only once, because complete is now true.
                this.screen.calculationComplete();
            } else {

                // The label shows the counter truncated and before this frame's step, so it trails
                // the counter by one frame.
                playerScorelabel.setText(Integer.toString((int)playerScoreCounter));
                playerScoreCounter += multiplyer * delta;
                // The speed shrinks as the counter nears the roll but never drops below 3. While
                // counter < roll, roll + 1 − counter stays above 1, so the count always ends.
                // Example with roll 10 and delta 0.016: the counter goes from 0 to 0.32, the speed
                // becomes (11 − 0.32) × 3 = 32.04, and the counter next reaches 0.83.
                multiplyer = (data.getRoll() + 1 - playerScoreCounter) * 3f;
            }
        }
    }
}
