import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    public Sprite player;

    public Enemy[] enemies;

    public Jaffer items[];

    public Vector bullets2 = null;
 
    public Vector blockList  = null;
    public Vector backgroundSprites = null;

    public Vector effectList = null;
    public Vector bonuses   = null;
    public Vector checkpoints = null;

    private static Image hudImage = null;
    private static Image bgImage2 = null;
    private static Image tileImage = null;
    private static Image doorImage = null;
    private static Image appleImage2 = null;
    private static Image backgroundSheet = null;
    private static Image backgroundImage = null;
    private static Image gemImage = null;

    private static Image characterImage = null;
    private static Image directionsImage = null;
    
    private static Image decorSheet = null;
    private static Image cloudImage = null;
    public  static Image appleImage = null;

    public boolean enemyDefeated[] = new boolean[94];
  
    public boolean itemActive[] = new boolean[75];

    public boolean stateFlag = false;

    public int cameraX;
    
    public int cameraY2;
        
    public int startCol;
    
    public int startRow;
    
    public int tileScreenX;
    
    public int tileScreenY;

    public int endCol;
    
    public int endRow;

    public char levelMap[][];
    public static byte levelNumber = 1;

    public byte animFrame4 = 1;


 public final void drawTiles(Graphics g, int tileLeft, int tileRight) {
    try {
       
        for (int row = startRow; row < endRow; row++) {
            for (int col = startCol; col < endCol; col++) {

                tileScreenX = col * tileLeft - cameraX;
                tileScreenY = row * tileRight - cameraY2;
                try{
                switch (levelMap[row][col]) {
                
                    case 'v': {
                         drawClippedImage(g, tileScreenX - 3, tileScreenY + 1, decorSheet, 138, 4, 16, 21);
                        break;

                    }

                    case 'M': {
                        switch (levelNumber) {
                            case 7: {
                                drawClippedImage(g, tileScreenX, tileScreenY - 10, tileImage, 0, 106, 40, 11);
                                drawClippedImage(g, tileScreenX + 40, tileScreenY - 10, tileImage, 0, 106, 40, 11);
                               
                                break;
                            }
                            
                            case 3: {
                                drawClippedImage(g, tileScreenX , tileScreenY - 17, tileImage, 0, 40, 83, 21);
                                break;
                            }
                            
                            case 8: {
                                drawClippedImage(g, tileScreenX, tileScreenY - 14, tileImage, 41, 230, 41, 13);
                                drawClippedImage(g, tileScreenX + 41, tileScreenY - 14, tileImage, 41, 230, 41, 13);
                                 drawClippedImage(g, tileScreenX, tileScreenY - 4, tileImage, 41, 230, 41, 13);
                                drawClippedImage(g, tileScreenX + 41, tileScreenY - 4, tileImage, 41, 230, 41, 13);
                               
                                break;
                            }
                            
                            default: {
                                drawClippedImage(g, tileScreenX , tileScreenY - 7, tileImage, 0, 94, 100, 27);
                                break;
                            }
                        }
                        break;
                    }

                    case '-':
                    case '/':
                    case '0':
                    case '1': {
                            if (enemyDefeated[levelMap[row][col] - 33]) {
                                enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                            } else {                               
                            handleRotatedSword(tileScreenX, tileScreenY - 0, levelMap[row][col]);
                        }
                        break;
                     }
                    case '2':
                    case '3':
                    case '4':
                    case '5': {
                            if (enemyDefeated[levelMap[row][col] - 33]) {
                                enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                            } else {
                            handleHitStick(tileScreenX, tileScreenY - 2, levelMap[row][col]);
                        }
                        break;
                     }
                     case '6':
                     case '8':
                     case '9':
                     case '`': {
                         if (enemyDefeated[levelMap[row][col] - 33]) {

                             enemies[levelMap[row][col] - 33] = null;
                             this.enemyDefeated[levelMap[row][col] - 33] = false;
                             levelMap[row][col] = '.';
                         }else{
                             handleRolling(tileScreenX, tileScreenY + 5,levelMap[row][col]);
                         }
                        break;
                     }
                    
                     case '7': {
                            if (itemActive[22]) {
                            items[22] = null;
                            this.itemActive[22] = false;
                            levelMap[row][col] = '.';
                        } else {
                            handleEnemySnake(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                        }
                        break;
                        
                    }
                    case ';':
                    case '<':
                    case '=':
                    case '>': {
                             if (enemyDefeated[levelMap[row][col] - 33]) {
                                 enemies[levelMap[row][col] - 33] = null;
                                 this.enemyDefeated[levelMap[row][col] - 33] = false;
                                 levelMap[row][col] = '.';
                             } else {
                                 handleSnakeBite(tileScreenX, tileScreenY - 3, levelMap[row][col]);
                             }
                        break;
                     }
                     case '?':
                    case '[':
                    case ']':
                    case '^': {
                            if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                            } else {
                            handleThrowKnife(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                        }
                        break;
                     }
                    case '{':
                    case '|':
                    case '}': {
                             if (enemyDefeated[levelMap[row][col] - 33]) {
                                 this.enemies[levelMap[row][col] - 33].dying = false;
                                 this.enemies[levelMap[row][col] - 33].blocked = true;
                                 this.enemyDefeated[levelMap[row][col] - 33] = false;
                                handleThrowPot(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                            } else {
                            handleThrowPot(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                        }
                        break;
                     }
                    case '!':
                    case ',':
                    case '_': {
                            if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33].dying = false;
                                this.enemies[levelMap[row][col] - 33].blocked = true;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                handleThrowPotAlt(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                            } else {
                            handleThrowPotAlt(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                        }
                        break;
                     }

                        case 'J':
                        case 'L':
                        case 'Q':
                        case 'R': {
                    if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleHitSpike(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }
                    case 'S':
                    case 'T':
                    case 'U':
                    case 'V': {
                            if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                            } else {
                            handleEnemyBat(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                        }
                        break;
                    }
                    

                    
                    case 'W':
                    case 'Y':
                    case 'Z':
                    case 'a': {
                             if (enemyDefeated[levelMap[row][col] - 33]) {
                                 this.enemies[levelMap[row][col] - 33] = null;
                                 this.enemyDefeated[levelMap[row][col] - 33] = false;
                                 levelMap[row][col] = '.';
                             } else {
                                 handleEnemyStatus(tileScreenX, tileScreenY + 7, levelMap[row][col]);
                             }
                        break;
                     }
                    case 'P': {
                            if (itemActive[47]) {
                                items[47] = null;
                                this.itemActive[47] = false;                     
                                levelMap[row][col] = '7';
                    } else {
                            handleEnemyJaffer(tileScreenX, tileScreenY + 3, 'P');
                    }
                    break;
                    }
                    case '(':
                    case ')':
                    case '*':
                    case '+': {
                            if (enemyDefeated[levelMap[row][col] - 33]) {
                                
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleOnOffEnemy(tileScreenX, tileScreenY + 7, levelMap[row][col]);
                    }
                    break;
                    }
                        case 'b':
                        case 'c': {
                    if (enemyDefeated[levelMap[row][col] -  33]) {
                                this.enemies[levelMap[row][col] - 33].dying = false;
                                this.enemies[levelMap[row][col] - 33].collected = true;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                 handleEnemyStillStatue(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    } else {
                            handleEnemyStillStatue(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }
                        case 'r':
                        case 's':
                        case 't':
                        case 'u': {
                    if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleEnemyGhost(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }
                    

                    case 'C': {
                            if ( itemActive[34]) {
                                levelMap[row][col] = '.';
                                items[34] = null;
                                itemActive[34] = false;
                            } else {
                            handleMagician(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }
                    
                 
                    
                    case 'A':
                    case 'B':
                    case 'F':
                    case 'O': {
                            if (itemActive[levelMap[row][col] - 33]) {
                                items[levelMap[row][col] - 33] = null;
                            
                                itemActive[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleEnemyParrot(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }

                    case 'd':
                    case 'e':
                    case 'k':
                    case 'l': {
                    if (itemActive[levelMap[row][col] - 33]) {
                                items[levelMap[row][col] - 33] = null;
                                this.itemActive[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleEnemyRockWithWater(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }
                    case 'D':
                    case 'E':
                    case 'I':
                    case 'K': {
                    if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleHitPendulum(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }

                    case 'G': {
                        // Thin green ground strip across the tile
                        g.setColor(0, 128, 0);
                        g.fillRect(tileScreenX, tileScreenY, tileLeft, 2);
                        break;
                    }

                    case 'j':
                    case 'w':
                    case 'y':
                    case 'z': {
                    if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleEnemyDuck(tileScreenX, tileScreenY - 10, levelMap[row][col]);
                    }
                    break;
                    }

                    case 'f':
                    case 'g':
                    case 'h':
                    case 'i': {
                    if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleEnemyRock(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }

                    case 'm':
                    case 'n':
                    case 'o':
                    case 'p':
                    case 'q': {
                    if (enemyDefeated[levelMap[row][col] - 33]) {
                                this.enemies[levelMap[row][col] - 33] = null;
                                this.enemyDefeated[levelMap[row][col] - 33] = false;
                                levelMap[row][col] = '.';
                    } else {
                            handleEnemyFish(tileScreenX, tileScreenY + 3, levelMap[row][col]);
                    }
                    break;
                    }

                     case ':': {
                            if (enemyDefeated[25]) {
                                   levelMap[row][col] = '.';
                                enemies[25] = null;
                                 this.enemyDefeated[25] = false;
                             }else{
                               switch (levelNumber) {

                                   case 5: {
                                       handleFireBallFromRight(tileScreenX, tileScreenY + 4);
                                   
                                }
                            }
                         }
                       
                        break;

                    }

                    case '#': {
                        drawClippedImage(g, tileScreenX, tileScreenY, decorSheet, 0, 3, 13, 22);
                         
                        break;
                        
                    }

                    
                    case '$': {
                            if (this.enemyDefeated[3]) {
                               levelMap[row][col] = '.';
                                enemies[3] = null;
                                this.enemyDefeated[3] = false;
                            } else {

                                switch (levelNumber) {
                                    case 3: {
                                        handleFireBallFromRight(tileScreenX, tileScreenY + 4);
                                         break;
                            

                                    }
                                    case 4: {
                                        handleOnOffTile(tileScreenX, tileScreenY + 4);
                                        break;

                                    }
                                    case 5: {
                                        handleFireBall(tileScreenX, tileScreenY + 4);
                                       break;

                                    }
                                    case 8: {
                                        handleFireBallFromRight(tileScreenX, tileScreenY + 4);
                                    
                                        break;

                                    }

                                    case 7: {
                                        handleFireBallFromRight(tileScreenX, tileScreenY + 4);
                                        break;
                                        
                                    }
                                }
                            }
                        break;

                    }
                    
                    case '&': {

                        switch (animFrame4) {
                            case 1: {
                                drawClippedImage(g, tileScreenX, tileScreenY, decorSheet, 0, 3, 13, 22);
                                animFrame4++;
                                break;

                            }
                            
                            case 2: {
                                 drawClippedImage(g, tileScreenX - 4, tileScreenY + 8, decorSheet, 13, 11, 23, 14);
                                animFrame4++;
                                  break;
                            
                            }
                            
                            case 3: {
                                drawClippedImage(g, tileScreenX + 3, tileScreenY - 3, decorSheet, 36, 0, 10, 25);
                                 animFrame4++;
                                 break;
                            }
                            
                            case 4: {
                                drawClippedImage(g, tileScreenX + 1, tileScreenY, decorSheet, 46, 3, 14, 22);
                                animFrame4++;
                                break;
                            }
                            
                            case 5: {
                                  drawClippedImage(g, tileScreenX, tileScreenY + 3, decorSheet, 60, 6, 16, 19);
                                 animFrame4++;
                                 break;
                            }
                            
                            case 6: {
                                  drawClippedImage(g, tileScreenX, tileScreenY, decorSheet, 76, 3, 13, 22);
                                   animFrame4++;
                                   break;
                            }

                            case 7: {
                                  drawClippedImage(g, tileScreenX - 2, tileScreenY, decorSheet, 89, 3, 15, 22);
                                  animFrame4++;
                                   break;
                            }
                            
                            case 8: {
                                  drawClippedImage(g, tileScreenX - 5, tileScreenY + 1, decorSheet, 104, 4, 18, 21);
                                animFrame4++;
                                   break;
                            }
                            
                            case 9: {
                                drawClippedImage(g, tileScreenX - 2, tileScreenY + 1, decorSheet, 122, 4, 16, 21);
                                 animFrame4++;
                                  break;
                            }
                            
                            default: {
                                  drawClippedImage(g, tileScreenX - 3, tileScreenY + 1, decorSheet, 138, 4, 16, 21);
                                 break;
                            }
                       
                            
                    }
                        break;
                    }
                   
                }
            }catch(Exception e){
                e.printStackTrace();
                
            }
            }
        }

     } catch (Exception ee) {
         
         new StringBuffer().append("Error in DrawTiles : ").append(ee.toString()).toString();
         exitGame(true);
     }

 }
    public static void loadLevelImages() {

        try {
            if (decorSheet == null) {
                decorSheet = Image.createImage("/reset.png");
            }
            if (characterImage == null) {
                characterImage = Image.createImage("/chirag.png");
            }
            if (directionsImage == null && levelNumber != 6) {
                directionsImage = Image.createImage("/directions.png");
            }
            if (appleImage == null) {
                appleImage = Image.createImage("/apple.png");
            }
            if (hudImage == null) {
                hudImage = Image.createImage("/allObject.png");
            }
           

            
            switch (levelNumber) {
                case 1: {
                    
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_1.png");
                    }



                    break;
                }
                case 2: {
                    tileImage = null;
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_1.png");
                    }
                    if (appleImage2 == null) {
                        appleImage2 = Image.createImage("/bg2.png");
                    }
                    break;

                }
                case 3: {
                    tileImage = null;
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_3.png");
                    }
                    
                        break;
                 
                }
                case 4: {
                    tileImage = null;
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_4.png");
                    }
                    break;

                }
                case 5: {
                    tileImage = null;
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_5.png");
                    }
                    break;

                }
                case 6: {
                    tileImage = null;
                    if (doorImage == null) {
                        doorImage = Image.createImage("/elements_6.png");
                    }
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_6.png");
                    }
                    break;
                }
                case 7: {
                    tileImage = null;
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_7.png");
                    }
                    if (doorImage == null) {
                        doorImage = Image.createImage("/bgTiles_7.png");
                    }
                    if (backgroundSheet == null) {
                        backgroundSheet = Image.createImage("/pillers_7.png");
                    }
                    break;
                    
                }
                case 8: {
                    tileImage = null;
                    
                    if (tileImage == null) {
                        tileImage = Image.createImage("/level_8.png");
                    }
                    
                    break;

                    
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void releaseImages() {

        directionsImage = null;
        appleImage = null;
        hudImage = null;
        tileImage = null;
       
        appleImage2 = null;    
        doorImage = null;

        doorImage = null;

    }

}
