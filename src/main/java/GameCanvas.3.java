import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {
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
    public boolean attacking4 = false;
    public int collectedCount = 0;
    public boolean paused2 = false;
    private static Image hudImage = null;
    private static Image bgImage2 = null;
    public boolean facingRight = false;
    public boolean facingLeft = false;
    public boolean attacking5 = false;
    public boolean attacking6 = false;
    public boolean attacking7 = false;
    public boolean canFlip = false;
    public boolean[] enemyDefeated = new boolean[94];
    public boolean[] itemActive = new boolean[75];
    public boolean blockedLeft = false;
    public boolean blockedRight = false;
    public boolean falling = false;
    public boolean collided = false;
    public boolean dying = false;
    public boolean cameraFixed = false;
    public int direction = 1;
    public int levelWidth;
    public int levelHeight;
    public byte animFrame = 0;
    public int animPhase = 0;
    public int animPhase2 = 0;
    private int tileRows;
    private int tileCols;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public int cameraX;
    public int cameraY2;
    public int tileScreenY;
    public int frameCount = 0;
    public int hitCount = 0;
    private int levelStep = 0;
    public char[][] levelMap;
    public char[][] tileMap;
    public static byte gameState = 0;
    public static byte levelNumber = 1;
    public byte tileWidth;
    public byte tileHeight;
    public int bonusType = 0;
    public int invulnTimer = 0;
    public boolean bonusCooldown = false;
    public Image bonusImage = null;
    public Image frameImage = null;
    public Image hudIcon = null;
    private byte aboutPage = 0;
    public byte animFrame2 = 1;
    public char[][] levelData;
    public char[][] helpLines;
    public int health = 100;
    public int ammo = 100;
    public int lives = 6;
    public int bonus = 0;
    public int lives2 = 3;
    public boolean canFly;
    public boolean bossActive;
    public boolean attacking2;
    public boolean attacking3;
    public boolean canFire = false;
    public boolean hasHelpPages = false;
    public int hudHeight;
    private byte messageIndex = 0;

    public final void drawIntro(Graphics g) {
        try {
            if (bonusImage == null) {
                bonusImage = Image.createImage("/bonus.png");
            }
            if (hudImage == null) {
                hudImage = Image.createImage("/allObject.png");
            }
            if (frameImage == null) {
                frameImage = Image.createImage("/point.png");
            }
            if (hudIcon == null) {
                hudIcon = Image.createImage("/shade.png");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        ++this.invulnTimer;
        this.drawClippedImage2(g, GameCanvas.screenWidth / 2 - this.bonusImage.getWidth() / 2, 43, this.bonusImage, 0, 0, 181, 259);
        this.drawClippedImage2(g, GameCanvas.screenWidth / 2 - this.hudIcon.getWidth() / 2, 1, this.hudIcon, 0, 55, 121, 57);
        if (this.invulnTimer % 35 < 6) {
            this.drawClippedImage2(g, 57, 51, this.hudIcon, 0, 112, 121, 132);
            this.drawClippedImage2(g, GameCanvas.screenWidth / 2 - this.hudIcon.getWidth() / 2 + 1, 2, this.hudIcon, 0, 0, 119, 55);
        }
        this.drawWrappedText("" + this.ammo, g, 2, 160, GameCanvas.screenHeight - 17);
        this.drawWrappedText("" + this.lives, g, 2, 95, GameCanvas.screenHeight - 16);
        this.drawWrappedText("" + this.lives2, g, 2, 28, GameCanvas.screenHeight - 17);
        this.drawWrappedText("" + this.collectedCount, g, 2, 156, GameCanvas.screenHeight / 2 + 32);
        this.drawClippedImage(g, 150, GameCanvas.screenHeight - 16, hudImage, 107, 52, 9, 9);
        this.drawClippedImage(g, 75, GameCanvas.screenHeight - 16, hudImage, 43, 49, 13, 12);
        this.drawClippedImage(g, 5, GameCanvas.screenHeight - 20, hudImage, 0, 42, 17, 19);
        if (!this.bonusCooldown) {
            if (this.invulnTimer % 3 == 0) {
                this.bonusType = this.randomRange(1, 8);
            }
        } else if (this.invulnTimer % 20 == 0) {
            this.bonusCooldown = false;
        }
        if (this.collectedCount <= 0) {
            this.hasHelpPages = true;
            this.bonusCooldown = true;
            if (this.invulnTimer % 30 == 0) {
                this.hasHelpPages = false;
                GameCanvas.gameState = 10;
            }
        }
        switch (this.bonusType) {
            case 1: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 6, GameCanvas.screenHeight / 2 + 20, this.frameImage, 0, 19, 24, 23);
                break;
            }
            case 2: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 6, GameCanvas.screenHeight / 2 + 20, this.frameImage, 24, 17, 26, 25);
                break;
            }
            case 3: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 8, GameCanvas.screenHeight / 2 + 16, this.frameImage, 50, 7, 30, 35);
                break;
            }
            case 4: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 8, GameCanvas.screenHeight / 2 + 16, this.frameImage, 81, 0, 34, 40);
                break;
            }
            case 5: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 8, GameCanvas.screenHeight / 2 + 16, this.frameImage, 50, 7, 30, 35);
                break;
            }
            case 6: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 6, GameCanvas.screenHeight / 2 + 20, this.frameImage, 24, 17, 26, 25);
                break;
            }
            case 7: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 6, GameCanvas.screenHeight / 2 + 20, this.frameImage, 0, 19, 24, 23);
                break;
            }
            case 8: {
                this.drawClippedImage(g, GameCanvas.screenWidth / 2 - 8, GameCanvas.screenHeight / 2 + 16, this.frameImage, 81, 0, 34, 40);
                break;
            }
        }
        ++this.animFrame2;
        if (this.animFrame2 % 2 == 0 && this.animFrame2 < 15) {
            ++this.tileScreenY;
        }
        switch (this.animFrame2) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                this.drawClippedImage(g, 148, GameCanvas.screenHeight / 2, hudImage, 21, 0, 24, 31);
                break;
            }
            case 6:
            case 7:
            case 8: {
                this.drawClippedImage(g, 148, GameCanvas.screenHeight / 2 + 5, hudImage, 45, 5, 28, 26);
                break;
            }
            case 9:
            case 10:
            case 11: {
                this.drawClippedImage(g, 148, GameCanvas.screenHeight / 2 + 3, hudImage, 73, 3, 28, 28);
                break;
            }
            default: {
                this.drawClippedImage(g, 148, GameCanvas.screenHeight / 2, hudImage, 21, 0, 24, 31);
                if (this.animFrame2 < 100) break;
                this.animFrame2 = 0;
            }
        }
    }

    public final int setNewGameValues() {
        try {
            GameCanvas.levelNumber = 1;
            this.ammo = 10;
            this.lives = 0;
            this.bonus = 0;
            this.lives2 = 3;
            this.collectedCount = 0;
            this.canFire = false;
            this.health = 100;
            this.attacking3 = false;
            this.falling = false;
            this.attacking2 = false;
            this.canFly = false;
        }
        catch (Exception e) {
            System.out.println("err in setNewGameValues " + e);
        }
        return 1;
    }

    public final void resetAllVariables() {
        try {
            this.health = 100;
            this.collectedCount = 0;
            this.paused2 = false;
            this.cameraFixed = false;
            this.frameCount = 0;
            this.facingLeft = false;
            this.facingRight = false;
            this.dying = false;
            this.attacking6 = false;
            this.attacking5 = false;
            this.collided = true;
            this.attacking4 = false;
            this.attacking7 = false;
            this.bossActive = false;
            this.hitCount = 0;
            this.animPhase = 0;
            this.animPhase2 = 0;
            for (int i = 0; i < 94; ++i) {
                this.enemyDefeated[i] = false;
            }
            this.enemies = null;
            this.player = null;
            this.currentSprite = null;
            GameCanvas.bgImage2 = null;
            for (int i = 0; i < 75; ++i) {
                this.itemActive[i] = false;
            }
            this.items = null;
            if (this.apples != null) {
                this.apples.removeAllElements();
                this.apples = null;
            }
            if (this.bonuses != null) {
                this.bonuses.removeAllElements();
                this.bonuses = null;
            }
            if (this.backgroundSprites != null) {
                this.backgroundSprites.removeAllElements();
                this.backgroundSprites = null;
            }
            if (this.bulletList != null) {
                this.bulletList.removeAllElements();
                this.bulletList = null;
            }
            if (this.bullets != null) {
                this.bullets.removeAllElements();
                this.bullets = null;
            }
            if (this.apples2 != null) {
                this.apples2.removeAllElements();
                this.apples2 = null;
            }
            if (this.bullets2 != null) {
                this.bullets2.removeAllElements();
                this.bullets2 = null;
            }
            if (this.blockList != null) {
                this.blockList.removeAllElements();
                this.blockList = null;
            }
            if (this.checkpoints != null) {
                this.checkpoints.removeAllElements();
                this.checkpoints = null;
            }
            if (this.effectList != null) {
                this.effectList.removeAllElements();
                this.effectList = null;
            }
            this.apples = new Vector();
            this.bulletList = new Vector();
            this.bullets = new Vector();
            this.apples2 = new Vector();
            this.bullets2 = new Vector();
            this.blockList = new Vector();
            this.checkpoints = new Vector();
            this.bonuses = new Vector();
            this.backgroundSprites = new Vector();
            this.effectList = new Vector();
        }
        catch (Exception e) {
            System.out.println("err in resetAllVariables " + e);
        }
    }

    // Runs a single loading step per call, chosen by aboutPage.
    public final void resetLevel() {
        try {
            switch (this.aboutPage) {
                case 0: {
                    this.resetAllVariables();
                    break;
                }
                case 1: {
                    Jaffer.loadImages();
                    break;
                }
                case 2: {
                    HeroSprite.loadImages();
                    break;
                }
                case 3: {
                    Enemy.loadImages();
                    break;
                }
                case 4: {
                    StageObject.loadImages();
                    break;
                }
                case 5: {
                    GameCanvas.loadLevelImages();
                    break;
                }
                case 6: {
                    this.canFlip = false;
                    this.enemies = new Enemy[94];
                    this.apples = new Vector();
                    this.player = new HeroSprite(40, 60, 14, 37, 1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, this);
                    this.items = new Jaffer[75];
                    this.player.setVelocity(0, 0);
                    this.direction = 1;
                    this.messageIndex = 0;
                    if (GameCanvas.levelNumber != 6) {
                        this.player.unusedT = 0;
                        this.player.scaleX = 1;
                    } else {
                        this.player.unusedT = 103;
                        this.player.scaleX = 2;
                        this.cameraFixed = true;
                        this.animPhase = 13;
                        this.animPhase2 = 0;
                    }
                    this.levelStep = 0;
                    this.animFrame = 0;
                    this.attacking3 = false;
                    this.falling = false;
                    this.attacking2 = false;
                    break;
                }
                case 7: {
                    this.levelMap = null;
                    this.levelData = null;
                    this.tileMap = null;
                    this.helpLines = null;
                    this.player.setPosition(40, GameCanvas.screenHeight - this.hudHeight - 37 - 5);
                    this.loadLevel("Level " + GameCanvas.levelNumber, "/levelData.udi");
                    break;
                }
                case 8: {
                    this.loadObjects("Level " + GameCanvas.levelNumber, "/objectData.udi");
                    this.setTileSize((byte)20, (byte)20, this.tileCols, this.tileRows);
                    this.cameraX = 0;
                    this.cameraY2 = 0;
                    this.setCamera(0, 0);
                    break;
                }
                case 9: {
                    switch (GameCanvas.levelNumber) {
                        case 6: {
                            this.levelWidth = this.tileCols * GameCanvas.screenWidth;
                            this.player.x = 65;
                            this.player.y = GameCanvas.screenHeight - this.hudHeight - 150;
                            break;
                        }
                        default: {
                            this.levelWidth = this.tileCols * this.tileWidth;
                            this.levelHeight = this.tileRows * this.tileHeight;
                            for (int i = 0; i < this.tileRows - 1; ++i) {
                                for (int j = 0; j < this.tileCols - 1; ++j) {
                                    if (this.levelMap[i][j] != 'H') continue;
                                    int posX = j * this.tileWidth - this.cameraX;
                                    int posY = i * this.tileHeight - this.cameraY2;
                                    this.player.x = 60;
                                    this.player.y = GameCanvas.screenHeight - this.hudHeight - 37 - 20;
                                    this.levelMap[i][j] = 46;
                                    this.levelData[i][j] = 46;
                                    this.setCamera(posX - this.player.x, posY - this.player.y - 4);
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
                case 10: {
                    this.blockedLeft = false;
                    this.blockedRight = false;
                    this.collided = false;
                    this.setTileSize((byte)20, (byte)20, this.tileCols, this.tileRows);
                    return;
                }
                default:
                    return;
            }
        }
        catch (Exception e) {
            System.out.println("Error in ResetLevel : " + e.toString());
            e.printStackTrace();
        }
    }

    public final void handleJugglingKnife(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 52, 82, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)100, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 50 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyJugglingKnife: " + e.toString());
        }
    }

    public final void handleOnOffTile(int x, int y) {
        try {
            boolean exists = false;
            if (x < GameCanvas.screenWidth + 40 && x > -40 && y < GameCanvas.screenHeight + 40 && y > -40) {
                for (int i = 0; i < this.checkpoints.size(); ++i) {
                    this.currentSprite = (StageObject)this.checkpoints.elementAt(i);
                    if (this.currentSprite.x == x && this.currentSprite.y == y) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    this.checkpoints.addElement(new StageObject(x, y, 28, 28, 0, false, (byte)8, 0, 0, this));
                }
                return;
            }
        }
        catch (Exception e) {
            System.out.println("Error  handlingOnOffTile: " + e.toString());
        }
    }

    public final void handleFireBall(int x, int y) {
        try {
            if (this.backgroundSprites.size() < 1 && this.player.x > x + 5) {
                this.backgroundSprites.addElement(new StageObject(x, y, 44, 44, 1, false, (byte)6, 0, 0, this));
            }
        }
        catch (Exception e) {
            System.out.println("Error  handlingFireBall: " + e.toString());
        }
    }

    public final void handleFireBallFromRight(int x, int y) {
        try {
            if (this.effectList.size() < 1 && this.player.x > x) {
                this.effectList.addElement(new StageObject(x, y, 61, 61, 1, false, (byte)7, 0, 0, this));
            }
        }
        catch (Exception e) {
            System.out.println("Error  handlingFireBall: " + e.toString());
        }
    }

    public final void handleRotatedSword(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 50, 74, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)101, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 50 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error in handlingEnemyRotatedSword : " + e.toString());
        }
    }

    public final void handleHitStick(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 44, 64, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)102, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 50 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyHitStick: " + e.toString());
        }
    }

    public final void handleThrowKnife(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 43, 62, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)103, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 50 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyThrowKnife: " + e.toString());
        }
    }

    public final void handleRolling(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 42, 48, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)104, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 50 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handingEnemyRolling: " + e.toString());
            e.printStackTrace();
        }
    }

    public final void handleSnakeBite(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 50, 39, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)105, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 50 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemySnakeBite: " + e.toString());
        }
    }

    public final void handleThrowPot(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null) {
                this.enemies[id - 33] = new Enemy(x, y, 48, 55, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)106, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 80 || this.enemies[id - 33].x <= -100) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyThrowPot: " + e.toString());
        }
    }

    public final void handleThrowPotAlt(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null) {
                this.enemies[id - 33] = new Enemy(x, y, 48, 55, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)118, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 80 || this.enemies[id - 33].x <= -100) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyThrowPot: " + e.toString());
        }
    }

    public final void handleHitPendulum(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 48, 55, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)107, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 80 || this.enemies[id - 33].x <= -80) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyHitPendulum: " + e.toString());
        }
    }

    public final void handleHitSpike(int x, int y, char id) {
        try {
            if (this.enemies[id - 33] == null || this.enemies[id - 33].offScreen) {
                this.enemies[id - 33] = new Enemy(x, y, 48, 55, -1, false, GameCanvas.screenWidth, GameCanvas.screenHeight, id, (byte)108, this);
            }
            if (this.enemies[id - 33].x >= GameCanvas.screenWidth + 30 || this.enemies[id - 33].x <= -50) {
                this.enemies[id - 33].offScreen = true;
                return;
            }
            if (!this.enemies[id - 33].offScreen) {
                return;
            }
            this.enemies[id - 33].setPosition(x, y);
            this.enemies[id - 33].offScreen = false;
        }
        catch (Exception e) {
            System.out.println("Error  handlingEnemyHitSpike: " + e.toString());
        }
    }
}
