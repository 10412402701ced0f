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

    public static final int SOFT1 = -6, SOFT2 = -7, FIRE = -5, UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, STAR = 42;

    private MIDlet midlet;

    /** Starts the MIDlet from its constructor, as the host does. */
    public static Emulator start() throws Exception {
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] {"--logCallLocation", "false", "--device", "fullscreen/device.xml", "Aladdin"});
        Emulator emulator = new Emulator();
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
        emulator.waitState(3, 10000);
        emulator.key(SOFT2);
        emulator.waitState(2, 2000);
        return emulator;
    }

    public void stop() {
        try {
            if (MIDletBridge.getCurrentMIDlet() == midlet) MIDletBridge.getMIDletAccess().destroyApp(true);
        } catch (Exception ignored) {
        }
    }

    public boolean running() {
        return MIDletBridge.getCurrentMIDlet() == midlet && MIDletBridge.getMIDletContext() != null;
    }

    private DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    public void press(int code) throws Exception {
        display().keyPressed(code);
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
        for (int t = 0; t < ms; t += 40) {
            display().keyRepeated(code);
            Thread.sleep(40);
        }
        release(code);
    }

    public void sleep(int ms) throws Exception {
        Thread.sleep(ms);
    }

    private Object canvas() throws Exception {
        Field f = midlet.getClass().getField("canvas");
        return f.get(midlet);
    }

    private Field field(String name) throws Exception {
        Field f = canvas().getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** A field of the game canvas, static or not. */
    public Object get(String name) throws Exception {
        return field(name).get(canvas());
    }

    public int num(String name) throws Exception {
        return ((Number) get(name)).intValue();
    }

    public boolean flag(String name) throws Exception {
        return ((Boolean) get(name)).booleanValue();
    }

    /** A field of the hero sprite. */
    public int hero(String name) throws Exception {
        Object player = get("player");
        Field f = player.getClass().getField(name);
        return ((Number) f.get(player)).intValue();
    }

    public int state() throws Exception {
        return num("gameState");
    }

    /** Waits until gameState is the given value. */
    public void waitState(int state, int ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (state() != state) {
            if (System.currentTimeMillis() > end) throw new AssertionError("gameState is " + state() + ", not " + state);
            Thread.sleep(20);
        }
    }

    /** Moves the main menu's carousel to an entry with the down key and opens it. */
    public void openMenuItem(int item) throws Exception {
        for (int i = 0; i < 10 && num("gameState2") != item; i++) {
            key(DOWN);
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
