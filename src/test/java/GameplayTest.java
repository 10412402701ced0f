/*
 * Drives the real MIDlet through the Emulator helper to check combat, ropes, rides, the magician's
 * trades, the bonus level, levels 2, 6 and 8, and sound. Each test starts its own MIDlet, either
 * as a new game or from a record written by loadSaved. It moves the hero with key presses and
 * walkTo, then reads canvas fields by reflection and waits on them with waitFor and waitState. The
 * @After method destroys the MIDlet the test started, so no two tests share a game; 143 is the y
 * these tests expect of the hero on the ground.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Test;

/** Fights, ropes, rides, the magician, the bonus level, levels 2, 6 and 8, and sound, through the real MIDlet. */
public class GameplayTest {

    // x in the level of what the shipped maps hold (20 pixels a column)
    static final int ROPE = 140, HANGING_ROPE = 200, APPLE = 360, MAGICIAN = 680, THROWER = 1000, EXIT = 1120;
    /**
     * Each slot is a character code minus 33: '?' (63) is slot 30, '6' slot 21, 'f' slot 69, 'j'
     * slot 73 and 'P' slot 47.
     */
    static final int THROWER_SLOT = '?' - 33, ROLLING_SLOT = '6' - 33, ROCK_SLOT = 'f' - 33, DUCK_SLOT = 'j' - 33, JAFFER_SLOT = 'P' - 33;

    private Emulator game;

    @After
    public void stop() {
        // Null when Emulator start threw, in which case this test has no MIDlet to destroy.
        if (game != null) game.stop();
    }

    /**
     * Reads the enemies array afresh on each call, so a slot emptied by a kill shows as null.
     */
    private Object enemy(int slot) throws Exception {
        return ((Object[]) game.get("enemies"))[slot];
    }

    @Test
    public void theSwordPicksUpAnItemInReachAndKillsAnEnemyInReach() throws Exception {
        game = Emulator.newGame();
        // Thirty pixels short of the apple at 360 he has not picked it up by walking, so ammo can
        // only go from 10 to 11 through the swing.
        game.walkTo(APPLE - 30);
        assertEquals(10, game.num("ammo"));
        game.key('5');
        game.sleep(600);
        assertEquals("the blade picked up the apple", 11, game.num("ammo"));
        game.walkTo(THROWER - 25);
        // Up to six FIRE presses 500 ms apart, ending as soon as the slot empties; the assert
        // fails only if six swings are not enough.
        for (int i = 0; i < 6 && enemy(THROWER_SLOT) != null; i++) {
            game.key(Emulator.FIRE);
            game.sleep(500);
        }
        assertNull("two hits killed the knife thrower", enemy(THROWER_SLOT));
    }

    @Test
    public void applesAreThrownAfterTheWeaponSwitchAndHurtEnemies() throws Exception {
        game = Emulator.newGame();
        // Seventy pixels short, further than the 25 the sword tests use; STAR selects apples, and
        // the one awaited hit must cost exactly one apple.
        game.walkTo(THROWER - 70);
        game.key(Emulator.STAR);
        assertTrue(game.flag("applesSelected"));
        int apples = game.num("ammo");
        game.attackUntilHits(1);
        assertEquals(apples - 1, game.num("ammo"));
        assertTrue((Boolean) game.path("enemies[" + THROWER_SLOT + "].dying"));
    }

    @Test
    public void theCrouchSwordHitsLow() throws Exception {
        game = Emulator.newGame();
        game.walkTo(THROWER - 25);
        game.sleep(300);
        // Action 15 is read while 8 is still down; the hit only has to be counted within a second
        // after release.
        game.press('8');
        assertEquals("crouching with the sword", 15, game.hero("action"));
        game.release('8');
        game.waitFor("hitCount", Integer.valueOf(1), 1000);
    }

