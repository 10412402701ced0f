import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class GameCanvas extends Canvas implements Runnable {

  private Graphics screenGraphics;
  private Aladdin aladdin = null;
  public Sprite player;
  public Enemy [] enemies;
  public Jaffer [] items;
  public StageObject currentSprite = null;
  public Vector apples = null, bulletList = null, bullets = null;
  public Vector apples2 = null, bullets2 = null;
  public Vector blockList= null, backgroundSprites = null, effectList = null;
  public Vector bonuses= null, checkpoints= null;
  public Thread gameThread  = null;
  private static RecordStore saveStore = null;
  public boolean attacking4 =false;
  public boolean paused = false;
  public int collectedCount = 0,appleCount = 0,appleCount2 = 0,gemCount = 0;
  public boolean paused2 = false,blinkDisabled=false;
  private static Image bgImage=null,bulletImage=null,menuTextImage=null,cursorImage=null,hudImage=null, bgImage2=null,tileImage=null;
  private static Image doorImage=null,appleImage2=null,backgroundSheet=null,backgroundImage=null,gemImage=null,characterImage=null;
  private static Image directionsImage=null,decorSheet=null,cloudImage=null;
  public static Image appleImage=null;
  private static boolean exitRequested=false;
  public boolean fireHeld = false;
  public boolean facingRight = false;
  public boolean facingLeft = false;
  public boolean crouching2 = false, attacking5= false;
  public boolean attacking6= false, attacking7= false;
  public boolean canFlip = false;
  public static boolean debugMode = false;
  public boolean [] enemyDefeated = new boolean[94];
  public boolean [] itemActive = new boolean[75];
  public static boolean soundEnabled = false;
  public boolean blockedLeft = false, blockedRight = false;
  public boolean falling = false, inShop= false, climbing2 = false;
  public boolean collided= false, jumpQueued= false, dashing= false;
  public boolean climbing3= false, dying= false, facingLeft2= false, hurt= false; 
  public boolean hideMenuBlink =false, hit= false, cameraFixed= false;
  public boolean bonusCooldown = false, exitReached = false,locked= false;
  public boolean attacking= false, canJump = false,canFly= false,bossActive= false;
  public boolean climbing= false, attacking2 = false, attacking3,canFire= false;
  public boolean canLoad= false, canDoubleJump= false, crouching= false, wallHit = false,showTimer=false;
  public boolean introDone =false,hasHelpPages = false;
  public int currentLevel = 1;
  public int playerX, playerY;
  public byte inputDirection = 0, animFrame = 0;
  public byte menuCursor = 0, menuBlink = 0;
  public int scrollX = 0, scrollY = 0;
  public byte frameIndex = 0, frameDelay = 0;
  private int mapColumns, mapRows;
  public static int screenWidth = 0, screenHeight = 0;
  public int cameraX, cameraY, viewLeft, viewTop, viewRight, viewBottom, mapWidth, mapHeight;
  public int offsetX = 0, offsetY = 0;
  private int tileColumns, tileRows;
  private int tickCount = 0;
  public char[][] levelMap, objectMap;
  private long logoStart = 0L, lastTime = 0L;
  public static byte gameState = 0, previousState = 1, gameState2 = 1;
  public byte selectedWeapon, lastKey;
  private Player menuMusicPlayer, levelMusicPlayer, bossMusicPlayer, bonusMusicPlayer;
  private Player jumpSoundPlayer, swordSoundPlayer, appleSoundPlayer, hitSoundPlayer;
  private Player enemyDeathPlayer, gemSoundPlayer, heartSoundPlayer, lifeSoundPlayer;
  private Player genieSoundPlayer, checkpointPlayer, levelClearPlayer, gameOverPlayer;
  public long sleepMillis = 0L, lagMillis = 0L, frameElapsed, frameStart = 0L, frameEnd = 0L;
  public int targetFrameMillis = 30;
  private boolean menuAnimating = false;
  private int menuBob = 6;
  private boolean bobTurning = false;
  private byte backCount = 0;
  public int score = 0, bonusScore = 0, levelTimer = 0, deathTimer = 0, blinkTimer = 0;
  public Image frameImage = null, bonusImage = null, hudIcon = null;
  private byte pauseSelection = 0;
  public byte lifeIcons = 1, heartIcons = 1, genieIcons = 1, bonusAttempts, bonusSelection, stageNumber = 1;
  public int statusBarY = 22;
  public int bonusTimer = 0;
  public char[][] savedLevelMap, savedObjectMap;
  public Random random = new Random();
  public int health = 100, checkpointX, checkpointY, maxHealth = 100, initialApples = 6, gemTotal = 0, livesLeft = 3;
  public int respawnX, respawnY;
  private int fontHeight;
  private char[] fontChars;
  private byte[] fontWidths;
  private int[] fontOffsets;
  public Image fontImage = null;
  public int menuScrollX = 0,menuScrollY = 0,bannerX, hudHeight;
  public static int activeButton;
  public String exitPrompt=  "Do You want to exit";
  private byte  messageIndex  = 0; 
  public String[][] tipTexts = {
	{"Hold 6 and press 2 for long Jump",
          "Press * for weapon switch and kill enemies with apple throw",
          "Press 1 for Left Jump or 3 for Right Jump",
          "Breakable tile ahead, jump quickly to avoid falling",
          "Press 2 to hold  the Rod",
          "Press 5 to deal with Magician for life and extra bonus level attempt"},
	{"", "", ""}
 };

  public GameCanvas(Aladdin aladdin) {
    this.setFullScreenMode(true);
    this.aladdin=aladdin;
    screenWidth = this.getWidth();
    screenHeight = this.getHeight();
    hudHeight = 20;      
    loadSounds();
    try {
	loadFont("/f.bin");
        if(fontImage == null){
        	fontImage = Image.createImage("/f.png");
   	}
    } catch (Exception e) {
             	System.out.println("Err in reading "+e.toString());
    }
    
    startThread();  
  }
  
  public final void startThread() {
    try {
      if (gameThread == null) gameThread = new Thread(this);
      gameThread.start();
    } catch (Exception e) {
            (new StringBuffer()).append("Exception in startThread").append(e.toString()).toString();
                        exitGame(true);
                                e.printStackTrace();
    }
 }

  public void run() {
      // Adjusts the sleep time so that each frame takes about targetFrameMillis.
      while(true) {
          frameStart = System.currentTimeMillis();
        
          repaint();
          
      	Thread.yield();
      	try {
          	Thread.sleep(sleepMillis);
      	} catch (Exception e) {
         	 System.err.println("main::run\n" + e.getMessage());
      	}
      
      	frameEnd = System.currentTimeMillis();
      	frameElapsed = frameEnd - frameStart;
      
      	if (frameElapsed < targetFrameMillis) 
      	{
       
          	lagMillis = targetFrameMillis - frameElapsed;
          	sleepMillis += lagMillis;
      	} 
      	else if (frameElapsed > targetFrameMillis)
      	{
          	lagMillis = frameElapsed - targetFrameMillis;
          	if (sleepMillis - lagMillis > 0) 
          	{
               		sleepMillis -= lagMillis;
               	} 
          	else 
          	{
               		sleepMillis = 0;
          	}
      	}
    }
  }
  
  public void hideNotify() {
        try {
		if(gameState==4) {
            		locked= true;
            		        		
                	stopAllSounds();
                	fireHeld= false;
	                unloadImages2();
	                loadMenuImages2();
	                gameState= 8;
	                exitRequested= true;
	                gameState2= 0;
		}
        } catch(Exception e){	
	        gameState= 2;
        }
  }

  public void paint(Graphics graphics) {
  
  	
	switch(gameState) {
		case 0:
			
			graphics.setColor(255, 255, 255);
			graphics.fillRect(0,0 ,screenWidth , screenHeight);
			loadLogo("/logo.png");
			graphics.drawImage(bulletImage, ((screenWidth - bulletImage.getWidth())/2), ((screenHeight - bulletImage.getHeight())/2), 0);
			lastTime = System.currentTimeMillis();
	
			if(((lastTime - logoStart)/1000) >= 3) {
                
				gameState = 1;			
                		bulletImage = null;
                		logoStart = 0;
               			lastTime = 0;
                		System.gc();
			}
			break;
		case 1:
			loadLogo("/splashScreen.jpg");
			graphics.drawImage(bulletImage , 0,0  , Graphics.TOP |Graphics.LEFT);
			lastTime = System.currentTimeMillis();
			if(((lastTime - logoStart) / 1000) >= 3) {
				
	                	bulletImage = null;
	                    	logoStart = 0;
                    		lastTime = 0;
                    		openSaveStore();
                    		System.gc();
                    		loadMenuImages2();
				gameState=3;
				resetTextState();
                    	}
			break;
		case 2:
		case 8:
			introDone= true;
			try {
			
			drawMainMenu(graphics);
			
		    } catch(Exception e) {
		    			
		                        (new StringBuffer()).append("Error  in Main Menu: ").append(e.toString()).toString();                        
		                        exitGame(true);
		    }
		    break;
		case 3:
			    introDone= true;
			    graphics.setColor(0xffffff);
	                    graphics.fillRect(0, 0, screenWidth, screenHeight);
	            
	                    graphics.drawImage(gemImage, 0, 0, 20);
	                    drawWrappedText("PLAY SOUND", graphics, 1, 53, screenHeight / 2);
	                    
	                    drawWrappedText("YES", graphics, 2, 2, screenHeight - 13);
	                    drawWrappedText("NO", graphics, 2, (screenWidth - 18), screenHeight - 13);
	                    break;
		case 4:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 17:
			
			introDone= true;
			introDone= true;
	                    if(hasHelpPages)
	                        drawIntro(graphics);
	                    else {
	                        render(graphics);
	                    }
	                    break;
	                    
	     case 5:
	     case 15:
	     case 6:
	     case 7:
			
			
			introDone= true;
	                
	                try {
		          	graphics.drawImage(gemImage, 0, 0, 20);
		          	drawWrappedText("BACK", graphics, 2, (screenWidth - 30), screenHeight - 13);
		          	
		          	if(gameState == 5) {
			            
			          	drawOptionsMenu(graphics);
		 		}
                else if(gameState == 6) {
			            drawHelpScreen(graphics);
                }
                else if(gameState == 7) {
			            drawAboutScreen(graphics);
                }
                else if(gameState == 15) {
			            graphics.setColor(255, 255, 255);
			            drawWrappedText("NO GAME TO LOAD", graphics, 0, 0, screenHeight/2);
		    	}
	                    
	              } catch(Exception e) {
	                        (new StringBuffer()).append("Error  in Settings: ").append(e.toString()).toString();
	                        exitGame(true);
	              }
		    break;
		case 16:
			graphics.setColor(0xffffff);
            		graphics.fillRect(0, 0, screenWidth, screenHeight);
            		graphics.drawImage(gemImage, 0, 0, 20);
	                    
	                    
			drawWrappedText("YES", graphics, 2, 2, screenHeight - 13);
	                drawWrappedText("NO", graphics, 2, (screenWidth - 18), screenHeight - 13);
			drawExitPrompt(graphics);
			break;
		default:
				gameState=4;
				break;
				
	}
	
  }
  
  public final void loadMenuImages2() {
        try {
           if(menuTextImage == null)
               menuTextImage = Image.createImage("/menuText.png");
           if(cursorImage == null)
               cursorImage = Image.createImage("/scrollcursor.png");
           if(gemImage == null)
               gemImage = Image.createImage("/menubg.png");
           if(gemImage == null)
               gemImage = Image.createImage("/menubg.png");
           if(cloudImage == null)
               cloudImage = Image.createImage("/menuEffect.png");
        } catch (Exception e) {
            (new StringBuffer()).append("Error in loadMenuImages() : ").append(e.toString()).toString();                        
	    exitGame(true);
        }
  }
  
	  public static void releaseMenuImages() {
	      try {
	          menuTextImage = null;
	          gemImage = null;
	          cloudImage = null;
	          cursorImage = null;
	      } catch(Exception e) {
	          e.printStackTrace();
	      }
	      System.gc();
	  }
	
  public final void unloadImages2() {
        try {
            stopTrack(1);
        	GameCanvas.releaseImages();
            Level.unloadImages();
            Enemy.unloadImages();
            Jaffer.unloadImages();
            
            StageObject.releaseImages(); 
            frameImage= null;
            GameCanvas.hudImage= null;
            bonusImage= null;
            hudIcon= null;
        } catch (Exception e) {
        	 System.out.println((new StringBuffer()).append("Error IN unloadImages() : ").append(e.toString()).toString());
        }
       System.gc();
  }
  
  public final void loadLogo(String s)
    {
        try
        {
            if(bulletImage == null)
            {
                logoStart = System.currentTimeMillis();
                bulletImage = Image.createImage(s);
            }
        }
        catch(Exception e)
        {
            bulletImage = Image.createImage(1, 1);
            (new StringBuffer()).append("Error in paintLogoSplash : ").append(e.toString()).toString();
            exitGame(false);
        }
  }
  
  private void drawMainMenu(Graphics graphics) {
	try{
		
	            
        	    graphics.drawImage(gemImage, 0, 0, 0);
		    drawClippedImage(graphics, 18, 52, cloudImage, 0, 0, 142, 11);
          	    drawClippedImage(graphics, 32, 60, cloudImage, 0, 11, 114, 10);
          
		    for(int i = 0; i < menuBob; i++) {
			drawClippedImage(graphics, 32, 70 + (i * 15), cloudImage, 0, 22, 114, 15);
            	    }
                 
          	    drawClippedImage(graphics, 32, 70 + (menuBob * 15), cloudImage, 0, 38, 114, 10);
		    drawClippedImage(graphics, 18, 77 + (menuBob * 15), cloudImage, 0, 0, 142, 11);     		
		    
	            if(bobTurning) {
		    	if(menuAnimating) {
		   		menuBob++;
		            	if(menuBob >= 6) { 
		       	    		menuAnimating = false;
					bobTurning = false;	
		            	}
		    	}
	            	else {
		                menuBob--;
		                if(menuBob <= 0) {
		           		menuAnimating = true;
			    }
	            	}
		    }
       
		    if(!bobTurning) {
		    	switch(gameState2) {
				case 0:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 0, 96, 35);
		                    break;
				case 1:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 36, 96, 35);
				    break;				
				case 2:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 73, 96, 35);
				    break;
				case 3:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 109, 96, 35);
				    break;
				case 4:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 145, 96, 35);
				    break;
				case 5:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 181, 96, 35);
				    break;
				case 6:
				    drawClippedImage(graphics, 41, 97, menuTextImage, 0, 217, 96, 35);
				    break;
			}
            	    }
            
            	    drawWrappedText("SELECT", graphics, 2, 2, screenHeight - 13);
            	    if(menuCursor > 3) { 
		    	drawClippedImage(graphics, (screenWidth / 2) - 5, 38, cursorImage, 0, 0, 11, 14);
			menuCursor = (byte)(menuCursor == 7 ? 0 : menuCursor + 1);		
            	    }
	            else {	
		        drawClippedImage(graphics, (screenWidth / 2) - 5, 40, cursorImage, 0, 0, 11, 14);
			menuCursor++;	    
		    }    
            
            	    if(menuBlink <= 3) {
	                drawClippedImage(graphics, (screenWidth / 2) - 7, screenHeight - 45, cursorImage, 11, 0, 11, 14);
	                menuBlink++;
            	    }
	            else {
		        drawClippedImage(graphics, (screenWidth / 2) - 7, screenHeight - 43, cursorImage, 11, 0, 11, 14);
				
			if(menuBlink == 7)
				menuBlink = 0;
				
			else
				menuBlink++;
	            }

	    }
	    catch(Exception e) {
		    System.out.println("err in drawMenu>>"+e);
		     
	            
	    }
	    	
  }

  public final void drawOptionsMenu(Graphics graphics) {
    		 
	try {
	        if(soundEnabled && debugMode) {
	            drawWrappedText("SOUND ON", graphics, 1, 58, 90);
	            drawWrappedText("SOUND OFF", graphics, 1, 58, 115);
	            drawWave(graphics, 40, 90);
	        } else {
	            drawWrappedText("SOUND ON", graphics, 1, 58, 90);
	            drawWrappedText("SOUND OFF", graphics, 1, 58, 115);
	            drawWave(graphics, 40, 115);
	        }
	} catch (Exception e) {
	        		                        (new StringBuffer()).append("Exception in menuOptions").append(e.toString()).toString();                        
	                        		exitGame(false);
   	}
  }
	    
  public static void drawWave(Graphics graphics, int i, int j) {
	int curX= i;
	int curY= j;
	try {
	                
                        graphics.setColor(255,180,0);
                        for(int w= 0; w <= 12; w++) {    	                    	
                    		graphics.drawLine(curX, curY, curX + 5, curY);
                    		if(w > 5) 
                                    curX--;
                    	    else 
                                    curX++;
                    		curY++;
                        }
                    } 
                    	catch(Exception e) { 
                                e.printStackTrace();
                         }
  }
  
   public final void drawHelpScreen(Graphics graphics) {
        try {
            switch(backCount) {
		case 0:
                    drawWrappedText("Aladdin game is based on interesting arabic story." +
                    			"The main aim of aladdin is to kill jaffer who is the most " +
                    			"powerful enemy, but to reach jaffer aladdin have to kill all " +
                    			"the other enemies in the game.Aladdin have 2", graphics, 1, 12, 50);
                    break;
                case 1:
                    drawWrappedText("weapons i.e. SWORD and APPLE by which he can kill enemies. " +
                    		".~Following are the objects which helps aladdin to reach Jaffer." +
                    		"~APPLE : Collect as many apples as possible, it can be used to kill enemy.", graphics, 1, 12, 50);
                    break;
                case 2:
                    drawWrappedText("~HEART: Increases aladdin health." +
                    		"~LIFE : Collecting life icon aladdin gains extra life." +
                    		"~GEMS : Collect gems as many as possible these can be spent to gain one extra life or to get one bonus level.", graphics, 1, 12, 50);
			break;
	        case 3:
                    drawWrappedText("GENIE : Collecting genie face gives Aladdin a chance to play bonus level.", graphics, 1, 12, 50);
                    break;
		case 4:
	            drawWrappedText("Controls :-", graphics, 0, 22, 55);
		    drawWrappedText("WALK/RUN : key 4/6" +
		    			"~VERTICAL JUMP : key 2" +
		    			"~RIGHT JUMP : key 2/6" +
		    			"~LEFT JUMP : key 2/4" +
		    			"~LONG JUMP RIGHT : key 6/2" +
		    			"~LONG JUMP LEFT : key 4/2" +
		    			"~FIRE : key 5"+
		    			"~WEAPON CHANGE : key *" +
	         		"~VERTICAL ROPE : key 8/2", graphics, 1, 12, 70);
                    break;
		case 5:
		    drawWrappedText("VERTICAL ROPE JUMP : key 1/3" +
				"~HORIZANTAL ROPE : key    4/6" +
				"~CROUCH : key 8" +
				"~MAGICIAN DEAL : key 5", graphics, 1, 12, 50);
		    break;
		case 6:
		    drawWrappedText("Bonus Level :-", graphics, 0, 22,45);
	        	
	            drawWrappedText("Bonus level has four objects Extra life, Apple, Gem and ghost." +
			    		" these objects keep of shuffling Aladdin needs to press numkey5 to select the object." +
			    		" if he selects extra life, apple or gem its count increases,", graphics, 1, 12, 60);
	    		break;
        	case 7:
            		drawWrappedText("whereas if he selects ghost object genie level ends irrespective of genie count." +
		    			" number of attempts depends on number of genie faces collected by aladdin in the previous level.", graphics, 1, 12, 50);
		    break;
        	case 8:
            		drawWrappedText("Check Point :-", graphics, 0, 22,55);
        		drawWrappedText("Player can start the game from the last visited Check Point," +
		    			" when Alladin looses his Life.", graphics, 1, 12, 70);
		    break;
            }
                    
            if(backCount != 0) {
                if(menuCursor > 3) {
                    drawClippedImage(graphics, (screenWidth / 2) - 5, 33, cursorImage, 0, 0, 11, 14);
                    menuCursor = (byte)(menuCursor == 7 ? 0 : menuCursor + 1);
                } 
                else {
                    drawClippedImage(graphics, (screenWidth / 2) - 5, 35, cursorImage, 0, 0, 11, 14);
                    menuCursor++;
                }
           }
           if(backCount == 8) return;
           if(menuBlink <= 3) {
               drawClippedImage(graphics, (screenWidth / 2) - 7, screenHeight - 42, cursorImage, 11, 0, 11, 14);
               menuBlink++;
           } else {
               drawClippedImage(graphics, (screenWidth / 2) - 7, screenHeight - 40, cursorImage, 11, 0, 11, 14);
               if(menuBlink == 7) {
                   menuBlink = 0;
               } else {
                   menuBlink++;
                }
           }
	
	}
	catch(Exception e) {
  			System.out.println("err in helpscreen "+e);
                 }

     }

  public final void drawAboutScreen(Graphics graphics) {
        try {
            
            int i;
            String s = null;
            int y = (((screenHeight - 38) / 2) - 10);
            for(i = 1; i <= 2; i++, y+= 22) {
                switch (i) { 
                    case 1: 
                        s= "@ Example Studios";
                        drawWrappedText(s, graphics, 2, (screenWidth - 55) / 2, y);
                        break;
                    case 2:
                        s= "Published By Example Studios";
                        drawWrappedText(s, graphics, 2, (screenWidth - 110) / 2, y);
                        break;
                }
            }
        } catch(Exception exception) {
                        (new StringBuffer()).append("Exception in aboutScreen").append(exception.toString()).toString();
                        exitGame(false);
        }
  }

  public final void drawExitPrompt(Graphics graphics) {
    		
		try {
       		drawWrappedText(exitPrompt, graphics, 1, 35,(screenHeight) / 2 - 7);
		}
		catch(Exception e) {
  			System.out.println("err in helpscreen "+e);
                }
	
   }

  public final void exitGame(boolean val) {
        if(val) {
       
	    	gameThread= null;
	    	
	    	aladdin.exitMIDlet();
	}
	
  }
}
