/*
 * Builds small floating pop-up panels for game events (status effects, medicine results, scrap and
 * fuel gains, stat changes) and draws them as one actor. Each build method makes a Table with a
 * green or red nine-patch background and wraps it in an EffectPopUp, which floats the table upward
 * and fades it as its lifeTime grows. Plain pop-ups go straight into effectList. Status and
 * medicine pop-ups pass through addStatusEffect, which lets one start at once and queues the rest
 * in waitingEffects until act's three-second timer releases them one at a time. act ages every
 * pop-up and drops those whose lifeTime reached 10 from the front of effectList, and draw renders
 * whatever is left.
 */
package com.valvaro.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.valvaro.game.ChairGame;
import com.valvaro.statuseffect.StatusEffect;
import com.valvaro.utils.Presets;

import java.util.ArrayList;

public class EffectPopUpHolder extends Actor
{
    /**
     * Set after a fitting medicine message is shown and cleared when the status timer expires, so
     * repeats of that message within one window are dropped.
     */
    boolean stopRedundantMessages;
    /**
     * Seconds since the current status pop-up was released; act advances it only while
     * countingDown is true.
     */
    float effectTimer;
    boolean countingDown;
    Skin skin;
    I18NBundle myBundle;
    /**
     * Pop-ups currently drawn and aged, oldest first because additions always go to the end.
     */
    ArrayList<EffectPopUp> effectList;
    /**
     * Status pop-ups built while another is counting down; act moves them to effectList one per
     * timer expiry, in arrival order.
     */
    ArrayList<EffectPopUp> waitingEffects;

    Texture energyTexture;
    Texture healthTexture;
    Texture greenPatch;
    Texture redPatch;

    Texture whitePatch;