    @Test
    public void enemyShotsHurtTheHeroAndTheSwordBatsThemBackIntoEnemies() throws Exception {
        game = Emulator.newGame();
        // At 55 short the knives reach him; the loop below polls health every 20 ms for up to 4 s
        // until it drops below 100.
        game.walkTo(THROWER - 55);
        long end = System.currentTimeMillis() + 4000;
        while (game.num("health") == 100 && System.currentTimeMillis() < end) game.sleep(20);
        assertTrue("a knife hurt him", game.num("health") < 100);
        // Pressing 5 when the thrower's frame is 12 must set deflected on the first knife and
        // count one hit.
        game.keyWhen("enemies[" + THROWER_SLOT + "].frame", 12, '5');
        game.waitFor("knives[0].deflected", Boolean.TRUE, 1000);
        game.waitFor("hitCount", Integer.valueOf(1), 1000);
    }

    @Test
    public void theVerticalRopeIsGrabbedClimbedFoughtOnAndLeftWithAJump() throws Exception {
        game = Emulator.newGame();
        // At the rope's x, 2 grabs it (action 7), and 300 ms more of 2 must lift him over 20
        // pixels.
        game.walkTo(ROPE);
        game.key('2');
        game.waitFor("player.action", Integer.valueOf(7), 1000);
        int y = game.hero("y");
        game.hold('2', 300);
        assertTrue("2 climbs", game.hero("y") < y - 20);
        // A short 8 keeps him on the rope; 5 there gives pose 13, and 3 leaps off right, landing
        // over 40 pixels past it.
        game.hold('8', 120);
        assertEquals(7, game.hero("action"));
        game.press('5');
        assertEquals("the sword on the rope", 13, game.hero("action"));
        game.release('5');
        game.sleep(700);
        game.key('3');
        assertTrue(game.flag("leapingRight"));
        game.sleep(1500);
        assertEquals(143, game.hero("y"));
        assertTrue("jumped off to the right", game.worldX() > ROPE + 40);
    }

    @Test
    public void theHorizontalRopeHoldsTheHeroWhoMovesAlongItFightsAndDrops() throws Exception {
        game = Emulator.newGame();
        // Ten short of the hanging rope, 2 catches it (action 9) and 6 held 300 ms moves him over
        // 20 pixels along it.
        game.walkTo(HANGING_ROPE - 10);
        game.key('2');
        game.waitFor("player.action", Integer.valueOf(9), 1000);
        int x = game.worldX();
        game.hold('6', 300);
        assertEquals(9, game.hero("action"));
        assertTrue("6 moves along the rope", game.worldX() > x + 20);
        // 5 on this rope gives pose 11, not the vertical rope's 13; 8 lets go and he lands within
        // 800 ms.
        game.press('5');
        assertEquals("the sword on the rope", 11, game.hero("action"));
        game.release('5');
        game.sleep(700);
        game.key('8');
        game.sleep(800);
        assertEquals("dropped to the ground", 143, game.hero("y"));
    }

    @Test
    public void theCarpetCarriesTheHeroWhereItsMarksSteerItUntilItsEnd() throws Exception {
        // Level 3, 3 lives, score 0, 10 apples, 0 gems, in loadSaved's
        // level*lives:score#apples!gems form.
        game = Emulator.loadSaved("3*3:0#10!0");
        game.walkTo(790);
        // Boarding at 790 sets bossActive and action 102, with animPhase 6 for rightward; the
        // camera must gain over 30 pixels in 400 ms, and bossActive clears when the ride ends.
        game.key('2');
        game.waitFor("bossActive", Boolean.TRUE, 1000);
        assertEquals(102, game.hero("action"));
        assertEquals("level 3's spawn mark sends it right", 6, game.num("animPhase"));
        int camera = game.num("cameraX");
        game.sleep(400);
        assertTrue(game.num("cameraX") > camera + 30);
        game.waitFor("bossActive", Boolean.FALSE, 3000);
        game.sleep(500);
        assertEquals("the end mark set him down", 143, game.hero("y"));
    }

