/*
 * Test harness that boots libGDX's headless backend once per JVM with a Mockito GL20 mock, then
 * builds ChairGame instances and drives them. Lookups walk the current GameScreen's stage tree.
 * Clicks are synthesized touch events fired straight at actors, and helpers read preferences both
 * live and as flushed to disk. Every test calls start first, which wipes the preferences, while
 * restart keeps them so a test can check what survives a relaunch.
 */
package com.valvaro;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.RandomXS128;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.valvaro.actordata.ItemData;
import com.valvaro.game.ChairGame;
import com.valvaro.screens.GameScreen;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Runs ChairGame on libGDX's headless backend, with a mocked GL as the only stand-in, and plays it
 * through the listeners of the actors on the current screen's stage.
 */
public class GameDriver {
    static final String PREFS_DIR = ".prefs/ChairGameTest/";
    static boolean started;

    public ChairGame game;

    /** Starts the backend once, clears the preferences and creates the game as the launcher does. */
    public static GameDriver start(Locale locale) {
        // The static flag means the backend and GL mock are created only on the first call; later
        // calls reuse them.
        if (!started) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            config.preferencesDirectory = PREFS_DIR;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
            GL20 gl = mock(GL20.class);
            // Returns a nonzero handle, because GL treats 0 from these create calls as failure and
            // Mockito would otherwise answer 0.
            when(gl.glCreateShader(anyInt())).thenReturn(1);
            when(gl.glCreateProgram()).thenReturn(1);
            // The status query writes into the IntBuffer argument instead of returning a value, so
            // it needs doAnswer rather than a return stub.
            doAnswer(i -> answerStatus(i.getArgument(1), i.getArgument(2)))
                    .when(gl).glGetShaderiv(anyInt(), anyInt(), any(IntBuffer.class));
            doAnswer(i -> answerStatus(i.getArgument(1), i.getArgument(2)))
                    .when(gl).glGetProgramiv(anyInt(), anyInt(), any(IntBuffer.class));
            // Set after the headless application is built, so the mock becomes the GL that later
            // shader creation sees.
            Gdx.gl = gl;
            Gdx.gl20 = gl;
            started = true;
        }
        Preferences prefs = prefs();
        // Clearing and then flushing empties the file on disk too, so each test starts with no
        // save, no finished tutorials and no sound setting.
        prefs.clear();
        prefs.flush();
        return restart(locale);
    }

    static Object answerStatus(int pname, IntBuffer params) {
        // Reports success only for the compile and link status queries; any other parameter reads
        // 0.
        params.put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
        return null;
    }

    /** A new ChairGame on the same preferences, as a restart of the program. */
    public static GameDriver restart(Locale locale) {
        // Set before the game is created, so the language the game picks at creation follows this
        // locale.
        Locale.setDefault(locale);
        GameDriver driver = new GameDriver();
        driver.game = new ChairGame();
        driver.game.create();
        return driver;
    }

    public static Preferences prefs() {
        // The name must match the one the game uses, or the test and the game would read different
        // files.
        return Gdx.app.getPreferences("My Preferences");
    }

    /** The preferences as flushed to disk. */
    public static Preferences storedPrefs() {
        // Reads the file afresh instead of using the live Preferences object, so only values the
        // game has flushed are visible.
        return new HeadlessPreferences("My Preferences", PREFS_DIR);
    }

    /** A seed that makes the next MathUtils.random(1, 100) give the roll. */
    public static void pinNextRoll(int roll) {
        long seed = 0;
        // MathUtils.random(1, 100) returns 1 + nextInt(100), so the loop looks for the first seed
        // whose first nextInt(100) equals roll - 1. For example, roll 1 needs a first draw of 0. A
        // roll outside 1 to 100 never matches, and the loop never ends.
        while (new RandomXS128(seed).nextInt(100) != roll - 1) {
            seed++;
        }
        // Only the first draw after this call is fixed. Any random call made before the roll
        // shifts which value the roll gets.
        MathUtils.random.setSeed(seed);
    }

    public GameScreen screen() {
        return (GameScreen) game.getScreen();
    }

    public void act(float seconds) {
        // Renders in fixed 0.1-second frames, so act(2) runs about twenty frames. Because t is a
        // float sum, the last step can add one frame more.
        for (float t = 0; t < seconds; t += 0.1f) {
            screen().render(0.1f);
        }
    }

    public <T extends Actor> List<T> findAll(Class<T> type, Predicate<T> test) {
        List<T> found = new ArrayList<>();
        collect(screen().stage.getRoot(), type, test, found);
        return found;
    }

    public <T extends Actor> List<T> findAll(Class<T> type) {
        return findAll(type, a -> true);
    }

    public <T extends Actor> T find(Class<T> type) {
        // Throws IndexOutOfBoundsException when nothing matches.
        return findAll(type).get(0);
    }

    static <T extends Actor> void collect(Actor actor, Class<T> type, Predicate<T> test, List<T> found) {
        // Depth-first and parent-first, so results follow the stage's child order, and find
        // returns the first in that order.
        if (type.isInstance(actor) && test.test(type.cast(actor))) {
            found.add(type.cast(actor));
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(child, type, test, found);
            }
        }
    }

    public List<Label> labels(String text) {
        // The text is trimmed before the exact comparison, so "Day 1" also matches " Day 1 " but
        // not "Day 10".
        return findAll(Label.class, l -> l.getText().toString().trim().equals(text));
    }

    public boolean hasText(String text) {
        return !labels(text).isEmpty();
    }

    public Label label(String text) {
        return labels(text).get(0);
    }

    /** A fresh copy of the catalogue item with this id. */
    public ItemData item(String id) {
        // Returns the first catalogue entry with this id as it is, or throws
        // IllegalArgumentException naming the id.
        for (ItemData item : game.gameInstanceInfo.getItemsData()) {
            if (item.getIdName().equals(id)) {
                return item;
            }
        }
        throw new IllegalArgumentException(id);
    }

    /** Clicks the label with this text; the click bubbles to the button or table that holds it. */
    public void clickText(String text) {
        click(label(text));
    }

    /** A touch down and up at the actor's centre, fired on it as the stage would. */
    public static void click(Actor actor) {
        // Converts the local centre to stage coordinates, because listeners read the event's stage
        // position to decide whether the touch-up is still over the actor.
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(actor.getStage());
            event.setStageX(p.x);
            event.setStageY(p.y);
            event.setPointer(0);
            event.setButton(0);
            // Actor.fire ignores visibility and touchability, so hidden actors still react. Tests
            // use shown to check visibility themselves.
            actor.fire(event);
        }
    }

    /** True when the actor and every parent of it are visible. */
    public static boolean shown(Actor actor) {
        // Walks up the parent chain until null. One hidden ancestor is enough to make the result
        // false.
        for (Actor a = actor; a != null; a = a.getParent()) {
            if (!a.isVisible()) {
                return false;
            }
        }
        return true;
    }

    /** New Game from the main menu, with the tutorials off, onto the base. */
    public void newGame() {
        // Must run before the click, because the next screen decides on its tutorial when it is
        // built.
        game.gameInstanceInfo.getTutorialBooleans().ignoreTutorials();
        clickText("New Game");
    }
}
