import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

/**
 * Main game canvas: key input handling and game state.
 */
public class GameCanvas extends Canvas implements Runnable {

    private Aladdin aladdin = null;
    public Sprite player;
    public StageObject activeZone = null;
    public Vector bullets2 = null;
    public Vector blockList = null;
    public Vector bonuses = null;
    public int collectedCount = 0;
    public boolean paused2 = false;
    public boolean blinkDisabled = false;
    private static Image bgImage = null;
    private static Image doorImage = null;
    private static Image backgroundImage = null;
    private static Image characterImage = null;
    private static Image decorSheet = null;
    private static Image cloudImage = null;
    private static boolean exitRequested = false;
    public boolean fireHeld = false;
    public boolean facingRight = false;
    public boolean facingLeft = false;
    public boolean attacking5 = false;
    public boolean attacking6 = false;
    public boolean attacking7 = false;
    public boolean canFlip = false;
    public static boolean debugMode = false;
    public boolean[] itemActive = new boolean[75];
    public static boolean soundEnabled = false;
    public boolean blockedLeft = false;
    public boolean blockedRight = false;
    public boolean falling = false;
    public boolean inShop = false;
    public boolean climbing2 = false;
    public boolean collided = false;
    public boolean jumpQueued = false;
    public boolean dashing = false;
    public boolean climbing3 = false;
    public boolean dying = false;
    public boolean hurt = false;
    public boolean cameraFixed = false;
    public int direction = 1;
    public int levelWidth;
    public byte animFrame = 0;
    public byte animTick = 0;
    public byte combo = 0;
    public int cameraX;
    public int frameCount = 0;
    public static byte gameState = 0;
    public static byte levelNumber = 1;
    public static byte gameState2 = 1;
    private Player introMusic;
    private int menuBob = 6;
    private boolean bobTurning = false;
    private byte backCount = 0;
    /** 1/7: ammo, 2/6: lives, 3/5: lives2 (up to 9), 4/8: clears the collected count */
    public int bonusType = 0;
    public boolean bonusCooldown = false;
    public boolean locked = false;
    public int ammo = 100;
    public int lives = 6;
    public int bonus = 0;
    public int lives2 = 3;
    public boolean attacking;
    public boolean canJump;
    public boolean canFly;
    public boolean climbing;
    public boolean attacking2;
    public boolean attacking3;
    public boolean canFire = false;
    public boolean canDoubleJump = false;
    public boolean crouching = false;
    public boolean wallHit = false;
    public boolean showTimer = false;
    public boolean introDone = false;
    public boolean hasHelpPages = false;
    private byte messageIndex = 0;

    /** Tests whether two rectangles overlap. */
    public static boolean overlaps(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        boolean overlaps = false;
        if (x2 >= x1 && x2 < x1 + w1 || x1 >= x2 && x1 < x2 + w2) {
            if (y2 >= y1 && y2 < y1 + h1 || y1 >= y2 && y1 < y2 + h2) {
                overlaps = true;
            }
        }

        return overlaps;
    }