    @Test
    public void theRockAndTheDuckCarryTheHeroThenDropHimAndTheRockInWaterLiftsHim() throws Exception {
        // Level 7: a jump right from 700 boards the charging rock, which carries him above the
        // ground and then drops him back to 143.
        game = Emulator.loadSaved("7*3:0#10!0");
        game.walkTo(700);
        game.jump('6', 250);
        game.waitFor("ridingRock", Boolean.TRUE, 1000);
        assertTrue((Boolean) game.path("enemies[" + ROCK_SLOT + "].charging"));
        int y = game.hero("y");
        assertTrue("on the rock", y < 143);
        game.waitFor("ridingRock", Boolean.FALSE, 3000);
        game.sleep(300);
        assertEquals("the rock dropped him", 143, game.hero("y"));
        // The duck at 910 is boarded the same way; its charging flag spans the ride.
        game.walkTo(910);
        game.jump('6', 250);
        game.waitFor("enemies[" + DUCK_SLOT + "].charging", Boolean.TRUE, 1000);
        assertTrue(game.flag("ridingDuck"));
        assertTrue("the duck carries him", game.hero("y") < 143);
        game.waitFor("enemies[" + DUCK_SLOT + "].charging", Boolean.FALSE, 3000);
        game.sleep(300);
        assertEquals("off the duck", 143, game.hero("y"));
        // Walking onto the rock in water at 1078 sets onWaterRock, and within 500 ms he is above y
        // 100.
        game.walkTo(1078);
        game.waitFor("onWaterRock", Boolean.TRUE, 1000);
        game.sleep(500);
        assertTrue("the rock in water lifted him", game.hero("y") < 100);
    }

    @Test
    public void anOnOffPlatformHoldsTheHeroOnlyWhileLit() throws Exception {
        game = Emulator.loadSaved("4*3:0#10!0");
        game.walkTo(785);
        // Level 4: jumping when the platform's frame is 10 lands him on it at y 107.
        game.keyWhen("checkpoints[0].frame", 10, '2');
        game.waitFor("player.y", Integer.valueOf(107), 1500);
        long end = System.currentTimeMillis() + 8000;
        // While the frame is above 3 he must stay at 107 on every check; once it falls to 3 or
        // lower he must be down within 600 ms.
        while (((Number) game.path("checkpoints[0].frame")).intValue() > 3 && System.currentTimeMillis() < end) {
            assertEquals("held while lit", 107, game.hero("y"));
            game.sleep(10);
        }
        game.sleep(600);
        assertEquals("fell when it went out", 143, game.hero("y"));
    }

    @Test
    public void theMagicianTradesGemsForALifeOrABonusAttemptWhileStockAndGemsLast() throws Exception {
        // Saved with 7 lives and 20 gems, which read 8 and 21 once he reaches the magician.
        game = Emulator.loadSaved("2*7:0#10!20");
        game.walkTo(MAGICIAN - 40);
        assertEquals(8, game.num("lives"));
        assertEquals(21, game.num("gems"));
        // From the left side, 5 buys a life: lives 8 to 9, gems 21 to 16, so a life costs 5 gems;
        // asking again gets Sold Out and keeps 16.
        game.key('5');
        game.waitFor("items[34].message", "Its a Deal", 1000);
        assertEquals(9, game.num("lives"));
        assertEquals(16, game.num("gems"));
        // Waiting for dealShown to clear before the next press keeps an old message from being
        // read as the answer.
        game.waitFor("items[34].dealShown", Boolean.FALSE, 4000);
        game.key('5');
        game.waitFor("items[34].message", "Sold Out", 1000);
        assertEquals(16, game.num("gems"));
        game.waitFor("items[34].dealShown", Boolean.FALSE, 4000);
        // Four pixels past him, 5 buys a bonus attempt instead: collectedCount 1, gems 16 to 6, a
        // cost of 10, so with 6 left the answer is Find more Gems.
        game.walkTo(MAGICIAN + 4);
        game.key('5');
        game.waitFor("items[34].message", "Its a Deal", 1000);
        assertEquals("a bonus level attempt", 1, game.num("collectedCount"));
        assertEquals(6, game.num("gems"));
        game.waitFor("items[34].dealShown", Boolean.FALSE, 4000);
        game.key('5');
        game.waitFor("items[34].message", "Find more Gems", 1000);
        assertEquals(6, game.num("gems"));
    }

