/*
 * Plays level 1 through the real MIDlet: the new game's values, walking and the camera, jumps and
 * ledges, pickups and the lamp, the breakable tile, lost lives, the exit, save and load, and
 * pause. Each test starts its own MIDlet with Emulator, presses keys and reads canvas fields by
 * reflection, and the @After method destroys it. Positions are level pixels, 20 to a column, and
 * 143 is the y these tests expect of the hero on the ground.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** New game and the path through level 1, save, load, pause and continue, through the real MIDlet. */
public class LevelTest {

    // x in the level of what the shipped level 1 holds (20 pixels a column)
    static final int CHECKPOINT = 80, START = 300, LEDGE = 520, BREAKABLE = 600, LAMP = 800, EXIT = 1120;

    private Emulator game;

    @After
    public void stop() {
        if (game != null) game.stop();
    }

    @Test
    public void newGameLoadsLevelOneWithTheHudValuesAndShowsItsFirstTip() throws Exception {
        game = Emulator.startToMenu();
        game.openMenuItem(1);
        // New game passes through state 10 to the tip in state 13; 60 columns of 20 pixels make
        // the level 1200 wide.
        game.waitState(10, 2000);
        game.waitState(13, 5000);
        assertEquals(1, game.num("levelNumber"));
        assertNotNull(game.get("player"));
        assertEquals(60, game.num("mapColumns"));
        assertEquals(11, game.num("mapRows"));
        assertEquals(START, game.worldX());
        assertEquals(100, game.num("health"));
        assertEquals(3, game.num("lives"));
        assertEquals(10, game.num("ammo"));
        assertEquals(0, game.num("gems"));
        assertEquals(0, game.num("points"));
        // FIRE leaves the tip up; SOFT2 closes it, moving messageIndex to 1 and starting play in
        // state 4.
        game.key(Emulator.FIRE);
        assertEquals("only OK closes the tip", 13, game.state());
        game.key(Emulator.SOFT2);
        game.waitState(4, 1000);
        assertEquals(1, game.num("messageIndex"));
    }

    @Test
    public void walkingScrollsTheCameraBothWays() throws Exception {
        game = Emulator.newGame();
        // 600 ms of 6 from 300 must take cameraX past 240, RIGHT pushes it further, and LEFT then
        // 4 bring it back below that mark.
        game.hold('6', 600);
        int right = game.num("cameraX");
        assertTrue(right > 240);
        game.hold(Emulator.RIGHT, 400);
        assertTrue(game.num("cameraX") > right);
        game.hold(Emulator.LEFT, 400);
        game.hold('4', 1000);
        assertTrue(game.num("cameraX") < right);
    }

    @Test
    public void jumpsRiseAndLandAndAFallFromALedgeLands() throws Exception {
        game = Emulator.newGame();
        // A plain 2 leaves the ground within 150 ms and is back at 143 within 700 more.
        game.key('2');
        game.sleep(150);
        assertTrue("a jump leaves the ground", game.hero("y") < 143);
        game.sleep(700);
        assertEquals(143, game.hero("y"));
        // 2 pressed while 6 is held, after 100 ms of repeats, gives the long jump, action 45.
        game.press('6');
        game.repeat('6', 100);
        game.press('2');
        assertEquals("a long jump", 45, game.hero("action"));
        game.release('2');
        game.release('6');
        game.sleep(800);
        assertEquals(143, game.hero("y"));
        int x = game.worldX();
        // Holding 4 through a jump moves him over 15 pixels left before he lands.
        game.jump('4', 400);
        game.sleep(400);
        assertEquals(143, game.hero("y"));
        assertTrue("4 steers the jump", game.worldX() < x - 15);
        game.walkTo(LEDGE - 50);
        // A jump right from 470 lands on the ledge at y 123; walking to 580 takes him off its end
        // and down to 143.
        game.jump('6', 250);
        game.sleep(700);
        assertEquals("standing on the ledge", 123, game.hero("y"));
        game.walkTo(LEDGE + 60);
        game.sleep(500);
        assertEquals("fell off and landed", 143, game.hero("y"));
    }

    @Test
    public void walkingIntoThePickupsCountsThemAndTheLampKillsTheEnemiesOnScreen() throws Exception {
        game = Emulator.newGame();
        game.walkTo(CHECKPOINT - 4);
        game.sleep(300);
        // The short jump right from 76 still leaves him burnt below 100 health, and collects the
        // genie face on the way.
        game.jump('6', 150);
        game.sleep(800);
        int health = game.num("health");
        assertTrue("the hot coals burnt him", health < 100);
        assertEquals("the genie face on the way", 1, game.num("collectedCount"));
        // Walking to 500 collects an apple, a gem, a life and a heart: ammo 11, gems 1, lives 4,
        // health plus 50 capped at 100, points 250 + 3 × 150 = 700.
        game.walkTo(START + 200);
        assertEquals("apple", 11, game.num("ammo"));
        assertEquals("gem", 1, game.num("gems"));
        assertEquals("life", 4, game.num("lives"));
        assertEquals("heart", Math.min(100, health + 50), game.num("health"));
        assertEquals(250 + 150 * 3, game.num("points"));
        game.walkTo(LAMP - 40);
        Object[] enemies = (Object[]) game.get("enemies");
        // At 760 the enemy in slot '2' - 33 = 17 is on screen; past the lamp at 810 that slot must
        // be empty or dying.
        assertNotNull("the enemy beyond the lamp is on screen", enemies['2' - 33]);
        game.walkTo(LAMP + 10);
        game.sleep(100);
        enemies = (Object[]) game.get("enemies");
        assertTrue(enemies['2' - 33] == null || ((Boolean) enemies['2' - 33].getClass().getField("dying").get(enemies['2' - 33])).booleanValue());
    }

