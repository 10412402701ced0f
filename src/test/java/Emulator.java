import java.lang.reflect.Field;

import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the Aladdin MIDlet in MicroEmulator's window-less mode
 * on the 176x220 device, sends it key codes, and reads the canvas's fields.
 */
public class Emulator {

    /**
     * Negative codes are the device's soft, fire and arrow keys as these tests send them; digit
     * keys are sent as their characters, and STAR is the code of '*' (42).
     */
    public static final int SOFT1 = -6, SOFT2 = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, STAR = 42;

    private MIDlet midlet;

    /** Starts the MIDlet from its constructor, as the host does. */
    public static Emulator start() throws Exception {
        // A MIDlet from an earlier test can still be current, so start() waits for one that
        // differs from it, not merely for a non-null one.
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] {"--logCallLocation", "false", "--device", "fullscreen/device.xml", "Aladdin"});
        Emulator emulator = new Emulator();
        // Polls every 50 ms for up to 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (emulator.midlet == null || emulator.midlet == before) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the MIDlet did not start");
            Thread.sleep(50);
            emulator.midlet = MIDletBridge.getCurrentMIDlet();
        }
        return emulator;
    }

    /** Starts the MIDlet and answers the sound prompt with NO: the main menu shows. */
    public static Emulator startToMenu() throws Exception {
        Emulator emulator = start();
        emulator.waitPrompt();
        emulator.key(SOFT2);
        emulator.waitState(2, 2000);
        return emulator;
    }

    /** Starts a new game from the menu and closes the level 1 tip that shows at its start. */
    public static Emulator newGame() throws Exception {
        Emulator emulator = startToMenu();
        emulator.openMenuItem(1);
        emulator.waitState(13, 5000);
        emulator.key(SOFT2);
        emulator.waitState(4, 1000);
        return emulator;
    }

    /**
     * Starts the MIDlet with a game saved earlier, level*lives:score#apples!gems as the game saves it,
     * and loads it from the menu.
     */
    public static Emulator loadSaved(String record) throws Exception {
        Emulator emulator = startToMenu();
        // The store is created if it is absent. setRecord replaces record 1 and needs that record
        // to exist already.
        javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore("Aladdin", true);
        // For example, "3*3:0#10!0" is level 3, 3 lives, score 0, 10 apples and no gems.
        byte[] data = record.getBytes();
        store.setRecord(1, data, 0, data.length);
        store.closeRecordStore();
        emulator.openMenuItem(2);
        // State 10 lasts while the level loads; the loop below waits up to 5 s for it to end.
        emulator.waitState(10, 2000);
        long end = System.currentTimeMillis() + 5000;
        while (emulator.state() == 10 && System.currentTimeMillis() < end) Thread.sleep(20);
        // A level may open on a tip (state 13), which OK closes; either way the caller gets state
        // 4.
        Thread.sleep(200);
        if (emulator.state() == 13) emulator.key(SOFT2);
        emulator.waitState(4, 1000);
        return emulator;
    }

    /** Waits for the sound prompt, which takes keys once it has been drawn. */
    public void waitPrompt() throws Exception {
        // Keys sent before introDone is set are lost, so waiting for state 3 alone is not enough.
        waitState(3, 10000);
        while (!flag("introDone")) Thread.sleep(10);
    }

    public void stop() {
        // Only this test's own MIDlet is destroyed. Any exception is swallowed so that @After
        // clean-up never fails a test.
        try {
            if (MIDletBridge.getCurrentMIDlet() == midlet) MIDletBridge.getMIDletAccess().destroyApp(true);
        } catch (Exception ignored) {
        }
    }

    public boolean running() {
        // False once the Exit prompt's YES has ended the MIDlet, or once another MIDlet is
        // current.
        return MIDletBridge.getCurrentMIDlet() == midlet && MIDletBridge.getMIDletContext() != null;
    }

    /** Calls a method of the MIDlet that takes one string. */
    public Object callMidlet(String name, String argument) throws Exception {
        return midlet.getClass().getMethod(name, String.class).invoke(midlet, argument);
    }

    private DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public void press(int code) throws Exception {
        display().keyPressed(code);
        // The 80 ms after each event gives the game loop time to act before the test reads its
        // fields.
        Thread.sleep(80);
    }

    public void release(int code) throws Exception {
        display().keyReleased(code);
        Thread.sleep(80);
    }

    /** A short press and release. */
    public void key(int code) throws Exception {
        press(code);
        release(code);
    }

    /** Holds a key down for about ms milliseconds, the way the host repeats it. */
    public void hold(int code, int ms) throws Exception {
        press(code);
        repeat(code, ms);
        release(code);
    }

    /** A jump (2) steered with 4 or 6 held for ms milliseconds. */
    public void jump(int steer, int ms) throws Exception {
        // '2' goes down first so the jump starts before the steering key, and it comes up last.
        press('2');
        hold(steer, ms);
        release('2');
    }

    /** The repeats of a key that is already down. */
    public void repeat(int code, int ms) throws Exception {
        // One repeat every 40 ms from t = 0, so hold(code, 300) sends 8 repeats.
        for (int t = 0; t < ms; t += 40) {
            display().keyRepeated(code);
            Thread.sleep(40);
        }
    }

    public void sleep(int ms) throws Exception {
        Thread.sleep(ms);
    }

    /** Shows another screen over the canvas and then the canvas again, as an incoming call would. */
    public void hideAndShow() throws Exception {
        javax.microedition.lcdui.Display display = javax.microedition.lcdui.Display.getDisplay(midlet);
        javax.microedition.lcdui.Displayable canvas = display.getCurrent();
        // Covering the canvas with a Form pauses the game; the tests expect state 8 afterwards.
        display.setCurrent(new javax.microedition.lcdui.Form("call"));
        Thread.sleep(300);
        display.setCurrent(canvas);
        Thread.sleep(300);
    }

    private Object canvas() throws Exception {
        // getField finds public fields only, so the MIDlet's canvas field must be public.
        Field f = midlet.getClass().getField("canvas");
        return f.get(midlet);
    }

    /** A field of the game canvas, static or not. */
    public Object get(String name) throws Exception {
        return path(name);
    }

    public int num(String name) throws Exception {
        return ((Number) get(name)).intValue();
    }

    public boolean flag(String name) throws Exception {
        return ((Boolean) get(name)).booleanValue();
    }

    /** A field of the hero sprite. */
    public int hero(String name) throws Exception {
        return ((Number) path("player." + name)).intValue();
    }

    /** The hero's x in the level: the camera's x plus his x on the screen. */
    public int worldX() throws Exception {
        return num("cameraX") + hero("x");
    }

    /** Walks (4 or 6 held down) until the hero's x in the level reaches x. */
    public void walkTo(int x) throws Exception {
        // The direction is chosen once. If the hero is already at x, '4' is picked and released at
        // once.
        int code = x > worldX() ? '6' : '4';
        display().keyPressed(code);
        long end = System.currentTimeMillis() + 15000;
        // Stops on reaching x, after 15 s, or when play (state 4) ends, such as at a lost life or
        // the level's end.
        while ((code == '6' ? worldX() < x : worldX() > x) && System.currentTimeMillis() < end && state() == 4) {
            // Repeats go every 15 ms without press()'s 80 ms pause, so worldX is checked between
            // steps.
            display().keyRepeated(code);
            Thread.sleep(15);
        }
        release(code);
    }

    /** Throws apples or swings one at a time until the hit counter reaches n. */
    public void attackUntilHits(int n) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        // Ends after 30 s without failing; callers assert the count themselves.
        while (num("hitCount") < n && System.currentTimeMillis() < end) {
            int before = num("hitCount");
            key('5');
            // Waits up to 1.5 s for this attack to register a hit, then 50 ms more before the next
            // one.
            long wait = System.currentTimeMillis() + 1500;
            while (num("hitCount") == before && System.currentTimeMillis() < wait) Thread.sleep(10);
            Thread.sleep(50);
        }
    }

    /** Presses a key at the moment a numeric field reaches a value. */
    public void keyWhen(String path, int value, int code) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (((Number) path(path)).intValue() != value && System.currentTimeMillis() < end) Thread.sleep(2);
        key(code);
    }

    /** A value reached from the canvas by field names and indexes, as "items[34].message". */
    public Object path(String path) throws Exception {
        Object o = canvas();
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            int index = -1;
            // The check is "> 0" so an index is read only after a field name; a bare "[3]" stays a
            // plain name.
            if (name.indexOf('[') > 0) {
                index = Integer.parseInt(name.substring(name.indexOf('[') + 1, name.indexOf(']')));
                name = name.substring(0, name.indexOf('['));
            }
            Class c = o.getClass();
            Field f = null;
            // Walks up the superclasses so inherited fields are found too. A name found nowhere
            // throws NoSuchFieldException.
            while (f == null) {
                try {
                    f = c.getDeclaredField(name);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                    if (c == null) throw e;
                }
            }
            // Private fields are read too; for a static field, get ignores the object passed.
            f.setAccessible(true);
            o = f.get(o);
            // A null step on the way makes the next getClass throw, and waitFor counts that as
            // "not yet".
            if (index >= 0) o = o instanceof java.util.Vector ? ((java.util.Vector) o).elementAt(index) : java.lang.reflect.Array.get(o, index);
        }
        return o;
    }

    public int state() throws Exception {
        return num("gameState");
    }

    /** Waits until gameState is the given value. */
    public void waitState(int state, int ms) throws Exception {
        // The expected value is a Byte because waitFor compares with equals, so it must box to the
        // field's own type (Byte, Integer or Boolean).
        waitFor("gameState", Byte.valueOf((byte) state), ms);
    }

    /** Waits until a value reached by path equals value; a path that does not lead anywhere yet is waited on too. */
    public void waitFor(String path, Object value, int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        Object now = null;
        while (System.currentTimeMillis() < end) {
            try {
                now = path(path);
            } catch (Exception notYet) {
                now = null;
            }
            if (value.equals(now)) return;
            Thread.sleep(10);
        }
        // On timeout this fails with the path as the message, showing the last value seen.
        org.junit.Assert.assertEquals(path, value, now);
    }

    /** Moves the main menu's carousel to an entry with the down key and opens it. */
    public void openMenuItem(int item) throws Exception {
        // gameState2 holds the carousel's current entry. After at most 10 moves, SOFT1 opens
        // whatever entry is shown.
        for (int i = 0; i < 10 && num("gameState2") != item; i++) {
            key(DOWN);
            // A key sent during the scroll animation is ignored, so each move waits for the
            // animation to end.
            waitMenuStill();
        }
        key(SOFT1);
    }

    /** Waits until the menu's scroll animation has ended, when it takes keys again. */
    public void waitMenuStill() throws Exception {
        long end = System.currentTimeMillis() + 3000;
        while (flag("bobTurning") && System.currentTimeMillis() < end) Thread.sleep(20);
    }
}