    @Test
    public void genieFacesOpenTheBonusLevelWhosePicksGiveAPrizeThenTheNextLevel() throws Exception {
        game = Emulator.newGame();
        // The genie face before 250 makes collectedCount 1, so SOFT2 on the level end screen
        // (state 11) enters the bonus level, seen through hasHelpPages.
        game.walkTo(250);
        assertEquals(1, game.num("collectedCount"));
        game.walkTo(EXIT);
        game.waitState(11, 1000);
        game.key(Emulator.SOFT2);
        assertTrue("the bonus level", game.flag("hasHelpPages"));
        game.sleep(300);
        int apples = game.num("ammo"), gems = game.num("gems"), lives = game.num("lives");
        game.key('5');
        // bonusType 1 or 7 gives 5 apples, 2 or 6 a gem, 3 or 5 a life; any other value is the
        // ghost, checked only to leave the sum unchanged; collectedCount returns to 0.
        int pick = game.num("bonusType");
        assertEquals(0, game.num("collectedCount"));
        if (pick == 1 || pick == 7) assertEquals(apples + 5, game.num("ammo"));
        else if (pick == 2 || pick == 6) assertEquals(gems + 1, game.num("gems"));
        else if (pick == 3 || pick == 5) assertEquals(lives + 1, game.num("lives"));
        else assertEquals("the ghost", apples + gems + lives, game.num("ammo") + game.num("gems") + game.num("lives"));
        game.waitState(10, 3000);
        game.waitState(4, 5000);
        assertEquals(2, game.num("levelNumber"));
        assertFalse(game.flag("hasHelpPages"));
    }

    @Test
    public void levelTwosExitOpensOnlyAfterItsRollingBossDies() throws Exception {
        game = Emulator.loadSaved("2*3:0#10!0");
        // Past the exit with the rolling boss alive, the game stays in state 4.
        game.walkTo(EXIT + 10);
        game.sleep(300);
        assertEquals("the boss lives, the exit is shut", 4, game.state());
        game.walkTo(1040);
        // Up to twelve swings 450 ms apart from 1040; his death sets bossDefeated, and then the
        // exit reaches state 11.
        for (int i = 0; i < 12 && enemy(ROLLING_SLOT) != null; i++) {
            game.key('5');
            game.sleep(450);
        }
        assertTrue(game.flag("bossDefeated"));
        game.walkTo(EXIT + 10);
        game.waitState(11, 1000);
    }

    @Test
    public void levelSixFliesUpAndDownCollectsGenieFacesLosesALifeOnAnObstacleAndEndsAtItsExit() throws Exception {
        // Level 6 keeps the camera fixed while he flies: 2 lifts him, and 700 ms of 8 sends him
        // over 40 pixels lower, where an obstacle costs a life (state 17).
        game = Emulator.loadSaved("6*3:0#10!0");
        assertTrue(game.flag("cameraFixed"));
        int y = game.hero("y");
        game.hold('2', 120);
        assertTrue("2 flies up", game.hero("y") < y);
        game.hold('8', 700);
        assertTrue("8 flies down", game.hero("y") > y + 40);
        game.waitState(17, 4000);
        assertEquals("the obstacle low down cost a life", 2, game.num("lives"));
        int faces = game.num("collectedCount");
        // SOFT1 (YES) restarts the flight with cameraX under 400; left alone he collects two genie
        // faces and reaches state 11 within 8 s.
        game.key(Emulator.SOFT1);
        game.waitState(4, 1000);
        assertTrue("YES starts the flight again", game.num("cameraX") < 400);
        game.waitState(11, 8000);
        assertEquals("the two genie faces high up", faces + 2, game.num("collectedCount"));
    }