    @Test
    public void aBreakableTileGivesWayUnderTheHero() throws Exception {
        game = Emulator.newGame();
        // A jump right from 555 lands on the breakable tile, which has given way 1.2 s later.
        game.walkTo(BREAKABLE - 45);
        game.jump('6', 200);
        game.waitFor("onBreakableTile", Boolean.TRUE, 1500); // he stood on the breakable tile
        game.sleep(1200);
        assertEquals("it gave way and he is on the ground", 143, game.hero("y"));
    }

    @Test
    public void aLostLifeRestartsAtTheCheckpointOnYesAndEndsTheGameOnNo() throws Exception {
        game = Emulator.newGame();
        game.walkTo(CHECKPOINT - 4);
        char[][] map = (char[][]) game.get("levelMap");
        // Row 8, column 80 / 20 = 4 holds '&', the lit checkpoint.
        assertEquals("the checkpoint is lit", '&', map[8][CHECKPOINT / 20]);
        // Standing at 76 costs a life within 8 s (state 17); YES restarts at x 80 with full
        // health.
        game.waitState(17, 8000);
        assertEquals(2, game.num("lives"));
        game.key(Emulator.SOFT1);
        game.waitState(4, 2000);
        assertEquals(CHECKPOINT, game.worldX());
        assertEquals(100, game.num("health"));
        game.walkTo(CHECKPOINT - 4);
        game.waitState(17, 8000);
        // After a second loss, NO leads to state 12 and SOFT2 then to the menu.
        game.key(Emulator.SOFT2);
        game.waitState(12, 1000);
        game.key(Emulator.SOFT2);
        game.waitState(2, 1000);
    }

    @Test
    public void theExitCompletesTheLevelAndOkLoadsTheNextOne() throws Exception {
        game = Emulator.newGame();
        game.walkTo(EXIT);
        game.waitState(11, 1000);
        // canFire on the level end screen means SAVE is offered; SOFT2 skips it and loads level 2
        // through state 10.
        assertTrue("SAVE is offered", game.flag("canFire"));
        game.key(Emulator.SOFT2);
        game.waitState(10, 1000);
        game.waitState(4, 5000);
        assertEquals(2, game.num("levelNumber"));
    }

    @Test
    public void loadGameRestoresWhatSaveStored() throws Exception {
        game = Emulator.startToMenu();
        // Before any save, Load game leads to state 15, from which SOFT2 returns to the menu.
        game.openMenuItem(2);
        game.waitState(15, 1000);
        game.key(Emulator.SOFT2);
        game.waitState(2, 1000);
        game.openMenuItem(1);
        game.waitState(13, 5000);
        game.key(Emulator.SOFT2);
        game.walkTo(EXIT);
        game.waitState(11, 1000);
        // SOFT1 saves and clears canFire, so SAVE is offered only once per level end.
        game.key(Emulator.SOFT1);
        assertFalse("saved once", game.flag("canFire"));
        game.key(Emulator.SOFT2);
        game.waitState(4, 5000);
        game.walkTo(START + 160);
        // The apple at 460 brings ammo to 12 after the save, so loading from the pause menu (state
        // 8) must give back the saved 11, with gems 1, lives 4, points 450, at x 300.
        assertEquals(12, game.num("ammo"));
        game.key(Emulator.SOFT2);
        game.waitState(8, 1000);
        game.openMenuItem(2);
        game.waitState(4, 5000);
        assertEquals(2, game.num("levelNumber"));
        assertEquals(START, game.worldX());
        assertEquals(11, game.num("ammo"));
        assertEquals(1, game.num("gems"));
        assertEquals(4, game.num("lives"));
        assertEquals(450, game.num("points"));
    }

    @Test
    public void theMenuKeyAndAHiddenCanvasPauseAndContinueReturnsToTheSameHero() throws Exception {
        game = Emulator.newGame();
        game.walkTo(START + 100);
        Object hero = game.get("player");
        int x = game.worldX();
        // SOFT2 pauses in state 8 on Continue (0); SOFT1 must resume with the same player object
        // at the same x.
        game.key(Emulator.SOFT2);
        game.waitState(8, 1000);
        assertEquals("the menu opens on Continue", 0, game.num("gameState2"));
        game.key(Emulator.SOFT1);
        game.waitState(4, 3000);
        assertTrue(hero == game.get("player"));
        assertEquals(x, game.worldX());
        // Hiding the canvas also pauses, and FIRE resumes at the same x in level 1.
        game.hideAndShow();
        game.waitState(8, 1000);
        game.key(Emulator.FIRE);
        game.waitState(4, 3000);
        assertEquals(x, game.worldX());
        assertEquals(1, game.num("levelNumber"));
    }
}
