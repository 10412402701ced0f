import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable
{

    public GameSprite player;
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
    public int xString = 0;
    public int yString = 0;
    public int iString = 0;

    private static Image backgroundImage = null;
    private static Image bgImage2 = null;
    private static Image tileImage = null;
    private static Image layerImage = null;

    public boolean firing = false;
    public boolean facingRight = false;
    public boolean facingLeft = false;
    public boolean attacking5 = false;
    public boolean blockedLeft = false;
    public boolean blockedRight = false;
    public boolean falling = false;
    public boolean collided = false;
    public boolean climbing3 = false;
    public boolean dying = false;
    public boolean hurt = false;
    public boolean playerWins = false;
    public boolean hit = false;

    public int direction = 1;

    public byte animFrame = 0;
    private int horizTileCount;

    public static int screenWidth = 0;
    public static int screenHeight = 0;

    public int cameraX;
    public int cameraY;
    public int startCol;
    public int startRow;
    public int endCol;
    public int endRow;
    public int moveDirection = 0;

    public int hitCount = 0;

    private int dx;
    private int dy;

    public char[][] levelMap;
    public static byte gameState = 0;
    public static byte levelNumber = 1;
    public byte tileWidth;
    public byte tileHeight;
    public int backgroundOffset = 0;
    public int bgOffset2 = 0;
    public int bgOffset3 = 0;

    public boolean exitReached = false;
    public int health = 100;
    public int lives = 3;

    public int bgOffsetX;
    public int bgOffsetY;

    public boolean attacking;
    public boolean canFly;
    public boolean bossActive;
    public boolean attacking2;
    public boolean attacking3;
    public boolean canFire = false;

    public final boolean collideAppleWithEnemy(int appleIndex, int appleX, int appleY) {
        boolean isAppleEffective = false;
        try {

            if (direction == 1) {
                if ((enemies[appleIndex] != null)) {
                    if (((appleX >= enemies[appleIndex].drawX && appleX < enemies[appleIndex].drawX + enemies[appleIndex].drawWidth) || (enemies[appleIndex].drawX >= appleX && enemies[appleIndex].drawX <= appleX + 6))) {
                        if (((appleY >= enemies[appleIndex].drawY && appleY < enemies[appleIndex].drawY + enemies[appleIndex].drawHeight) || (enemies[appleIndex].drawY >= appleY && enemies[appleIndex].drawY < appleY + 7))) {
                            //  enemy's dying animation flag is set for dying anim. to play
                            enemies[appleIndex].dying = true;
                            enemies[appleIndex].attacking = true;

                            //  enemy is made visible for dying animation to be drawn
                            enemies[appleIndex].drawn = true;

                            //  apple is removed from its list
                            apples.removeElement(currentSprite);

                            isAppleEffective = true;
                            hitCount++;
                        }
                    }
                }
                if ((appleIndex < 75)) {
                    if (((items[appleIndex] != null))) {
                        if ((((appleX >= items[appleIndex].drawX) && (appleX < (items[appleIndex].drawX + items[appleIndex].lastWidth))) || (items[appleIndex].drawX >= appleX && items[appleIndex].drawX <= appleX + 6))) {
                            if ((((appleY >= items[appleIndex].drawY) && (appleY < (items[appleIndex].drawY + items[appleIndex].lastHeight))) || (items[appleIndex].drawY >= appleY && items[appleIndex].drawY < appleY + 7))) {
                                items[appleIndex].appleActive = true;

                                // a few indices never get their enemy redrawn
                                if ((appleIndex != 62) && (appleIndex != 90) && (appleIndex != 92) && (appleIndex != 91) && (appleIndex != 0) && (appleIndex != 11)) {
                                    enemies[appleIndex].drawn = true;
                                }
                                //  apple is removed from its list
                                apples.removeElement(currentSprite);

                                isAppleEffective = true;
                                hitCount++;
                            }
                        }
                    }
                }


            } else {

                if ((appleIndex < 75)) {
                    //  check collision with jaffers first

                    if (((items[appleIndex] != null))) {

                        if ((((appleX >= items[appleIndex].drawX) && (appleX < (items[appleIndex].drawX + items[appleIndex].lastWidth))) || (items[appleIndex].drawX >= appleX && items[appleIndex].drawX <= appleX + 6))) {
                            if ((((appleY >= items[appleIndex].drawY) && (appleY < (items[appleIndex].drawY + items[appleIndex].lastHeight))) || (items[appleIndex].drawY >= appleY && items[appleIndex].drawY < appleY + 7))) {
                                items[appleIndex].appleActive = true;
                                items[appleIndex].inactive = true;

                                //  remove the apple from its vector
                                apples.removeElement(currentSprite);
                                isAppleEffective = true;
                                hitCount++;
                            }
                        }

                    }

                }
                if (((enemies[appleIndex] != null))) {

                    if (((appleX >= enemies[appleIndex].drawX && appleX < enemies[appleIndex].drawX + enemies[appleIndex].drawWidth) || (enemies[appleIndex].drawX >= appleX && enemies[appleIndex].drawX <= appleX + 6))) {
                        if (((appleY >= enemies[appleIndex].drawY && appleY < enemies[appleIndex].drawY + enemies[appleIndex].drawHeight) || (enemies[appleIndex].drawY >= appleY && enemies[appleIndex].drawY < appleY + 7))) {
                            //  enemy's dying animation flag is set for dying anim. to play
                            enemies[appleIndex].dying = true;
                            enemies[appleIndex].attacking = true;

                            if ((appleIndex != 62) && (appleIndex != 90) && (appleIndex != 92) && (appleIndex != 91) && (appleIndex != 0) && (appleIndex != 11)) {
                                enemies[appleIndex].drawn = true;
                            }
                            //  apple is removed from its list
                            apples.removeElement(currentSprite);

                            isAppleEffective = true;
                            hitCount++;
                        }
                    }
                }
            }

        } catch (Exception e) {

            System.out.println("err in aladdinAppleCollisionWithEnemy .." + e);

        }


        return isAppleEffective;
    }

    public final boolean knifeHitsHero(int enemyX, int enemyY) {
        boolean isKnifeEffective = false;

        try {

            if (direction == 1) {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 100) && (player.animState != 101) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 100) && (player.animState != 101) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }
            }
        } catch (Exception e) {

            System.out.println("err in enemyKnifeCollisionWithHero .." + e);
        }

        return isKnifeEffective;
    }

    public final boolean enemyCollidesWithCoal(int enemyX, int enemyY) {

        try {

            int decDx = 0, decDy = 0;
            for (int i = 0; i < 94; i++) {
                if ((enemies[i] != null && (i == 12 || i == 14 || i == 15 || i == 16))) {
                    for (int j = startRow; j < endRow; j++) {
                        for (int k = startCol; k < endCol; k++) {
                            decDx = k * tileWidth - cameraX;
                            decDy = j * tileHeight - cameraY;
                            if (levelMap[j][k] == 'M') {

                                // the enemy's feet touch a wide 'M' tile
                                if (overlaps(enemies[i].drawX, enemies[i].drawY + enemies[i].height - 2, enemies[i].width, 2, decDx, decDy, 120, 40)) {
                                    enemies[i].guarded = true;
                                }


                            } else if ((levelMap[j][k] != 'M') && (levelMap[j][k] != 'N')) {

                                if (overlaps(enemies[i].drawX, enemies[i].drawY + enemies[i].height - 2, enemies[i].width, 2, decDx, decDy, 28, 28)) {
                                    enemies[i].guarded = false;
                                }


                            }
                        }

                    }

                }
            }

        } catch (Exception e) {

            System.out.println("err in enemyCollisionWithCoal .." + e);
        }

        return false;
    }

    public final boolean knifeHitsHeroAt(int enemyX, int enemyY) {
        boolean isKnifeEffective = false;
        try {

            if (direction == 1) {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 100) && (player.animState != 101) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 100) && (player.animState != 101) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;
                        isKnifeEffective = true;
                    }
                }
            }
        } catch (Exception e) {

            System.out.println("err in enemyKnifeCollisionWithHero .." + e);
        }

        return isKnifeEffective;
    }

    public final boolean fishBallHitsHero(int enemyX, int enemyY) {
        boolean isKnifeEffective = false;

        try {

            if (direction == 1) {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 100) && (player.animState != 101) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 100) && (player.animState != 101) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }
            }

        } catch (Exception e) {

            System.out.println("err in enemyFishBallCollisionWithHero .." + e);
        }

        return isKnifeEffective;
    }

    public final boolean fireHitsHero(int enemyX, int enemyY) {
        boolean isKnifeEffective = false;
        try {

            if (direction == 1) {

                if (((enemyX >= player.x && enemyX < player.x + player.width / 2) || (player.x >= enemyX && player.x <= enemyX + 25))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 28))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width / 2) || (player.x >= enemyX && player.x <= enemyX + 25))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 28))) {
                        if ((player.animState != 4) && (player.animState != 2) && (player.animState != 45) && (player.animState != 7) && (player.animState != 9) && (player.animState != 11) && (player.animState != 12) && (player.animState != 13) && (player.animState != 14) && (player.animState != 15) && (player.animState != 16)) {
                            player.animState = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }
            }

        } catch (Exception e) {
            System.out.println("err in enemyFireCollisionWithHero .." + e);
        }

        return isKnifeEffective;
    }

    public final void exitTileCollision(int tileX, int tileY, char tileCode) {
        try {

            if ((player.x < tileX || player.x >= tileX + tileWidth) && (tileX < player.x || tileX > player.x + player.width)) {
                return;
            }
            if ((player.y < tileY || player.y >= tileY + tileHeight) && (tileY < player.y || tileY >= player.y + player.height)) {
                return;
            }

            switch (tileCode) {

                //  CHANGING BACKGROUND TILE

                case '*':

                    if (levelNumber == 2) {
                        if (attacking4) {


                            gameState = 11;
                            canFire = true;
                            playSound(11);
                        }
                    } else {
                        gameState = 11;
                        canFire = true;
                        playSound(11);
                    }

                    break;
            }

        } catch (Exception exception1) {
            System.out.println("Err in exitTileCollision :" + exception1);
        }
    }

    public final void fallOnTileCollision(int tileX, int tileY, char fc) {

        try {

            // only tiles right under the player's feet count
            if (player.x < tileX - tileWidth / 2 || player.x > tileX + tileWidth - 1) {
                return;
            }
            if (player.y + player.height < tileY || player.y + player.height > tileY + 3) {
                return;
            }
            switch (fc) {

                case '1':
                case '2':
                case '3':
                case '4':
                case '5':
                case 'G':
                case 'I':
                case 'M':
                case '_':
                case 'f':
                    exitReached = false;
                    dying = false;
                    collided = true;

                    if (player.animState == 44 || player.animState == 2 || player.animState == 45) {
                        if (animFrame >= 0) {

                            player.animState = 0;
                            attacking3 = false;
                            animFrame = 0;
                        }
                    }

                    break;
            }

        } catch (Exception e) {
            final String msg = "Err in fallCollision :" + e;

            exitGame(true);
            e.printStackTrace();
        }
    }

    public final void playerIsMoving(int stepX, char moveKey, int dy) {

        try {

            if (moveKey == 'M') {
                setCamera(cameraX + stepX, cameraY + dy);
                moveOtherSprites(-stepX, -dy);
            } else if (moveDirection == 1) {
                backgroundOffset += 1;
                bgOffset2 += 2;

                if ((player.x < (screenWidth / 2) - 50 && !blockedRight) || ((cameraX >= (horizTileCount * tileWidth) - (screenWidth + 40)) && !blockedRight)) {
                    player.setVelocity(stepX, dy);
                    player.direction = 1;

                    blockedLeft = false;
                } else if (!blockedRight) {
                    setCamera(cameraX + stepX, cameraY);
                    moveOtherSprites(-stepX, dy);
                }

            } else if (moveDirection == -1) {
                if (player.x > 0) {
                    backgroundOffset -= 1;
                    bgOffset2 -= 2;

                    if ((player.x > 112 && !blockedLeft) || ((cameraX <= 20 && !blockedLeft))) {
                        player.setVelocity(-stepX, dy);
                        player.direction = -1;

                        blockedRight = false;

                    } else if (!blockedLeft) {
                        setCamera(cameraX - stepX, cameraY);
                        moveOtherSprites(stepX, dy);
                    }
                }

            }

            collided = false;



            if (moveKey == 'R') {
                if (falling) {
                    player.animState = 9;
                } else if (attacking2) {
                    player.animState = 7;
                } else {

                    player.animState = 4;
                }
            }

        } catch (Exception e) {

            final String msg = "Error in playerIsMoving :" + e;

            exitGame(true);
        }
    }

    public final void playerIsFalling() {
        try {

            attacking3 = false;

            if (!exitReached && player.animState != 2 && player.animState != 45) {
                player.animState = 44;
            }

            dx = 0;
            animFrame = 0;
            attacking5 = true;

            if (player.y < 158 && !climbing3 || dying) {
                dy = 0;
                player.y += 5;
                if (player.y > screenHeight) {

                    //	player fell out of the screen
                    dying = false;
                    gameState = 17;
                    lives--;
                    if (lives <= 0) {
                        gameState = 12;
                        playSound(4);
                    }

                }
            }
            if (canFly && !blockedRight) {
                facingRight = true;
                if (player.x < 180) {
                    player.x += 4;
                }

            }

            if (attacking && !blockedLeft) {
                facingLeft = true;
                moveDirection = -1;
                if (player.x > 55) {
                    player.x -= 4;
                }

            }

            setCamera(cameraX - dx, cameraY + dy);
            moveOtherSprites(0, -dy);
        } catch (Exception e) {
            final String msg = "Err in PlayerisFalling :" + e;

            exitGame(true);
        }
    }

    public final void moveOtherSprites(int i, int dy)
    {
        try
        {
            if(enemies != null)
                for(int n = 0; n < 94; n++)
                    if(enemies[n] != null)
                        enemies[n].setPosition(enemies[n].x + i, enemies[n].y + dy);

            if(items != null)
                for(int n = 0; n < 75; n++)
                    if(items[n] != null)
                        items[n].setPosition(items[n].x + i, items[n].y + dy);

            // parallax: the background moves at half speed except in level 4
            if(levelNumber != 4)
            {
                bgOffsetX += i / 2;
                bgOffsetY += dy / 2;
            } else
            {
                bgOffsetX += i;
                bgOffsetY += dy;
            }
            bgOffset3 += i - i / 4;
            backgroundOffset += i;
            bgOffset2 += i + i / 4;

            for(int n = 0; n < apples.size(); n++)
            {
                currentSprite = (StageObject)apples.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < bonuses.size(); n++)
            {
                currentSprite = (StageObject)bonuses.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < backgroundSprites.size(); n++)
            {
                currentSprite = (StageObject)backgroundSprites.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            if(!bossActive)
            {
                for(int n = 0; n < effectList.size(); n++)
                {
                    currentSprite = (StageObject)effectList.elementAt(n);
                    currentSprite.x += i;
                    currentSprite.y += dy;
                }

            }
            for(int n = 0; n < bulletList.size(); n++)
            {
                currentSprite = (StageObject)bulletList.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < bullets.size(); n++)
            {
                currentSprite = (StageObject)bullets.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < apples2.size(); n++)
            {
                currentSprite = (StageObject)apples2.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < bullets2.size(); n++)
            {
                currentSprite = (StageObject)bullets2.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < blockList.size(); n++)
            {
                currentSprite = (StageObject)blockList.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < checkpoints.size(); n++)
            {
                currentSprite = (StageObject)checkpoints.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

        }
        catch(Exception _ex)
        {
            final String msg = "Error in otherSpriteMove :" + _ex;

            exitGame(false);
        }
    }


}
