import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class GameCanvas extends Canvas implements Runnable {

    // Renderer
    private Graphics screenGraphics;

    // Player / enemy / item
    public Sprite player;
    public Enemy[] enemies;
    public Jaffer[] items;
    public StageObject currentSprite = null;

    public Vector apples = null;
    public Vector bulletList = null;
    public Vector bullets = null;
    public Vector apples2 = null;
    public Vector bullets2 = null;
    public Vector blockList = null;
    public Vector backgroundSprites = null;
    public Vector effectList = null;
    public Vector bonuses = null;
    public Vector checkpoints = null;
    public int gemCount = 0;
    private static Image bgImage = null;

    private static Image bgImage2 = null;

    private static Image doorImage = null;

    private static Image appleImage2 = null;

    private static Image gemImage = null;

    private static Image characterImage = null;

    private static Image directionsImage = null;

    private static boolean exitRequested = false;

    public boolean fireHeld = false;

    public boolean facingRight = false;

    public boolean facingLeft = false;

    public boolean attacking5 = false;

    public boolean attacking6 = false;

    public static boolean debugMode = false;

    public static boolean soundEnabled = false;

    public int levelWidth;

    public int levelHeight;

    public byte animTick = 0;

    private int levelRows;

    public static int screenWidth = 0;

    public static int screenHeight = 0;

    public int cameraX;

    public int cameraY2;

    public int frameCount = 0;

    public static byte gameState = 0;

    public static byte levelNumber = 1;

    public static byte gameState2 = 1;

    public byte tileHeight;

    private Player introMusic;

    private Player applesSound;

    private Player levelMusic;

    private Player bossMusic;

    private Player gameOverSound;

    private Player deathMusic;

    private Player checkPointSound;

    private Player hitSound;

    private Player jumpSound;

    private Player gemsSound;

    private Player attackSound;

    private Player genieSound;

    private Player bonusSound;

    private Player clickSound;

    private Player ambientSound;

    public int backgroundOffset = 0;

    public int bgOffset2 = 0;

    private byte subState = 0;

    public int fallDelay = 0;

    public int bgOffsetX;

    public int bgOffsetY;

    public boolean bossActive;

    public boolean introDone = false;

    private byte messageIndex = 0;

    private boolean drawShutter(Graphics graphics) {
        boolean finished = false;

        try {
            if (this.fallDelay < 50) {
                this.fallDelay += 10;
            } else {
                finished = true;
            }

            graphics.setColor(0);
            graphics.fillRect(0, 0, screenWidth, this.fallDelay);
            graphics.fillRect(0, screenHeight - this.fallDelay / 2, screenWidth, this.fallDelay / 2);
            graphics.setColor(10420882);
            graphics.drawLine(0, this.fallDelay - 2, screenWidth, this.fallDelay - 2);
            graphics.drawLine(0, screenHeight - this.fallDelay / 2 + 2, screenWidth, screenHeight - this.fallDelay / 2 + 2);
            graphics.setColor(16450791);
            graphics.drawLine(0, this.fallDelay - 1, screenWidth, this.fallDelay - 1);
            graphics.drawLine(0, screenHeight - this.fallDelay / 2 + 1, screenWidth, screenHeight - this.fallDelay / 2 + 1);
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in showShutter>>").append(e).toString());
        }

        return finished;
    }

    private void showMessage() {
        try {
            drawWrappedText(tipTexts[levelNumber - 1][messageIndex], this.screenGraphics, 1, 7, 10);
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in showMessage>>").append(e).toString());
        }
    }

    public final boolean scrollViewport() {
        try {
            if (this.cameraX > this.levelWidth - 200) {
                this.facingRight = false;
            } else if (this.cameraX < 4) {
                this.facingLeft = false;
            }

            if (this.cameraY2 < 4) {
                this.attacking6 = false;
            } else if (this.cameraY2 > this.levelHeight - 5) {
                this.attacking5 = false;
            }

            if (this.gemCount <= 4) {
                this.gemCount = 4;
            }

            int i;
            if (this.facingRight) {
                if (this.player.x > 19) {
                    this.cameraX += this.gemCount;
                    this.backgroundOffset += 2;
                    this.bgOffset2 += this.gemCount;
                    ((Sprite) this.player).x -= this.gemCount;
                    if (levelNumber != 4) {
                        this.bgOffsetX -= 2;
                    } else {
                        this.bgOffsetX -= this.gemCount;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            ((Sprite) this.enemies[i]).x -= this.gemCount;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            ((Sprite) this.items[i]).x -= this.gemCount;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            ((Sprite) this.currentSprite).x -= this.gemCount;
                        }
                    }

                    for (i = 0; i < this.bulletList.size(); ++i) {
                        this.currentSprite = (StageObject) this.bulletList.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.apples2.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples2.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.bullets2.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets2.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.blockList.size(); ++i) {
                        this.currentSprite = (StageObject) this.blockList.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }

                    for (i = 0; i < this.bonuses.size(); ++i) {
                        this.currentSprite = (StageObject) this.bonuses.elementAt(i);
                        ((Sprite) this.currentSprite).x -= this.gemCount;
                    }
                } else {
                    this.facingRight = false;
                }
            } else if (this.facingLeft) {
                if (this.player.x < screenWidth - 65) {
                    this.backgroundOffset -= 2;
                    this.bgOffset2 -= this.gemCount;
                    this.cameraX -= 4;
                    ((Sprite) this.player).x += this.gemCount;
                    if (levelNumber != 4) {
                        this.bgOffsetX += 2;
                    } else {
                        this.bgOffsetX += this.gemCount;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            ((Sprite) this.enemies[i]).x += this.gemCount;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            ((Sprite) this.items[i]).x += this.gemCount;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            ((Sprite) this.currentSprite).x += this.gemCount;
                        }
                    }

                    for (i = 0; i < this.bulletList.size(); ++i) {
                        this.currentSprite = (StageObject) this.bulletList.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    for (i = 0; i < this.apples2.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples2.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    for (i = 0; i < this.bullets2.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets2.elementAt(i);
                        ((Sprite) this.currentSprite).x += 4;
                    }

                    for (i = 0; i < this.blockList.size(); ++i) {
                        this.currentSprite = (StageObject) this.blockList.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }

                    for (i = 0; i < this.bonuses.size(); ++i) {
                        this.currentSprite = (StageObject) this.bonuses.elementAt(i);
                        ((Sprite) this.currentSprite).x += this.gemCount;
                    }
                } else {
                    this.facingLeft = false;
                }
            }

            if (this.attacking5) {
                if (((Sprite) this.player).y > screenHeight / 3 && this.cameraY2 < (this.levelRows - 2) * this.tileHeight - screenHeight - 16) {
                    this.cameraY2 += 4;
                    ((Sprite) this.player).y -= 4;
                    if (levelNumber != 4) {
                        this.bgOffsetY -= 2;
                    } else {
                        this.bgOffsetY -= 4;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            ((Sprite) this.enemies[i]).y -= 4;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            ((Sprite) this.items[i]).y -= 4;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            ((Sprite) this.currentSprite).y -= 4;
                        }
                    }

                    for (i = 0; i < this.bulletList.size(); ++i) {
                        this.currentSprite = (StageObject) this.bulletList.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.apples2.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples2.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.bullets2.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets2.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.blockList.size(); ++i) {
                        this.currentSprite = (StageObject) this.blockList.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }

                    for (i = 0; i < this.bonuses.size(); ++i) {
                        this.currentSprite = (StageObject) this.bonuses.elementAt(i);
                        ((Sprite) this.currentSprite).y -= 4;
                    }
                } else {
                    this.attacking5 = false;
                }
            } else if (this.attacking6) {
                if (((Sprite) this.player).y < screenHeight / 2) {
                    this.cameraY2 -= 4;
                    ((Sprite) this.player).y += 4;
                    if (levelNumber != 4) {
                        this.bgOffsetY += 2;
                    } else {
                        this.bgOffsetY += 4;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            ((Sprite) this.enemies[i]).y += 4;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            ((Sprite) this.items[i]).y += 4;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            ((Sprite) this.currentSprite).y += 4;
                        }
                    }

                    for (i = 0; i < this.bulletList.size(); ++i) {
                        this.currentSprite = (StageObject) this.bulletList.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.apples2.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples2.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.bullets2.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets2.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.blockList.size(); ++i) {
                        this.currentSprite = (StageObject) this.blockList.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }

                    for (i = 0; i < this.bonuses.size(); ++i) {
                        this.currentSprite = (StageObject) this.bonuses.elementAt(i);
                        ((Sprite) this.currentSprite).y += 4;
                    }
                } else {
                    this.attacking6 = false;
                }
            }
        } catch (Exception e) {
            (new StringBuffer()).append("Exception in scroll viewport function").append(e.toString()).toString();
            this.exitGame(true);
            e.printStackTrace();
        }

        return true;
    }

    public final void handleState() {
        try {
            switch (gameState2) {
                case 0:
                    stopTrack(0);
                    if (this.player.action == 4) {
                        this.player.action = 0;
                        this.player.actionStep = 1;
                    }

                    this.fireHeld = false;
                    this.frameCount = 0;
                    releaseMenuImages();
                    this.subState = 1;
                    resetLevel();
                    gameState = 10;
                    break;
                case 1:
                    stopTrack(0);
                    gameState = 10;
                    this.introDone = false;
                    this.subState = 0;
                    exitRequested = false;
                    setNewGameValues();
                    resetTextState();
                    break;
                case 2:
                    stopTrack(0);
                    resetTextState();
                    loadGame();
                    break;
                case 3:
                    gameState = 5;
                    resetTextState();
                    break;
                case 4:
                    gameState = 6;
                    resetTextState();
                    break;
                case 5:
                    gameState = 7;
                    resetTextState();
                    break;
                case 6:
                    gameState = 16;
            }
        } catch (Exception ex) {
            (new StringBuffer()).append("Exception in menuOptions").append(ex.toString()).toString();
            this.exitGame(true);
        }

    }

    public static boolean drawClippedImage(Graphics graphics, int x, int y, Image image, int srcX, int srcY, int w, int h) {
        boolean success = true;

        try {
            graphics.setClip(x, y, w, h);
            graphics.drawImage(image, x - srcX, y - srcY, 0);
            graphics.setClip(0, 0, screenWidth, screenHeight);
        } catch (Exception e) {
            success = false;
        }

        return success;
    }

    public final void loadSounds() {
        debugMode = true;

        try {
            String soundType = "audio/midi";

            this.introMusic = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/menu.mid"), soundType);
            this.applesSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/apples.mid"), soundType);
            this.levelMusic = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/sword.mid"), soundType);
            this.bossMusic = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/GameWin.mid"), soundType);
            this.gameOverSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/GameOver.mid"), soundType);
            this.deathMusic = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/aladdinDie.mid"), soundType);
            this.checkPointSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/checkPoint.mid"), soundType);
            this.hitSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/magician.mid"), soundType);
            this.jumpSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/powerUp.mid"), soundType);
            this.gemsSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/gems.mid"), soundType);
            this.attackSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/levelUp.mid"), soundType);
            this.genieSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/genieface.mid"), soundType);
            this.bonusSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/duck.mid"), soundType);
            this.clickSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/one up.mid"), soundType);
            this.ambientSound = Manager.createPlayer(this.getClass().getResourceAsStream("/sound/EnemyDie.mid"), soundType);
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("Err 205").append(e.toString()).toString());
            debugMode = false;
            soundEnabled = false;
        }
    }

    // A player whose state is 400 (Player.STARTED) is already playing and is not restarted.
    public final void playSound(int soundId) {
        if (soundEnabled) {
            try {
                switch (soundId) {
                    case 1:
                        if (this.genieSound.getState() != 400) {
                            this.genieSound.start();
                        }
                        break;
                    case 2:
                        if (this.levelMusic.getState() != 400) {
                            this.levelMusic.start();
                        }
                        break;
                    case 3:
                        if (this.bossMusic.getState() != 400) {
                            this.bossMusic.start();
                        }
                        break;
                    case 4:
                        if (this.gameOverSound.getState() != 400) {
                            this.gameOverSound.start();
                        }
                        break;
                    case 5:
                        if (this.deathMusic.getState() != 400) {
                            this.deathMusic.start();
                        }
                        break;
                    case 6:
                        if (this.applesSound.getState() != 400) {
                            this.applesSound.start();
                        }
                        break;
                    case 7:
                        if (this.gemsSound.getState() != 400) {
                            this.gemsSound.start();
                        }
                        break;
                    case 8:
                        if (this.hitSound.getState() != 400) {
                            this.hitSound.start();
                        }
                        break;
                    case 9:
                        if (this.jumpSound.getState() != 400) {
                            this.jumpSound.start();
                        }
                        break;
                    case 10:
                        if (this.checkPointSound.getState() != 400) {
                            this.checkPointSound.start();
                        }
                        break;
                    case 11:
                        if (this.attackSound.getState() != 400) {
                            this.attackSound.start();
                        }
                        break;
                    case 12:
                        if (this.clickSound.getState() != 400) {
                            this.clickSound.start();
                        }
                        break;
                    case 13:
                        if (this.bonusSound.getState() != 400) {
                            this.bonusSound.start();
                        }
                        break;
                    case 14:
                    case 15:
                    case 16:
                        break;
                    case 17:
                        if (this.ambientSound.getState() != 400) {
                            this.ambientSound.start();
                        }
                        break;
                    default:
                        if (this.introMusic.getState() != 400) {
                            this.introMusic.setLoopCount(-1);
                            this.introMusic.realize();
                            this.introMusic.start();
                        }
                }
            } catch (Exception e) {
                System.out.println(new StringBuffer().append("err in play sound ").append(e).toString());
            }

        }
    }
}
