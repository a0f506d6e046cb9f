package com.valvaro.utils;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.valvaro.game.ChairGame;
import com.valvaro.game.Player;
import com.valvaro.game.StaticValues;
import com.valvaro.screens.SkillScreen;

/**
 * The button that will be used to choose a skill.
 *
 */
public class SkillButton extends ImageTextButton {
    
    SkillScreen screen;
    StatType type;
    ChairGame game;
    
    Sound selectionSound;
    
    /**
     * This constructor is called in SkillScreen.java
     * @param screen: the screen the button is located on
     * @param labelText: the text associated with the skill
     * @param type: the type of skill
     * @param game: the game to access player functions and screen transitions
     */
    public SkillButton(SkillScreen screen, String labelText, StatType type, ChairGame game) {
        super(labelText, game.graphics.getSkillButtonSkin(type));
        this.screen = screen;
        this.selectionSound =game.sounds.getSelect();
        this.type = type;
        this.game = game;
        
        // Every type except CAR gets ButtonListener, which never matches DAY, HEALTH or ENERGY, so
        // those clicks always end unchecked.
        if (type != StatType.CAR) {
            addListener(new ButtonListener(this));
        } else {
            addListener(new CarButtonListener(this, game.player));
        }
    }
    
    /**
     * The action taken by the listener for car upgrade options.
     *
     */
    public class CarButtonListener extends ClickListener {
        
        SkillButton host;
        
        /**
         * @param host: the SkillButton that the CarButtonListener is listening to
         * @param player: the current player
         */
        public CarButtonListener(SkillButton host, Player player) {
            this.host = host;
            // Enabled state is set once here from the cost the click checks: 20 scrap, or 10 gas at
            // car level 5. It does not change when scrap or gas changes later.
            if (player.getCar() >= 5 ? player.getGas() < 10 : player.getScrap() < 20) {
                host.setDisabled(true);//if the player does not have enough scrap or gas,
            } else {                   //the upgrade cannot be purchased.
                host.setDisabled(false);
            }
        }
        
        /**
         * What happens if the button is clicked.
         * @param e: an event that is not needed for this listener
         * @param x: x position of the event
         * @param y: y position of the event
         */
        @Override
        public void clicked(InputEvent e, float x, float y) {
            
            if (StaticValues.soundIsOn) {
                selectionSound.play(1.0f);
            }
            
            // At car level 5 or higher the cost check switches from scrap (20) to gas (10). Car 5
            // with gas 9 leaves the button unchecked.
            if (game.player.getCar() >= 5) { //if a car is at it's maximum upgrade level,
                if (game.player.getGas() >= 10) {
                    screen.setSkill(type); //set the stat accordingly provided there is enough gas
                    // The checked state always matches whether setSkill was called on this click.
                    host.setChecked(true);
                } else {
                    host.setChecked(false);
                }
            } else {
                if (game.player.getScrap() >= 20) {
                    screen.setSkill(type); //set the stat accordingly provided there is enough scrap
                    host.setChecked(true);
                } else {
                    host.setChecked(false);
                }
            }
            
        }
    }
    
    /**
     * The action taken by the listener for non-car upgrade options
     *
     */
    public class ButtonListener extends ClickListener {
        
        SkillButton host;
        
        /**
         * @param host: the skillbutton the ButtonListener is currently listening to
         */
        public ButtonListener(SkillButton host) {
            this.host = host;
        }
        
        /**
         * What happens if the button is clicked.
         * @param e: an event that is not needed for this listener
         * @param x: x position of the event
         * @param y: y position of the event
         */
        @Override
        public void clicked(InputEvent e, float x, float y) {
            if (StaticValues.soundIsOn) {
                selectionSound.play(1.0f);
            }
            
            // Each stat is capped at 20. At 20 the click unchecks the button and does not call
            // setSkill.
            if (type == StatType.STRENGTH && game.player.getStrength() < 20) {
                screen.setSkill(type); //increase stat if the stat is less than 20 (the max)
                host.setChecked(true);
            } else if (type == StatType.SPEED && game.player.getSpeed() < 20) {
                screen.setSkill(type);
                host.setChecked(true);
            } else if (type == StatType.INTELLIGENCE && game.player.getIntelligence() < 20) {
                screen.setSkill(type);
                host.setChecked(true);
            } else {
                host.setChecked(false);
            }
        }
    }
}
