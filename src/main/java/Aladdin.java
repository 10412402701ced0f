import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet holds the display and the single game canvas; error and log helpers end the game
 * through the canvas if they fail.
 */
public class Aladdin extends MIDlet {

    public Display display;
    public GameCanvas canvas = null;

    /**
     * Static, so logged messages build up in one form shared by every instance for as long as the
     * class is loaded.
     */
    private static Form logForm = new Form("Log");

    /**
     * Gets the local display and creates the game canvas.
     */
    public Aladdin() {

        // ------------------------ Initialize midlet ------------------------
        display = Display.getDisplay(this);

        // ------------------------ Initialize screens -----------------------
        canvas = new GameCanvas(this);
    }

    /**
     * Shows the game canvas.
     */
    public void startApp() {
        // ----------------- Show game canvas -----------------
        display.setCurrent(canvas);

    }

    /**
     * Suspend the midlet.
     */
    public void pauseApp() {
    }

    /**
     * Clean up before shutdown.
     */
    public void destroyApp(boolean unconditional) {

        try {
            canvas = null;
            display = null;
        } catch (Exception ex) {
            canvas.exitGame(true);
        }
    }

    /**
     * Method to shutdown the midlet.
     */
    public void exitMIDlet() {
        try {
            // Cleanup runs first because the application manager does not call destroyApp after
            // notifyDestroyed.
            destroyApp(false);
            notifyDestroyed();

        } catch (Exception ex) {
            canvas.exitGame(true);
        }
    }

    /**
     * Method to get display object.
     *
     * @return Display object.
     */
    public Display getDisplay() {
        // Asks the platform each time rather than reading the field, so it still works after
        // destroyApp has cleared the field.
        return Display.getDisplay(this);
    }

    /**
     * Shows an error alert over the current screen unless an alert is
     * already showing.
     *
     * @param alertMessage message to show.
     */
    public void alertError(String alertMessage) {
        try {
            Alert alertWindow = new Alert("Error", alertMessage, null, AlertType.ERROR);
            Displayable presentDisplay = display.getCurrent();
            // A second error while an alert is up is dropped, so the first stays visible; the
            // dismissed alert returns to the previous screen.
            if (!(presentDisplay instanceof Alert)) {
                display.setCurrent(alertWindow, presentDisplay);
            }
        } catch (Exception ex) {
            canvas.exitGame(true);
            ex.printStackTrace();
        }
    }

    /**
     * Appends a message to the log form for debugging purpose.
     */
    public boolean logError(String logMessage) {

        boolean result = true;
        try {
            // null is appended as the text "NULL", so each successful call adds exactly one item.
            if (logMessage != null) {
                logForm.append(logMessage);
            } else {
                logForm.append("NULL");
            }
        } catch (Exception ex) {
            canvas.exitGame(true);
            result = false;
        }

        return result;
    }
}
