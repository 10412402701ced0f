import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    private Graphics screenGraphics;
    private Aladdin aladdin = null;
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

    public boolean paused = false;
    public int appleCount = 0;
    public int appleCount2 = 0;
    public int gemCount = 0;
    public boolean blinkDisabled = false;

    // === Static resources ===
    private static Image bgImage = null; // off-screen frame buffer
    private static Image hudImage = null;
    private static Image bgImage2 = null;
    private static Image tileImage = null;
    private static Image doorImage = null;
    private static Image backgroundImage = null;
    private static Image characterImage = null;
    private static Image directionsImage = null;
    private static Image decorSheet = null;

    private static boolean exitRequested = false;

    // === Player animation/direction flags ===
    public boolean fireHeld = false;
    public boolean facingRight = false;
    public boolean facingLeft = false;
    public boolean crouching2 = false;
    public boolean attacking5 = false;
    public boolean attacking6 = false;
    public boolean attacking7 = false;

    public static boolean debugMode = false;

    public boolean[] enemyDefeated = new boolean[94];
    public boolean[] itemActive = new boolean[75];

    // === Motion/collision flags ===
    public boolean blockedLeft = false;
    public boolean blockedRight = false;
    public boolean falling = false;
    public boolean collided = false;
    public boolean dashing = false;
    public boolean climbing3 = false;
    public boolean dying = false;
    public boolean hurt = false;
    public boolean hideMenuBlink = false;
    public boolean hit = false;
    public boolean cameraFixed = false;
    public int direction = 1; // 1 = right, -1 = left

    public int levelWidth; // total level width
    public byte animFrame = 0;
    public byte animTick = 0;
    public int animPhase = 0;
    public int animPhase2 = 0;
    public byte bonusTick = 0;
    public byte combo = 0;

    // === Camera & viewport variables ===
    private int viewX;
    private int cameraY;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public int cameraX;
    public int cameraY2;
    public int startCol;
    public int startRow;
    public int tileScreenX;
    public int tileScreenY;
    public int endCol;
    public int endRow;

    public int frameCount = 0;
    private int frameCounter = 0;

    public char[][] levelMap;
    public char[][] tileMap;

    private long logoStart = 0L;
    private long lastTime = 0L;

    public static byte gameState = (byte) 0;
    public static byte levelNumber = (byte) 1;

    public byte tileWidth; // === Tile systems ===
    public byte tileHeight;

    public int backgroundOffset = 0; // === Background parallax offsets ===
    public int bgOffset2 = 0;
    public int bgOffset3 = 0;

    private byte aboutPage = (byte) 0;

    public boolean exitReached = false;

    public byte animFrame2 = (byte) 1; // === Animation counters ===
    public byte scoreFrame = (byte) 1;

    public int health = 100; // === Player stats ===
    public int cloudX1; // === Background positions ===
    public int cloudX2;

    public int ammo = 100; // === HUD / stats ===
    public int lives = 6;
    public int bonus = 0;
    public int lives2 = 3;

    public int bgOffsetX; // === Background scrolling offsets ===
    public int bgOffsetY;

    public boolean attacking;
    public boolean canJump;
    public boolean canFly;
    public boolean bossActive;
    public boolean climbing;
    public boolean attacking2;
    public boolean attacking3;

    public boolean canFire = false;
    public boolean canLoad = false;

    public boolean canDoubleJump = false;
    public boolean crouching = false;
    public boolean wallHit = false;
    public boolean showTimer = false;

    public boolean introDone = false;

    private byte[] saveData;

    // Main draw method called every frame
    public final boolean render(Graphics graphics) {
        boolean rendered = false;
        try {
            if (bgImage == null) {
                bgImage = Image.createImage(screenWidth, screenHeight);
                screenGraphics = bgImage.getGraphics();
            }

            // Handle current game state
            switch (gameState) {
                case 4: // in game
                case 13:
                {
                    int bgColor = 255;

                    if ((facingRight || facingLeft || attacking6 || attacking5) && !bossActive) {
                        scrollViewport();
                    }

                    // Set background color depending on level
                    if (levelNumber == 5) {
                        screenGraphics.setColor(132, 0, 0);
                    } else if (levelNumber == 3) {
                        screenGraphics.setColor(0, 0, 33);
                    } else {
                        screenGraphics.setColor(191, 191, bgColor);
                    }

                    screenGraphics.fillRect(0, 0, screenWidth, screenHeight);

                    // Update viewport (camera position)
                    if (cameraFixed) {
                        updateViewPort(viewX, cameraY, screenWidth, screenHeight, true);
                    } else {
                        updateViewPort(viewX, cameraY, tileWidth, tileHeight, false);
                        checkBaseTileCollisions();
                    }

                    // Clear the flag after 100 frames
                    if (crouching2) {
                        combo++;
                        if (combo == 100) {
                            combo = 0;
                            crouching2 = false;
                        }
                    }

                    if (player.state == 45) {
                        if (exitReached) {
                            collided = true;
                        }

                        if ((player.y < 158 && !climbing3) || dying || animFrame <= 0) {
                            player.y += animFrame;

                            // Move left or right
                            if (direction == 1 && player.x < screenWidth - 65 && !blockedRight) {
                                facingRight = true;
                                facingLeft = false;
                                player.x += 6;
                            } else if (player.x > 5 && direction == -1 && !blockedLeft) {
                                facingRight = false;
                                facingLeft = true;
                                player.x -= 6;
                            }
                        }

                        // If falls off screen -> reduce lives
                        if (player.y > screenHeight) {
                            dying = false;
                            gameState = 17;
                            lives2--;
                            if (lives2 <= 0) {
                                gameState = 12;
                                playSound(4);
                            }
                        }

                        if (animFrame < 8 && animFrame > 0) {
                            animFrame++;
                            attacking5 = true;
                            attacking6 = false;
                        } else if (animFrame <= 0) {
                            animFrame++;
                            attacking5 = false;
                            attacking6 = true;
                        }

                        checkAirCollisions();
                    }

                    if (attacking3) {
                        if (canLoad) canLoad = false;

                        if ((player.y < 158 && !climbing3) || dying || animFrame <= 0) {
                            player.y += animFrame;

                            if (canFly && !blockedRight) {
                                facingRight = true;
                                if (player.x < 180) {
                                    player.x += 5;
                                    gemCount = 4;
                                }
                            }

                            if (attacking && !blockedLeft) {
                                facingLeft = true;
                                frameCount = -1;
                                if (player.x > 5) {
                                    player.x -= 5;
                                    gemCount = 4;
                                }
                            }
                        }

                        if (player.y > screenHeight) {
                            dying = false;
                            gameState = 17;
                            lives2--;
                            if (lives2 <= 0) {
                                gameState = 12;
                                playSound(4);
                            }
                        }

                        if (animFrame < 9) animFrame++;

                        if (animFrame > 0) {
                            checkAirCollisions();
                            attacking5 = true;
                            attacking6 = false;
                        } else {
                            attacking5 = false;
                            attacking6 = true;
                        }
                    }

                    if (cameraFixed) {
                        if (crouching && player.y > 0) player.y -= 7;
                        if (wallHit && player.y < screenHeight - player.height - 60) player.y += 7;
                    }

                    if (attacking2) {
                        if (crouching) {
                            player.y -= 4;
                            blockedLeft = false;
                            blockedRight = false;
                        }
                        if (wallHit) {
                            blockedLeft = false;
                            blockedRight = false;
                            player.y += 4;
                        }

                        if (climbing) {
                            if ((player.y < 158 && !climbing3) || dying) {
                                player.y += animTick;

                                if (!blockedRight && !blockedLeft && animTick < 12) {
                                    facingRight = true;
                                    facingLeft = false;
                                    player.x += 4;
                                } else if (canDoubleJump && !blockedRight) {
                                    facingRight = true;
                                    facingLeft = false;
                                    player.x += 4;
                                } else if (showTimer && !blockedLeft) {
                                    facingRight = false;
                                    facingLeft = true;
                                    player.x -= 4;
                                }
                            }

                            if (player.y > screenHeight) {
                                dying = false;
                                gameState = 17;
                                lives2--;
                                if (lives2 <= 0) {
                                    gameState = 12;
                                    playSound(4);
                                }
                            }

                            checkAirCollisions();
                            blockedLeft = false;
                            if (animTick < 10) animTick++;
                            attacking5 = true;
                            attacking3 = false;
                        }

                        if (canJump) {
                            if (animTick < 10) animTick++;

                            if ((player.y < 158 && !climbing3) || dying) {
                                player.y += animTick;

                                if (!blockedLeft && !blockedRight && animTick < 12 && player.x > 10) {
                                    facingRight = false;
                                    facingLeft = true;
                                    player.x -= 4;
                                } else if (showTimer && !blockedLeft && player.x > 10) {
                                    facingRight = false;
                                    facingLeft = true;
                                    player.x -= 4;
                                } else if (canDoubleJump && !blockedRight) {
                                    facingRight = true;
                                    facingLeft = false;
                                    player.x += 4;
                                }
                            }

                            if (player.y > screenHeight) {
                                dying = false;
                                gameState = 17;
                                lives2--;
                                if (lives2 <= 0) {
                                    gameState = 12;
                                    playSound(4);
                                }
                            }

                            checkAirCollisions();
                            attacking5 = true;
                            attacking3 = false;
                        }
                    }

                    if (gameState == 13) fireHeld = false;

                    // Handle player movement or animation
                    if (frameCounter != -1 && frameCounter != 1) {
                        if (!collided && (player.state != 9 || player.state != 7) && !cameraFixed) {
                            applyPhysics();
                        } else {
                            if (player.state == 1) playerIsMoving(1, 'W', 0);
                            else if (fireHeld && frameCount != 0 && player.state != 45 && player.state != 3 && player.state != 44)
                                playerIsMoving(4, 'R', 0);
                            else if (player.state == 102 || bossActive || cameraFixed)
                                playerIsMoving(animPhase, 'M', animPhase2);
                        }
                    }

                    // === Level background images ===
                    if (levelNumber == 8) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/L8BG.png");
                        if (bgOffsetX < -screenWidth) bgOffsetX = 0;
                        else if (bgOffsetX > 0) bgOffsetX = -screenWidth;

                        screenGraphics.drawImage(bgImage2, bgOffsetX, 0, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, 0, 0);

                    } else if (levelNumber == 7) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/L7BG.png");
                        if (bgOffsetX < -screenWidth) bgOffsetX = 0;
                        else if (bgOffsetX > 0) bgOffsetX = -screenWidth;

                        screenGraphics.drawImage(bgImage2, bgOffsetX, 103, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, 103, 0);

                    } else if (levelNumber == 6) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/L5BG.png");
                        if (bgOffsetX < -screenWidth) bgOffsetX += screenWidth;
                        if (bgOffset3 < -screenWidth) bgOffset3 += screenWidth;
                        if (backgroundOffset < -screenWidth) backgroundOffset += screenWidth;
                        if (bgOffset2 < -screenWidth) bgOffset2 += screenWidth;
                        if (animPhase < 13 + 14 * cameraX / levelWidth) animPhase = 13 + 14 * cameraX / levelWidth;

                        screenGraphics.drawImage(bgImage2, bgOffsetX, 0, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, 0, 0);
                        drawClippedImage(screenGraphics, -14 + 39 * cameraX / levelWidth - 39, 86,
                                tileImage, (animFrame2 - 1) * 45, 0, 45, 112);

                        animFrame2++;
                        if (animFrame2 > 3) animFrame2 = 1;

                        drawClippedImage(screenGraphics, backgroundOffset, 0, tileImage, 0, 113, 176, 23);
                        drawClippedImage(screenGraphics, backgroundOffset + screenWidth, 0, tileImage, 0, 113, 176, 23);

                        drawClippedImage(screenGraphics, bgOffset3, screenHeight - 39, tileImage, 0, 137, 176, 25);
                        drawClippedImage(screenGraphics, bgOffset3 + screenWidth, screenHeight - 39, tileImage, 0, 137, 176, 25);

                        drawClippedImage(screenGraphics, backgroundOffset, screenHeight - 32, tileImage, 0, 137, 176, 25);
                        drawClippedImage(screenGraphics, backgroundOffset + screenWidth, screenHeight - 32, tileImage, 0, 137, 176, 25);

                        drawClippedImage(screenGraphics, bgOffset2, screenHeight - 21, tileImage, 0, 137, 176, 25);
                        drawClippedImage(screenGraphics, bgOffset2 + screenWidth, screenHeight - 21, tileImage, 0, 137, 176, 25);

                    } else if (levelNumber == 5) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/L5BG.png");
                        if (bgOffsetX < -screenWidth) bgOffsetX = 0;
                        else if (bgOffsetX > 0) bgOffsetX = -screenWidth;

                        screenGraphics.drawImage(bgImage2, bgOffsetX, 0, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, 0, 0);

                    } else if (levelNumber == 4) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/L4BG.png");
                        if (bgOffsetX < -screenWidth) bgOffsetX += screenWidth;
                        else if (bgOffsetX > 0) bgOffsetX = -screenWidth + bgOffsetX;

                        if (bgOffsetY > screenHeight) bgOffsetY -= screenHeight;
                        else if (bgOffsetY < 0) bgOffsetY = screenHeight + bgOffsetY;

                        screenGraphics.drawImage(bgImage2, bgOffsetX, bgOffsetY, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, bgOffsetY, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX, bgOffsetY - screenHeight, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, bgOffsetY - screenHeight, 0);

                    } else if (levelNumber == 3) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/L3BG.png");

                        if (bgOffsetX < -screenWidth) bgOffsetX = 0;
                        else if (bgOffsetX > 0) bgOffsetX = -screenWidth;

                        if (bgOffsetY > screenHeight) bgOffsetY = 0;
                        else if (bgOffsetY < 0) bgOffsetY = screenHeight;

                        screenGraphics.drawImage(bgImage2, bgOffsetX, bgOffsetY, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, bgOffsetY, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX, bgOffsetY - screenHeight, 0);
                        screenGraphics.drawImage(bgImage2, bgOffsetX + screenWidth, bgOffsetY - screenHeight, 0);

                    } else if (levelNumber == 1 || levelNumber == 2) {
                        if (bgImage2 == null) bgImage2 = Image.createImage("/cloud.png");

                        cloudX1--;
                        if (cloudX1 <= -screenWidth) cloudX1 = 0;

                        cloudX2 -= 2;
                        if (cloudX2 <= -screenWidth) cloudX2 = 0;

                        screenGraphics.drawImage(bgImage2, cloudX1, 17, 0);
                        screenGraphics.drawImage(bgImage2, cloudX1 + screenWidth, 17, 0);
                    }

                    // === Draw level tiles ===
                    if (cameraFixed) {
                        updateViewPort(viewX, cameraY, screenWidth, screenHeight, true);
                        updateFixedViewTiles(screenWidth, screenHeight);
                        drawLevelTiles(screenGraphics, screenWidth, screenHeight);
                    } else {
                        updateViewPort(viewX, cameraY, tileWidth, tileHeight, false);
                        drawObjectTiles(screenGraphics, tileWidth, tileHeight);
                        drawTiles(screenGraphics, tileWidth, tileHeight);
                    }

                    // === Apples ===
                    for (int i = 0; i < apples.size(); i++) {
                        currentSprite = (StageObject) apples.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < apples.size(); i++) {
                        currentSprite = (StageObject) apples.elementAt(i);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    if (levelNumber != 8) {
                                        switch (tileMap[row][col]) {
                                            case 33:
                                            case 34:
                                            case 35:
                                            case 36:
                                            case 49:
                                            case 50:
                                            case 51:
                                            case 52:
                                            case 53:
                                            case 54:
                                            case 55:
                                            case 56:
                                            case 57:
                                            case 71:
                                            case 73:
                                            case 79:
                                            case 81:
                                            case 102:
                                            case 126: {
                                                if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                        && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                    currentSprite.appleHit = true;
                                                }
                                                break;
                                            }
                                        }
                                    } else {
                                        switch (tileMap[row][col]) {
                                            case 33:
                                            case 34:
                                            case 35:
                                            case 36:
                                            case 51:
                                            case 52:
                                            case 53:
                                            case 54:
                                            case 55:
                                            case 56:
                                            case 57:
                                            case 71:
                                            case 73:
                                            case 79:
                                            case 81:
                                            case 102:
                                            case 126: {
                                                if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                        && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                    currentSprite.appleHit = true;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < apples.size(); i++) {
                        currentSprite = (StageObject) apples.elementAt(i);
                        if (currentSprite.offScreen) apples.removeElement(currentSprite);
                    }

                    // === Projectiles ===
                    for (int i = 0; i < bulletList.size(); i++) {
                        currentSprite = (StageObject) bulletList.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < bonuses.size(); i++) {
                        currentSprite = (StageObject) bonuses.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < bulletList.size(); i++) {
                        currentSprite = (StageObject) bulletList.elementAt(i);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    switch (tileMap[row][col]) {
                                        case 33:
                                        case 49:
                                        case 50:
                                        case 51:
                                        case 52:
                                        case 53:
                                        case 58:
                                        case 71:
                                        case 73:
                                        case 79:
                                        case 81:
                                        case 102:
                                        case 126: {
                                            if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                    && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                currentSprite.knifeHit = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < bulletList.size(); i++) {
                        currentSprite = (StageObject) bulletList.elementAt(i);
                        if (currentSprite.offScreen) bulletList.removeElement(currentSprite);
                    }

                    // === Background sprites ===
                    for (int i = 0; i < backgroundSprites.size(); i++) {
                        currentSprite = (StageObject) backgroundSprites.elementAt(0);
                        if (!currentSprite.offScreen) {
                            currentSprite.draw2(screenGraphics);
                            if (direction == 1) {
                                if (overlaps(currentSprite.x - 22, currentSprite.y - 11, 38, 44, player.x + 10, player.y + 20, player.width, player.height)) {
                                    gameState = 17;
                                    lives2--;
                                    if (lives2 <= 0) {
                                        gameState = 12;
                                        playSound(4);
                                    }
                                }
                            } else if (overlaps(currentSprite.x - 22, currentSprite.y - 11, 38, 44, player.x - 4, player.y + 20, player.width, player.height)) {
                                gameState = 17;
                                lives2--;
                                if (lives2 <= 0) {
                                    gameState = 12;
                                    playSound(4);
                                }
                            }
                        }
                    }

                    for (int i = 0; i < backgroundSprites.size(); i++) {
                        currentSprite = (StageObject) backgroundSprites.elementAt(0);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    switch (tileMap[row][col]) {
                                        case 35:
                                        case 36:
                                        case 54:
                                        case 55:
                                        case 56:
                                        case 57:
                                        case 79:
                                        case 81: {
                                            if (tileMap[row][col] == 81 || tileMap[row][col] == 35 || tileMap[row][col] == 54 || tileMap[row][col] == 56) {
                                                tileScreenY += 14;
                                            }
                                            if (currentSprite.x + 4 >= tileScreenX - tileWidth / 2 && currentSprite.x + 4 <= tileScreenX + tileWidth
                                                    && currentSprite.y + currentSprite.height >= tileScreenY
                                                    && currentSprite.y + currentSprite.height <= tileScreenY + 16) {
                                                currentSprite.y = tileScreenY - 44;
                                                currentSprite.dy = 3;
                                                currentSprite.dx = 3;
                                            }
                                            break;
                                        }
                                        case 46: {
                                            if (currentSprite.x + 4 >= tileScreenX - tileWidth / 2 && currentSprite.x + 4 <= tileScreenX + tileWidth
                                                    && currentSprite.y + 44 >= tileScreenY
                                                    && currentSprite.y + 44 <= tileScreenY + 10) {
                                                currentSprite.dy = 4;
                                                currentSprite.dx = 1;
                                            }
                                            break;
                                        }
                                        case 50: {
                                            if (currentSprite.x + 4 >= tileScreenX - tileWidth / 2 && currentSprite.x + 4 <= tileScreenX + tileWidth
                                                    && currentSprite.y + 44 >= tileScreenY
                                                    && currentSprite.y + 44 <= tileScreenY + 10) {
                                                currentSprite.y = tileScreenY - 44;
                                                currentSprite.dy = 0;
                                                currentSprite.dx = 4;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < backgroundSprites.size(); i++) {
                        currentSprite = (StageObject) backgroundSprites.elementAt(i);
                        if (currentSprite.offScreen) backgroundSprites.removeElement(currentSprite);
                    }

                    // === Checkpoints ===
                    for (int i = 0; i < checkpoints.size(); i++) {
                        currentSprite = (StageObject) checkpoints.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < checkpoints.size(); i++) {
                        currentSprite = (StageObject) checkpoints.elementAt(i);
                        if (!currentSprite.offScreen && (player.x + 4 >= currentSprite.x - tileWidth / 2)
                                && (player.x + 4 <= currentSprite.x + tileWidth - 5)
                                && (player.y + player.height >= currentSprite.y)
                                && (player.y + player.height <= currentSprite.y + 10)) {
                            if (currentSprite.frame > 3) {
                                exitReached = false;
                                player.y = currentSprite.y - player.height;
                                collided = true;
                                attacking3 = false;
                                canFly = false;
                                attacking = false;
                                climbing = false;
                                canJump = false;
                                falling = false;
                                crouching = false;
                                wallHit = false;
                                attacking5 = false;
                                animFrame = 0;
                                animTick = 0;
                                if (player.state != 100 && player.state != 101) {
                                    if (player.state != 3 && !hit) {
                                    }
                                    player.state = 0;
                                    player.scaleX = 1;
                                }
                                attacking2 = false;
                            } else {
                                player.state = 44;
                                collided = false;
                            }
                        }
                    }

                    for (int i = 0; i < checkpoints.size(); i++) {
                        currentSprite = (StageObject) checkpoints.elementAt(i);
                        if (currentSprite.offScreen) checkpoints.removeElement(currentSprite);
                    }

                    // === Effects ===
                    for (int i = 0; i < effectList.size(); i++) {
                        currentSprite = (StageObject) effectList.elementAt(0);
                        if (!currentSprite.offScreen) {
                            checkMatCollision(currentSprite.x, currentSprite.y);
                            currentSprite.draw2(screenGraphics);
                        }
                    }

                    if (bossActive) {
                        for (int i = 0; i < effectList.size(); i++) {
                            currentSprite = (StageObject) effectList.elementAt(0);
                            if (!currentSprite.offScreen) {
                                for (int row = startRow; row < endRow; row++) {
                                    for (int col = startCol; col < endCol; col++) {
                                        tileScreenX = col * tileWidth - cameraX;
                                        tileScreenY = row * tileHeight - cameraY2;

                                        switch (levelMap[row][col]) {
                                            case 36: {
                                                if (overlaps(currentSprite.x, currentSprite.y, 40, 50, tileScreenX, tileScreenY, tileWidth, tileHeight)) {
                                                    switch (levelNumber) {
                                                        case 3: {
                                                            animPhase = 6;
                                                            break;
                                                        }
                                                        default: {
                                                            animPhase = -6;
                                                            break;
                                                        }
                                                    }
                                                    animPhase2 = 0;
                                                }
                                                break;
                                            }
                                            case 37: {
                                                if (overlaps(currentSprite.x, currentSprite.y, 40, 50, tileScreenX, tileScreenY, tileWidth, tileHeight)) {
                                                    animPhase = -5;
                                                    animPhase2 = -1;
                                                }
                                                break;
                                            }
                                            case 58: {
                                                if (overlaps(currentSprite.x, currentSprite.y, 40, 50, tileScreenX, tileScreenY, tileWidth, tileHeight)) {
                                                    switch (levelNumber) {
                                                        case 3:
                                                        case 5: {
                                                            animPhase = 6;
                                                            animPhase2 = 0;
                                                            break;
                                                        }
                                                        default: {
                                                            animPhase = 5;
                                                            animPhase2 = -1;
                                                            break;
                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            case 88: {
                                                if (overlaps(currentSprite.x, currentSprite.y, 40, 50, tileScreenX, tileScreenY, tileWidth, tileHeight)) {
                                                    currentSprite.offScreen = true;
                                                    bossActive = false;
                                                    collided = false;
                                                }
                                                break;
                                            }
                                            case 120: {
                                                if (overlaps(currentSprite.x, currentSprite.y, 40, 50, tileScreenX, tileScreenY, tileWidth, tileHeight)) {
                                                    animPhase = -6;
                                                    animPhase2 = 0;
                                                }
                                                break;
                                            }
                                            case 126: {
                                                if (overlaps(currentSprite.x, currentSprite.y, 40, 50, tileScreenX, tileScreenY, tileWidth, tileHeight)) {
                                                    switch (levelNumber) {
                                                        case 3: {
                                                            animPhase = 0;
                                                            animPhase2 = 4;
                                                            break;
                                                        }
                                                        default: {
                                                            animPhase = 6;
                                                            animPhase2 = 0;
                                                            break;
                                                        }
                                                    }
                                                    animPhase = 6;
                                                    animPhase2 = 0;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < effectList.size(); i++) {
                        currentSprite = (StageObject) effectList.elementAt(i);
                        if (currentSprite.offScreen) effectList.removeElement(currentSprite);
                    }

                    // === Bullets ===
                    for (int i = 0; i < bullets.size(); i++) {
                        currentSprite = (StageObject) bullets.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < bullets.size(); i++) {
                        currentSprite = (StageObject) bullets.elementAt(i);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    switch (tileMap[row][col]) {
                                        case 71:
                                        case 73:
                                        case 79:
                                        case 81:
                                        case 102: {
                                            if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                    && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                currentSprite.fishHit = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < bullets.size(); i++) {
                        currentSprite = (StageObject) bullets.elementAt(i);
                        if (currentSprite.offScreen) bullets.removeElement(currentSprite);
                    }

                    for (int i = 0; i < apples2.size(); i++) {
                        currentSprite = (StageObject) apples2.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < apples2.size(); i++) {
                        currentSprite = (StageObject) apples2.elementAt(i);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    switch (tileMap[row][col]) {
                                        case 71:
                                        case 73:
                                        case 79:
                                        case 81:
                                        case 102: {
                                            if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                    && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                currentSprite.sawHit = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < apples2.size(); i++) {
                        currentSprite = (StageObject) apples2.elementAt(i);
                        if (currentSprite.offScreen) apples2.removeElement(currentSprite);
                    }

                    for (int i = 0; i < bullets2.size(); i++) {
                        currentSprite = (StageObject) bullets2.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < bullets2.size(); i++) {
                        currentSprite = (StageObject) bullets2.elementAt(i);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    switch (tileMap[row][col]) {
                                        case 49:
                                        case 50:
                                        case 51:
                                        case 52:
                                        case 53:
                                        case 71:
                                        case 73:
                                        case 79:
                                        case 81:
                                        case 102: {
                                            if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                    && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                currentSprite.ballHit = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < bullets2.size(); i++) {
                        currentSprite = (StageObject) bullets2.elementAt(i);
                        if (currentSprite.offScreen) bullets2.removeElement(currentSprite);
                    }

                    for (int i = 0; i < blockList.size(); i++) {
                        currentSprite = (StageObject) blockList.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw2(screenGraphics);
                    }

                    for (int i = 0; i < blockList.size(); i++) {
                        currentSprite = (StageObject) blockList.elementAt(i);
                        if (!currentSprite.offScreen) {
                            for (int row = startRow; row < endRow; row++) {
                                for (int col = startCol; col < endCol; col++) {
                                    tileScreenX = col * tileWidth - cameraX;
                                    tileScreenY = row * tileHeight - cameraY2;
                                    switch (tileMap[row][col]) {
                                        case 49:
                                        case 50:
                                        case 51:
                                        case 52:
                                        case 53:
                                        case 71:
                                        case 73:
                                        case 102: {
                                            if (((currentSprite.x >= tileScreenX && currentSprite.x < tileScreenX + tileWidth) || (tileScreenX >= currentSprite.x && tileScreenX <= currentSprite.x + currentSprite.width))
                                                    && ((currentSprite.y >= tileScreenY && currentSprite.y < tileScreenY + tileHeight) || (tileScreenY >= currentSprite.y && tileScreenY < currentSprite.y + currentSprite.height))) {
                                                currentSprite.blockHit = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < blockList.size(); i++) {
                        currentSprite = (StageObject) blockList.elementAt(i);
                        if (currentSprite.offScreen) blockList.removeElement(currentSprite);
                    }

                    // === Enemies and items, blinking while flagged ===
                    for (int i = 0; i < 94; i++) {
                        if (enemies[i] != null && !enemyDefeated[i]
                                && enemies[i].x < screenWidth + 40 && enemies[i].x > -60) {
                            if (enemies[i].drawn && !blinkDisabled) {
                                appleCount2++;
                                if (appleCount2 % 2 != 0 || appleCount2 >= 16) {
                                    if (appleCount2 >= 16) {
                                        enemies[i].drawn = false;
                                        appleCount2 = 0;
                                    }
                                    continue;
                                }
                            }
                            enemies[i].draw2(screenGraphics);
                        }
                    }

                    for (int i = 0; i < 75; i++) {
                        if (items[i] != null && !itemActive[i]
                                && items[i].x < screenWidth + 40 && items[i].x > -60) {
                            if (items[i].inactive) {
                                appleCount2++;
                                if (appleCount2 % 2 != 0 || appleCount2 >= 16) {
                                    if (appleCount2 >= 16) {
                                        items[i].inactive = false;
                                        appleCount2 = 0;
                                    }
                                    continue;
                                }
                            }
                            items[i].draw2(screenGraphics);
                        }
                    }

                    if (hit) {
                        appleCount++;
                        if (appleCount % 2 != 0 || appleCount >= 10) {
                            if (appleCount >= 10) {
                                hit = false;
                                appleCount = 0;
                            }
                        } else {
                            player.draw2(screenGraphics);
                        }
                    } else {
                        player.draw2(screenGraphics);
                    }

                    drawObjectTiles2(screenGraphics, tileWidth, tileHeight);

                    if (dashing && !paused) {
                        for (int i = 0; i < 94; i++) {
                            if (enemies[i] != null) checkSwordHit(i);
                        }
                        for (int i = 0; i < 75; i++) {
                            if (items[i] != null) checkSwordHit(i);
                        }
                        checkHeroItems();

                        // Knock back projectiles in front of the player
                        for (int i = 0; i < bullets.size(); i++) {
                            currentSprite = (StageObject) bullets.elementAt(i);
                            if (!currentSprite.offScreen) {
                                if (direction == 1) {
                                    currentSprite.fishHit = overlaps(player.x + player.width, player.y, 44, player.height, currentSprite.x, currentSprite.y, currentSprite.width, currentSprite.height);
                                } else if (direction == -1) {
                                    currentSprite.fishHit = overlaps(player.x - 44, player.y, 44, player.height, currentSprite.x, currentSprite.y, currentSprite.width, currentSprite.height);
                                }
                                if (currentSprite.fishHit) {
                                    currentSprite.speed += 5;
                                    currentSprite.fallSpeed -= 8;
                                    currentSprite.speed *= -1;
                                    currentSprite.fallSpeed *= -1;
                                    currentSprite.fishHit = false;
                                    currentSprite.deflected = true;
                                }
                            }
                        }

                        for (int i = 0; i < bulletList.size(); i++) {
                            currentSprite = (StageObject) bulletList.elementAt(i);
                            if (!currentSprite.offScreen) {
                                if (direction == 1) {
                                    currentSprite.knifeHit = overlaps(player.x + player.width, player.y, 44, player.height, currentSprite.x, currentSprite.y, currentSprite.width, currentSprite.height);
                                } else if (direction == -1) {
                                    currentSprite.knifeHit = overlaps(player.x - 44, player.y, 44, player.height, currentSprite.x, currentSprite.y, currentSprite.width, currentSprite.height);
                                }
                                if (currentSprite.knifeHit) {
                                    currentSprite.speed += 5;
                                    currentSprite.fallSpeed -= 3;
                                    currentSprite.speed *= -1;
                                    currentSprite.fallSpeed *= -1;
                                    currentSprite.knifeHit = false;
                                    currentSprite.deflected = true;
                                }
                            }
                        }

                        for (int i = 0; i < apples2.size(); i++) {
                            currentSprite = (StageObject) apples2.elementAt(i);
                            if (!currentSprite.offScreen) {
                                if (direction == 1) {
                                    currentSprite.sawHit = overlaps(player.x + player.width, player.y, 44, player.height, currentSprite.x, currentSprite.y, currentSprite.width, currentSprite.height);
                                } else if (direction == -1) {
                                    currentSprite.sawHit = overlaps(player.x - 44, player.y, 44, player.height, currentSprite.x, currentSprite.y, currentSprite.width, currentSprite.height);
                                }
                                if (currentSprite.sawHit) {
                                    currentSprite.speed += 5;
                                    currentSprite.fallSpeed -= 8;
                                    currentSprite.speed *= -1;
                                    currentSprite.fallSpeed *= -1;
                                    currentSprite.sawHit = false;
                                    currentSprite.deflected = true;
                                }
                            }
                        }
                    }

                    if (hurt && !paused) {
                        for (int i = 0; i < 94; i++) {
                            if (enemies[i] != null) checkCrouchSwordHit(i);
                        }
                        checkCrouchSwordItems();
                    }

                    if (bonuses.size() > 0) {
                        for (int i = 0; i < bonuses.size(); i++) {
                            currentSprite = (StageObject) bonuses.elementAt(i);
                            for (int j = 0; j < 75; j++) {
                                if (items[j] != null) {
                                    fireHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (apples.size() > 0) {
                        for (int i = 0; i < apples.size(); i++) {
                            currentSprite = (StageObject) apples.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null && !enemies[j].offScreen
                                        && j != 73 && j != 86 && j != 88 && j != 89 && j != 54 && j != 55 && j != 56 && j != 64) {
                                    currentSprite.offScreen = collideAppleWithEnemy(j, currentSprite.x, currentSprite.y);
                                }
                            }
                            for (int j = 0; j < 75; j++) {
                                if (items[j] != null && !items[j].offScreen && j != 34) {
                                    currentSprite.offScreen = collideAppleWithEnemy(j, currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    for (int i = 0; i < bullets.size(); i++) {
                        currentSprite = (StageObject) bullets.elementAt(i);
                        for (int j = 0; j < 94; j++) {
                            if (enemies[j] != null && !currentSprite.offScreen && currentSprite.deflected) {
                                currentSprite.offScreen = checkKnifeHitEnemy(j, currentSprite.x, currentSprite.y);
                            }
                        }
                    }

                    for (int i = 0; i < bulletList.size(); i++) {
                        currentSprite = (StageObject) bulletList.elementAt(i);
                        for (int j = 0; j < 94; j++) {
                            if (enemies[j] != null && !currentSprite.offScreen && currentSprite.deflected) {
                                currentSprite.offScreen = checkKnifeHitEnemy(j, currentSprite.x, currentSprite.y);
                            }
                        }
                    }

                    for (int i = 0; i < apples2.size(); i++) {
                        currentSprite = (StageObject) apples2.elementAt(i);
                        for (int j = 0; j < 94; j++) {
                            if (enemies[j] != null && !currentSprite.offScreen && currentSprite.deflected) {
                                currentSprite.offScreen = checkKnifeHitEnemy(j, currentSprite.x, currentSprite.y);
                            }
                        }
                    }

                    if (bulletList.size() > 0) {
                        for (int i = 0; i < bulletList.size(); i++) {
                            currentSprite = (StageObject) bulletList.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = knifeHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (bullets.size() > 0) {
                        for (int i = 0; i < bullets.size(); i++) {
                            currentSprite = (StageObject) bullets.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = knifeHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (apples2.size() > 0) {
                        for (int i = 0; i < apples2.size(); i++) {
                            currentSprite = (StageObject) apples2.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = knifeHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (bullets2.size() > 0) {
                        for (int i = 0; i < bullets2.size(); i++) {
                            currentSprite = (StageObject) bullets2.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = fishBallHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (blockList.size() > 0) {
                        for (int i = 0; i < blockList.size(); i++) {
                            currentSprite = (StageObject) blockList.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = blockHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    // === HUD ===
                    if (attacking7 && ammo != 0) {
                        drawClippedImage(screenGraphics, 10, 30, hudImage, 107, 52, 9, 9);
                        drawWrappedText(ammo + "", screenGraphics, 2, 25, 25);
                    } else {
                        drawClippedImage(screenGraphics, 10, 30, hudImage, 118, 47, 12, 14);
                        attacking7 = false;
                    }

                    if (bonus > 0) {
                        drawWrappedText(bonus + "", screenGraphics, 2, 125, 32);
                    }
                    if (lives > 0) {
                        drawWrappedText(lives + "", screenGraphics, 2, 145, 10);
                        drawClippedImage(screenGraphics, 125, 13, hudImage, 43, 49, 13, 12);
                    }

                    drawWrappedText(lives2 + "", screenGraphics, 2, 30, screenHeight - 20);
                    drawClippedImage(screenGraphics, 10, screenHeight - 20, hudImage, 0, 42, 17, 19);

                    // Low health makes the health bar blink
                    if (health <= 10) {
                        if (!hideMenuBlink) {
                            bonusTick++;
                            if (bonusTick >= 10) {
                                bonusTick = 0;
                                hideMenuBlink = true;
                            }
                        } else {
                            hideMenuBlink = false;
                        }
                    } else if (hideMenuBlink) {
                        hideMenuBlink = false;
                    }

                    if (health <= 0) {
                        gameState = 17;
                        lives2--;
                        if (lives2 <= 0) {
                            gameState = 12;
                            playSound(4);
                        }
                    }

                    if (!hideMenuBlink) {
                        if (health >= 90) {
                            drawClippedImage(screenGraphics, 2, 7, characterImage, 0, 0, 33, 17);
                            switch (scoreFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4: {
                                    drawClippedImage(screenGraphics, 34, 2, characterImage, 33, 5, 52, 12);
                                    scoreFrame++;
                                    break;
                                }
                                case 5:
                                case 6:
                                case 7:
                                case 8: {
                                    drawClippedImage(screenGraphics, 34, 2, characterImage, 85, 6, 52, 11);
                                    scoreFrame = 1;
                                    break;
                                }
                            }
                        } else if (health >= 70) {
                            drawClippedImage(screenGraphics, 2, 7, characterImage, 0, 0, 33, 17);
                            switch (scoreFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4: {
                                    drawClippedImage(screenGraphics, 33, 2, characterImage, 0, 17, 35, 12);
                                    scoreFrame++;
                                    break;
                                }
                                case 5:
                                case 6:
                                case 7:
                                case 8: {
                                    drawClippedImage(screenGraphics, 33, 2, characterImage, 35, 17, 36, 11);
                                    scoreFrame = 1;
                                    break;
                                }
                            }
                        } else if (health >= 50) {
                            drawClippedImage(screenGraphics, 2, 7, characterImage, 0, 0, 33, 17);
                            switch (scoreFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4: {
                                    drawClippedImage(screenGraphics, 33, 2, characterImage, 71, 17, 30, 11);
                                    scoreFrame++;
                                    break;
                                }
                                case 5:
                                case 6:
                                case 7:
                                case 8: {
                                    drawClippedImage(screenGraphics, 33, 2, characterImage, 101, 17, 30, 11);
                                    scoreFrame = 1;
                                    break;
                                }
                            }
                        } else if (health >= 30) {
                            drawClippedImage(screenGraphics, 2, 7, characterImage, 0, 0, 33, 17);
                            switch (scoreFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4: {
                                    drawClippedImage(screenGraphics, 33, 2, characterImage, 0, 29, 21, 11);
                                    scoreFrame++;
                                    break;
                                }
                                case 5:
                                case 6:
                                case 7:
                                case 8: {
                                    drawClippedImage(screenGraphics, 33, 2, characterImage, 21, 29, 19, 11);
                                    scoreFrame = 1;
                                    break;
                                }
                            }
                        } else if (health >= 10) {
                            drawClippedImage(screenGraphics, 2, 7, characterImage, 0, 0, 33, 17);
                            switch (scoreFrame) {
                                case 1:
                                case 2:
                                case 3:
                                case 4: {
                                    drawClippedImage(screenGraphics, 32, 7, characterImage, 40, 34, 15, 6);
                                    scoreFrame++;
                                    break;
                                }
                                case 5:
                                case 6:
                                case 7:
                                case 8: {
                                    drawClippedImage(screenGraphics, 32, 7, characterImage, 55, 34, 17, 6);
                                    scoreFrame = 1;
                                    break;
                                }
                            }
                        } else {
                            drawClippedImage(screenGraphics, 2, 7, characterImage, 0, 0, 33, 17);
                        }
                    }

                    drawWrappedText("MENU", screenGraphics, 2, screenWidth - 32, screenHeight - 14);

                    if (gameState == 13) {
                        if (drawShutter(screenGraphics)) {
                            showMessage();
                        }
                        drawWrappedText("OK", screenGraphics, 2, screenWidth - 30, screenHeight - 19);
                    }
                    break;
                }

                case 10: {
                    try {
                        if (backgroundImage == null) backgroundImage = Image.createImage("/L.png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    screenGraphics.setColor(0);
                    screenGraphics.fillRect(0, 0, screenWidth, screenHeight);
                    drawClippedImage(screenGraphics, 0, 84, backgroundImage, 0, 0, screenWidth, 52);

                    switch (levelNumber) {
                        case 1: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 108, screenWidth, 27);
                            break;
                        }
                        case 2: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 80, screenWidth, 27);
                            break;
                        }
                        case 3: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 136, screenWidth, 27);
                            break;
                        }
                        case 4: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 53, screenWidth, 27);
                            break;
                        }
                        case 5: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 164, screenWidth, 27);
                            break;
                        }
                        case 6: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 192, screenWidth, 27);
                            break;
                        }
                        case 7: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 220, screenWidth, 27);
                            break;
                        }
                        case 8: {
                            drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 248, screenWidth, 27);
                            break;
                        }
                    }

                    // Progress bar
                    screenGraphics.setColor(60, 65, 68);
                    screenGraphics.fillRect(0, screenHeight - 30, screenWidth, 3);
                    screenGraphics.setColor(255, 182, 0);
                    screenGraphics.fillRect(0, screenHeight - 30, screenWidth * aboutPage / 10, 3);
                    resetLevel();
                    aboutPage++;

                    if (exitRequested && aboutPage == 6) {
                        aboutPage = 12;
                        exitRequested = false;
                    }
                    if (aboutPage > 11) {
                        backgroundImage = null;
                        aboutPage = 0;
                        introDone = true;
                        gameState = 4;
                        logoStart = 0L;
                        lastTime = 0L;
                    }
                    break;
                }

                case 11: {
                    try {
                        if (backgroundImage == null) backgroundImage = Image.createImage("/L.png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    screenGraphics.setColor(0);
                    screenGraphics.fillRect(0, 0, screenWidth, screenHeight);
                    drawClippedImage(screenGraphics, 0, 84, backgroundImage, 0, 0, screenWidth, 52);
                    drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 276, screenWidth, 27);

                    if (canFire) {
                        drawWrappedText("SAVE", screenGraphics, 2, 3, screenHeight - 20);
                    }

                    graphics.setColor(140, 140, 140);
                    graphics.fillRect(0, screenHeight - 22, screenWidth, 22);
                    drawWrappedText("OK", screenGraphics, 2, screenWidth - 16, screenHeight - 19);
                    break;
                }

                case 12: {
                    if (backgroundImage == null) backgroundImage = Image.createImage("/L.png");
                    screenGraphics.setColor(0); // black background
                    screenGraphics.fillRect(0, 0, screenWidth, screenHeight);

                    drawClippedImage(screenGraphics, 0, 84, backgroundImage, 0, 0, screenWidth, 52);
                    drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 304, screenWidth, 27);

                    drawWrappedText("OK", screenGraphics, 2, screenWidth - 30, screenHeight - 18);
                    break;
                }

                case 14: {
                    if (backgroundImage == null) backgroundImage = Image.createImage("/L.png");
                    screenGraphics.setColor(0); // black background
                    screenGraphics.fillRect(0, 0, screenWidth, screenHeight);

                    drawClippedImage(screenGraphics, 0, 84, backgroundImage, 0, 0, screenWidth, 52);
                    drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 360, screenWidth, 27);

                    drawWrappedText("OK", screenGraphics, 2, screenWidth - 30, screenHeight - 18);
                    break;
                }

                case 17: {
                    try {
                        if (backgroundImage == null) backgroundImage = Image.createImage("/L.png");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    screenGraphics.setColor(0); // black background
                    screenGraphics.fillRect(0, 0, screenWidth, screenHeight);

                    drawClippedImage(screenGraphics, 0, 84, backgroundImage, 0, 0, screenWidth, 52);
                    drawClippedImage(screenGraphics, 0, 96, backgroundImage, 0, 332, screenWidth, 27);

                    drawWrappedText("YES", screenGraphics, 2, 2, screenHeight - 13);
                    drawWrappedText("NO", screenGraphics, 2, screenWidth - 18, screenHeight - 13);
                    break;
                }
            }
            rendered = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        graphics.drawImage(bgImage, 0, 0, 20);
        return rendered;
    }

}
