/*
 * Entry point for the desktop build. It sets up an LWJGL3 window and hands a new ChairGame to the
 * backend, which then runs the game loop.
 */
package com.valvaro.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.valvaro.game.ChairGame;

/**
 * Desktop start: runs ChairGame in a portrait window.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("ChairGame");
        // A 450 by 800 window, taller than it is wide.
        config.setWindowedMode(450, 800);
        new Lwjgl3Application(new ChairGame(), config);
    }
}