    @Test
    public void jafferBecomesTheSnakeWhoseDeathWinsTheGame() throws Exception {
        // Level 8 with 40 apples: ten apple hits from 900 turn map row 5, column 50 (x 1000) into
        // '7' and reset hitCount to 0; eight more from 950 win the game, state 14.
        game = Emulator.loadSaved("8*3:0#40!0");
        game.walkTo(900);
        game.key(Emulator.STAR);
        game.attackUntilHits(10);
        long end = System.currentTimeMillis() + 3000;
        while (((char[][]) game.get("levelMap"))[5][50] != '7' && System.currentTimeMillis() < end) game.sleep(20);
        assertEquals("Jaffer's place holds the snake", '7', ((char[][]) game.get("levelMap"))[5][50]);
        game.waitFor("hitCount", Integer.valueOf(0), 3000);
        game.walkTo(950);
        game.attackUntilHits(8);
        game.waitState(14, 3000);
        game.key(Emulator.SOFT2);
        game.waitState(2, 1000);
    }

    @Test
    public void jafferShowsWhenTheHeroIsPastHimBeforeAndAfterNineApples() throws Exception {
        game = Emulator.loadSaved("8*3:0#40!0");
        // Jaffer must be drawn with the hero past him at 1100, both before any apple and after
        // nine hits from 960.
        game.walkTo(1100);
        assertTrue("past him, before any apple", jafferShows());
        game.walkTo(900);
        game.walkTo(960);
        game.key(Emulator.STAR);
        game.attackUntilHits(9);
        game.walkTo(1100);
        assertTrue("past him, after nine apples", jafferShows());
    }

    /** Draws Jaffer as the canvas does, with art that can be seen in place of the blank one, and tells whether he showed. */
    private boolean jafferShows() throws Exception {
        Object jaffer = ((Object[]) game.get("items"))[JAFFER_SLOT];
        Image art = Image.createImage(200, 160);
        Graphics paint = art.getGraphics();
        paint.setColor(0xff00ff);
        paint.fillRect(0, 0, 200, 160);
        ((Image[]) jaffer.getClass().getField("images3").get(null))[0] = art;
        Image screen = Image.createImage(176, 220);
        jaffer.getClass().getMethod("draw", Graphics.class).invoke(jaffer, screen.getGraphics());
        int[] pixels = new int[176 * 220];
        // Reads all 38,720 pixels of a 176x220 image; the mask drops alpha so only the color is
        // compared.
        screen.getRGB(pixels, 0, 176, 0, 0, 176, 220);
        for (int i = 0; i < pixels.length; i++) if ((pixels[i] & 0xffffff) == 0xff00ff) return true;
        return false;
    }

    @Test
    public void withSoundOnTheMenuMusicAndTheEffectsPlay() throws Exception {
        game = Emulator.start();
        game.waitPrompt();
        // SOFT1 at the prompt turns sound on and starts introMusic, which is no longer started
        // once New game reaches the tip (state 13).
        game.key(Emulator.SOFT1);
        assertEquals(Player.STARTED, ((Player) game.get("introMusic")).getState());
        game.openMenuItem(1);
        game.waitState(13, 5000);
        assertFalse("the menu music stopped", ((Player) game.get("introMusic")).getState() == Player.STARTED);
        game.key(Emulator.SOFT2);
        // SOFT2 closes the tip; passing the apple at 360 starts applesSound.
        game.walkTo(APPLE + 10);
        assertEquals(Player.STARTED, ((Player) game.get("applesSound")).getState());
    }
}
