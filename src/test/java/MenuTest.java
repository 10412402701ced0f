/*
 * Checks the start sequence and the screens outside the levels: logo, splash, sound prompt, the
 * main menu carousel, the sound setting, help, about and exit, plus the MIDlet's logError. Each
 * test starts its own MIDlet and reads gameState, gameState2 and other canvas fields by
 * reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The start and the screens outside the levels, through the real MIDlet. */
public class MenuTest {

    private Emulator game;

    @After
    public void stop() {
        if (game != null) game.stop();
    }

    @Test
    public void logoThenSplashThenYesAtTheSoundPromptReachesTheMenuWithSound() throws Exception {
        game = Emulator.start();
        // The MIDlet opens in state 0, then 1, then the prompt in state 3, where FIRE is ignored
        // and SOFT1 reaches the menu (state 2) with sound on.
        assertEquals(0, game.state());
        game.waitState(1, 5000);
        game.waitPrompt();
        game.key(Emulator.FIRE);
        assertEquals("only YES or NO answers the prompt", 3, game.state());
        game.key(Emulator.SOFT1);
        game.waitState(2, 2000);
        assertTrue(game.flag("soundEnabled"));
    }

    @Test
    public void noAtTheSoundPromptReachesTheMenuWithoutSound() throws Exception {
        game = Emulator.startToMenu();
        assertFalse(game.flag("soundEnabled"));
        // After NO the selected entry, gameState2, is 1, New game.
        assertEquals("the menu opens on New game", 1, game.num("gameState2"));
    }

    @Test
    public void theDebugLogTakesAMessageAndTheGameGoesOn() throws Exception {
        game = Emulator.startToMenu();
        // logError must return TRUE and leave the MIDlet current with a context.
        assertEquals(Boolean.TRUE, game.callMidlet("logError", "a message"));
        assertTrue("the game did not exit", game.running());
    }

    @Test
    public void theMenuMovesWithTheDigitsAndTheArrowsAndWrapsAround() throws Exception {
        game = Emulator.startToMenu();
        // 8 moves from 1 to 2 and starts the scroll; a second 8 during it changes nothing.
        game.key('8');
        assertEquals(2, game.num("gameState2"));
        game.key('8');
        assertEquals("a key during the scroll animation is ignored", 2, game.num("gameState2"));
        game.waitMenuStill();
        game.key(Emulator.DOWN);
        assertEquals(3, game.num("gameState2"));
        game.waitMenuStill();
        game.key('2');
        game.waitMenuStill();
        game.key(Emulator.UP);
        assertEquals(1, game.num("gameState2"));
        game.waitMenuStill();
        game.key(Emulator.UP);
        // UP from 1 skips Continue (0) and wraps to Exit (6); DOWN from 6 wraps back to 1.
        assertEquals("Continue is not offered before a game, so it wraps to Exit", 6, game.num("gameState2"));
        game.waitMenuStill();
        game.key(Emulator.DOWN);
        assertEquals(1, game.num("gameState2"));
    }

    @Test
    public void theSoundSettingTurnsOnAndOff() throws Exception {
        game = Emulator.startToMenu();
        // Entry 3 opens the sound setting in state 5, where 8 turns sound on and UP turns it off.
        game.openMenuItem(3);
        game.waitState(5, 2000);
        game.key('8');
        assertTrue(game.flag("soundEnabled"));
        game.key(Emulator.UP);
        assertFalse(game.flag("soundEnabled"));
        game.key(Emulator.SOFT2);
        game.waitState(2, 2000);
    }

    @Test
    public void theHelpPagesTurnForwardAndBackWithinTheirNinePages() throws Exception {
        game = Emulator.startToMenu();
        game.openMenuItem(4);
        game.waitState(6, 2000);
        // backCount is the help page, 0 to 8: 2 on the first page stays put, ten forward presses
        // stop at 8, and UP goes back to 7.
        assertEquals(0, game.num("backCount"));
        game.key('2');
        assertEquals(0, game.num("backCount"));
        for (int i = 0; i < 10; i++) game.key(i % 2 == 0 ? '8' : Emulator.DOWN);
        assertEquals(8, game.num("backCount"));
        game.key(Emulator.UP);
        assertEquals(7, game.num("backCount"));
        game.key(Emulator.SOFT2);
        game.waitState(2, 2000);
    }

    @Test
    public void theAboutScreenGoesBackToTheMenu() throws Exception {
        game = Emulator.startToMenu();
        game.openMenuItem(5);
        game.waitState(7, 2000);
        // In About, state 7, FIRE does nothing and SOFT2 returns.
        game.key(Emulator.FIRE);
        assertEquals(7, game.state());
        game.key(Emulator.SOFT2);
        game.waitState(2, 2000);
    }

    @Test
    public void theExitPromptReturnsOnNoAndEndsTheMidletOnYes() throws Exception {
        game = Emulator.startToMenu();
        game.openMenuItem(6);
        // Exit asks in state 16: NO keeps the MIDlet running, YES ends it within 500 ms.
        game.waitState(16, 2000);
        game.key(Emulator.SOFT2);
        game.waitState(2, 2000);
        assertTrue(game.running());
        game.openMenuItem(6);
        game.waitState(16, 2000);
        game.key(Emulator.SOFT1);
        game.sleep(500);
        assertFalse(game.running());
    }
}