    /**
     * Kept equal to waitingEffects.size(): raised on each queued pop-up and lowered on each
     * release.
     */
    int effectsInLine;
    public EffectPopUpHolder(Skin skin, I18NBundle myBundle, ChairGame game)
    {
        this.myBundle = myBundle;
        effectList = new ArrayList<EffectPopUp>();
        waitingEffects = new ArrayList<EffectPopUp>();
        this.energyTexture = game.graphics.getEnergyIcon();
        this.healthTexture = game.graphics.getHealthIcon();
        this.greenPatch = game.graphics.get9PatchGreen();
        this.redPatch = game.graphics.get9PatchRed();
        this.whitePatch = game.graphics.getTableBackgrounGrey();
        this.skin = skin;
        countingDown = false;
        effectsInLine = 0;
    }
    /**
     * Shows the pop-up at once and skips the status queue, so several of these can be on screen
     * together.
     */
    public void addEffect(Table effect, int howFarUp, int lifeLength)
    {
        effectList.add(new EffectPopUp(effect, howFarUp, lifeLength));
    }
    // Status pop-ups are shown one at a time; extra ones wait in line until the timer runs out
    public void addStatusEffect(Table effect, int howFarUp, int lifeLength)
    {
        // With no status timer running, the pop-up shows immediately and starts the timer;
        // otherwise it waits behind any already queued.
        if(!countingDown)
        {
            effectList.add(new EffectPopUp(effect, howFarUp, lifeLength));
            effectTimer = 0;
            countingDown = true;
        }
        else
        {
            System.out.println("EFFECTPOPUPHOLDER: waitingeffets added stuff");
            effectsInLine++;
            waitingEffects.add (new EffectPopUp(effect, howFarUp, lifeLength));
        }
    }
    public void buildEffectTable(StatusEffect effect)
    {
        // The effect's description is used as the bundle key for the text shown.
        EffectTable newTable = Presets.buildStatusEffectTable(effect,skin,energyTexture,healthTexture,whitePatch, myBundle.get(effect.getDescription()));
        // Anchors the right edge at x=720 whatever width Presets gave the table, e.g. a 360-wide
        // table starts at x=360.
        newTable.setPosition(720 - newTable.getWidth(), 480);
        // A positive level gets the green frame; zero or negative gets red. The region skips a
        // 1-pixel border on each side of the texture and keeps 10-pixel margins unstretched.
        if(effect.getLevel() > 0) newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greenPatch, 1, 1, greenPatch.getWidth() - 2, greenPatch.getHeight() - 2), 10, 10, 10, 10)));
        else newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(redPatch, 1, 1, redPatch.getWidth() - 2, redPatch.getHeight() - 2), 10, 10, 10, 10)));
        addStatusEffect(newTable,400,6);
    }
    public void buildMedicineTable(String idName, String description, boolean medicineNotFit)
    {
        // A not-fit message always shows, with no redundancy check.
        if(medicineNotFit) medicineTableSetup(idName,description);

        // A fit message shows only once per status window: the flag stays set until act clears it
        // when the 3-second timer runs out, so a second fit call in that window is dropped.
        if(!stopRedundantMessages)
        {
            if(medicineNotFit == false)
            {
                medicineTableSetup(idName,description);
                stopRedundantMessages = true;
            }
        }
    }
    /**
     * Builds a 360-wide green medicine pop-up and queues it as a status pop-up that floats 440 up
     * with a lifeLength of 6.
     */
    public void medicineTableSetup(String idName, String description)
    {
        EffectTable newTable;
        int height = 120;

        // Only the noIllnessToHeal description, matched ignoring case, gets height 160; every
        // other description uses 120.
        if(description.equalsIgnoreCase("noIllnessToHeal")) height = 160;
        // Plaster and Bandage show the health icon and any other id the energy icon. Both branches
        // look up description + "PopUp", e.g. "noIllnessToHeal" becomes the key
        // "noIllnessToHealPopUp".
        if(idName.equalsIgnoreCase("Plaster") || idName.equalsIgnoreCase("Bandage"))
        {
            Label healingMessage = new Label(myBundle.get(description + "PopUp"), skin);
            healingMessage.setWrap(true);
            newTable = new EffectTable(new Image(healthTexture),new NinePatchDrawable(new NinePatch(new TextureRegion(whitePatch, 1, 1, whitePatch.getWidth() - 2, whitePatch.getHeight() - 2), 10, 10, 10, 10)), skin, healingMessage, 360, height);
            newTable.setPosition(720 - newTable.getWidth(), 480);
            newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greenPatch, 1, 1, greenPatch.getWidth() - 2, greenPatch.getHeight() - 2), 10, 10, 10, 10)));
            addStatusEffect(newTable,440,6);
        }
        else
        {
            Label healingMessage = new Label(myBundle.get(description + "PopUp"), skin);
            healingMessage.setWrap(true);
            newTable = new EffectTable(new Image(energyTexture),new NinePatchDrawable(new NinePatch(new TextureRegion(whitePatch, 1, 1, whitePatch.getWidth() - 2, whitePatch.getHeight() - 2), 10, 10, 10, 10)), skin, healingMessage, 360, height);
            newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greenPatch, 1, 1, greenPatch.getWidth() - 2, greenPatch.getHeight() - 2), 10, 10, 10, 10)));
            newTable.setPosition(720 - newTable.getWidth(), 480);
            addStatusEffect(newTable,440,6);
        }
    }

    /**
     * Green 90x90 box at (200,360) showing the amount after a plus sign, e.g. 5 gives "+5"; it
     * floats 150 up with a lifeLength of 2.
     */
    public void buildScrapPopUp(int scrapAmount)
    {
        Table newTable = new Table();
        newTable.setBounds(200,360,90,90);
        newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greenPatch, 1, 1, greenPatch.getWidth() - 2, greenPatch.getHeight() - 2), 10, 10, 10, 10)));
        Label amount = new Label("+"+Integer.toString(scrapAmount),skin);
        amount.setFontScale(1.5F);
        newTable.add(amount).fill().align(Align.left).setActorBounds(0,0,90,90);
        newTable.setDebug(true);
        addEffect(newTable,150,2);
    }
    /**
     * Red 90x90 box at (270,360) with the fixed text "-1", using the same float distance and
     * lifetime as the scrap pop-up.
     */
    public void buildFuelPopUp()
    {
        Table newTable = new Table();

        newTable.setBounds(270,360,90,90);
        newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(redPatch, 1, 1, redPatch.getWidth() - 2, redPatch.getHeight() - 2), 10, 10, 10, 10)));
        Label amount = new Label("-1",skin);
        amount.setFontScale(1.3F);
        newTable.add(amount).fill().align(Align.left).setActorBounds(0,0,90,90);
        newTable.setDebug(true);
        addEffect(newTable,150,2);
    }
    /**
     * An "energy" tableID (any case) places the box at x=365 and any other tableID at x=5, both
     * 110x110 at y=240.
     */
    public void buildStatTable(int change, String tableID)
    {
        Table newTable;
        if(tableID.equalsIgnoreCase("energy"))
        {
            newTable = new Table();
            newTable.setBounds(365,240,110,110);
            String valueMarker;
            // Integer.toString already supplies the minus for negative numbers, so only
            // non-negative values get "+": -4 shows "-4" in red and 0 shows "+0" in green.
            if(change < 0)
            {
                valueMarker = "";
                newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(redPatch, 1, 1, redPatch.getWidth() - 2, redPatch.getHeight() - 2), 10, 10, 10, 10)));
            }
            else{
                valueMarker = "+";
                newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greenPatch, 1, 1, greenPatch.getWidth() - 2, greenPatch.getHeight() - 2), 10, 10, 10, 10)));
            }
            Label amount = new Label(valueMarker+Integer.toString(change),skin);
            amount.setFontScale(1.7F);
            newTable.add(amount).fill().align(Align.left).setActorBounds(0,0,110,110);
            newTable.setDebug(true);
         }

        else
        {
            newTable = new Table();
            newTable.setBounds(5,240,110,110);
            String valueMarker;
            if(change < 0)
            {
                valueMarker = "";
                newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(redPatch, 1, 1, redPatch.getWidth() - 2, redPatch.getHeight() - 2), 10, 10, 10, 10)));
            }
            else{
                valueMarker = "+";
                newTable.setBackground(new NinePatchDrawable(new NinePatch(new TextureRegion(greenPatch, 1, 1, greenPatch.getWidth() - 2, greenPatch.getHeight() - 2), 10, 10, 10, 10)));
            }
            Label amount = new Label(valueMarker+Integer.toString(change),skin);
            amount.setFontScale(1.7F);
            newTable.add(amount).fill().align(Align.left).setActorBounds(0,0,110,110);
            newTable.setDebug(true);
        }
        // Stat pop-ups skip the status queue, float 80 up and have a lifeLength of 3.
        addEffect(newTable,80,3);
    }
    /**
     * The incoming parentAlpha is handed on, but each EffectPopUp draws its table with its own
     * thisAlpha instead.
     */
    @Override
    public void draw(Batch batch, float parentAlpha)
    {
      if(effectList != null) {
            for (EffectPopUp popUp : effectList) popUp.draw(batch, parentAlpha);
      }
    }
    /**
     * Releases the icon and patch textures taken from game.graphics, then empties the pop-up list.
     */
    public void dispose()
    {
        energyTexture.dispose();
        healthTexture.dispose();
        healthTexture.dispose();
        greenPatch.dispose();
        redPatch.dispose();
        if(effectList != null) clearEffectList();
    }
    /**
     * Removes the front element once per original size, leaving the list empty.
     */
    public void clearEffectList()
    {
        int size = effectList.size();
        for(int i = 0; i < size; i++)
        {
            effectList.remove(0);
        }
    }
    @Override
    public void act( float delta )
    {
        if(countingDown)
        {
            // Once 3 seconds have passed, the next frame closes the window: the timer resets and
            // the medicine redundancy flag is cleared.
            if(effectTimer < 3) effectTimer += delta;
            else
            {
                effectTimer = 0;
                countingDown = false;
                if(stopRedundantMessages) stopRedundantMessages = false;
                // With something queued, the oldest waiting pop-up moves into effectList and the
                // timer restarts; with nothing queued, countingDown stays false and the next
                // status pop-up shows at once.
                if(effectsInLine > 0)
                {
                    System.out.println("EFFECTPOPUPHOLDER: added waiting to effectList");
                    // The copy starts with lifeTime 0. The table still holds the move it was given
                    // when queued, which starts now.
                    effectList.add(new EffectPopUp(waitingEffects.get(0)));
                    waitingEffects.remove(0);
                    effectsInLine--;
                    // The released pop-up gets its own gap before the next one shows.
                    countingDown = true;
                }
            }
        }
        // Counted from each lifeTime before this frame's aging, so a pop-up that reaches 10 is
        // removed on the following frame.
        int toBeRemoved = 0;
        for(EffectPopUp popUp : effectList)
        {
           if(popUp.lifeTime >= 10) toBeRemoved++;
            // act and update each add delta to lifeTime, so it grows at twice the frame time and a
            // pop-up reaches 10 after about 5 seconds on screen.
            popUp.act(delta);
            popUp.update(delta);
        }
        // Oldest pop-ups sit at the front of the list
        for(int i = 0; i < toBeRemoved; i++) effectList.remove(0);
    }
    /**
     * Wraps one pop-up table with its own age and draw alpha; the holder, not the stage, drives
     * its act, update and draw.
     */
    class EffectPopUp extends Actor
    {

        Table table;
        float lifeTime;
        float thisAlpha;
        int lifeLength;
        /**
         * Used when a queued pop-up is released: it shares the same table and lifeLength but
         * restarts lifeTime at 0 and alpha at 1, and it adds no second move.
         */
        public EffectPopUp(EffectPopUp originalPop)
        {
            this.table = originalPop.table;
            lifeTime = 0;
            thisAlpha = 1;
            this.lifeLength = originalPop.lifeLength;
        }
        /**
         * Adds a MoveToAction that carries the table howFarFloatUp above its current position over
         * 8 seconds; it begins when the table is first acted on.
         */
        public EffectPopUp(Table table, int howFarFloatUp,int lifeLength)
        {
            this.table = table;
            lifeTime = 0;
            thisAlpha = 1;
            this.lifeLength = lifeLength;
            MoveToAction moveUp = new MoveToAction();
            moveUp.setPosition(table.getX(),table.getY()+howFarFloatUp);
            moveUp.setDuration(8f);
            table.addAction(moveUp);
        }
        @Override
        public void act(float delta)
        {
            table.act(delta);
            // Runs after table.act, and the MoveToAction sets the position outright each frame
            // while it runs, so the table is drawn 40*delta above where the action put it.
            table.setPosition(table.getX(), table.getY() + 40 * delta);
            lifeTime += delta;
            // Past lifeLength, a 1-second fade of the table's color alpha is added and thisAlpha
            // drops by delta/2 per frame until it falls below 0.01. With lifeLength 6 and the
            // doubled aging this begins about 3 seconds on screen.
            if(lifeTime > lifeLength)
            {
                AlphaAction fadeOut = new AlphaAction();
                fadeOut.setAlpha(0f);
                fadeOut.setDuration(1f);
                table.addAction(fadeOut);
                if(thisAlpha >= 0.01) thisAlpha -= delta/2;

            }
        }
        /**
         * Adds a second delta to lifeTime and, past 5, adds the same 1-second table fade whatever
         * the lifeLength, so for a lifeLength of 6 the table fade starts here before act's own
         * check.
         */
        public void update(float delta)
        {

            lifeTime += delta;
            if(lifeTime > 5)
            {
                AlphaAction fadeOut = new AlphaAction();
                fadeOut.setAlpha(0f);
                fadeOut.setDuration(1f);
                table.addAction(fadeOut);
            }
        }
        @Override
        public void draw (Batch batch, float parentAlpha)
        {
            table.draw(batch,thisAlpha);
        }
    }

}
