/*
 * Loads each sound effect and music track the first time it is requested, then returns that same
 * instance on every later call, so assets a run never uses are never read from disk. Each getter
 * checks its field for null, creates the asset from an internal file, stores it and returns it.
 * Music tracks are also recorded in one list as they are created, and disposeMusic releases every
 * track recorded there. Sound effects are not recorded in that list.
 */
package com.valvaro.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;

public class Sounds {

    /**
     * Short effects stay null until their getter first runs, so read them through the getters
     * rather than the fields.
     */
    Sound repair;
    Sound drinking;
    Sound bite;
    Sound select;
    Sound flickSwitch;
    Sound match;
    Sound inventoryOpen;
    Sound campFire;
    Sound missionAccomplishedGrand;
    Sound missionAccomplishedSmall;
    Sound eating;

    /**
     * Streamed tracks. Each one is created at most once by its getter and is then also held in
     * musicArray.
     */
    Music youDiedMusic;
    Music victoryMusic;
    Music mainScreenMusic;
    Music citySounds;
    Music selectionScreenMusic;


    /**
     * Holds every Music created so far, in creation order. A track is added only inside its
     * getter's null branch, so a second call such as getCitySounds adds nothing and the list never
     * holds a duplicate.
     */
    Array<Music> musicArray = new Array<>();

    /*
        SOUNDS:
    * */

    public Sound getRepair() {
        // The first call reads the file and later calls return the cached Sound. Each getter below
        // follows the same pattern.
        if(repair == null) {
            repair = Gdx.audio.newSound(Gdx.files.internal("sounds/Repair.wav"));
        }
        return repair;
    }

    public Sound getDrinking() {
        if(drinking == null) {
            drinking = Gdx.audio.newSound(Gdx.files.internal("sounds/Drinking.mp3"));
        }
        return drinking;
    }

    public Sound getBite() {
        if (bite == null) {
            bite = Gdx.audio.newSound(Gdx.files.internal("sounds/ChairBite.mp3"));
        }
        return bite;
    }

    public Sound getSelect() {
        if (select == null) {
            select = Gdx.audio.newSound(Gdx.files.internal("sounds/Select.wav"));
        }
        return select;
    }

    public Sound getFlickSwitch() {
        if (flickSwitch == null) {
            flickSwitch = Gdx.audio.newSound(Gdx.files.internal("sounds/SwitchFlick.mp3"));
        }
        return flickSwitch;
    }

    public Sound getMatch() {
        if (match == null) {
            match = Gdx.audio.newSound(Gdx.files.internal("sounds/IgniteMatch.wav"));
        }
        return match;
    }

    public Sound getInventoryOpen() {
        if (inventoryOpen == null) {
            inventoryOpen = Gdx.audio.newSound(Gdx.files.internal("sounds/OpenInventory.mp3"));
        }
        return inventoryOpen;
    }

    public Sound getCampFire() {
        if (campFire == null) {
            campFire = Gdx.audio.newSound(Gdx.files.internal("sounds/Music/CampFire.ogg"));
        }
        return campFire;
    }

    public Sound getMissionAccomplishedGrand() {
        if (missionAccomplishedGrand == null) {
            missionAccomplishedGrand = Gdx.audio.newSound(Gdx.files.internal("sounds/MissionAccomplishedGrand.mp3"));
        }
        return missionAccomplishedGrand;
    }

    public Sound getMissionAccomplishedSmall() {
        if (missionAccomplishedSmall == null) {
            missionAccomplishedSmall = Gdx.audio.newSound(Gdx.files.internal("sounds/MissionAccomplishedSmall.mp3"));
        }
        return missionAccomplishedSmall;
    }

    public Sound getEating() {
        if (eating == null) {
            eating = Gdx.audio.newSound(Gdx.files.internal("sounds/Eatingv2.mp3"));
        }
        return eating;
    }


    /*
        MUSIC:
     */


    public Music getselectionScreenMusic() {
        if(selectionScreenMusic ==null){
            selectionScreenMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/Music/selectionScreenMusic.ogg"));
            // Registering the track here, inside the null check, is what lets disposeMusic reach
            // it.
            musicArray.add(selectionScreenMusic);
        }
        return selectionScreenMusic;
    }

    public Music getYouDiedMusic() {
        if(youDiedMusic==null) {
            youDiedMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/Music/youDiedMusic.mp3"));
            musicArray.add(youDiedMusic);
        }
        return youDiedMusic;
    }

    public Music getVictoryMusic() {

        if(victoryMusic==null) {
            victoryMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/Music/victoryMusic.mp3"));
            musicArray.add(victoryMusic);
        }
        return victoryMusic;
    }

    public Music getCitySounds() {
        if(citySounds==null) {
            // Prints only on the first call, when the track is actually loaded.
            System.out.println("GetCitySounds Called!");
            citySounds = Gdx.audio.newMusic(Gdx.files.internal("sounds/Music/citySounds1.ogg"));
            musicArray.add(citySounds);

        }
        return citySounds;

    }

    public Music getMainScreenMusic() {
        if(mainScreenMusic==null) {
            mainScreenMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/Music/MainMenuv2.ogg"));
            musicArray.add(mainScreenMusic);
        }

        return mainScreenMusic;
    }

    /**
     * Disposes only tracks whose getters have been called, since tracks never requested were never
     * created. The list and the fields are left unchanged.
     */
    public void disposeMusic() {

        for (Music music : musicArray){
            music.dispose();
        }
    }


}
