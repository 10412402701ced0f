import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {
    public Sprite player;
    public Enemy[] enemies;
    public Jaffer[] items;
    public Vector bullets2 = null;
    public Vector blockList = null;
    public Vector backgroundSprites = null;
    public Vector bonuses = null;
    public Vector checkpoints = null;
    public boolean paused = false;
    public int collectedCount = 0;
    private static Image bgImage2 = null;
    private static Image tileImage = null;
    private static Image doorImage = null;
    public boolean attacking5 = false;
    public static boolean debugMode = false;
    public boolean falling = false;
    public boolean collided = false;
    public int direction = 1;
    public byte animFrame = 0;
    public byte animTick = 0;
    public int cameraX;
    public int cameraY2;
    public int startCol;
    public int startRow;
    public int tileScreenX;
    public int tileScreenY;
    public int endCol;
    public int endRow;
    public int hitCount = 0;
    public char[][] tileMap;
    public byte tileWidth;
    public byte tileHeight;
    public int fontHeight = 22;
    public int health = 100;
    public int ammo = 100;
    public int lives = 6;
    public int bonus = 0;
    public int lives2 = 3;
    public boolean attacking;
    public boolean canJump;
    public boolean canFly;
    public boolean bossActive;
    public boolean climbing;
    public boolean attacking2;
    public boolean attacking3;
    public boolean crouching = false;
    public boolean wallHit = false;

    public final boolean checkSwordHit(int index) {
        boolean hit = false;
        try {
            if (direction == 1) {
                if (enemies[index] != null && overlaps(((Sprite) player).x, ((Sprite) player).y, ((Sprite) player).width + 30, ((Sprite) player).height, enemies[index].drawX, enemies[index].drawY, enemies[index].drawWidth, enemies[index].drawHeight)) {
                    if ((index == 54 || index == 56 || index == 57 || index == 64) && enemies[index].engaged) {
                        enemies[index].dying = true;
                        hitCount++;
                        paused = true;
                        enemies[index].drawn = true;
                    } else if (index != 54 && index != 56 && index != 57 && index != 64 && index != 73 && index != 86 && index != 89 && index != 88) {
                        enemies[index].dying = true;
                        enemies[index].attacking = true;
                        enemies[index].drawn = true;
                        hitCount++;
                        paused = true;
                    }
                    hit = true;
                }
                if (index < 75 && items[index] != null && overlaps(((Sprite) player).x, ((Sprite) player).y, ((Sprite) player).width + 40, ((Sprite) player).height, items[index].drawX, items[index].drawY, items[index].lastWidth, items[index].lastHeight)) {
                    if (index == 37 || index == 32 || index == 33 || index == 46) {
                        items[index].appleActive = true;
                        items[index].inactive = true;
                        hitCount++;
                        paused = true;
                        items[index].dieFrame = 0;
                    }
                    hit = true;
                }
            } else {
                if (enemies[index] != null && overlaps(((Sprite) player).x - 30, ((Sprite) player).y, ((Sprite) player).width + 30, ((Sprite) player).height, enemies[index].drawX, enemies[index].drawY, enemies[index].drawWidth, enemies[index].drawHeight)) {
                    if ((index == 54 || index == 56 || index == 57 || index == 64) && enemies[index].engaged) {
                        enemies[index].dying = true;
                        enemies[index].drawn = true;
                        paused = true;
                        hitCount++;
                    } else if (index != 54 && index != 56 && index != 57 && index != 64 && index != 73 && index != 86 && index != 89 && index != 88) {
                        enemies[index].dying = true;
                        enemies[index].attacking = true;
                        enemies[index].drawn = true;
                        hitCount++;
                        paused = true;
                    }
                    hit = true;
                }
                if (index < 75 && items[index] != null && overlaps(((Sprite) player).x - 30, ((Sprite) player).y, ((Sprite) player).width + 30, ((Sprite) player).height, items[index].drawX, items[index].drawY, items[index].lastWidth, items[index].lastHeight)) {
                    if (index == 37 || index == 32 || index == 33 || index == 46) {
                        items[index].appleActive = true;
                        hitCount++;
                        paused = true;
                        items[index].inactive = true;
                        items[index].dieFrame = 0;
                    }
                    hit = true;
                }
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in aladdinSwordCollision ..").append(e).toString());
            e.printStackTrace();
        }
        return hit;
    }

    public final boolean checkCrouchSwordHit(int index) {
        boolean hit = false;
        try {
            if (direction == 1) {
                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 30, ((Sprite) player).width + 15, 30, ((Sprite) enemies[index]).x, ((Sprite) enemies[index]).y, ((Sprite) enemies[index]).width, ((Sprite) enemies[index]).height)) {
                    if (index == 54 || index == 56 || index == 57 || (index == 64 && enemies[index].engaged)) {
                        enemies[index].dying = true;
                        paused = true;
                        enemies[index].drawn = true;
                        hitCount++;
                    } else if (index != 54 && index != 56 && index != 57 && index != 64 && index != 7 && index != 8 && index != 9 && index != 10) {
                        enemies[index].dying = true;
                        enemies[index].attacking = true;
                        enemies[index].drawn = true;
                        paused = true;
                        hitCount++;
                    }
                    hit = true;
                }
                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 30, ((Sprite) player).width + 15, 30, ((Sprite) enemies[index]).x, ((Sprite) enemies[index]).y, ((Sprite) enemies[index]).width, ((Sprite) enemies[index]).height) && (index == 7 || index == 8 || index == 9 || index == 10)) {
                    enemies[index].dying = true;
                    paused = true;
                    enemies[index].drawn = true;
                    enemies[index].attacking = true;
                    hitCount++;
                }
            } else {
                if (overlaps(((Sprite) player).x - 15, ((Sprite) player).y + 30, ((Sprite) player).width + 15, ((Sprite) player).height + 30, ((Sprite) enemies[index]).x, ((Sprite) enemies[index]).y, ((Sprite) enemies[index]).width, ((Sprite) enemies[index]).height)) {
                    if (index == 54 || index == 56 || index == 57 || (index == 64 && enemies[index].engaged)) {
                        enemies[index].dying = true;
                        paused = true;
                        enemies[index].drawn = true;
                        hitCount++;
                    } else if (index != 54 && index != 56 && index != 57 && index != 64 && index != 7 && index != 8 && index != 9 && index != 10) {
                        enemies[index].dying = true;
                        enemies[index].attacking = true;
                        paused = true;
                        enemies[index].drawn = true;
                        hitCount++;
                    }
                    hit = true;
                }
                if (overlaps(((Sprite) player).x - 15, ((Sprite) player).y + 30, ((Sprite) player).width + 15, ((Sprite) player).height + 30, ((Sprite) enemies[index]).x, ((Sprite) enemies[index]).y, ((Sprite) enemies[index]).width, ((Sprite) enemies[index]).height) && (index == 7 || index == 8 || index == 9 || index == 10)) {
                    enemies[index].dying = true;
                    enemies[index].attacking = true;
                    paused = true;
                    enemies[index].drawn = true;
                    hitCount++;
                }
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in aladdinCrouchSwordCollision ..").append(e).toString());
        }
        return hit;
    }

    // Picks up the tile items touched by the crouching sword swing.
    public final void checkCrouchSwordItems() {
        try {
            for (int row = this.startRow; row < endRow; row++) {
                for (int col = this.startCol; col < endCol; col++) {
                    tileScreenX = col * tileWidth - cameraX;
                    tileScreenY = row * tileHeight - cameraY2;
                    switch (tileMap[row][col]) {
                        case '+':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 15, 17)) {
                                    playSound(9);
                                    tileMap[row][col] = '.';
                                    if (health < 50) {
                                        health += 50;
                                    } else {
                                        health = 100;
                                    }
                                    bonus += 150;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(((Sprite) player).x - 45, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 15, 17)) {
                                    playSound(9);
                                    tileMap[row][col] = '.';
                                    if (health < 50) {
                                        health += 50;
                                    } else {
                                        health = 100;
                                    }
                                    bonus += 150;
                                    break;
                                }
                                break;
                            }
                        case 'A':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 9, 9)) {
                                    playSound(6);
                                    tileMap[row][col] = '.';
                                    ammo++;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(((Sprite) player).x - 45, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 9, 9)) {
                                    playSound(6);
                                    tileMap[row][col] = '.';
                                    ammo++;
                                    break;
                                }
                                break;
                            }
                        case 'N':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 22, 20)) {
                                    playSound(12);
                                    tileMap[row][col] = '.';
                                    if (lives2 < 9) {
                                        lives2++;
                                    }
                                    bonus += 150;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(((Sprite) player).x - 45, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 22, 20)) {
                                    playSound(12);
                                    tileMap[row][col] = '.';
                                    if (lives2 < 9) {
                                        lives2++;
                                    }
                                    bonus += 150;
                                    break;
                                }
                                break;
                            }
                        case 'R':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 16, 16)) {
                                    playSound(7);
                                    tileMap[row][col] = '.';
                                    lives++;
                                    bonus += 150;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(((Sprite) player).x - 45, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 16, 16)) {
                                    playSound(7);
                                    tileMap[row][col] = '.';
                                    lives++;
                                    bonus += 150;
                                    break;
                                }
                                break;
                            }
                        case 'S':
                            // Kills every enemy that is not flagged off screen.
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY + 10, 30, 18)) {
                                    tileMap[row][col] = '.';
                                    for (int k = 0; k < 94; k++) {
                                        if (enemies[k] != null && !enemies[k].offScreen) {
                                            enemies[k].dying = true;
                                            hitCount = 5;
                                            enemies[k].blocked = false;
                                        }
                                    }
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(((Sprite) player).x - 45, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY + 10, 30, 18)) {
                                    tileMap[row][col] = '.';
                                    for (int k2 = 0; k2 < 94; k2++) {
                                        if (enemies[k2] != null && !enemies[k2].offScreen) {
                                            enemies[k2].dying = true;
                                            hitCount = 5;
                                            enemies[k2].blocked = false;
                                        }
                                    }
                                    break;
                                }
                                break;
                            }
                        case 'U':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 28, 28)) {
                                    playSound(1);
                                    tileMap[row][col] = '.';
                                    bonus += 250;
                                    collectedCount++;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(((Sprite) player).x - 45, ((Sprite) player).y + 13, 68, 25, tileScreenX, tileScreenY, 28, 28)) {
                                    playSound(1);
                                    tileMap[row][col] = '.';
                                    bonus += 250;
                                    collectedCount++;
                                    break;
                                }
                                break;
                            }
                        default:
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in aladdinCrouchSwordCollisionWithObject ..").append(e).toString());
        }
    }

    public final boolean checkKnifeHitEnemy(int index, int x, int y) {
        boolean hit = false;
        try {
            if (direction == 1) {
                if ((x >= enemies[index].drawX && x < enemies[index].drawX + enemies[index].drawWidth || enemies[index].drawX >= x && enemies[index].drawX <= x + 6) && ((y >= enemies[index].drawY && y < enemies[index].drawY + enemies[index].drawHeight || enemies[index].drawY >= y && enemies[index].drawY < y + 7) && (hit = true))) {
                    enemies[index].dying = true;
                    enemies[index].drawn = true;
                    hitCount++;
                }
            } else if ((x >= enemies[index].drawX && x < enemies[index].drawX + enemies[index].drawWidth || enemies[index].drawX >= x && enemies[index].drawX <= x + 6) && ((y >= enemies[index].drawY && y < enemies[index].drawY + enemies[index].drawHeight || enemies[index].drawY >= y && enemies[index].drawY < y + 7) && (hit = true))) {
                enemies[index].dying = true;
                enemies[index].drawn = true;
                hitCount++;
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in aladdinKnifeCollisionWithEnemy....").append(e).toString());
        }
        return hit;
    }

    // Picks up the tile items right in front of the hero.
    public final void checkHeroItems() {
        try {
            for (int row = this.startRow; row < endRow; row++) {
                for (int col = this.startCol; col < endCol; col++) {
                    tileScreenX = col * tileWidth - cameraX;
                    tileScreenY = row * tileHeight - cameraY2;
                    switch (tileMap[row][col]) {
                        case '+':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x + ((Sprite) player).width, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 15, 17)) {
                                    playSound(9);
                                    tileMap[row][col] = '.';
                                    if (health < 50) {
                                        health += 50;
                                    } else {
                                        health = 100;
                                    }
                                    bonus += 150;
                                    break;
                                }
                            } else if (overlaps(((Sprite) player).x - fontHeight, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 15, 17)) {
                                playSound(9);
                                tileMap[row][col] = '.';
                                if (health < 50) {
                                    health += 50;
                                } else {
                                    health = 100;
                                }
                                bonus += 150;
                                break;
                            }
                            break;
                        case 'A':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x + ((Sprite) player).width, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 9, 9)) {
                                    playSound(6);
                                    tileMap[row][col] = '.';
                                    ammo++;
                                    break;
                                }
                            } else if (overlaps(((Sprite) player).x - fontHeight, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 9, 9)) {
                                playSound(6);
                                tileMap[row][col] = '.';
                                ammo++;
                                break;
                            }
                            break;
                        case 'N':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x + ((Sprite) player).width, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 22, 20)) {
                                    playSound(12);
                                    tileMap[row][col] = '.';
                                    if (lives2 < 9) {
                                        lives2++;
                                    }
                                    bonus += 150;
                                    break;
                                }
                            } else if (overlaps(((Sprite) player).x - fontHeight, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 22, 20)) {
                                playSound(12);
                                tileMap[row][col] = '.';
                                if (lives2 < 9) {
                                    lives2++;
                                }
                                bonus += 150;
                                break;
                            }
                            break;
                        case 'R':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x + ((Sprite) player).width, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 16, 16)) {
                                    playSound(7);
                                    tileMap[row][col] = '.';
                                    lives++;
                                    bonus += 150;
                                    break;
                                }
                            } else if (overlaps(((Sprite) player).x - fontHeight, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 16, 16)) {
                                playSound(7);
                                tileMap[row][col] = '.';
                                lives++;
                                bonus += 150;
                                break;
                            }
                            break;
                        case 'S':
                            // Kills every enemy that is not flagged off screen.
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x + ((Sprite) player).width, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY + 10, 30, 18)) {
                                    tileMap[row][col] = '.';
                                    for (int k = 0; k < 94; k++) {
                                        if (enemies[k] != null && !enemies[k].offScreen) {
                                            enemies[k].dying = true;
                                            hitCount = 5;
                                            enemies[k].blocked = false;
                                        }
                                    }
                                    break;
                                }
                            } else if (overlaps(((Sprite) player).x - fontHeight, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY + 10, 30, 18)) {
                                tileMap[row][col] = '.';
                                for (int k2 = 0; k2 < 94; k2++) {
                                    if (enemies[k2] != null && !enemies[k2].offScreen) {
                                        enemies[k2].dying = true;
                                        hitCount = 5;
                                        enemies[k2].blocked = false;
                                    }
                                }
                                break;
                            }
                            break;
                        case 'U':
                            if (direction == 1) {
                                if (overlaps(((Sprite) player).x + ((Sprite) player).width, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 28, 28)) {
                                    playSound(1);
                                    tileMap[row][col] = '.';
                                    bonus += 250;
                                    collectedCount++;
                                    break;
                                }
                            } else if (overlaps(((Sprite) player).x - fontHeight, ((Sprite) player).y, fontHeight, ((Sprite) player).height, tileScreenX, tileScreenY, 28, 28)) {
                                playSound(1);
                                tileMap[row][col] = '.';
                                bonus += 250;
                                collectedCount++;
                                break;
                            }
                            break;
                        default:
                    }
                }
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in heroCollisionWordcollision ..").append(e).toString());
        }
    }

    private void checkMatCollision(int x, int y) {
        try {
            if (((Sprite) player).x + 5 >= x + 10 && ((Sprite) player).x + 5 <= x + 80 && ((Sprite) player).y + ((Sprite) player).height >= y && ((Sprite) player).y + ((Sprite) player).height <= y + 10) {
                if (player.unusedT != 102 && player.unusedT != 101 && player.unusedT != 15 && player.unusedT != 100 && player.unusedT != 16) {
                    player.unusedT = 102;
                }
                bossActive = true;
                collided = true;
                ((Sprite) player).y = y - ((Sprite) player).height;
                ((Sprite) player).x = x + 30;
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
                attacking2 = false;
            } else {
                bossActive = false;
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in checkHeroCollisionWithMat>>").append(e).toString());
        }
    }
}