    public void keyPressed(int keyCode) {
        if (this.introDone) {
            try {
                switch (gameState) {
                    case 0:
                    case 1:
                        break;

                    case 2:
                        this.handleMenuKey(keyCode);
                        this.resetTextState();
                        break;

                    case 3:
                        switch (keyCode) {
                            case -7:
                                soundEnabled = false;
                                break;

                            case -6:
                                soundEnabled = true;
                                break;

                            default:
                                return;
                        }

                        gameState = 2;
                        this.playSound(0);
                        this.resetTextState();
                        break;

                    case 4:
                    case 11:
                    case 12:
                    case 14:
                    case 17:
                        if (this.hasHelpPages) {
                            switch (keyCode) {
                                case -5:
                                case 53:
                                    this.bonusCooldown = true;
                                    this.combo = 0;
                                    --this.collectedCount;
                                    switch (this.bonusType) {
                                        case 1:
                                            this.ammo += 5;
                                            return;
                                        case 2:
                                            ++this.lives;
                                            return;
                                        case 3:
                                            if (this.lives2 < 9) {
                                                ++this.lives2;
                                            }

                                            return;
                                        case 4:
                                            this.collectedCount = 0;
                                            return;
                                        case 5:
                                            if (this.lives2 < 9) {
                                                ++this.lives2;
                                            }

                                            return;
                                        case 6:
                                            ++this.lives;
                                            return;
                                        case 7:
                                            this.ammo += 5;
                                            return;
                                        case 8:
                                            this.collectedCount = 0;
                                            return;
                                        default:
                                            return;
                                    }
                                default:
                                    return;
                            }
                        } else {
                            if (this.cameraFixed) {
                                this.handleLevelSixKey(keyCode);
                                return;
                            }

                            this.handleGameKey(keyCode);
                            return;
                        }

                    case 5:
                        this.handleSettingsKey(keyCode);
                        return;

                    case 6:
                        if (keyCode == -7) {
                            gameState = 2;
                        }

                        if (keyCode == -1 || keyCode == 50) {
                            if (this.backCount > 0) {
                                --this.backCount;
                            }
                        }

                        if (keyCode == -2 || keyCode == 56) {
                            if (this.backCount < 8) {
                                ++this.backCount;
                                return;
                            }
                        }
                        break;

                    case 7:
                        if (keyCode == -7) {
                            gameState = 2;
                        }
                        break;

                    case 8:
                        this.handleContinueKey(keyCode);
                        return;

                    case 13:
                        if (keyCode == -7) {
                            gameState = 4;
                            if (this.messageIndex < tipTexts[levelNumber - 1].length) {
                                ++this.messageIndex;
                            }
                        }
                        return;

                    case 15:
                        if (keyCode == -7) {
                            gameState = 2;
                        }
                        break;

                    case 16:
                        switch (keyCode) {
                            case -7:
                                gameState = 2;
                                this.resetTextState();
                                return;
                            case -6:
                                this.aladdin.exitMIDlet();
                                break;
                            default:
                                return;
                        }
                        break;

                    default:
                        this.handleGameKey(keyCode);
                        break;
                }

                return;
            } catch (Exception ex) {
                (new StringBuffer()).append("Exception in keyPressed").append(ex.toString()).toString();
                this.exitGame(true);
                ex.printStackTrace();
            }
        }

    }

    public final void handleMenuKey(int keyCode) {
        try {
            switch (keyCode) {
                case -6:
                case -5:
                case 53:
                    this.handleState();
                    return;
                case -2:
                case 56:
                    if (!this.bobTurning) {
                        this.bobTurning = true;
                        this.menuBob = 6;
                        ++gameState2;
                        if (exitRequested && gameState2 >= 7) {
                            gameState2 = 0;
                        } else if (!exitRequested && gameState2 >= 7) {
                            gameState2 = 1;
                        }
                    }
                    break;
                case -1:
                case 50:
                    if (!this.bobTurning) {
                        this.bobTurning = true;
                        this.menuBob = 6;
                        --gameState2;
                        if (exitRequested && gameState2 < 0) {
                            gameState2 = 6;
                        } else if (!exitRequested && gameState2 < 1) {
                            gameState2 = 6;
                        }
                    }
            }

        } catch (Exception ex) {
            (new StringBuffer()).append("Exception in mainMenuSelect").append(ex.toString()).toString();
            this.exitGame(false);
            ex.printStackTrace();
        }
    }

    public final void handleSettingsKey(int keyCode) {
        try {
            switch (keyCode) {
                case -7:
                    gameState = 2;
                    break;
                case -2:
                case -1:
                case 50:
                case 56:
                    soundEnabled = !soundEnabled;
                    if (soundEnabled && debugMode) {
                        this.playSound(0);
                    } else {
                        this.introMusic.stop();
                    }
                    break;
                default:
                    this.exitGame(false);
            }

        } catch (Exception ex) {
            (new StringBuffer()).append("Exception in settingsSelect").append(ex.toString()).toString();
            this.exitGame(false);
            ex.printStackTrace();
        }
    }

    public final void handleContinueKey(int keyCode) {
        try {
            switch (keyCode) {
                case -6:
                case -5:
                case 53:
                    this.menuBob = 6;
                    this.bobTurning = false;
                    this.locked = false;
                    this.handleState();
                    return;
                case -2:
                case 56:
                    if (!this.bobTurning) {
                        this.bobTurning = true;
                        this.menuBob = 6;
                        ++gameState2;
                        if (exitRequested && gameState2 >= 7) {
                            gameState2 = 0;
                        } else if (!exitRequested && gameState2 >= 7) {
                            gameState2 = 1;
                        }
                    }
                    break;
                case -1:
                case 50:
                    if (!this.bobTurning) {
                        this.bobTurning = true;
                        this.menuBob = 6;
                        --gameState2;
                        if (exitRequested && gameState2 < 0) {
                            gameState2 = 6;
                        } else if (!exitRequested && gameState2 < 1) {
                            gameState2 = 6;
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception ex) {
            (new StringBuffer()).append("Exception in continueSelect").append(ex.toString()).toString();
            this.exitGame(false);
            ex.printStackTrace();
        }
    }

    public final void handleGameKey(int keyCode) {
        try {
            switch (keyCode) {
                case -7:
                    switch (gameState) {
                        case 4:
                            this.stopTrack(1);
                            this.unloadImages2();
                            this.loadMenuImages2();
                            gameState = 8;
                            this.playSound(0);
                            exitRequested = true;
                            gameState2 = 0;
                            return;
                        case 11:
                            if (this.collectedCount == 0) {
                                this.stopTrack(11);
                                this.unloadImages2();
                                ++levelNumber;
                                if (levelNumber <= 8) {
                                    gameState = 10;
                                } else {
                                    this.unloadImages2();
                                    this.loadMenuImages2();
                                    gameState = 2;
                                    this.playSound(0);
                                    exitRequested = false;
                                    gameState2 = 1;
                                }

                                this.menuBob = 6;
                                this.bobTurning = false;
                            } else {
                                this.hasHelpPages = true;
                                ++levelNumber;
                            }

                            return;
                        case 12:
                            this.stopTrack(4);
                            this.unloadImages2();
                            System.gc();
                            this.loadMenuImages2();
                            gameState = 2;
                            this.playSound(0);
                            exitRequested = false;
                            gameState2 = 1;
                            return;
                        case 14:
                            this.stopTrack(3);
                            backgroundImage = null;
                            this.unloadImages2();
                            System.gc();
                            this.loadMenuImages2();
                            gameState = 2;
                            this.playSound(0);
                            exitRequested = false;
                            gameState2 = 1;
                            this.menuBob = 6;
                            this.bobTurning = false;
                            return;
                        case 17:
                            this.changeStateToGameOver();
                            return;
                        default:
                            return;
                    }
                case -6:
                    switch (gameState) {
                        case 11:
                            if (this.canFire) {
                                this.saveGame(levelNumber + 1, this.lives2, this.bonus, this.ammo, this.lives);
                                this.canFire = false;
                            }

                            return;
                        case 17:
                            this.repositionHero();
                            return;
                        default:
                            return;
                    }
                case -5:
                case 53:
                    this.stopTrack(2);
                    switch (this.player.unusedT) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 8:
                        case 102:
                        case 106:
                            if (!this.canJump && !this.climbing && !this.attacking7) {
                                this.player.unusedT = 101;
                                this.player.scaleX = 1;
                            }

                            if (this.attacking7 && this.ammo > 0 && !this.canJump && !this.climbing) {
                                this.player.unusedT = 100;
                                this.player.scaleX = 1;
                            }

                            return;

                        case 7:
                            if (this.climbing2) {
                                this.player.unusedT = 13;
                                this.player.scaleX = 1;

                                if (this.attacking7 && this.ammo > 0) {
                                    this.player.unusedT = 14;
                                }
                            }

                            return;
                        case 9:
                            if (this.inShop) {
                                this.player.unusedT = 11;
                                this.player.scaleX = 1;

                                if (this.attacking7 && this.ammo > 0) {
                                    this.player.unusedT = 12;
                                }
                            }

                            return;
                        default:
                            return;
                    }
                case -4:
                case 54:
                    if (this.falling) {
                        this.canDoubleJump = true;
                    }

                    if (this.player.unusedT != 2 && this.player.unusedT != 100 && this.player.unusedT != 101 && this.player.unusedT != 15) {
                        if (this.direction == -1) {
                            this.facingRight = true;
                            this.stopMove(1);
                            return;
                        }

                        if (this.player.unusedT != 45) {
                            this.moveAlong(1);
                            return;
                        }
                    } else {
                        if (this.direction == -1) {
                            this.direction = -this.direction;
                        }

                        this.facingRight = true;
                        this.facingLeft = false;
                        this.canFly = true;
                        this.blockedRight = false;
                        return;
                    }

                    return;

                case -3:
                case 52:
                    if (this.falling) {
                        this.showTimer = true;
                    }

                    if (this.player != null) {
                        if (this.player.unusedT != 2 && this.player.unusedT != 100 && this.player.unusedT != 101 && this.player.unusedT != 15) {
                            if (this.direction == 1) {
                                this.facingLeft = true;
                                this.stopMove(-1);
                                return;
                            }

                            if (this.player.unusedT != 45) {
                                this.moveAlong(-1);
                                return;
                            }
                        } else {
                            if (this.direction == 1) {
                                this.direction = -this.direction;
                            }

                            this.facingRight = false;
                            this.facingLeft = true;
                            this.attacking = true;
                            this.blockedLeft = false;
                            return;
                        }

                        return;
                    }

                    return;
                case -2:
                case 56:
                    this.stopTrack(2);
                    if (this.player == null) {
                        return;
                    }

                    switch (this.player.unusedT) {
                        case 0:
                        case 1:
                        case 8:
                        case 102:
                            this.attacking2 = false;
                            this.jumpQueued = true;
                            this.player.unusedT = 15;
                            this.player.scaleX = 1;
                            if (this.attacking7 && this.ammo > 0) {
                                this.player.unusedT = 16;
                            }
                            break;

                        case 7:
                            this.attacking3 = false;
                            this.attacking2 = true;
                            this.wallHit = true;
                            this.attacking5 = true;
                            this.attacking6 = false;
                            this.player.unusedT = 7;
                            this.player.scaleX = 1;
                            if (levelNumber == 2) {
                                this.player.y += 10;
                            }
                            break;
                        case 9:
                            this.falling = false;
                            this.collided = false;
                            this.player.y += 30;
                            this.player.unusedT = 44;
                            break;
                        default:
                            break;
                    }

                    return;
                case -1:
                case 50:
                    this.climbing3 = false;
                    this.frameCount = 0;
                    if (this.player == null || this.attacking3) {
                        return;
                    }

                    switch (this.player.unusedT) {
                        case 0:
                        case 1:
                        case 3:
                        case 8:
                        case 102:
                            if (this.animFrame == 0 && !this.canJump && !this.climbing) {
                                this.animFrame = -9;
                                this.attacking3 = true;
                                this.canFlip = false;
                                this.player.unusedT = 2;
                                this.player.scaleX = 1;
                            }

                            this.blockedLeft = false;
                            this.blockedRight = false;
                            return;
                        case 4:
                            this.player.unusedT = 45;
                            this.collided = true;
                            this.player.scaleX = 1;
                            this.canFlip = false;
                            this.animFrame = -9;
                            return;
                        case 5:
                            this.player.unusedT = 0;
                            return;
                        case 7:
                            this.attacking3 = false;
                            this.attacking2 = true;
                            this.crouching = true;
                            this.attacking5 = false;
                            this.attacking6 = true;
                            this.player.unusedT = 7;
                            this.player.scaleX = 1;
                            return;
                        default:
                            return;
                    }
                case 42:
                    this.attacking7 = !this.attacking7;
                    return;
                case 49:
                    if (!this.canJump && (this.player.unusedT == 7 || this.player.unusedT == 13 || this.player.unusedT == 14)) {
                        this.animTick = -5;
                        this.facingLeft = true;
                        this.canJump = true;
                        this.player.unusedT = 2;
                        this.player.scaleX = 0;
                        this.crouching = false;
                        this.wallHit = false;
                        this.attacking6 = false;
                        this.direction = -1;
                    }
                    return;
                case 51:
                    if (!this.climbing && (this.player.unusedT == 7 || this.player.unusedT == 13 || this.player.unusedT == 14)) {
                        this.animTick = -5;
                        this.climbing = true;
                        this.facingRight = true;
                        this.player.unusedT = 2;
                        this.player.scaleX = 0;
                        this.crouching = false;
                        this.wallHit = false;
                        this.attacking6 = false;
                        this.direction = 1;
                    }
                    return;
                case 55:
                default:
                    return;
            }
        } catch (Exception ex) {
            (new StringBuffer()).append("Exception in gameKey").append(ex.toString()).toString();
            this.exitGame(false);
            ex.printStackTrace();
        }
    }

    /**
     * Handles key presses for Level Six-specific controls.
     */
    public final void handleLevelSixKey(int keyCode) {
        try {
            switch (keyCode) {
                case -7:
                    switch (gameState) {
                        case 4:
                            menuBob = 6;
                            bobTurning = false;
                            stopTrack(1);
                            unloadImages2();
                            loadMenuImages2();
                            gameState = 8;
                            playSound(0);
                            exitRequested = true;
                            gameState2 = 0;
                            break;
                        case 17:
                            changeStateToGameOver();
                            break;
                        case 12:
                            stopTrack(4);
                            unloadImages2();
                            System.gc();
                            loadMenuImages2();
                            gameState = 2;
                            playSound(0);
                            exitRequested = false;
                            gameState2 = 1;
                            break;
                    }
                    break;

                case -6:
                    switch (gameState) {
                        case 17:
                            startLevel();
                            break;
                    }
                    break;

                case -1:
                case 50:
                    this.crouching = true;
                    this.wallHit = false;
                    break;

                case -2:
                case 56:
                    this.wallHit = true;
                    this.crouching = false;
                    return;

                default:
                    break;
            }
        } catch (Exception ex) {
            (new StringBuffer()).append("Exception in LevelSixKey").append(ex.toString()).toString();
            this.exitGame(false);
            ex.printStackTrace();
        }
    }

    public void keyRepeated(int keyCode) {
        if (this.introDone && !this.locked && gameState != 13) {
            switch (keyCode) {
                case -4:
                case 54:
                    if (this.player == null || this.cameraFixed) {
                        return;
                    }

                    if (this.player.unusedT != 2 && this.direction == 1 && this.player.unusedT != 45 && !this.attacking3 && !this.attacking2 && this.player.unusedT != 44 && this.player.unusedT != 102) {
                        this.startMove(1);
                        return;
                    }

                    if (this.attacking3 || this.player.unusedT == 44) {
                        this.canFly = true;
                        return;
                    }

                    return;
                case -3:
                case 52:
                    if (this.player == null || this.cameraFixed) {
                        return;
                    }

                    if (this.player.unusedT != 2 && this.player.unusedT != 45 && this.direction == -1 && !this.attacking3 && !this.attacking2 && this.player.unusedT != 44 && this.player.unusedT != 102) {
                        this.startMove(-1);
                        return;
                    }

                    if (this.attacking3 || this.player.unusedT == 44) {
                        this.attacking = true;
                        return;
                    }

                    return;
                case -2:
                case 56:
                    if (this.cameraFixed) {
                        this.wallHit = true;
                    } else {
                        if (this.attacking2) {
                            this.wallHit = true;
                            this.attacking6 = false;
                            this.attacking5 = true;
                            return;
                        }

                        if (this.jumpQueued) {
                            this.jumpQueued = true;
                            return;
                        }
                    }

                    return;
                case -1:
                case 50:
                    if (this.cameraFixed) {
                        this.crouching = true;
                    } else {
                        if (this.attacking2 && !this.canJump && !this.climbing) {
                            this.crouching = true;
                            this.attacking6 = true;
                            this.attacking5 = false;
                            return;
                        }
                    }
                default:
            }
        }
    }

    public final boolean startMove(int newDirection) {
        if (this.falling) {
            this.player.unusedT = 9;
            if (newDirection == 1) {
                this.canDoubleJump = true;
                this.showTimer = false;
            } else {
                this.canDoubleJump = false;
                this.showTimer = true;
            }
        } else if (this.attacking2) {
            this.player.unusedT = 7;
        } else {
            this.player.unusedT = 4;
        }

        if (newDirection == -1) {
            this.blockedLeft = false;
        } else {
            this.blockedRight = false;
        }

        this.direction = newDirection;
        this.frameCount = newDirection;
        this.fireHeld = true;
        return true;
    }

    public void keyReleased(int keyCode) {
        this.crouching = false;
        this.wallHit = false;
        this.canDoubleJump = false;
        this.showTimer = false;
        this.jumpQueued = false;
        this.canFly = false;
        this.attacking = false;
        this.dashing = false;
        this.hurt = false;
        if (this.fireHeld) {
            this.fireHeld = false;
        }

        try {
            switch (gameState) {
                case 4:
                    switch (keyCode) {
                        case -4:
                        case 54:
                            if (this.player.unusedT == 4) {
                                this.player.unusedT = 0;
                                this.player.scaleX = 1;
                            } else if (this.player.unusedT == 9) {
                                this.player.scaleY = 1;
                            } else if (this.player.unusedT == 7) {
                                this.player.unusedT = 7;
                            }
                            return;
                        case -3:
                        case 52:
                            if (this.player.unusedT == 4) {
                                this.player.unusedT = 0;
                                this.player.scaleX = 1;
                            } else if (this.player.unusedT == 9) {
                                this.player.scaleY = 1;
                            }
                            return;
                        default:
                            return;
                    }
                default:
                    return;
            }
        } catch (Exception ex) {
            System.out.println((new StringBuffer()).append("err in key released>>").append(ex).toString());
        }
    }

    public final boolean moveAlong(int newDirection) {
        this.direction = newDirection;
        if (this.falling) {
            this.player.unusedT = 9;
        } else if (this.attacking2) {
            this.player.unusedT = 7;
        } else if (this.player.unusedT != 102) {
            this.player.unusedT = 1;
            this.player.scaleX = 1;
        }

        if (newDirection == -1) {
            this.blockedLeft = false;
        } else {
            this.blockedRight = false;
        }

        this.frameCount = newDirection;
        return true;
    }

    public final boolean stopMove(int newDirection) {
        this.direction = newDirection;
        if (!this.dying && this.player.unusedT != 45 && this.player.unusedT != 102 && this.player.unusedT != 7 && this.player.unusedT != 13 && this.player.unusedT != 14) {
            this.player.unusedT = 0;
        }

        this.fireHeld = false;
        this.frameCount = 0;
        // Turn only while the camera is at least 110 pixels away from the level edge
        if (this.direction != 1 || this.cameraX >= this.levelWidth - 110) {
            if (this.cameraX > 110) {
                if (this.falling && this.showTimer) {
                    this.player.unusedT = 9;
                }

                if (this.attacking2 && this.showTimer) {
                    this.player.unusedT = 7;
                }

                this.facingRight = false;
                this.facingLeft = true;
            }
        } else {
            if (this.falling && this.canDoubleJump) {
                this.player.unusedT = 9;
            }

            if (this.attacking2 && this.canDoubleJump) {
                this.player.unusedT = 7;
            }

            this.facingRight = true;
            this.facingLeft = false;
        }

        return true;
    }

}
