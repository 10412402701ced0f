import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class GameCanvas extends Canvas implements Runnable {

  private Graphics screenGraphics;
  private Aladdin aladdin = null;
  public Sprite player;
  public Enemy [] enemies;
  public Jaffer [] items;
  public StageObject currentSprite = null;
  public Vector apples = null, knives = null, bullets = null;
  public Vector rollingShots = null, statueShots = null;
  public Vector fishShots= null, backgroundSprites = null, effectList = null;
  public Vector snakeFire= null, checkpoints= null;
  public Thread gameThread  = null;
  private static RecordStore saveStore = null;
  public boolean bossDefeated =false;
  public boolean paused = false;
  public int collectedCount = 0,appleCount = 0,appleCount2 = 0,scrollStep = 0;
  public boolean ridingDuck = false,blinkDisabled=false;
  private static Image bgImage=null,bulletImage=null,menuTextImage=null,cursorImage=null,hudImage=null, bgImage2=null,tileImage=null;
  private static Image doorImage=null,appleImage2=null,backgroundSheet=null,backgroundImage=null,gemImage=null,characterImage=null;
  private static Image directionsImage=null,decorSheet=null,cloudImage=null;
  public static Image appleImage=null;
  private static boolean exitRequested=false;
  public boolean fireHeld = false;
  public boolean scrollingRight = false;
  public boolean scrollingLeft = false;
  public boolean onBreakableTile = false, scrollingDown= false;
  public boolean scrollingUp= false, applesSelected= false;
  public boolean canFlip = false;
  public static boolean debugMode = false;
  public boolean [] enemyDefeated = new boolean[94];
  public boolean [] itemActive = new boolean[75];
  public static boolean soundEnabled = false;
  public boolean blockedLeft = false, blockedRight = false;
  public boolean onHorizontalRope = false, inShop= false, climbing2 = false;
  public boolean collided= false, jumpQueued= false, swordOut= false;
  public boolean ridingRock= false, dying= false, facingLeft2= false, crouchSwordOut= false; 
  public boolean hideMenuBlink =false, hit= false, cameraFixed= false;
  public boolean bonusCooldown = false, exitReached = false,locked= false;
  public boolean steerLeft= false, leapingLeft = false,steerRight= false,bossActive= false;
  public boolean leapingRight= false, onVerticalRope = false, jumping,canFire= false;
  public boolean onWaterRock= false, rightHeld= false, upHeld= false, downHeld = false,leftHeld=false;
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
  private int fontHeight = 22;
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
    public int direction = 1; // 1 = right, -1 = left

    public int levelWidth;
    public byte animTick = 0;
    public int animPhase = 0;
    public int animPhase2 = 0;
    public byte bonusTick = 0;
    public byte combo = 0;

    // === Camera & viewport variables ===
    public int cameraY2;
    public int startCol;
    public int startRow;
    public int tileScreenX;
    public int tileScreenY;
    public int endCol;
    public int endRow;

    public int frameCount = 0;
    private int frameCounter = 0;
    public char[][] tileMap;
    public static byte levelNumber = 1;

    public byte tileWidth;
    public byte tileHeight;

    public int backgroundOffset = 0;
    public int bgOffset2 = 0;
    public int bgOffset3 = 0;

    private byte aboutPage = 0;

    public byte animFrame2 = 1;
    public byte scoreFrame = 1;
    public int cloudX1;
    public int cloudX2;

    public int ammo = 100;
    public int gems = 6;
    public int points = 0;
    public int lives = 3;

    public int bgOffsetX;
    public int bgOffsetY;

    private byte[] saveData;
    public int levelHeight;
    public int hitCount = 0;
    private int levelStep = 0;
    public int bonusType = 0;
    public int invulnTimer = 0;
    public char[][] levelData;
    public char[][] helpLines;

	public byte animFrame4=1;
	public int fallDelay=0;

	public Vector objectList=null;
	public byte animTick2;
	public byte animFrame3;

    public boolean stateFlag = false;
    public boolean flag=false;
    public byte coinFrame=1;
    public int xString = 0;
    public int yString = 0;
    public int iString = 0;
    private static Image layerImage = null;

    public boolean firing = false;
    public boolean playerWins = false;

    private int dx;
    private int dy;
    public StageObject activeZone = null;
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

	private Player shopMusic;
	public Random rng = new Random();
	private int dialogState;
	public boolean swordActive = false, platformFell = false, playerFalling = false;
	public int rideTimer = 0, brokenStatues = 0;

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
	                unloadImages();
	                loadMenuImages();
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
                    		loadMenuImages();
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
  
  public final void loadMenuImages() {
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
	
  public final void unloadImages() {
        try {
            stopTrack(1);
        	GameCanvas.releaseImages();
            HeroSprite.unloadImages();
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

                    if ((scrollingRight || scrollingLeft || scrollingUp || scrollingDown) && !bossActive) {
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
                        updateViewPort(mapRows, mapColumns, screenWidth, screenHeight, true);
                    } else {
                        updateViewPort(mapRows, mapColumns, tileWidth, tileHeight, false);
                        checkBaseTileCollisions();
                        checkCollisions(); // pickups, ropes, walls, checkpoints, tips and the exit on the ground too
                    }

                    // Clear the flag after 100 frames
                    if (onBreakableTile) {
                        combo++;
                        if (combo == 100) {
                            combo = 0;
                            onBreakableTile = false;
                        }
                    }

                    if (player.action == 45) {
                        if (exitReached) {
                            collided = true;
                        }

                        if ((player.y < 158 && !ridingRock) || dying || animFrame <= 0) {
                            player.y += animFrame;

                            // Move left or right
                            if (direction == 1 && player.x < screenWidth - 65 && !blockedRight) {
                                scrollingRight = true;
                                scrollingLeft = false;
                                player.x += 6;
                            } else if (player.x > 5 && direction == -1 && !blockedLeft) {
                                scrollingRight = false;
                                scrollingLeft = true;
                                player.x -= 6;
                            }
                        }

                        // If falls off screen -> reduce lives
                        if (player.y > screenHeight) {
                            dying = false;
                            gameState = 17;
                            lives--;
                            if (lives <= 0) {
                                gameState = 12;
                                playSound(4);
                            }
                        }

                        if (animFrame < 8 && animFrame > 0) {
                            animFrame++;
                            scrollingDown = true;
                            scrollingUp = false;
                        } else if (animFrame <= 0) {
                            animFrame++;
                            scrollingDown = false;
                            scrollingUp = true;
                        }

                        checkCollisions();
                    }

                    if (jumping) {
                        if (onWaterRock) onWaterRock = false;

                        if ((player.y < 158 && !ridingRock) || dying || animFrame <= 0) {
                            player.y += animFrame;

                            if (steerRight && !blockedRight) {
                                scrollingRight = true;
                                if (player.x < 180) {
                                    player.x += 5;
                                    scrollStep = 4;
                                }
                            }

                            if (steerLeft && !blockedLeft) {
                                scrollingLeft = true;
                                frameCount = -1;
                                if (player.x > 5) {
                                    player.x -= 5;
                                    scrollStep = 4;
                                }
                            }
                        }

                        if (player.y > screenHeight) {
                            dying = false;
                            gameState = 17;
                            lives--;
                            if (lives <= 0) {
                                gameState = 12;
                                playSound(4);
                            }
                        }

                        if (animFrame < 9) animFrame++;

                        if (animFrame > 0) {
                            checkCollisions();
                            scrollingDown = true;
                            scrollingUp = false;
                        } else {
                            scrollingDown = false;
                            scrollingUp = true;
                        }
                    }

                    if (cameraFixed) {
                        if (upHeld && player.y > 0) player.y -= 7;
                        if (downHeld && player.y < screenHeight - player.height - 60) player.y += 7;
                    }

                    if (onVerticalRope) {
                        if (upHeld) {
                            player.y -= 4;
                            blockedLeft = false;
                            blockedRight = false;
                        }
                        if (downHeld) {
                            blockedLeft = false;
                            blockedRight = false;
                            player.y += 4;
                        }

                        if (leapingRight) {
                            if ((player.y < 158 && !ridingRock) || dying) {
                                player.y += animTick;

                                if (!blockedRight && !blockedLeft && animTick < 12) {
                                    scrollingRight = true;
                                    scrollingLeft = false;
                                    player.x += 4;
                                } else if (rightHeld && !blockedRight) {
                                    scrollingRight = true;
                                    scrollingLeft = false;
                                    player.x += 4;
                                } else if (leftHeld && !blockedLeft) {
                                    scrollingRight = false;
                                    scrollingLeft = true;
                                    player.x -= 4;
                                }
                            }

                            if (player.y > screenHeight) {
                                dying = false;
                                gameState = 17;
                                lives--;
                                if (lives <= 0) {
                                    gameState = 12;
                                    playSound(4);
                                }
                            }

                            checkCollisions();
                            blockedLeft = false;
                            if (animTick < 10) animTick++;
                            scrollingDown = true;
                            jumping = false;
                        }

                        if (leapingLeft) {
                            if (animTick < 10) animTick++;

                            if ((player.y < 158 && !ridingRock) || dying) {
                                player.y += animTick;

                                if (!blockedLeft && !blockedRight && animTick < 12 && player.x > 10) {
                                    scrollingRight = false;
                                    scrollingLeft = true;
                                    player.x -= 4;
                                } else if (leftHeld && !blockedLeft && player.x > 10) {
                                    scrollingRight = false;
                                    scrollingLeft = true;
                                    player.x -= 4;
                                } else if (rightHeld && !blockedRight) {
                                    scrollingRight = true;
                                    scrollingLeft = false;
                                    player.x += 4;
                                }
                            }

                            if (player.y > screenHeight) {
                                dying = false;
                                gameState = 17;
                                lives--;
                                if (lives <= 0) {
                                    gameState = 12;
                                    playSound(4);
                                }
                            }

                            checkCollisions();
                            scrollingDown = true;
                            jumping = false;
                        }
                    }

                    if (gameState == 13) fireHeld = false;

                    // Handle player movement or animation
                    if (frameCounter != -1 && frameCounter != 1) {
                        if (!collided && (player.action != 9 || player.action != 7) && !cameraFixed) {
                            playerIsFalling();
                        } else {
                            if (player.action == 1) playerIsMoving(1, 'W', 0);
                            else if (fireHeld && frameCount != 0 && player.action != 45 && player.action != 3 && player.action != 44)
                                playerIsMoving(4, 'R', 0);
                            else if (player.action == 102 || bossActive || cameraFixed)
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
                        updateViewPort(mapRows, mapColumns, screenWidth, screenHeight, true);
                        checkTileCollision(screenWidth, screenHeight);
                        drawLevelTiles(screenGraphics, screenWidth, screenHeight);
                    } else {
                        updateViewPort(mapRows, mapColumns, tileWidth, tileHeight, false);
                        drawObjectTiles(screenGraphics, tileWidth, tileHeight);
                        drawTiles(screenGraphics, tileWidth, tileHeight);
                    }

                    // === Apples ===
                    for (int i = 0; i < apples.size(); i++) {
                        currentSprite = (StageObject) apples.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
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
                    for (int i = 0; i < knives.size(); i++) {
                        currentSprite = (StageObject) knives.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
                    }

                    for (int i = 0; i < snakeFire.size(); i++) {
                        currentSprite = (StageObject) snakeFire.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
                    }

                    for (int i = 0; i < knives.size(); i++) {
                        currentSprite = (StageObject) knives.elementAt(i);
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

                    for (int i = 0; i < knives.size(); i++) {
                        currentSprite = (StageObject) knives.elementAt(i);
                        if (currentSprite.offScreen) knives.removeElement(currentSprite);
                    }

                    // === Background sprites ===
                    for (int i = 0; i < backgroundSprites.size(); i++) {
                        currentSprite = (StageObject) backgroundSprites.elementAt(0);
                        if (!currentSprite.offScreen) {
                            currentSprite.draw(screenGraphics);
                            if (direction == 1) {
                                if (overlaps(currentSprite.x - 22, currentSprite.y - 11, 38, 44, player.x + 10, player.y + 20, player.width, player.height)) {
                                    gameState = 17;
                                    lives--;
                                    if (lives <= 0) {
                                        gameState = 12;
                                        playSound(4);
                                    }
                                }
                            } else if (overlaps(currentSprite.x - 22, currentSprite.y - 11, 38, 44, player.x - 4, player.y + 20, player.width, player.height)) {
                                gameState = 17;
                                lives--;
                                if (lives <= 0) {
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
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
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
                                jumping = false;
                                steerRight = false;
                                steerLeft = false;
                                leapingRight = false;
                                leapingLeft = false;
                                onHorizontalRope = false;
                                upHeld = false;
                                downHeld = false;
                                scrollingDown = false;
                                animFrame = 0;
                                animTick = 0;
                                if (player.action != 100 && player.action != 101) {
                                    if (player.action != 3 && !hit) {
                                    }
                                    player.action = 0;
                                    player.scaleX = 1;
                                }
                                onVerticalRope = false;
                            } else {
                                player.action = 44;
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
                            currentSprite.draw(screenGraphics);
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
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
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

                    for (int i = 0; i < rollingShots.size(); i++) {
                        currentSprite = (StageObject) rollingShots.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
                    }

                    for (int i = 0; i < rollingShots.size(); i++) {
                        currentSprite = (StageObject) rollingShots.elementAt(i);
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

                    for (int i = 0; i < rollingShots.size(); i++) {
                        currentSprite = (StageObject) rollingShots.elementAt(i);
                        if (currentSprite.offScreen) rollingShots.removeElement(currentSprite);
                    }

                    for (int i = 0; i < statueShots.size(); i++) {
                        currentSprite = (StageObject) statueShots.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
                    }

                    for (int i = 0; i < statueShots.size(); i++) {
                        currentSprite = (StageObject) statueShots.elementAt(i);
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

                    for (int i = 0; i < statueShots.size(); i++) {
                        currentSprite = (StageObject) statueShots.elementAt(i);
                        if (currentSprite.offScreen) statueShots.removeElement(currentSprite);
                    }

                    for (int i = 0; i < fishShots.size(); i++) {
                        currentSprite = (StageObject) fishShots.elementAt(i);
                        if (!currentSprite.offScreen) currentSprite.draw(screenGraphics);
                    }

                    for (int i = 0; i < fishShots.size(); i++) {
                        currentSprite = (StageObject) fishShots.elementAt(i);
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
                                                currentSprite.matHit = true;
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    for (int i = 0; i < fishShots.size(); i++) {
                        currentSprite = (StageObject) fishShots.elementAt(i);
                        if (currentSprite.offScreen) fishShots.removeElement(currentSprite);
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
                            enemies[i].draw(screenGraphics);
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
                            items[i].draw(screenGraphics);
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
                            player.draw(screenGraphics);
                        }
                    } else {
                        player.draw(screenGraphics);
                    }

                    drawForegroundTiles(screenGraphics, tileWidth, tileHeight);

                    if (swordOut && !paused) {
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

                        for (int i = 0; i < knives.size(); i++) {
                            currentSprite = (StageObject) knives.elementAt(i);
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

                        for (int i = 0; i < rollingShots.size(); i++) {
                            currentSprite = (StageObject) rollingShots.elementAt(i);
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

                    if (crouchSwordOut && !paused) {
                        for (int i = 0; i < 94; i++) {
                            if (enemies[i] != null) checkCrouchSwordHit(i);
                        }
                        checkCrouchSwordItems();
                    }

                    if (snakeFire.size() > 0) {
                        for (int i = 0; i < snakeFire.size(); i++) {
                            currentSprite = (StageObject) snakeFire.elementAt(i);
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

                    for (int i = 0; i < knives.size(); i++) {
                        currentSprite = (StageObject) knives.elementAt(i);
                        for (int j = 0; j < 94; j++) {
                            if (enemies[j] != null && !currentSprite.offScreen && currentSprite.deflected) {
                                currentSprite.offScreen = checkKnifeHitEnemy(j, currentSprite.x, currentSprite.y);
                            }
                        }
                    }

                    for (int i = 0; i < rollingShots.size(); i++) {
                        currentSprite = (StageObject) rollingShots.elementAt(i);
                        for (int j = 0; j < 94; j++) {
                            if (enemies[j] != null && !currentSprite.offScreen && currentSprite.deflected) {
                                currentSprite.offScreen = checkKnifeHitEnemy(j, currentSprite.x, currentSprite.y);
                            }
                        }
                    }

                    if (knives.size() > 0) {
                        for (int i = 0; i < knives.size(); i++) {
                            currentSprite = (StageObject) knives.elementAt(i);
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

                    if (rollingShots.size() > 0) {
                        for (int i = 0; i < rollingShots.size(); i++) {
                            currentSprite = (StageObject) rollingShots.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = knifeHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (statueShots.size() > 0) {
                        for (int i = 0; i < statueShots.size(); i++) {
                            currentSprite = (StageObject) statueShots.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = fishBallHitsHero(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    if (fishShots.size() > 0) {
                        for (int i = 0; i < fishShots.size(); i++) {
                            currentSprite = (StageObject) fishShots.elementAt(i);
                            for (int j = 0; j < 94; j++) {
                                if (enemies[j] != null) {
                                    currentSprite.offScreen = knifeHitsHeroAt(currentSprite.x, currentSprite.y);
                                }
                            }
                        }
                    }

                    // === HUD ===
                    if (applesSelected && ammo != 0) {
                        drawClippedImage(screenGraphics, 10, 30, hudImage, 107, 52, 9, 9);
                        drawWrappedText(ammo + "", screenGraphics, 2, 25, 25);
                    } else {
                        drawClippedImage(screenGraphics, 10, 30, hudImage, 118, 47, 12, 14);
                        applesSelected = false;
                    }

                    if (points > 0) {
                        drawWrappedText(points + "", screenGraphics, 2, 125, 32);
                    }
                    if (gems > 0) {
                        drawWrappedText(gems + "", screenGraphics, 2, 145, 10);
                        drawClippedImage(screenGraphics, 125, 13, hudImage, 43, 49, 13, 12);
                    }

                    drawWrappedText(lives + "", screenGraphics, 2, 30, screenHeight - 20);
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
                        lives--;
                        if (lives <= 0) {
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
        this.drawWrappedText("" + this.gems, g, 2, 95, GameCanvas.screenHeight - 16);
        this.drawWrappedText("" + this.lives, g, 2, 28, GameCanvas.screenHeight - 17);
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
            this.gems = 0;
            this.points = 0;
            this.lives = 3;
            this.collectedCount = 0;
            this.canFire = false;
            this.health = 100;
            this.jumping = false;
            this.onHorizontalRope = false;
            this.onVerticalRope = false;
            this.steerRight = false;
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
            this.ridingDuck = false;
            this.cameraFixed = false;
            this.frameCount = 0;
            this.scrollingLeft = false;
            this.scrollingRight = false;
            this.dying = false;
            this.scrollingUp = false;
            this.scrollingDown = false;
            this.collided = true;
            this.bossDefeated = false;
            this.applesSelected = false;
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
            if (this.snakeFire != null) {
                this.snakeFire.removeAllElements();
                this.snakeFire = null;
            }
            if (this.backgroundSprites != null) {
                this.backgroundSprites.removeAllElements();
                this.backgroundSprites = null;
            }
            if (this.knives != null) {
                this.knives.removeAllElements();
                this.knives = null;
            }
            if (this.bullets != null) {
                this.bullets.removeAllElements();
                this.bullets = null;
            }
            if (this.rollingShots != null) {
                this.rollingShots.removeAllElements();
                this.rollingShots = null;
            }
            if (this.statueShots != null) {
                this.statueShots.removeAllElements();
                this.statueShots = null;
            }
            if (this.fishShots != null) {
                this.fishShots.removeAllElements();
                this.fishShots = null;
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
            this.knives = new Vector();
            this.bullets = new Vector();
            this.rollingShots = new Vector();
            this.statueShots = new Vector();
            this.fishShots = new Vector();
            this.checkpoints = new Vector();
            this.snakeFire = new Vector();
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
                        this.player.action = 0;
                        this.player.scaleX = 1;
                    } else {
                        this.player.action = 103;
                        this.player.scaleX = 2;
                        this.cameraFixed = true;
                        this.animPhase = 13;
                        this.animPhase2 = 0;
                    }
                    this.levelStep = 0;
                    this.animFrame = 0;
                    this.jumping = false;
                    this.onHorizontalRope = false;
                    this.onVerticalRope = false;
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
                    this.setTileSize((byte)20, (byte)20, this.mapColumns, this.mapRows);
                    this.cameraX = 0;
                    this.cameraY2 = 0;
                    this.setCamera(0, 0);
                    break;
                }
                case 9: {
                    switch (GameCanvas.levelNumber) {
                        case 6: {
                            this.levelWidth = this.mapColumns * GameCanvas.screenWidth;
                            this.player.x = 65;
                            this.player.y = GameCanvas.screenHeight - this.hudHeight - 150;
                            break;
                        }
                        default: {
                            this.levelWidth = this.mapColumns * this.tileWidth;
                            this.levelHeight = this.mapRows * this.tileHeight;
                            for (int i = 0; i < this.mapRows - 1; ++i) {
                                for (int j = 0; j < this.mapColumns - 1; ++j) {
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
                    this.setTileSize((byte)20, (byte)20, this.mapColumns, this.mapRows);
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
///////////////////////////////////////////////////////////////////////////////
// Handlers for the enemy tiles of the level map. The tile character, minus 33,
// is the index of the enemy's slot.
///////////////////////////////////////////////////////////////////////////////
///////////////////////////////// BAT ///////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyBat(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null || enemies[tile-33].offScreen )
   enemies[tile-33] = new Enemy(tempX, tempY, 48, 55, -1, false, screenWidth, screenHeight, tile, (byte)109, this);
   if (enemies[tile-33].x<screenWidth+50 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemybats: " + e.toString());
  	}
} // end handleEnemyBat()

//////////////////////////////// END BAT //////////////////////////////////////////


/////////////////////////////// MAGICIAN //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleMagician(int tempX, int tempY, char tile)
{
 try
 {
  if (items[tile-33] == null || items[tile-33].offScreen )
   items[tile-33] = new Jaffer(tempX, tempY, 137, 78, -1, false, screenWidth, screenHeight, tile, (byte)110, this);
   if (items[tile-33].x<screenWidth+50 && items[tile-33].x>-80)
   {
    if (items[tile-33].offScreen)
    {
     items[tile-33].setPosition(tempX, tempY);
     items[tile-33].offScreen = false;
    }
    else return;
   }
   else items[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  Magician: " + e.toString());
  	}
} // end handleMagician()

/////////////////////////////// END MAGICIAN //////////////////////////////////////////


/////////////////////////////// STATUE //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyStatue(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null || enemies[tile-33].offScreen )
   enemies[tile-33] = new Enemy(tempX, tempY, 30, 72, -1, false, screenWidth, screenHeight, tile, (byte)111, this);
   if (enemies[tile-33].x<screenWidth+65 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyStatus: " + e.toString());
  	}
} // end handleEnemyStatue()

/////////////////////////////// END STATUE //////////////////////////////////////////


/////////////////////////////// STILL STATUE //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyStillStatue(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null)
   enemies[tile-33] = new Enemy(tempX, tempY, 30, 72, -1, false, screenWidth, screenHeight, tile, (byte)112, this);
   if (enemies[tile-33].x<screenWidth+50 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyStillStatue: " + e.toString());
  	}
} // end handleEnemyStillStatue()

/////////////////////////////// END STILL STATUE //////////////////////////////////////////


/////////////////////////////// FISH //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyFish(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null || enemies[tile-33].offScreen)
   enemies[tile-33] = new Enemy(tempX, tempY, 36, 46, -1, false, screenWidth, screenHeight, tile, (byte)114, this);
   if (enemies[tile-33].x<screenWidth+50 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyFish: " + e.toString());
  	}
} // end handleEnemyFish()

/////////////////////////////// END FISH //////////////////////////////////////////


/////////////////////////////// GHOST //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyGhost(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null || enemies[tile-33].offScreen )
   enemies[tile-33] = new Enemy(tempX, tempY, 48, 55, -1, false, screenWidth, screenHeight, tile, (byte)113, this);
   if (enemies[tile-33].x<screenWidth+50 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyGhost: " + e.toString());
  	}
} // end handleEnemyGhost()

/////////////////////////////// END GHOST //////////////////////////////////////////


/////////////////////////////// PARROT //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyParrot(int tempX, int tempY, char tile)
{
 try
 {
  if (items[tile-33] == null || items[tile-33].offScreen )
   items[tile-33] = new Jaffer(tempX, tempY, 36, 46, -1, false, screenWidth, screenHeight, tile, (byte)117, this);
   if (items[tile-33].x<screenWidth+60 && items[tile-33].x>-80)
   {
    if (items[tile-33].offScreen)
    {
     items[tile-33].setPosition(tempX, tempY);
     items[tile-33].offScreen = false;
    }
    else return;
   }
   else items[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyParrot: " + e.toString());
   e.printStackTrace();
  	}
} // end handleEnemyParrot()

/////////////////////////////// END PARROT //////////////////////////////////////////


/////////////////////////////// ROCK PIECE WITH WATER //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyRockWithWater(int tempX, int tempY, char tile)
{
 try
 {
  if (items[tile-33] == null || items[tile-33].offScreen )
   items[tile-33] = new Jaffer(tempX, tempY, 65, 16, -1, false, screenWidth, screenHeight, tile, (byte)115, this);
   if (items[tile-33].x<screenWidth+50 && items[tile-33].x>-80)
   {
    if (items[tile-33].offScreen)
    {
     items[tile-33].setPosition(tempX, tempY);
     items[tile-33].offScreen = false;
    }
    else return;
   }
   else items[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyRockWithWater: " + e.toString());
  	}
} // end handleEnemyRockWithWater()

/////////////////////////////// END ROCK WITH WATER //////////////////////////////////////////


/////////////////////////////// ROCK PIECE //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyRock(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null || enemies[tile-33].offScreen )
   enemies[tile-33] = new Enemy(tempX, tempY, 65, 16, -1, false, screenWidth, screenHeight, tile, (byte)116, this);
   if (enemies[tile-33].x<screenWidth+50 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyRock: " + e.toString());
  	}
} // end handleEnemyRock()

/////////////////////////////// END ROCK PIECE //////////////////////////////////////////

/////////////////////////////// DUCK //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyDuck(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[tile-33] == null || enemies[tile-33].offScreen )
   enemies[tile-33] = new Enemy(tempX, tempY, 64, 22, -1, false, screenWidth, screenHeight, tile, (byte)120, this);
   if (enemies[tile-33].x<screenWidth+50 && enemies[tile-33].x>-80)
   {
    if (enemies[tile-33].offScreen)
    {
     enemies[tile-33].setPosition(tempX, tempY);
     enemies[tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyDuck: " + e.toString());
  	}
} // end handleEnemyDuck()

/////////////////////////////// END DUCK //////////////////////////////////////////


/////////////////////////////// JAFFER //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyJaffer(int tempX, int tempY, char tile)
{
 try
 {
  if (items[tile-33] == null || items[tile-33].offScreen )
   items[tile-33] = new Jaffer(tempX, tempY, 64, 22, -1, false, screenWidth, screenHeight, tile, (byte)121, this);
   if (items[tile-33].x<screenWidth+50 && items[tile-33].x>-80)
   {
    if (items[tile-33].offScreen)
    {
     items[tile-33].setPosition(tempX, tempY);
     items[tile-33].offScreen = false;
    }
    else return;
   }
   else items[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyJaffer: " + e.toString());
  	}
} // end handleEnemyJaffer()
/////////////////////////////// END JAFFER //////////////////////////////////////////


/////////////////////////////// SNAKE //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemySnake(int tempX, int tempY, char tile)
{
 try
 {
  if (items[tile-33] == null )
   items[tile-33] = new Jaffer(tempX, tempY, 64, 22, -1, false, screenWidth, screenHeight, tile, (byte)122, this);
   if (items[tile-33].x<screenWidth+50 && items[tile-33].x>-80)
   {
    if (items[tile-33].offScreen)
    {
     items[tile-33].setPosition(tempX, tempY);
     items[tile-33].offScreen = false;
    }
    else return;
   }
   else items[tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemySnake: " + e.toString());
  	}
} // end handleEnemySnake()
/////////////////////////////// END SNAKE //////////////////////////////////////////


////////////////////////////////////////////////////////////////////////////////
// LOAD LEVEL DATA
public final int loadLevel(
   String sectionTag,    // Text the level's section starts with
   String fileName         // Resource path of the data file
   ) {
  String[] temp = null;
  Class cc = null;
  char c;
  int i, j, la;
  StringBuffer sb;
  InputStream is;
  InputStreamReader in;

  try {
    cc = this.getClass();
    is = cc.getResourceAsStream(fileName);
    if (is == null) {
      exitGame(true);
    } // end if

    in = new InputStreamReader(is);
    sb = new StringBuffer();

    j = 0;
    la = 0;
    int row = 0;
    String tmp;

    while((i=in.read())>-1) {
      c = (char)i;
      sb.append(c);

      // a line ends at a carriage return; a following line feed is trimmed away
      if(i==13) {
        // Read text from buffer
        tmp = sb.toString().trim();
        // Reset buffer
        sb = new StringBuffer();

        if(tmp.startsWith(sectionTag) || la != 0) {
          la = 1;

          if(tmp.startsWith("col")) {
            mapColumns = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
          }
          else if(tmp.startsWith("row")) {
            row = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
            mapRows = row;
            temp = new String[row];
            continue;
          } // end if row

          if(row > 0) {
		   temp[j] = tmp;
           j++;
		   }
          row--;
          if(row == 0) break;
        } // end if
      } // end if
    } // end while

    if (is != null) {
      is.close();
    }

    in.close();
  }

  catch(Exception ex2) {
    System.out.println("ReadLevelData : " + ex2);
  } // end try

levelMap = new char[mapRows][mapColumns];
levelData = new char[mapRows][mapColumns];
try {

for(int f=0;f<mapRows - 1;f++)
for(int g=0;g<mapColumns - 1;g++)
  {
  levelMap[f][g] = temp[f].charAt(g);
  levelData[f][g] = levelMap[f][g];
	} // end for f&g

	}
	catch(Exception e)
	 {
   System.out.println("ERR11 readLevelData = " + e.toString());
	 }
  return 1;
} // end loadLevel()


////////////////////////////////////////////////////////////////////////////////
// LOAD OBJECTS DATA
public final int loadObjects(
   String sectionTag,    // Text the level's section starts with
   String fileName         // Resource path of the data file
   ) {
  String[] temp = null;
  Class cc = null;
  char c;
  int i, j, la;
  StringBuffer sb;
  InputStream is;
  InputStreamReader in;

  try {
    cc = this.getClass();
    is = cc.getResourceAsStream(fileName);
    if (is == null) {
      exitGame(true);
    } // end if

    in = new InputStreamReader(is);
    sb = new StringBuffer();

    j = 0;
    la = 0;
    int row = 0;
    String tmp;

    while((i=in.read())>-1) {
      c = (char)i;
      sb.append(c);

      // a line ends at a carriage return; a following line feed is trimmed away
      if(i==13) {
        // Read text from buffer
        tmp = sb.toString().trim();
        // Reset buffer
        sb = new StringBuffer();

        if(tmp.startsWith(sectionTag) || la != 0) {
          la = 1;

          if(tmp.startsWith("col")) {
            mapColumns = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
          }
          else if(tmp.startsWith("row")) {
            row = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
            mapRows = row;
            temp = new String[row];
            continue;
          } // end if row

          if(row > 0) {
		   temp[j] = tmp;
           j++;
		   }
          row--;
          if(row == 0) break;
        } // end if
      } // end if
    } // end while

    if (is != null) {
      is.close();
    }

    in.close();
  }

  catch(Exception ex2) {
    System.out.println("readObjectData : " + ex2);
  } // end try

tileMap = new char[mapRows][mapColumns];
helpLines = new char[mapRows][mapColumns];
try {

for(int f=0;f<mapRows - 1;f++)
for(int g=0;g<mapColumns - 1;g++)
  {
  tileMap[f][g] = temp[f].charAt(g);
  helpLines[f][g] = tileMap[f][g];
	} // end for f&g

	}
	catch(Exception e)
	 {
   System.out.println("ERR11 readObjectData = " + e.toString());
	 }
  return 1;
} // end loadObjects()


////////////////////////////////////////////////////////////////////////////////
public final int setTileSize(
        byte tw, // Tile Width
        byte th, // Tile Height
        int w,   // Column count
        int h    // Row count
        ) {
  this.tileWidth = tw;
  this.tileHeight = th;

  this.mapColumns = w;
  this.mapRows = h;
  return 1;
} // end setTileSize(byte, byte, int, int)


////////////////////////////////////////////////////////////////////////////////
// METHOD CAMERA
public final void setCamera(int x, int y) {
  if(x < 0) {
    x = 0;
  }

  else if(x > this.levelWidth) {
    x = this.levelWidth;
  }

  if(x > 0 && x < this.levelWidth) {
    this.cameraX = x;
  }

  if(y < 0) {
    y = 0;
  }

  else if(y > this.levelHeight) {
    y = this.levelHeight;
  }

  if(y > 0 && y < this.levelHeight) {
    this.cameraY2 = y;
  }
} // end setCamera()
////////////////////////////////////////////////////////////////////////////////
private void checkTileCollision(int mapWidth, int mapHeight)
{
try
{
 for (int row6 = startRow; row6 < endRow; row6++)
 {
  for (int col6 = startCol; col6 < endCol; col6++)
   {
     tileScreenX = col6 * mapWidth - cameraX;
     tileScreenY = mapHeight * row6 - cameraY2;
     switch(tileMap[row6][col6])
      {
      case '6': // collectible
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 121, 24, 31))
       {
        playSound(1);
        tileMap[row6][col6] = '.';
        points += 250;
        collectedCount++;
       }
       break;
      case '5': // collectible
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 79, 24, 31))
       {
        playSound(1);
        tileMap[row6][col6] = '.';
        points += 250;
        collectedCount++;
       }
       break;
      case '4': // collectible
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 50, 24, 31))
       {
        playSound(1);
        tileMap[row6][col6] = '.';
        points += 250;
        collectedCount++;
       }
       break;
      case 'd':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 50, 11, 13))
       {
        tileMap[row6][col6] = (char)('D');
        points += 150;
       }
       break;
      case 'e':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 107, 11, 13))
       {
        tileMap[row6][col6] = (char)('E');
        points += 150;
       }
       break;
      case 'f':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 155, 11, 13))
       {
        tileMap[row6][col6] = (char)('F');
        points += 150;
       }
       break;
      case 'C': // hazard, costs a life
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 123, 57, 42))
       {
        gameState = 17;
        lives--;
        if (lives<=0)
        {
         gameState = 12;
         playSound(4);
        }
       }
      break;
      case 'B': // hazard, costs a life
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 85, 57, 42))
       {
        gameState = 17;
        lives--;
        if (lives<=0)
        {
         gameState = 12;
         playSound(4);
        }
       }
      break;
      case 'A': // hazard, costs a life
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 43, 57, 42))
       {
        gameState = 17;
        lives--;
        if (lives<=0)
        {
         gameState = 12;
         playSound(4);
        }
       }
      break;
      case '*':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY, screenWidth, screenHeight))
       {
        cameraFixed = false;
        gameState = 11;
        canFire = true;
        playSound(11);
       }
      break;
  	}
	} // end for col6
 } // end for row6
}
catch(Exception e)
{
  System.out.println("err in checkTileCollisionLevelSix()>>" + e);
}
}

	public final int checkCollisions(){
		try{
			for(int row=startRow;row<endRow;row++){
				for(int col=startCol;col<endCol;col++){
					tileScreenX=col*tileWidth-cameraX;
					tileScreenY=row*tileHeight-cameraY2;
					//Check level map
					switch(levelMap[row][col]){

					case 'M':
						fallOnTileCollision(tileScreenX, tileScreenY, levelMap[row][col]);

						if(direction==1){
							if (overlaps(player.x, player.y, player.width,player.height+3, tileScreenX+7, tileScreenY,70 , 28)
									&& player.action != 4 && player.action != 45 && player.action != 2) {
								canFlip=true;
								if(player.action != 100 && player.action != 101 && player.action != 1 && player.action != 15 && player.action != 16)
									player.action = 3;
								hit=true;
								health--;

							}
							else
							if (overlaps(player.x, player.y, player.width,player.height+3, tileScreenX+7, tileScreenY,65 , 28)
									&& levelNumber != 1) {
								hit=true;
								health--;
								break;
							}else if (overlaps(player.x+15, player.y, player.width,player.height+3, tileScreenX+28, tileScreenY,60 , 28)
									&&(player.action == 4 || player.action == 1)) {
								canFlip=true;
							}
						}else{
							if (overlaps(player.x, player.y, player.width,player.height+3, tileScreenX+7, tileScreenY,70 , 28)
									&& player.action != 4 && player.action != 45 && player.action != 2) {
								canFlip=true;
								if(player.action != 100 && player.action != 101 && player.action != 1 && player.action != 15 && player.action != 16) {
									player.action = 3;
								}
								hit=true;
								health--;
							}else if (overlaps(player.x, player.y, player.width,player.height+3, tileScreenX+7, tileScreenY,65 , 28)
									&& levelNumber != 1) {
								hit=true;
								health--;
								break;
							}
							else if (overlaps(player.x, player.y, player.width,player.height+3, tileScreenX, tileScreenY,60 , 28)
									&& player.action == 4) {
								canFlip= true;
							}

						}

						break;

					case '#':
						if (direction==1 ? overlaps(player.x, player.y, player.width,player.height, tileScreenX-7, tileScreenY,13 , 22)
								: overlaps(player.x, player.y, player.width,player.height, tileScreenX, tileScreenY,13 , 22)) {
							removePreviousCheckPoint();
							levelMap[row][col] = '&';
							animFrame4=1;
							playSound(10);
						}
						break;
					case '"':
						if(tileScreenX < screenWidth - 28
								&& tileScreenX > 28
								&& tileScreenY > screenHeight / 2 && tileScreenY < screenHeight){
							fallDelay = 0;
							gameState = 13;
							levelMap[row][col] = '.';
						}
						break;

					case 'd':
					case 'k':
					case 'e':
					case 'l':
						if(overlaps(player.x, player.y, player.width,player.height, tileScreenX+player.width, tileScreenY, 15, 16))
						{
							collided=true;
						}
						break;
					case 'f':
					case 'g':
					case 'h':
					case 'i':
						fallOnTileCollision(tileScreenX, tileScreenY, levelMap[row][col]);
						break;
					case 'j':
					case 'z':
					case 'w':
					case 'y':
						if(overlaps(player.x, player.y, player.width,player.height, tileScreenX, tileScreenY, 49, 17) && ridingDuck){
							collided = true;
							break;
						}

						if(enemies[levelMap[row][col] - '!'] != null) {
							enemies[levelMap[row][col] - '!'].charging = false;
						}

						break;
					default:
					}
					//end of level map

					switch(tileMap[row][col]){
					case '+':
						if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, 15, 17) && tileMap[row][col] == '+'){
							playSound(9);
							tileMap[row][col] = '.';
							health = health < 50 ? health + 50 : 100;
							points +=150;
						}
						break;
					case 'N':
						if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, 18, 17) && tileMap[row][col] == 'N'){
							playSound(12);
							tileMap[row][col] = '.';
							if(lives < 9){
								lives++;
							}
							points +=150;
						}
						break;

					case 'R' :
						if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, 16, 16) && tileMap[row][col] == 'R'){
							playSound(7);
							tileMap[row][col] = '.';
							gems++;
							points +=150;
						}
						break;
					case 'S':
						if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY + 10, 30, 18) && tileMap[row][col] == 'S'){
							tileMap[row][col] = '.';
							for(int i = 0; i < 94; i++){
								if(enemies[i] != null && !enemies[i].offScreen){
									enemies[i].dying = true;
									hitCount = 5;
									enemies[i].blocked = false;
								}
							}
						}
						break;
					case 'U':
						if(overlaps(player.x, player.y,player.width,player.height - 14,tileScreenX,tileScreenY, 20, 22)){
							playSound(1);
							tileMap[row][col] = '.';
							points+=250;
							collectedCount++;
						}
						break;
					case 'A':
						if(overlaps(player.x, player.y,player.width + 5,player.height,tileScreenX,tileScreenY, 5, 5)){
							playSound(6);
							tileMap[row][col] = '.';
							ammo++;
						}
						break;

					case 'X':
						if(overlaps(player.x, player.y + 14,player.width - 4,7,tileScreenX,tileScreenY, 5, 20) && !leapingRight) {
							animFrame = 0;
							player.x = tileScreenX - 11;
							jumping = false;
							onVerticalRope = true;
							leapingLeft = false;
							leapingRight = false;
							collided = true;
							fireHeld = false;
							climbing2 = true;
							player.action = 7;
						}

						break;
					case 'Z':
						if(overlaps(player.x, player.y, player.width, 11, tileScreenX, tileScreenY + 4, 5, 7) && animFrame >= 0  && onVerticalRope == true){
							collided = false;
							player.action = 44;
						}break;
					case 'Y':
						if(overlaps(player.x, player.y, player.width, 7, tileScreenX, tileScreenY, 4, 3)){
							upHeld = false;
						}break;

					case '#':
					case '$':
					case '6':
					case '7':
					case '8':
					case '9':
					case 'O':
					case 'Q':
						if(exitReached && (!exitReached || jumping || player.action == 45)){

							break;
						}

						collideWithTopTile(tileScreenX,tileScreenY,tileMap[row][col]);
						break;
					case '*':
						exitTileCollision(tileScreenX,tileScreenY,tileMap[row][col]);
						break;
					case 'c':
						if(overlaps(player.x,player.y,player.width,player.height  + 6, tileScreenX, tileScreenY, tileWidth, tileHeight)){
							switch(levelNumber){
								case 3:
								case 5:
								case 7:
								case 8:	 dying = true; break;
							}
						}
						break;
					case '!':
						if(overlaps(player.x, player.y, player.width, player.height,tileScreenX,tileScreenY,20,80) && direction == -1){
							if(!dying){
								switch(levelNumber){
									case 5:
									case 3: collided = true;dying = true; break;
								}
							}
						}
						break;
					case '"':
						// Wider side blocking on level 4
						switch(levelNumber){
							case 4:
								if(overlaps(player.x, player.y,player.width,player.height, tileScreenX - 20, tileScreenY,60,80)){
									blockedRight = true;
								}else if(overlaps(player.x, player.y,player.width,player.height, tileScreenX + 20, tileScreenY,60,80)){
									blockedLeft = true;
								}
								break;
							default:
								if(overlaps(player.x, player.y,player.width,player.height, tileScreenX - 20, tileScreenY,20,80)){
									blockedRight = true;
								}else if(overlaps(player.x, player.y,player.width,player.height, tileScreenX + 20, tileScreenY,20,80)){
									blockedLeft = true;
								}
								break;
						}
						break;

					case 'j':
						if(levelNumber == 7){
							if(overlaps(player.x,player.y ,player.width,player.height - 4,tileScreenX - 20 ,tileScreenY - 14,14,20)){
								blockedRight = true;
							}else if(overlaps(player.x,player.y ,player.width,player.height - 4,tileScreenX +13 ,tileScreenY - 14,20,28)){
								blockedLeft = true;
							}

						}
						break;
					case '-':
						if(direction == 1){
							if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, tileWidth, tileHeight)){
								player.y = tileScreenY - 2;
								if(levelNumber == 2){
									player.y = tileScreenY + 10;
								}
								jumping = false;

								if(!onHorizontalRope){player.scaleY = 1;}
								onHorizontalRope = true;


								inShop = true;
								collided = true;
								if(player.action != 11 && player.action != 12)
									player.action = 9;

							}
						}else{
							if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, tileWidth, tileHeight)){
								player.y = tileScreenY - 2;
								if(levelNumber == 2){
									player.y = tileScreenY + 10;
								}
								jumping = false;

								if(!onHorizontalRope){player.scaleY = 1;}
								onHorizontalRope = true;
								collided = true;


								inShop = true;
								if(player.action != 11 && player.action != 12)
									player.action = 9;

							}
						}
						break;
					case ':':
						switch(levelNumber){
							case 4:
								if(overlaps(player.x, player.y,player.width,player.height, tileScreenX - 20, tileScreenY - 14,20,34)){
									blockedRight = true;
									break;
								}else if(overlaps(player.x, player.y,player.width,player.height, tileScreenX + 20, tileScreenY - 14,20,34)){
									blockedLeft = true;
								}
								break;
							case 1:
							case 2:
								if(overlaps(player.x, player.y,player.width,player.height - 4, tileScreenX - 20, tileScreenY - 20,20,27)){
									blockedRight = true;
									break;
								}else if(overlaps(player.x, player.y,player.width,player.height - 4, tileScreenX + 4, tileScreenY - 20,20,27)){
									blockedLeft = true;
								}
								break;
						}



						break;
					case '2':
					case '1':
					case '3':
					case '4':
					case '5':
					case 'G':
					case 'f':
						fallOnTileCollision(tileScreenX, tileScreenY,tileMap[row][col]);
						break;
					case 'I':
						if(onBreakableTile == false){
							fallOnTileCollision(tileScreenX, tileScreenY,tileMap[row][col]);
						}
						break;
					case '_':
						if(overlaps(player.x, player.y, player.width, player.height, tileScreenX  - 13, tileScreenY + 4,20,16)){
							blockedRight = true;
						}
						else if(overlaps(player.x, player.y, player.width, player.height, tileScreenX + 13, tileScreenY + 4,20,16)){
							blockedLeft = true;
						}
						fallOnTileCollision(tileScreenX, tileScreenY,tileMap[row][col]);
						break;



					case ',':
					case '~':
						if(overlaps(player.x, player.y,player.width,player.height - 4, tileScreenX - 20, tileScreenY - 20,14,26)){
							blockedRight = true;
						}
						else if(overlaps(player.x, player.y,player.width,player.height - 4, tileScreenX + 13, tileScreenY - 20,14,26)){
							blockedLeft = true;
						}
						break;
					}

					//end of tile map
				}}}catch(Exception e){

			String message = "Error in CheckCollision : "+e.toString();
			exitGame(true);
			e.printStackTrace();
		}

		return 1;

	}

	public final void checkBaseTileCollisions(){
		try{
			for(int row = startRow; row < endRow; row++){
				for(int col = startCol; col < endCol; col++){
					tileScreenX = col * tileWidth - cameraX;
					tileScreenY = row * tileHeight - cameraY2;
					switch(levelMap[row][col]){
					case 'M':
						collideWithBaseTile(tileScreenX,tileScreenY,col, row, levelMap[row][col]);
						break;
					case 'f':
					case 'g':
					case 'h':
					case 'i':
						collideWithBaseTile(tileScreenX,tileScreenY,col, row, levelMap[row][col]);
						break;
					case 'z':
					case 'w':
					case 'y':
					case 'j':
						this.collideWithBaseTile(tileScreenX, tileScreenY, col, row,levelMap[row][col]);
						break;
					case 'd':
					case 'k':
					case 'e':
					case 'l':
						if(overlaps(player.x, player.y,player.width,player.height
								, tileScreenX+player.width, tileScreenY, 11, 12))
						{
							player.y = tileScreenY -player.height;
							collided=true;
							jumping=false;
							steerLeft=false;
							steerRight=false;
							leapingRight=false;
							leapingLeft =false;
							onHorizontalRope =false;
							upHeld = false;
							downHeld = false;
							animFrame=0;
							animTick=0;
							onVerticalRope = false;
							facingLeft2 = true;
							player.action = 0;
							player.scaleX = 1;
							onWaterRock=true;
						}
						break;
					}

					switch(tileMap[row][col]){
					case 'G':
					case '1':
					case '2':
					case '3':
					case '4':
					case '5':
					case 'f':
						collideWithBaseTile(tileScreenX, tileScreenY, col, row,tileMap[row][col]);
						break;
					case 'I':
						if(onBreakableTile == false){
							collideWithBaseTile(tileScreenX, tileScreenY, col, row,tileMap[row][col]);
						}
						break;
					case '_':
						collideWithBaseTile(tileScreenX, tileScreenY, col, row,tileMap[row][col]);
						break;
					case '#':
					case '$':
					case '9':
					case '8':
					case '7':
					case '6':
					case 'O':
					case 'Q':
						if(exitReached && (!exitReached || jumping && player.action == 45)){

							break;
						}

						collideWithTopTile(tileScreenX,tileScreenY,tileMap[row][col]);
						break;

					}
				}
			}} catch(Exception e){
			String message = "Error in checkBaseTileCollision : "+e.toString();
			exitGame(true);

		}
	}
	
	public final void collideWithBaseTile(int x,int y,int pCol,int pRow,char pTile)
	{try
	{
	 if( ( (player.x+3) < ( x - tileWidth /2) ) || ( (player.x+3)>(x + tileWidth - 4) ) ||( (player.y+player.height+4) < y ) || ( (player.y+player.height+4) > (y + 11 ) ) || animFrame < 0 ) // no landing while a jump still rises
                        {
                            return;
                        }
                switch(pTile)
                {
		  case '1': case '2': case '3': case '4': case '5':
		  case 'G': case 'I': case 'M': case '_':
		  case 'f': case 'g': case 'h': case 'i':
		  {
			exitReached=false;
			
			if((levelNumber==2) && (player.action==7) && upHeld)
			{player.x+=20; }
			ridingDuck=false;
			player.y=(y-player.height);
			collided=true; jumping=false;
	  		steerRight=false;
			steerLeft=false; leapingRight=false;	leapingLeft=false; onHorizontalRope=false;  
			upHeld=false; downHeld=false;
		  	scrollingDown=false;
		  	if(pTile=='I'){onBreakableTile=true;combo=0;}
		  	
			animFrame=0; animTick=0;
			if((player.action!=3) && !hit) {}
			if((player.action!=101)&&(player.action!=100)&&(player.action!=15)&&(player.action!=16)) player.action=0; // an attack plays on
			player.direction=1;
		         
		  	if(levelMap[pRow][pCol]=='f' || pTile =='g' || pTile =='h' || pTile =='i')
  			{
  				player.y=y-15;
  				enemies[pTile-33].charging=true;
  				ridingRock=true;
  			}
		  	 onVerticalRope=false; 
		  	break;
		  }
		  case 'd': case 'e': case 'k': case 'l':
		  {
			 player.y=y-player.height; 
			 collided=true; 										
			 jumping=false;
	  		 steerRight=false;
		  	 steerLeft=false; leapingRight=false; leapingLeft=false; onHorizontalRope=false;  
			 upHeld=false; downHeld=false;
			 animFrame=0; animTick=0;onVerticalRope=false; facingLeft2=true; player.action=0; player.direction=1;
		  	 onWaterRock=true;
		  	 break;
		  }
		  case 'j': case 'w': case 'y': case 'z':
		  {
		  		player.y=(y-22);
		  		collided=true; jumping=false; steerRight=false;
				steerLeft=false; leapingRight=false;	leapingLeft=false; onHorizontalRope=false;
				upHeld=false; downHeld=false;
		  		animFrame=0; animTick=0; onVerticalRope=false;
		  		facingLeft2=false; onWaterRock=false; ridingDuck=true;
		  		
		  		enemies[pTile-33].charging=true; 
		  		player.action=0; player.direction=1;
		  		return;
		  }
		  default : break;
	      }
	}
	catch(Exception ex)
         {
		exitGame(true);
         }
	}
	
	
	
	public final void collideWithTopTile(int x,int y,char pTile)
	{
		try
		{
		if(pTile == 'Q' || pTile == '#' || pTile == '6' || pTile == '8')
		{
			y=(y + 10);

		}
		if( (player.x + 3 >= x - tileWidth /2) && ( (player.x + 3) <= (x + tileWidth - 3) ) && 
			(( (player.y + player.height) >= y) && ((player.y+player.height) <= y+12) ) )
	      {
			switch(pTile)
		  	{
		  	case '#': case '$':
		  	case '6': case '7':
		  	case '8': case '9':
		  	case 'O': case 'Q':
		  	{
			  exitReached=true;
			  player.y=y-player.height; 
			  collided=true; 										
			  jumping=false;
		  	  steerRight=false;
			  steerLeft=false; leapingRight=false; leapingLeft=false; onHorizontalRope=false;  
			  upHeld=false; downHeld=false;
			  scrollingDown=false;
			  animFrame=0; animTick=0; if((player.action!=101)&&(player.action!=100)&&(player.action!=15)&&(player.action!=16)&&(hit==false)&&(player.action!=1)) player.action=0;
			  onVerticalRope=false; blockedLeft=false; blockedRight=false;
			  break;
		  	}
		  	default: break;
		         }
	      }
		}
		catch(Exception ex)
		{
			exitGame(true);
		}
	}
	
	
	
	
	
	//Computes the scroll window / camera
	   public final int updateViewPort(int cMapHeight,int cMapWidth,int tileW,int tileH,boolean firstTime) 
	   {
	       try
	       {
			if(firstTime) computeViewPort(1,tileW, tileH);
			else
			{
				if(levelNumber==7)     computeViewPort(5, tileW, tileH);
				else computeViewPort(3, tileW, tileH);
			}
	
			if(endCol > cMapWidth) endCol = cMapWidth;
			if(endRow > cMapHeight) endRow = cMapHeight;
			if(startCol < 0) startCol = 0;
			if(startRow < 0) startRow = 0;
		}
		catch(Exception ex)
		{
			exitGame(true);
		}
	   return 1;
	   }
	
	
	public final void computeViewPort(int offset,int tileW, int tileH){

		startCol = (( (cameraX) / tileW) - offset);
		startCol=startCol-4;
		startRow = ( ((cameraY2) / tileH) - offset) ;
		startRow=startRow-4;
		endCol = ( ((Math.abs(cameraX) + screenWidth)/tileW) + offset);
		endRow = ( ((Math.abs(cameraY2) + screenHeight)/tileH) + offset);
	}
	
	
	
	
		private void drawLevelTiles(Graphics g,int tileW,int tileH)
	     {
		try 
		{
			for(int i = startRow; i < endRow ; i++)
			{
				for(int j = startCol; j < endCol;j++) 
				{
					tileScreenX = j*tileW - cameraX;
					tileScreenY = i*tileH - cameraY2;
					switch(tileMap[i][j]) 
					{
						// blinking tiles: cleared after a few blink cycles
						case '1': 
						{
							if(animTick2 < 5)
							{
								drawClippedImage(g,125,76,doorImage,70,4,33,40);

							}
							else if(animTick2 > 10) 
							{
								animTick2 = 0; animFrame3++;
								if(animFrame3 > 3) 
								{
									animFrame3 = 0; tileMap[i][j] ='.';
								}
							}
						break;
					} 
					case '2': 
					{
						if(animTick2 < 5) 
						{
							drawClippedImage(g,125,76,doorImage,103,4,33,40);

						}
						else if(animTick2 > 10)
						{ 
							animTick2 = 0; animFrame3++;
							if(animFrame3 > 3) 
							{ 
								animFrame3 = 0; tileMap[i][j] ='.';
							}
						}
						break;
					}
					
					case '3': 
					{
						if(animTick2 < 5) 
						{
							drawClippedImage(g,125,50,doorImage,70,4,33,40);
							drawClippedImage(g,125,102,doorImage,103,4,33,40);

						}
						else if(animTick2 > 10) 
						{ 
							animTick2 = 0; animFrame3++;
							if(animFrame3 > 3) 
							{
								animFrame3 = 0; tileMap[i][j] ='.';
							}
						}
						break;
					}
					
					case '?': 
					{
						if(animTick2 < 5) 
						{
							drawClippedImage(g,125,81,doorImage,136,20,12,24);

						}
						else if(animTick2 > 10) 
						{ 
							animTick2 = 0; animFrame3++;
							if(animFrame3 > 3) 
							{ 
								animFrame3 = 0; tileMap[i][j] ='.';
							}
						}
						break;
					}
					case '4': 
					{
						drawClippedImage(g,tileScreenX,tileScreenY+50,hudImage,21,00,24,31);
						continue;
					} 
					case '5': 
					{
						drawClippedImage(g,tileScreenX,tileScreenY+85,hudImage,21,00,24,31);
						continue;
					}
					
					case '6': 
					{
						drawClippedImage(g,tileScreenX,tileScreenY+138,hudImage,21,00,24,31);
						continue;
					}
					case 'A': 
					{
						drawClippedImage(g,tileScreenX,tileScreenY+35,doorImage,00,00,59,44);
						drawClippedImage(g,tileScreenX,tileScreenY+55,doorImage,00,00,59,44);
						continue;
					}
					case 'B':
					{ 
						drawClippedImage(g,tileScreenX,tileScreenY+65,doorImage,00,00,59,44);
						drawClippedImage(g,tileScreenX+2,tileScreenY+82,doorImage,00,00,59,44);
						continue;
					}
					case 'C':
					{ 
						drawClippedImage(g,tileScreenX,tileScreenY+98,doorImage,00,00,59,44);
						drawClippedImage(g,tileScreenX-3,tileScreenY+115,doorImage,00,00,59,44);
						continue;						
					}
					
					case 'd' : 
					{
						drawClippedImage(g,(tileScreenX),tileScreenY+50,doorImage,59,30,11,14);
						continue;
					}
					case 'e': 
					{
						drawClippedImage(g,(tileScreenX),tileScreenY+105,doorImage,59,30,11,14);
						continue;
					}
					case 'f': 
					{
						drawClippedImage(g,(tileScreenX),tileScreenY+155,doorImage,59,30,11,14);
						continue;
					}
					
					case 'D' : 
					{
						drawClippedImage(g,(tileScreenX-20),tileScreenY+50,doorImage,148,37,10,7);
						tileMap[i][j]='.';
						continue;
					}
					
					case 'E' : 
					{
						drawClippedImage(g,(tileScreenX-20),tileScreenY+105,doorImage,148,37,10,7);
						tileMap[i][j]='.';
						continue;
					}
					
					case 'F' : 
					{
						drawClippedImage(g,(tileScreenX-20),tileScreenY+165,doorImage,148,37,10,7);
						tileMap[i][j]='.';
						continue;
					}
					
					default :
					{	
						continue;
					}	
				} 
								
				animTick2++;
			}
		}
	}
catch(Exception ex)
	{System.out.println("err in drawTilesLevelSix>>"+ex);}
	}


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
                                 handleEnemyStatue(tileScreenX, tileScreenY + 7, levelMap[row][col]);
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
                            handleJugglingKnife(tileScreenX, tileScreenY + 7, levelMap[row][col]);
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

    // draws the object layer of the tile map that lies inside the visible rows and columns
    public final void drawObjectTiles(Graphics g, int terrainTileWidth, int terrainTileHeight){        
        try{
            // start at the top-left corner row
        for (int row = startRow; row < endRow; row++) {   
            // for each column, to the right
            for (int col = startCol; col < endCol; col++) { 
                tileScreenX = col * terrainTileWidth - cameraX;
                tileScreenY = row * terrainTileHeight -cameraY2;
                switch (tileMap[row][col]) {
                    case '#':
                        switch(levelNumber){
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY+2, tileImage, 62, 0, 30, 31);
                                break;
                        }
                        break;
                    case '$':
                        switch(levelNumber){
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY-7, tileImage, 62, 0, 30, 31);
                                break;
                        }
                        break;
                    case '&':
                    case '-':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 215, 37, 21, 6);
                                break;
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX-14,tileScreenY+11,34,2);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 0, 60, 20, 14);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 116, 84, 20, 6);
                                break;
                        }
                        break;
                    case '(':
                        switch(levelNumber){
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY,42,42);
                                break;
                        }
                        break;
                    case ')':
                        switch(levelNumber){
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY,20,62);
                                drawClippedImage(g, tileScreenX,tileScreenY,tileImage, 227, 235,6,39);
                                drawClippedImage(g, tileScreenX, tileScreenY+38, tileImage,227,235,6,24);
                                break;
                        }
                        break;
                    case '*':
                        switch(levelNumber){
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY-34, tileImage, 96, 0, 57, 74);
                                break;
                        }
                        break;
                    case '+':
                        coinFrame++;
                        switch(coinFrame){
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 101, 14, 15, 17);
                                break;
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 116, 16, 14, 15);
                                break;
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 130, 14, 15, 17);
                                break;
                            default:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 101, 14, 15, 17);
                                coinFrame=0;
                                break;
                        }
                        break;
                    case '1':
                        switch(levelNumber){
                            case 1:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,83,20);
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 169, 262, 39, 6);
                                drawClippedImage(g, tileScreenX+38, tileScreenY, tileImage, 169, 262, 39, 6);
                                drawClippedImage(g, tileScreenX+76, tileScreenY, tileImage, 169, 262, 7, 6);
                                break;
                            case 2:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,21,20);
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 169, 262, 20, 6);
                                break;
                        }
                        break;
                    case '2':
                        switch(levelNumber){
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY,20,40);
                                drawClippedImage(g, tileScreenX-1, tileScreenY, tileImage, 169, 270, 22, 6);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY-4, tileImage, 40, 0, 40, 38);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 66, 66, 20, 9);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY-76, tileImage, 154, 0, 20, 97);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 42, 1, 20, 41);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 0, 0, 60, 30);
                                drawClippedImage(g, tileScreenX-19, tileScreenY-93, tileImage, 105, 0, 49, 93);
                                drawClippedImage(g, tileScreenX+30, tileScreenY-93, tileImage, 104, 94, 49, 93);
                                break;
                        }
                        break;
                    case '3':
                        switch(levelNumber){
                            case 2:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,21,20);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 87, 78, 20, 14);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX-6, tileScreenY-60, doorImage, 0, 157, 52, 74);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 0, 230, 40, 14);
                                break;
                        }
                        break;
                    case '4':
                        switch(levelNumber){
                            case 2:
                                drawClippedImage(g, tileScreenX-1, tileScreenY-2, tileImage, 215, 37, 22, 6);
                                break;
                            case 3:
                                if(tileMap[row][col+1]=='c'){
                                    g.setColor(0xc6);
                                    g.fillRect(tileScreenX, tileScreenY, terrainTileWidth*2, terrainTileHeight);
                                }
                                drawClippedImage(g, tileScreenX, tileScreenY-4, tileImage, 83, 0, 20, 38);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 108, 78, 20, 14);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX-4, tileScreenY-7, tileImage, 68, 155, 67, 41);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 63, 1, 20, 41);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 104, 188, 41, 34);
                                break;
                        }
                        break;
                    case '5':
                        switch(levelNumber){
                            case 2:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,20,20);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY-4, tileImage, 105, 0, 20, 38);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 66, 78, 20, 14);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX-4, tileScreenY-10, tileImage, 135, 146, 67, 40);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                drawClippedImage(g, tileScreenX+20, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY-110, doorImage, 139, 0, 43, 114);
                                break;
                        }
                        break;
                    case '6':
                        switch(levelNumber){
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY-81+20, tileImage, 114, 0, 20, 93);
                                break;
                        }
                        break;
                    case '7':
                        switch(levelNumber){
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY-81-11+20, tileImage, 114, 0, 20, 93);
                                break;
                        }
                        break;
                    case '8':
                        switch(levelNumber){
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY-81+20, tileImage, 134, 0, 20, 93);
                                break;
                        }
                        break;
                    case '9':
                        switch(levelNumber){
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY-81+10, tileImage, 134, 0, 20, 93);
                                break;
                        }
                        break;
                    case ':':
                        g.setColor(0xa5,0x62,0);
                        g.fillRect(tileScreenX,tileScreenY,21,20);
                        break;
                    case '<':
                        animTick2++;
                        if(animTick2<5){
                            drawClippedImage(g, tileScreenX, tileScreenY, directionsImage, 0, 8, 20, 12);
                        }else if(animTick2>5){
                            drawClippedImage(g, tileScreenX-3, tileScreenY-1, directionsImage, 0, 8, 20, 12);
                        }
                        if(animTick2>10)animTick2=0;
                        break;
                    case '=':
                        animTick2++;
                        if(animTick2<5){
                            drawClippedImage(g, tileScreenX, tileScreenY, directionsImage, 51, 0, 11, 20);
                        }else if(animTick2>5){
                            drawClippedImage(g, tileScreenX+1, tileScreenY+3, directionsImage, 51, 0, 11, 20);
                        }
                        if(animTick2>10)animTick2=0;
                        break;
                    case '>':
                        animTick2++;
                        if(animTick2<5){
                            drawClippedImage(g, tileScreenX, tileScreenY, directionsImage, 20, 8, 20, 12);
                        }else if(animTick2>5){
                            drawClippedImage(g, tileScreenX+3, tileScreenY-1, directionsImage, 20, 8, 20, 12);
                        }
                        if(animTick2>10)animTick2=0;
                        break;
                    case '?':
                        animTick2++;
                        if(animTick2<5){
                            drawClippedImage(g, tileScreenX, tileScreenY, directionsImage, 39, 0, 12, 20);
                        }else if(animTick2>5){
                            drawClippedImage(g, tileScreenX-1, tileScreenY-3, directionsImage, 39, 0, 12, 20);
                        }
                        if(animTick2>10)animTick2=0;
                        break;
                    case 'A':
                        drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 107, 52, 9, 9);
                        break;
                    case 'B':
                        switch(levelNumber){
                            default:
                                drawClippedImage(g, tileScreenX, tileScreenY+4, tileImage, 181, 167, 17, 17);
                                break;
                           
                        }
                        break;
                    case 'C':
                        drawClippedImage(g, tileScreenX, tileScreenY, appleImage2, 44, 32, 28, 9);
                        break;
                    case 'D':
                        drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 219, 165, 19, 33);
                        break;
                    case 'E':
                        drawClippedImage(g, tileScreenX, tileScreenY, tileImage,  111, 197, 32, 18);
                        break;
                    case 'F':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY+5, tileImage,  0, 224, 147, 53);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY+5, tileImage,  73, 224, 50, 53);
                                break;
                        }
                        break;
                    case 'G':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX-2, tileScreenY-6, tileImage, 190, 223, 37, 37);
                                drawClippedImage(g, tileScreenX, tileScreenY-6, tileImage, 190, 223, 37, 37);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY-6, tileImage, 190, 223, 37, 37);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage,82,0,20,30);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY - 4, tileImage,0, 0, 40,38);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX,tileScreenY-33,tileImage,0,96,62,63);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX,tileScreenY-7, tileImage, 93,24,20,21);
                                drawClippedImage(g, tileScreenX,tileScreenY+7, tileImage,93,24,20,21);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 'H':
                        switch(levelNumber){
                            case 1:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY-10,145,64);
                                break;
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY,143,161);
                                break;
                        }break;
                    case 'I':
                        if(onBreakableTile){
                            if (combo <= 15) {
                                    drawClippedImage(g, tileScreenX, tileScreenY, tileImage,114, 33, 33, 16);
                            } else if (combo>15&&combo < 20) {
                                    drawClippedImage(g, tileScreenX, tileScreenY+2, tileImage,149, 222, 39, 18);
                            } else if (combo > 19 && combo < 25) {
                                    drawClippedImage(g, tileScreenX, tileScreenY+4, tileImage,149, 242, 39, 17);
                            } else {
                                if (player.action != 2&& player.action != 45) {
                                    collided = false;
                                }
                            }
                            break;
                        }
                        switch(levelNumber){
                            default:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,114, 33, 33, 16);
                                break;
                        }
                        break;
                    case 'K':
                        g.setColor(0x42,0x21,0);
                        g.fillRect(tileScreenX+5, tileScreenY, 39, 80);
                        drawClippedImage(g, tileScreenX-13, tileScreenY, tileImage, 219,67,20,20);
                        drawClippedImage(g, tileScreenX-9, tileScreenY+19, tileImage, 219,67,20,20);
                        drawClippedImage(g, tileScreenX-5, tileScreenY+38, tileImage, 219,67,20,20);
                        drawClippedImage(g, tileScreenX, tileScreenY+57, tileImage, 219,67,20,20);
                        break;
                    case 'L':
                        switch(levelNumber){
                            case 1:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,162,140);
                                break;
                            case 2:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,122,143);
                                break;
                        }break;
				    case 'M':
                        switch(levelNumber){
                            case 1:
                                g.setColor(0x42,0x21,0);
                                g.fillRect(tileScreenX, tileScreenY, 21, 42);
                                break;
                            case 2:
                                g.setColor(0x42,0x21,0);
                                g.fillRect(tileScreenX, tileScreenY, 21, 62);
                                drawClippedImage(g, tileScreenX -16, tileScreenY -3, tileImage, 219,67,20,20);
                                drawClippedImage(g, tileScreenX -12, tileScreenY +17, tileImage, 219,67,20,20);
                                drawClippedImage(g, tileScreenX -8, tileScreenY +37, tileImage, 219,67,20,20);
                                break;
                        }
                        break;
                    case 'N':
                        switch(randomRange(1,2)){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage,0,42,17,19);
                                break;
                            default:
                                drawClippedImage(g, tileScreenX-7, tileScreenY-5, hudImage,17,31,26,30);
                                break;
                        }
                        break;
                    case 'O':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 114, 33, 20, 16);
                                drawClippedImage(g, tileScreenX, tileScreenY+8, tileImage, 60, 124, 20, 12);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 93, 0, 20, 23);
                                break;
                        }
                        break;
				    case 'P':
                        drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 60, 124,20,20);
                        break;
					case 'Q':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY+10, tileImage, 114, 33,20,10);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY+10, tileImage, 114, 33,20,10);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY+10, tileImage, 93, 0,20,23);
                                break;
                        }
                        break;
                    case 'R':
                switch(randomRange(1,5)){
                    default:
                    case 1:
                    case 2:
                    case 3:
                        drawClippedImage(g, tileScreenX, tileScreenY, hudImage,43,49,13,12);
                        break;
                    case 6:
                    case 5:
                    case 4:
                        drawClippedImage(g, tileScreenX, tileScreenY, hudImage,56,49,13,12);
                        break;
                    case 8:
                    case 7:
                        drawClippedImage(g, tileScreenX-5, tileScreenY-3, hudImage,69,46,22,15);
                        break;
                    case 10:
                    case 9:
                        drawClippedImage(g, tileScreenX, tileScreenY-3, hudImage,91,45,16,16);
                        break;
                }
                        break;
				case 'S':
                        switch(levelNumber){
                            default:
                                drawClippedImage(g, tileScreenX, tileScreenY+10, hudImage, 168, 82,30,18);
                                break;
                        }
                        break;
                    case 'U':
                        animFrame2++;
                        if(animFrame2%2==0){
                            if(animFrame2<15)tileScreenY++;
                        }
                switch(animFrame2){
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        drawClippedImage(g, tileScreenX, tileScreenY, hudImage,21,0,24,31);
                        break;
                    case 8:
                    case 7:
                    case 6:
                        drawClippedImage(g, tileScreenX-4, tileScreenY+5, hudImage,45,5, 28,26);
                        break;
                    case 11:
                    case 10:
                    case 9:
                        drawClippedImage(g, tileScreenX-4, tileScreenY+3, hudImage,73,3,28,28);
                        break;
                    default:
                        drawClippedImage(g, tileScreenX, tileScreenY, hudImage,21,0,24,31);
                        if(animFrame2>=100)animFrame2=0;
                        break;
                }                        
                        break;
                    case 'X':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 148,11,3,20);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, hudImage, 148,11,3,20);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 123,38,3,20);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 86,46,8,20);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 180,64,10,20);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 156,90,9,20);
                                break;
                        }
                        break;
                    case 'Y':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 181, 167,17,17);
                                drawClippedImage(g, tileScreenX, tileScreenY+6, hudImage, 148,11,3,20);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 181, 167,17,17);
                                drawClippedImage(g, tileScreenX, tileScreenY+6, hudImage, 148,11,3,20);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 123,38,3,20);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX-3, tileScreenY-10, tileImage, 86,46,8,20);
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 86,46,8,20);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 180,64,10,20);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 156,90,9,20);
                                break;
                        }
                        break;
                    case 'Z':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 167, 64, 12, 26);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX-3, tileScreenY, tileImage, 154, 63, 12, 26);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY-15, tileImage,126,38,2,20);
                                break;
                        }
                        break;
                    case '[':
                        g.setColor(0xa5,0x62,0);
                        g.fillRect(tileScreenX,tileScreenY,20,62);
                        drawClippedImage(g, tileScreenX,tileScreenY,tileImage, 235, 235,6,39);
                        drawClippedImage(g, tileScreenX, tileScreenY+38, tileImage,235,235,6,24);
                        break;
                    case '{':
                        g.setColor(0xa5,0x62,0);
                        g.fillRect(tileScreenX,tileScreenY,20,62);
                        drawClippedImage(g, tileScreenX+14,tileScreenY,tileImage, 235, 235,6,39);
                        drawClippedImage(g, tileScreenX+14, tileScreenY+38, tileImage,235,235,6,24);
                        break;
                    case ']':
                        switch(levelNumber){
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY,20,62);
                                drawClippedImage(g, tileScreenX+15,tileScreenY,tileImage, 227, 235,6,39);
                                drawClippedImage(g, tileScreenX+15, tileScreenY+38, tileImage,227,235,6,24);
                                break;
                        }break;
                    case '^':
                        g.setColor(0x42,0x21,0);
                        g.fillRect(tileScreenX,tileScreenY,4,62);
                        g.setColor(0xc6,0x62,0);
                        g.fillRect(tileScreenX+4,tileScreenY,6,62);
                        break;
                    case '_':
                        g.setColor(0x42,0x21,0);
                        g.fillRect(tileScreenX-22,tileScreenY,terrainTileWidth+5,terrainTileHeight+2);
                        g.fillRect(tileScreenX-26,tileScreenY+50,terrainTileWidth+1,(terrainTileHeight*2)-3);
                        break;
                    case '`':
                        drawClippedImage(g, tileScreenX, tileScreenY,appleImage2, 22, 0, 50, 26);
                        break;
                    case 'a':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,224,109,6,23);
                                drawClippedImage(g, tileScreenX, tileScreenY+17, tileImage,224,109,6,23);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,101,38,20,20);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX-53, tileScreenY+6, tileImage,127,121,73,14);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY,tileImage, 31, 0, 30,31);
                                
                                break;
                            case 7:
                                g.setColor(0xa5a2e7);
                                g.fillRect(tileScreenX, tileScreenY, terrainTileWidth*2, terrainTileHeight*2);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage,82,0,20,30);
                                drawClippedImage(g, tileScreenX+20, tileScreenY-10, tileImage,82,0,20,30);
                                drawClippedImage(g, tileScreenX+40, tileScreenY-10, tileImage,82,0,20,30);
                                drawClippedImage(g, tileScreenX+60, tileScreenY-10, tileImage,82,0,20,30);
                                drawClippedImage(g, tileScreenX, tileScreenY-14, tileImage, 41,230,41,13);
                                drawClippedImage(g, tileScreenX+40, tileScreenY-14, tileImage, 41,230,41,13);
                                drawClippedImage(g, tileScreenX, tileScreenY-4, tileImage, 41,230,41,13);
                                drawClippedImage(g, tileScreenX+40, tileScreenY-4, tileImage, 41,230,41,13);
                                break;
                        }
                        break;
                    case 'b':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,113,0,36,32);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 0, 0,76,71);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX-19, tileScreenY, tileImage, 0, 74, 32, 78);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY-12, tileImage, 61, 0, 20, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 61, 0, 20, 20);
                                drawClippedImage(g, tileScreenX-21, tileScreenY-11, tileImage, 0, 0, 60, 11);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX-10, tileScreenY,tileImage, 0, 0, 30,31);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-14, tileImage, 0, 0,20,20);
                                drawClippedImage(g, tileScreenX, tileScreenY+7, tileImage, 21,7,20,13);
                                drawClippedImage(g, tileScreenX+20, tileScreenY-14, tileImage, 0,0,20,20);
                                drawClippedImage(g, tileScreenX+20, tileScreenY+7, tileImage, 21,7, 20,13);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY+5, tileImage, 62, 0, 20,25);
                                break;
                        }
                        break;
                    case 'c':
                        switch(levelNumber){
                            case 3:
				g.setColor(0xc6);
				g.fillRect(tileScreenX, tileScreenY, terrainTileWidth*2, terrainTileHeight);
                                break;
                            case 7:
				g.setColor(0xa5a2e7);
				g.fillRect(tileScreenX+14, tileScreenY, terrainTileWidth, terrainTileHeight);
                                break;
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 149, 0, 48, 42);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY-16, tileImage, 78, 1, 35, 52);
                                break;
                        }
                        break;
                    case 'd':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-74, backgroundSheet, 0, 58, 33, 101);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX, tileScreenY,tileImage,0, 32, 46, 123);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY,tileImage,61, 0, 20,20);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,207, 1, 35, 31);
                                break;
                        }
                        break;
                    case 'e':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX+10, tileScreenY-9, backgroundSheet, 0, 0, 106, 58);
                                break;
                            case 4:
				drawClippedImage(g, tileScreenX, tileScreenY-14, tileImage, 0, 33, 65,62);
                                break;
                            case 5:
                                g.setColor(0);
                                g.fillRect(tileScreenX,tileScreenY,terrainTileWidth,terrainTileHeight);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,    115, 111, 10, 5);
                                break;
                        }break;
                    case 'g':
                        switch(levelNumber){
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,66, 21,30, 24);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX-20, tileScreenY-10, tileImage, 63, 64, 20, 20);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 148, 43, 34, 40);
                                break;
                        }break;
                    case 'f':
                        switch(levelNumber){
                            case 5:
				drawClippedImage(g, tileScreenX-5, tileScreenY-4, tileImage, 0, 156, 68,49);
                                break;
                            case 4:
				drawClippedImage(g, tileScreenX, tileScreenY-33, tileImage, 62, 96, 62, 63);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX-4, tileScreenY-6, tileImage, 0, 85, 60, 20);
                                g.setColor(0xa5a2e7);
                                g.fillRect(tileScreenX-4, tileScreenY+15, terrainTileWidth*3, 6);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY-3, tileImage, 114, 33,33,16);
                                break;
                        }break;
                    case 'j':
                        switch(levelNumber){
                            case 2:
                                g.setColor(79,21,15);
                                g.fillRect(tileScreenX-3,tileScreenY,54,terrainTileHeight*3);
                                break;
                            case 4:
				drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 170, 80, 38, 40);
                                break;
                            case 5:
                                g.setColor(0);
                                g.fillRect(tileScreenX,tileScreenY,20,20);
                          drawClippedImage(g, tileScreenX+9, tileScreenY-12, tileImage, 31, 0, 30,31);      
                          break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 105, 64, 20, 20);
				drawClippedImage(g, tileScreenX+6, tileScreenY, tileImage, 90, 64, 14, 20);
                                break;
                        }break;
                    case 'i':
                        switch(levelNumber){
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY-17, tileImage, 154, 0, 75, 79);
                                break;
                            case 5:
				drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 92,122,80,20);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 84, 43, 20, 20);
                                break;
                            case 3:
                                drawClippedImage(g, tileScreenX,tileScreenY,tileImage, 32, 61, 47, 112);
                                break;
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,114, 50, 20, 32);
                                break;
                        }break;
                    case 'l':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, backgroundSheet, 35, 58, 40, 31);
                                break;
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY+13, tileImage,160, 91,8,47);
                                drawClippedImage(g, tileScreenX, tileScreenY+60, tileImage,160, 91,8,30);
                                break;
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,158, 91, 11, 47);
                                break;
                        }break;
                    case 'k':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 84, 64, 20, 20);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 43,63, 20, 20);
                                break;
                            case 2:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX+20,tileScreenY,(terrainTileWidth*2)+2,terrainTileHeight*3);
                               drawClippedImage(g, tileScreenX+20, tileScreenY, appleImage2, 0, 0, 7, 32);
                                g.setColor(0x42,0x21,0);
                                g.fillRect(tileScreenX+20,tileScreenY+32,26,terrainTileHeight*3);
                                drawClippedImage(g, tileScreenX+27, tileScreenY+32, appleImage2, 8, 0, 14, 6);
                                drawClippedImage(g,tileScreenX+40,tileScreenY+5, appleImage2, 0, 0, 7, 32);
                                drawClippedImage(g,tileScreenX+40, tileScreenY+35, appleImage2, 0, 0, 7, 27);
                                break;
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 133, 82, 14, 27);
                                break;
                        }break;
                    case 'h':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY+10, tileImage, 177,11,20,10);
                                if(tileMap[row][col+1]=='X'){
                                    drawClippedImage(g, tileScreenX+20, tileScreenY-10, tileImage,177, 1,   20, 20);
                                    drawClippedImage(g, tileScreenX +20, tileScreenY +10, tileImage,183, 43, 28,14);
                                    drawClippedImage(g, tileScreenX -3 +20, tileScreenY -20, tileImage, 180, 64,   10, 20);
                                }
                                break;
                            case 8:
				drawClippedImage(g, tileScreenX-14, tileScreenY, tileImage, 63, 40, 42,43);
                                break;
                            case 4:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage,131,80,38,40);
                                break;
                            case 5:
                                drawClippedImage(g, tileScreenX,tileScreenY, tileImage, 45, 32, 40,123);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 183, 45, 35, 17);
                                break;
                        }break;
                    case 'q':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX-20, tileScreenY-140, tileImage,127,43,58,20);
                                drawClippedImage(g, tileScreenX-20, tileScreenY-120, tileImage,127,43,58,20);
                                drawClippedImage(g, tileScreenX-20, tileScreenY-100, tileImage,127,43,58,20);
                                drawClippedImage(g, tileScreenX-20, tileScreenY-80, tileImage,127,43,58,20);
                                drawClippedImage(g, tileScreenX-20, tileScreenY-60, tileImage,127,43,58,20);
                                drawClippedImage(g, tileScreenX-20, tileScreenY-40, tileImage,127,43,58,10);
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY+10, tileImage, 177,11,20,10);
                                drawClippedImage(g, tileScreenX-30, tileScreenY-98, doorImage, 62,1,76,85);
                                break;
                        }break;
                    case 'p':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-60, doorImage, 0,0, 60, 30);
                                drawClippedImage(g, tileScreenX, tileScreenY-40, doorImage, 0,37, 60, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY-20, doorImage, 0,37, 60, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY, doorImage, 0,37, 60, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY+20, doorImage, 0,37, 60, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY+40, doorImage, 0,56, 60, 20);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY+0, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX+1, tileScreenY+6, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX+1, tileScreenY+12, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX+2, tileScreenY+18, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX+1, tileScreenY+24, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX+0, tileScreenY+30, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX+0, tileScreenY+36, tileImage, 141, 112,3, 6);
                                drawClippedImage(g, tileScreenX-1, tileScreenY+42, tileImage, 141, 112,3, 4);
                                break;
                        }break;
                    case 'm':
                        switch(levelNumber){
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX+1, tileScreenY+8, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX+1, tileScreenY+16, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX+2, tileScreenY+24, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX+1, tileScreenY+32, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX, tileScreenY+40, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX-1, tileScreenY+48, tileImage, 171, 92, 5, 8);
                                drawClippedImage(g, tileScreenX, tileScreenY+56, tileImage, 171, 92, 5, 8);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 84, 64, 20, 10);
                                break;
                        }break;
                    case 'n':
                        switch(levelNumber){
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 180, 91, 24, 16);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 63, 20, 20, 20);
                                break;
                        }break;
                    case 'o':
                        switch(levelNumber){
                            case 1:
                                drawClippedImage(g, tileScreenX, tileScreenY-7, tileImage, 209, 91,10,15);
                                break;
                            case 2:
                                g.setColor(79,21,15);
                                g.fillRect(tileScreenX,tileScreenY,57,57);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 21, 64, 20, 20);
                                if(tileMap[row][col+1]=='X')drawClippedImage(g, tileScreenX+20, tileScreenY, tileImage, 21, 64, 20, 20);
                                break;
                                
                        }break;
                    case 'v':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 0,0, 20, 20);
                                break;
                            case 1:
                                g.setColor(0x42,0x21,0);
                                g.fillRect(tileScreenX,tileScreenY,terrainTileWidth*2,67);
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 60, 148, 37, 68);
                                break;
                            case 2:
                                g.setColor(0xa5,0x62,0);
                                g.fillRect(tileScreenX,tileScreenY,terrainTileWidth+1,terrainTileHeight+1);
                                drawClippedImage(g, tileScreenX, tileScreenY-7, tileImage, 209, 91,10,15);
                                break;
                        }break;
                    case 'r':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 156,22,40,20);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 60, 124,26, 21);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 0,42,60,20);
                                break;
                        }break;
                    case 's':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 156,1,20,20);
                                break;
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 98, 126, 59,59);
                                break;
                            
                        }break;
                    case 't':
                        switch(levelNumber){
                            case 1:
                            case 2:
				drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 169,108,54,29);
                                break;
                            case 8:
                                drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 0, 147, 103, 82);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, doorImage, 86, 146, 104,124);
                                break;
                        }break;
				case 'u':
                        switch(levelNumber){
                            case 1:
                            case 2:
                                drawClippedImage(g, tileScreenX-6, tileScreenY, tileImage, 224, 109,6,23);
                                drawClippedImage(g, tileScreenX-6, tileScreenY+20, tileImage, 224,109,6,18);
                                break;
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, doorImage, 0, 104, 80,40);
                                drawClippedImage(g, tileScreenX, tileScreenY+40, doorImage, 52, 146,16,60);
                                drawClippedImage(g, tileScreenX+64, tileScreenY+40, doorImage, 69, 146,16,60);
                                break;
                        }break;
                    case 'w':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY, doorImage, 81, 125, 80, 20);
                                break;
                            case 1:
                            case 2:
				drawClippedImage(g, tileScreenX, tileScreenY+7, tileImage, 161, 142,8,33);
                                break;
                        }
                        break;
                    case 'x':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX, tileScreenY-10, tileImage, 177,   1, 20, 20);
                                drawClippedImage(g, tileScreenX, tileScreenY+10, tileImage, 177,11,20,10);
                                g.setColor(0);
                                g.fillRect(tileScreenX-20, tileScreenY-20, 40,10);
                                break;
                            case 1:
                            case 2:
				drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 173, 143, 41, 22);
                                break;
                        }
                        break;
                    case 'y':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX+20, tileScreenY, tileImage, 84, 43, 20, 20);
                                break;
                            default:
				drawClippedImage(g, tileScreenX, tileScreenY, tileImage, 219,136,19,27);
                                break;
                        }
                        break;
                    case 'z':
                        switch(levelNumber){
                            case 7:
                                drawClippedImage(g, tileScreenX+20, tileScreenY, tileImage, 84, 64, 20, 20);
                                break;
                            case 1:
				drawClippedImage(g, tileScreenX, tileScreenY-4, tileImage, 172, 168,7,13);
                                drawClippedImage(g, tileScreenX, tileScreenY+9, tileImage, 172, 168,7,12);
                                break;
                            case 2:
                                g.setColor(0x42,0x21,0);
                                g.fillRect(tileScreenX+25,tileScreenY,3,20);
				drawClippedImage(g, tileScreenX-2, tileScreenY-3, tileImage, 219,67,20,20);
                                drawClippedImage(g, tileScreenX+2, tileScreenY+16, tileImage, 219,67,18,20);
                                drawClippedImage(g, tileScreenX+6, tileScreenY+35, tileImage, 219,67,14,20);
                                drawClippedImage(g, tileScreenX+10, tileScreenY+54, tileImage, 219,67,10,20);
                                drawClippedImage(g, tileScreenX+14, tileScreenY+73, tileImage, 219,67,6,20);
				break;
                        }
                        break;
                    case '~':
                        switch(levelNumber){
                            case 1:
                            case 2:
                                g.setColor(0x84,0x41,0);
                                g.fillRect(tileScreenX,tileScreenY,terrainTileWidth,terrainTileHeight*3);
                                break;
                        }break;
                    default:
                    break;
                }
            }
            }
        }catch(Exception e){new StringBuffer().append("Error in DrawobjectTiles : ").append(e.toString()).toString();exitGame(true);}
    }

    // Draws the object tiles inside the visible area, shaped by the current level
    public final void drawForegroundTiles(Graphics graphics, int tileWidth, int tileHeight) 
    {
        try{
            for(int row = startRow; row < endRow; row++)
            {
                for(int col = startCol; col < endCol; col++)
                {
                    tileScreenX = col * tileWidth - cameraX;
                    tileScreenY = row * tileHeight - cameraY2;

                    char tile = tileMap[row][col];

                    switch(tile)
                    {
                        case '|':
                            switch(levelNumber){
                                case 1:
                                    graphics.setColor(66, 33, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY, 40, 21);
                                break;
                                case 2:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-7, tileImage, 17, 187, 42, 36);
                                    graphics.setColor(66, 33, 0);
                                    graphics.fillRect(tileScreenX + 14, tileScreenY - 14, 9, 14);
                                break;
                            }
                        break;
                        case '!':
                            switch(levelNumber){
                                case 1:
                                    graphics.setColor(66, 0, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY - 5, 3, 86);
                                    graphics.setColor(230, 120, 0);
                                    graphics.fillRect(tileScreenX + 2, tileScreenY - 5, 12, 86);
                                break;
                                case 2:
                                    graphics.setColor(66, 33, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY + 33, 12, 65);
                                    graphics.setColor(198, 98, 0);
                                    graphics.fillRect(tileScreenX + 12, tileScreenY + 27, 6, 72);
                                break;
                                case 3:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 101, 38, 20, 20);
                                break;
                                case 4:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 61, 0, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 20, tileImage, 61, 0, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 40, tileImage, 61, 0, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 60, tileImage, 61, 0, 20, 20);
                                break;
                                case 7:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-80, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-60, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-40, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-20, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 20, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 40, tileImage, 0, 43, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 50, tileImage, 0, 22, 20, 20);
                                break;
                                case 8:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 0, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 20, tileImage, 0, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 40, tileImage, 0, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 60, tileImage, 22, 63, 20, 20);
                                break;
                            }
                        break;
                        case '"':
                            switch(levelNumber){
                                case 1:
                                    graphics.setColor(132, 65, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY - 5, 6, 86);
                                    graphics.setColor(66, 0, 0);
                                    graphics.fillRect(tileScreenX + 6, tileScreenY - 5, 15, 86);
                                break;
                                case 2:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-8, tileImage, 17, 123, 42, 35);
                                    graphics.setColor(198, 98, 0);
                                    graphics.fillRect(tileScreenX + 24, tileScreenY + 27, 17, 47);
                                    graphics.setColor(66, 33, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY + 27, 24, 40);
                                break;
                                case 3:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 101, 38, 20, 20);
                                break;
                                case 4:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 0, 12, 60, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 20, tileImage, 0, 12, 60, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 40, tileImage, 0, 12, 60, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 60, tileImage, 0, 12, 60, 20);
                                break;
                                case 7:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 0, 22, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 20, tileImage, 0, 22, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 40, tileImage, 0, 22, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 60, tileImage, 0, 22, 20, 20);
                                break;
                                case 8:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 22, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 20, tileImage, 22, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 40, tileImage, 22, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 60, tileImage, 22, 63, 20, 20);                           
                                break;
                            }
                        break;
                        case 'a':
                            switch(levelNumber){
                                case 2:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 149, 200, 89, 20);
                                    graphics.setColor(165, 98, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY + 20, 86, 20);
                                    graphics.fillRect(tileScreenX - 21, tileScreenY + 4, 22, 16);
                                    graphics.fillRect(tileScreenX + 85, tileScreenY + 4, 22, 16);
                                break;
                            }
                        break;
                        case 'e':
                            switch(levelNumber){
                                case 2:
                                    graphics.setColor(165, 98, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY, 80, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 169, 262, 39, 6);
                                    drawClippedImage(graphics, tileScreenX + 38, tileScreenY, tileImage, 169, 262, 39, 6);
                                    drawClippedImage(graphics, tileScreenX + 70, tileScreenY, tileImage, 169, 262, 10, 6);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 15, tileImage, 169, 262, 39, 6);
                                    drawClippedImage(graphics, tileScreenX + 30, tileScreenY + 15, tileImage, 169, 262, 33, 6);
                                    graphics.fillRect(tileScreenX + 63, tileScreenY, 18, 60);
                                    drawClippedImage(graphics, tileScreenX + 75, tileScreenY, tileImage, 235, 235, 6, 39);
                                    drawClippedImage(graphics, tileScreenX + 75, tileScreenY + 36, tileImage, 235, 235, 6, 39);
                                    drawClippedImage(graphics, tileScreenX + 63, tileScreenY + 20, tileImage, 235, 235, 6, 39);
                                break;
                            }
                        break;
                        case 'i':
                            switch(levelNumber){
                                case 2:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY+7, tileImage, 114, 50, 20, 32);
                                break;
                            }
                        break;
                        case 'j':
                            switch(levelNumber){
                                case 2:
                                    graphics.setColor(165, 98, 0);
                                    graphics.fillRect(tileScreenX + 18, tileScreenY-7, 54, 18);
                                    graphics.fillRect(tileScreenX + 17, tileScreenY+11, 7, 50);
                                    graphics.fillRect(tileScreenX + 31, tileScreenY+11, 7, 50);
                                    graphics.fillRect(tileScreenX + 45, tileScreenY+11, 7, 50);
                                    graphics.fillRect(tileScreenX + 60, tileScreenY+11, 7, 50);
                                    
                                    graphics.setColor(132, 65, 0);
                                    graphics.fillRect(tileScreenX + 13, tileScreenY-4, 4, 64);
                                    graphics.fillRect(tileScreenX + 27, tileScreenY+11, 4, 50);
                                    graphics.fillRect(tileScreenX + 42, tileScreenY+11, 4, 50);
                                    graphics.fillRect(tileScreenX + 56, tileScreenY+11, 4, 50);
                                    
                                    drawClippedImage(graphics, tileScreenX + 34, tileScreenY+11, tileImage, 237, 235, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 34, tileScreenY+49, tileImage, 237, 235, 4, 12);
                                    drawClippedImage(graphics, tileScreenX + 49, tileScreenY+11, tileImage, 237, 235, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 49, tileScreenY+49, tileImage, 237, 235, 4, 12);
                                    drawClippedImage(graphics, tileScreenX + 63, tileScreenY-7, tileImage, 237, 235, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 63, tileScreenY+32, tileImage, 237, 235, 4, 29);
                                    
                                    drawClippedImage(graphics, tileScreenX + 14, tileScreenY, tileImage, 169, 262, 36, 6);
                                    drawClippedImage(graphics, tileScreenX + 49, tileScreenY, tileImage, 169, 262, 18, 6);
                                break;
                            }
                        break;
                        case 'o':
                            switch(levelNumber){
                                case 2:
                                    graphics.setColor(165, 98, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY-36, 60, 54);
                                    graphics.fillRect(tileScreenX, tileScreenY+18, 11, 49);
                                    graphics.fillRect(tileScreenX + 26, tileScreenY+18, 9, 49);
                                    graphics.fillRect(tileScreenX + 49, tileScreenY+18, 50, 49);
                                    graphics.fillRect(tileScreenX, tileScreenY + 50, 60, 13);
                                    
                                    drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 237, 235, 4, 39);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY+21, tileImage, 237, 235, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 9, tileScreenY+18, tileImage, 237, 235, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 26, tileScreenY+18, tileImage, 237, 235, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 32, tileScreenY+18, tileImage, 237, 235, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 49, tileScreenY+18, tileImage, 237, 235, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 57, tileScreenY, tileImage, 237, 235, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 57, tileScreenY+39, tileImage, 237, 235, 4, 21);
                                    
                                    drawClippedImage(graphics, tileScreenX + 11, tileScreenY+16, tileImage, 169, 265, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 11, tileScreenY+50, tileImage, 169, 265, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 34, tileScreenY+16, tileImage, 169, 265, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 34, tileScreenY+50, tileImage, 169, 265, 15, 3);
                                break;
                            }
                        break;
                        case 'q':
                            switch(levelNumber){
                                case 2:
                                    graphics.setColor(132, 65, 0);
                                    graphics.fillRect(tileScreenX, tileScreenY-36, 84, 54);
                                    graphics.fillRect(tileScreenX, tileScreenY+18, 11, 48);
                                    graphics.fillRect(tileScreenX + 26, tileScreenY+18, 9, 48);
                                    graphics.fillRect(tileScreenX + 49, tileScreenY+18, 9, 48);
                                    graphics.fillRect(tileScreenX + 73, tileScreenY+18, 11, 48);
                                    graphics.fillRect(tileScreenX, tileScreenY + 50, 84, 11);
                                    
                                    graphics.setColor(79, 21, 15);
                                    graphics.fillRect(tileScreenX - 6, tileScreenY-32, 6, 96);
                                    graphics.fillRect(tileScreenX + 20, tileScreenY + 18, 6, 32);
                                    graphics.fillRect(tileScreenX + 44, tileScreenY + 18, 6, 32);
                                    graphics.fillRect(tileScreenX + 67, tileScreenY + 18, 6, 32);
                                    graphics.fillRect(tileScreenX + 11, tileScreenY + 18, 15, 6);
                                    graphics.fillRect(tileScreenX + 34, tileScreenY + 18, 15, 6);
                                    graphics.fillRect(tileScreenX + 58, tileScreenY + 18, 15, 6);
                                    
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-36, tileImage, 229, 234, 4, 39);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 3, tileImage, 229, 234, 4, 39);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 42, tileImage, 229, 234, 4, 19);
                                    drawClippedImage(graphics, tileScreenX + 9, tileScreenY + 18, tileImage, 229, 234, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 26, tileScreenY + 18, tileImage, 229, 234, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 32, tileScreenY + 18, tileImage, 229, 234, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 49, tileScreenY + 18, tileImage, 229, 234, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 56, tileScreenY + 18, tileImage, 229, 234, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 73, tileScreenY + 18, tileImage, 229, 234, 3, 32);
                                    drawClippedImage(graphics, tileScreenX + 82, tileScreenY-36, tileImage, 229, 234, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 82, tileScreenY + 3, tileImage, 229, 234, 4, 39);
                                    drawClippedImage(graphics, tileScreenX + 82, tileScreenY + 42, tileImage, 229, 234, 4, 18);
                                    
                                    drawClippedImage(graphics, tileScreenX + 11, tileScreenY + 16, tileImage, 169, 273, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 11, tileScreenY + 50, tileImage, 169, 273, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 34, tileScreenY + 16, tileImage, 169, 273, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 34, tileScreenY + 50, tileImage, 169, 273, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 58, tileScreenY + 16, tileImage, 169, 273, 15, 3);
                                    drawClippedImage(graphics, tileScreenX + 58, tileScreenY + 50, tileImage, 169, 273, 15, 3);
                                    
                                    drawClippedImage(graphics, tileScreenX + 6, tileScreenY-13, tileImage, 181, 167, 17, 17);
                                    drawClippedImage(graphics, tileScreenX + 22, tileScreenY-13, tileImage, 181, 167, 17, 17);
                                    drawClippedImage(graphics, tileScreenX + 39, tileScreenY-13, tileImage, 181, 167, 17, 17);
                                    drawClippedImage(graphics, tileScreenX + 55, tileScreenY-13, tileImage, 181, 167, 17, 17);
                                    drawClippedImage(graphics, tileScreenX + 72, tileScreenY-13, tileImage, 181, 167, 17, 17);
                                break;
                            }
                        break;
                        case '%':
                            switch(levelNumber){
                                case 2:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 13, tileImage, 158, 91, 11, 47);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY + 33, tileImage, 158, 91, 11, 47);
                                break;
                                case 7:
                                    drawClippedImage(graphics, tileScreenX, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY+10, tileImage, 177, 11, 20, 10);
                                    drawClippedImage(graphics, tileScreenX+20, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                    drawClippedImage(graphics, tileScreenX+20, tileScreenY+10, tileImage, 177, 11, 20, 10);
                                    drawClippedImage(graphics, tileScreenX, tileScreenY+20, tileImage, 84, 64, 20, 10);
                                    drawClippedImage(graphics, tileScreenX+20, tileScreenY+20, tileImage, 84, 64, 20, 10);
                                    drawClippedImage(graphics, tileScreenX+40, tileScreenY-10, tileImage, 177, 1, 20, 20);
                                    drawClippedImage(graphics, tileScreenX+40, tileScreenY+10, tileImage, 177, 11, 20, 10);
                                    drawClippedImage(graphics, tileScreenX+40, tileScreenY+20, tileImage, 84, 64, 20, 10);                                    
                                break;
                                case 8:
                                    drawClippedImage(graphics, tileScreenX - 30, tileScreenY - 40, tileImage, 0, 85, 103, 60);
                                    if (tileMap[row][col - 5] != '%') {
                                        drawClippedImage(graphics, tileScreenX - 40, tileScreenY - 40, tileImage, 154, 0, 10, 60);
                                    }                                        
                                    drawClippedImage(graphics, tileScreenX - 40, tileScreenY + 20, tileImage, 0, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX - 40, tileScreenY + 40, tileImage, 0, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX - 40, tileScreenY + 60, tileImage, 0, 63, 20, 20);
                                    drawClippedImage(graphics, tileScreenX - 40, tileScreenY + 80, tileImage, 22, 63, 20, 20);
                                    if (tileMap[row][col + 5] != '%') {
                                        drawClippedImage(graphics, tileScreenX + 70, tileScreenY - 40, tileImage, 154, 0, 10, 60);
                                        drawClippedImage(graphics, tileScreenX + 60, tileScreenY + 20, tileImage, 0, 63, 20, 20);
                                        drawClippedImage(graphics, tileScreenX + 60, tileScreenY + 40, tileImage, 0, 63, 20, 20);
                                        drawClippedImage(graphics, tileScreenX + 60, tileScreenY + 60, tileImage, 0, 63, 20, 20);
                                        drawClippedImage(graphics, tileScreenX + 60, tileScreenY + 80, tileImage, 22, 63, 20, 20);  
                                    }
                                break;
                            }
                        break;
                        case ':':
                            switch(levelNumber){
                                case 4:
                                        drawClippedImage(graphics, tileScreenX, tileScreenY-10, tileImage, 66, 46, 20, 20);
                                        drawClippedImage(graphics, tileScreenX, tileScreenY, tileImage, 66, 46, 20, 20);
                                break;
                            }
                        break;
                    } 
                }
            }
        } catch(Exception e){
            StringBuffer sb = new StringBuffer();
            sb.append("Error in DrawobjectTiles : ");
            sb.append(e.toString());
            sb.toString();
            exitGame(true);
        }
    }

    public final boolean checkSwordHit(int index) {
        boolean hit = false;
        try {
            if (direction == 1) {
                if (enemies[index] != null && overlaps(player.x, player.y, player.width + 30, player.height, enemies[index].drawX, enemies[index].drawY, enemies[index].drawWidth, enemies[index].drawHeight)) {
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
                if (index < 75 && items[index] != null && overlaps(player.x, player.y, player.width + 40, player.height, items[index].drawX, items[index].drawY, items[index].lastWidth, items[index].lastHeight)) {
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
                if (enemies[index] != null && overlaps(player.x - 30, player.y, player.width + 30, player.height, enemies[index].drawX, enemies[index].drawY, enemies[index].drawWidth, enemies[index].drawHeight)) {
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
                if (index < 75 && items[index] != null && overlaps(player.x - 30, player.y, player.width + 30, player.height, items[index].drawX, items[index].drawY, items[index].lastWidth, items[index].lastHeight)) {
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
                if (overlaps(player.x, player.y + 30, player.width + 15, 30, enemies[index].x, enemies[index].y, enemies[index].width, enemies[index].height)) {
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
                if (overlaps(player.x, player.y + 30, player.width + 15, 30, enemies[index].x, enemies[index].y, enemies[index].width, enemies[index].height) && (index == 7 || index == 8 || index == 9 || index == 10)) {
                    enemies[index].dying = true;
                    paused = true;
                    enemies[index].drawn = true;
                    enemies[index].attacking = true;
                    hitCount++;
                }
            } else {
                if (overlaps(player.x - 15, player.y + 30, player.width + 15, player.height + 30, enemies[index].x, enemies[index].y, enemies[index].width, enemies[index].height)) {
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
                if (overlaps(player.x - 15, player.y + 30, player.width + 15, player.height + 30, enemies[index].x, enemies[index].y, enemies[index].width, enemies[index].height) && (index == 7 || index == 8 || index == 9 || index == 10)) {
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
                                if (overlaps(player.x, player.y + 13, 68, 25, tileScreenX, tileScreenY, 15, 17)) {
                                    playSound(9);
                                    tileMap[row][col] = '.';
                                    if (health < 50) {
                                        health += 50;
                                    } else {
                                        health = 100;
                                    }
                                    points += 150;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(player.x - 45, player.y + 13, 68, 25, tileScreenX, tileScreenY, 15, 17)) {
                                    playSound(9);
                                    tileMap[row][col] = '.';
                                    if (health < 50) {
                                        health += 50;
                                    } else {
                                        health = 100;
                                    }
                                    points += 150;
                                    break;
                                }
                                break;
                            }
                        case 'A':
                            if (direction == 1) {
                                if (overlaps(player.x, player.y + 13, 68, 25, tileScreenX, tileScreenY, 9, 9)) {
                                    playSound(6);
                                    tileMap[row][col] = '.';
                                    ammo++;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(player.x - 45, player.y + 13, 68, 25, tileScreenX, tileScreenY, 9, 9)) {
                                    playSound(6);
                                    tileMap[row][col] = '.';
                                    ammo++;
                                    break;
                                }
                                break;
                            }
                        case 'N':
                            if (direction == 1) {
                                if (overlaps(player.x, player.y + 13, 68, 25, tileScreenX, tileScreenY, 22, 20)) {
                                    playSound(12);
                                    tileMap[row][col] = '.';
                                    if (lives < 9) {
                                        lives++;
                                    }
                                    points += 150;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(player.x - 45, player.y + 13, 68, 25, tileScreenX, tileScreenY, 22, 20)) {
                                    playSound(12);
                                    tileMap[row][col] = '.';
                                    if (lives < 9) {
                                        lives++;
                                    }
                                    points += 150;
                                    break;
                                }
                                break;
                            }
                        case 'R':
                            if (direction == 1) {
                                if (overlaps(player.x, player.y + 13, 68, 25, tileScreenX, tileScreenY, 16, 16)) {
                                    playSound(7);
                                    tileMap[row][col] = '.';
                                    gems++;
                                    points += 150;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(player.x - 45, player.y + 13, 68, 25, tileScreenX, tileScreenY, 16, 16)) {
                                    playSound(7);
                                    tileMap[row][col] = '.';
                                    gems++;
                                    points += 150;
                                    break;
                                }
                                break;
                            }
                        case 'S':
                            // Kills every enemy that is not flagged off screen.
                            if (direction == 1) {
                                if (overlaps(player.x, player.y + 13, 68, 25, tileScreenX, tileScreenY + 10, 30, 18)) {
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
                                if (overlaps(player.x - 45, player.y + 13, 68, 25, tileScreenX, tileScreenY + 10, 30, 18)) {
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
                                if (overlaps(player.x, player.y + 13, 68, 25, tileScreenX, tileScreenY, 28, 28)) {
                                    playSound(1);
                                    tileMap[row][col] = '.';
                                    points += 250;
                                    collectedCount++;
                                    break;
                                }
                                break;
                            } else {
                                if (overlaps(player.x - 45, player.y + 13, 68, 25, tileScreenX, tileScreenY, 28, 28)) {
                                    playSound(1);
                                    tileMap[row][col] = '.';
                                    points += 250;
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
                                if (overlaps(player.x + player.width, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 15, 17)) {
                                    playSound(9);
                                    tileMap[row][col] = '.';
                                    if (health < 50) {
                                        health += 50;
                                    } else {
                                        health = 100;
                                    }
                                    points += 150;
                                    break;
                                }
                            } else if (overlaps(player.x - fontHeight, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 15, 17)) {
                                playSound(9);
                                tileMap[row][col] = '.';
                                if (health < 50) {
                                    health += 50;
                                } else {
                                    health = 100;
                                }
                                points += 150;
                                break;
                            }
                            break;
                        case 'A':
                            if (direction == 1) {
                                if (overlaps(player.x + player.width, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 9, 9)) {
                                    playSound(6);
                                    tileMap[row][col] = '.';
                                    ammo++;
                                    break;
                                }
                            } else if (overlaps(player.x - fontHeight, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 9, 9)) {
                                playSound(6);
                                tileMap[row][col] = '.';
                                ammo++;
                                break;
                            }
                            break;
                        case 'N':
                            if (direction == 1) {
                                if (overlaps(player.x + player.width, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 22, 20)) {
                                    playSound(12);
                                    tileMap[row][col] = '.';
                                    if (lives < 9) {
                                        lives++;
                                    }
                                    points += 150;
                                    break;
                                }
                            } else if (overlaps(player.x - fontHeight, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 22, 20)) {
                                playSound(12);
                                tileMap[row][col] = '.';
                                if (lives < 9) {
                                    lives++;
                                }
                                points += 150;
                                break;
                            }
                            break;
                        case 'R':
                            if (direction == 1) {
                                if (overlaps(player.x + player.width, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 16, 16)) {
                                    playSound(7);
                                    tileMap[row][col] = '.';
                                    gems++;
                                    points += 150;
                                    break;
                                }
                            } else if (overlaps(player.x - fontHeight, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 16, 16)) {
                                playSound(7);
                                tileMap[row][col] = '.';
                                gems++;
                                points += 150;
                                break;
                            }
                            break;
                        case 'S':
                            // Kills every enemy that is not flagged off screen.
                            if (direction == 1) {
                                if (overlaps(player.x + player.width, player.y, fontHeight, player.height, tileScreenX, tileScreenY + 10, 30, 18)) {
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
                            } else if (overlaps(player.x - fontHeight, player.y, fontHeight, player.height, tileScreenX, tileScreenY + 10, 30, 18)) {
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
                                if (overlaps(player.x + player.width, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 28, 28)) {
                                    playSound(1);
                                    tileMap[row][col] = '.';
                                    points += 250;
                                    collectedCount++;
                                    break;
                                }
                            } else if (overlaps(player.x - fontHeight, player.y, fontHeight, player.height, tileScreenX, tileScreenY, 28, 28)) {
                                playSound(1);
                                tileMap[row][col] = '.';
                                points += 250;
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
            if (player.x + 5 >= x + 10 && player.x + 5 <= x + 80 && player.y + player.height >= y && player.y + player.height <= y + 10) {
                if (player.action != 102 && player.action != 101 && player.action != 15 && player.action != 100 && player.action != 16) {
                    player.action = 102;
                }
                bossActive = true;
                collided = true;
                player.y = y - player.height;
                player.x = x + 30;
                jumping = false;
                steerRight = false;
                steerLeft = false;
                leapingRight = false;
                leapingLeft = false;
                onHorizontalRope = false;
                upHeld = false;
                downHeld = false;
                scrollingDown = false;
                animFrame = 0;
                animTick = 0;
                onVerticalRope = false;
            } else {
                bossActive = false;
            }
        } catch (Exception e) {
            System.out.println(new StringBuffer().append("err in checkHeroCollisionWithMat>>").append(e).toString());
        }
    }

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

                                items[appleIndex].inactive = true;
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
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 100) && (player.action != 101) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 100) && (player.action != 101) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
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
                            decDy = j * tileHeight - cameraY2;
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
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 100) && (player.action != 101) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 100) && (player.action != 101) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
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
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 100) && (player.action != 101) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width) || (player.x >= enemyX && player.x <= enemyX + 6))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 7))) {
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 100) && (player.action != 101) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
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
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
                        }

                        hit = true;
                        health--;

                        isKnifeEffective = true;
                    }
                }

            } else {

                if (((enemyX >= player.x && enemyX < player.x + player.width / 2) || (player.x >= enemyX && player.x <= enemyX + 25))) {
                    if (((enemyY >= player.y && enemyY < player.y + player.height) || (player.y >= enemyY && player.y < enemyY + 28))) {
                        if ((player.action != 4) && (player.action != 2) && (player.action != 45) && (player.action != 7) && (player.action != 9) && (player.action != 11) && (player.action != 12) && (player.action != 13) && (player.action != 14) && (player.action != 15) && (player.action != 16)) {
                            player.action = 3;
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
                        if (bossDefeated) {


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

                    if (player.action == 44 || player.action == 2 || player.action == 45) {
                        if (animFrame >= 0) {

                            player.action = 0;
                            jumping = false;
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
                setCamera(cameraX + stepX, cameraY2 + dy);
                moveOtherSprites(-stepX, -dy);
            } else if (frameCount == 1) {
                backgroundOffset += 1;
                bgOffset2 += 2;

                if ((player.x < (screenWidth / 2) - 50 && !blockedRight) || ((cameraX >= (mapColumns * tileWidth) - (screenWidth + 40)) && !blockedRight)) {
                    player.setVelocity(stepX, dy);
                    player.direction = 1;

                    blockedLeft = false;
                } else if (!blockedRight) {
                    setCamera(cameraX + stepX, cameraY2);
                    moveOtherSprites(-stepX, dy);
                }

            } else if (frameCount == -1) {
                if (player.x > 0) {
                    backgroundOffset -= 1;
                    bgOffset2 -= 2;

                    if ((player.x > 112 && !blockedLeft) || ((cameraX <= 20 && !blockedLeft))) {
                        player.setVelocity(-stepX, dy);
                        player.direction = -1;

                        blockedRight = false;

                    } else if (!blockedLeft) {
                        setCamera(cameraX - stepX, cameraY2);
                        moveOtherSprites(stepX, dy);
                    }
                }

            }

            collided = false;



            if (moveKey == 'R') {
                if (onHorizontalRope) {
                    player.action = 9;
                } else if (onVerticalRope) {
                    player.action = 7;
                } else {

                    player.action = 4;
                }
            }

        } catch (Exception e) {

            final String msg = "Error in playerIsMoving :" + e;

            exitGame(true);
        }
    }

    // Keeps the hero standing on a ride (rock or duck) while it carries him.
    public final void holdPlayer() {
        try {
            if (!jumping && player.action != 44 && player.action != 45) {
                collided = true;
            }
        } catch (Exception e) {
            System.out.println("Err in holdPlayer :" + e);
        }
    }

    public final void playerIsFalling() {
        try {

            jumping = false;

            if (!exitReached && player.action != 2 && player.action != 45) {
                player.action = 44;
            }

            dx = 0;
            animFrame = 0;
            scrollingDown = true;

            if (player.y < 158 && !ridingRock || dying) {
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
            if (steerRight && !blockedRight) {
                scrollingRight = true;
                if (player.x < 180) {
                    player.x += 4;
                }

            }

            if (steerLeft && !blockedLeft) {
                scrollingLeft = true;
                frameCount = -1;
                if (player.x > 55) {
                    player.x -= 4;
                }

            }

            setCamera(cameraX - dx, cameraY2 + dy);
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

            for(int n = 0; n < snakeFire.size(); n++)
            {
                currentSprite = (StageObject)snakeFire.elementAt(n);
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
            for(int n = 0; n < knives.size(); n++)
            {
                currentSprite = (StageObject)knives.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < bullets.size(); n++)
            {
                currentSprite = (StageObject)bullets.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < rollingShots.size(); n++)
            {
                currentSprite = (StageObject)rollingShots.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < statueShots.size(); n++)
            {
                currentSprite = (StageObject)statueShots.elementAt(n);
                currentSprite.x += i;
                currentSprite.y += dy;
            }

            for(int n = 0; n < fishShots.size(); n++)
            {
                currentSprite = (StageObject)fishShots.elementAt(n);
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
                                            ++this.gems;
                                            return;
                                        case 3:
                                            if (this.lives < 9) {
                                                ++this.lives;
                                            }

                                            return;
                                        case 4:
                                            this.collectedCount = 0;
                                            return;
                                        case 5:
                                            if (this.lives < 9) {
                                                ++this.lives;
                                            }

                                            return;
                                        case 6:
                                            ++this.gems;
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
                            this.unloadImages();
                            this.loadMenuImages();
                            gameState = 8;
                            this.playSound(0);
                            exitRequested = true;
                            gameState2 = 0;
                            return;
                        case 11:
                            if (this.collectedCount == 0) {
                                this.stopTrack(11);
                                this.unloadImages();
                                ++levelNumber;
                                if (levelNumber <= 8) {
                                    gameState = 10;
                                } else {
                                    this.unloadImages();
                                    this.loadMenuImages();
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
                            this.unloadImages();
                            System.gc();
                            this.loadMenuImages();
                            gameState = 2;
                            this.playSound(0);
                            exitRequested = false;
                            gameState2 = 1;
                            return;
                        case 14:
                            this.stopTrack(3);
                            backgroundImage = null;
                            this.unloadImages();
                            System.gc();
                            this.loadMenuImages();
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
                                this.saveGame(levelNumber + 1, this.lives, this.points, this.ammo, this.gems);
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
                    switch (this.player.action) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 8:
                        case 102:
                        case 106:
                            if (!this.leapingLeft && !this.leapingRight && !this.applesSelected) {
                                this.player.action = 101;
                                this.player.scaleX = 1;
                            }

                            if (this.applesSelected && this.ammo > 0 && !this.leapingLeft && !this.leapingRight) {
                                this.player.action = 100;
                                this.player.scaleX = 1;
                            }

                            return;

                        case 7:
                            if (this.climbing2) {
                                this.player.action = 13;
                                this.player.scaleX = 1;

                                if (this.applesSelected && this.ammo > 0) {
                                    this.player.action = 14;
                                }
                            }

                            return;
                        case 9:
                            if (this.inShop) {
                                this.player.action = 11;
                                this.player.scaleX = 1;

                                if (this.applesSelected && this.ammo > 0) {
                                    this.player.action = 12;
                                }
                            }

                            return;
                        default:
                            return;
                    }
                case -4:
                case 54:
                    if (this.onHorizontalRope) {
                        this.rightHeld = true;
                    }

                    if (this.player.action != 2 && this.player.action != 100 && this.player.action != 101 && this.player.action != 15) {
                        if (this.direction == -1) {
                            this.scrollingRight = true;
                            this.stopMove(1);
                            return;
                        }

                        if (this.player.action != 45) {
                            this.moveAlong(1);
                            return;
                        }
                    } else {
                        if (this.direction == -1) {
                            this.direction = -this.direction;
                        }

                        this.scrollingRight = true;
                        this.scrollingLeft = false;
                        this.steerRight = true;
                        this.blockedRight = false;
                        return;
                    }

                    return;

                case -3:
                case 52:
                    if (this.onHorizontalRope) {
                        this.leftHeld = true;
                    }

                    if (this.player != null) {
                        if (this.player.action != 2 && this.player.action != 100 && this.player.action != 101 && this.player.action != 15) {
                            if (this.direction == 1) {
                                this.scrollingLeft = true;
                                this.stopMove(-1);
                                return;
                            }

                            if (this.player.action != 45) {
                                this.moveAlong(-1);
                                return;
                            }
                        } else {
                            if (this.direction == 1) {
                                this.direction = -this.direction;
                            }

                            this.scrollingRight = false;
                            this.scrollingLeft = true;
                            this.steerLeft = true;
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

                    switch (this.player.action) {
                        case 0:
                        case 1:
                        case 8:
                        case 102:
                            this.onVerticalRope = false;
                            this.jumpQueued = true;
                            this.player.action = 15;
                            this.player.scaleX = 1;
                            if (this.applesSelected && this.ammo > 0) {
                                this.player.action = 16;
                            }
                            break;

                        case 7:
                            this.jumping = false;
                            this.onVerticalRope = true;
                            this.downHeld = true;
                            this.scrollingDown = true;
                            this.scrollingUp = false;
                            this.player.action = 7;
                            this.player.scaleX = 1;
                            if (levelNumber == 2) {
                                this.player.y += 10;
                            }
                            break;
                        case 9:
                            this.onHorizontalRope = false;
                            this.collided = false;
                            this.player.y += 30;
                            this.player.action = 44;
                            break;
                        default:
                            break;
                    }

                    return;
                case -1:
                case 50:
                    this.ridingRock = false;
                    this.frameCount = 0;
                    if (this.player == null || this.jumping) {
                        return;
                    }

                    switch (this.player.action) {
                        case 0:
                        case 1:
                        case 3:
                        case 8:
                        case 102:
                            if (this.animFrame == 0 && !this.leapingLeft && !this.leapingRight) {
                                this.animFrame = -9;
                                this.jumping = true;
                                this.canFlip = false;
                                this.player.action = 2;
                                this.player.scaleX = 1;
                            }

                            this.blockedLeft = false;
                            this.blockedRight = false;
                            return;
                        case 4:
                            this.player.action = 45;
                            this.collided = true;
                            this.player.scaleX = 1;
                            this.canFlip = false;
                            this.animFrame = -9;
                            return;
                        case 5:
                            this.player.action = 0;
                            return;
                        case 7:
                            this.jumping = false;
                            this.onVerticalRope = true;
                            this.upHeld = true;
                            this.scrollingDown = false;
                            this.scrollingUp = true;
                            this.player.action = 7;
                            this.player.scaleX = 1;
                            return;
                        default:
                            return;
                    }
                case 42:
                    this.applesSelected = !this.applesSelected;
                    return;
                case 49:
                    if (!this.leapingLeft && (this.player.action == 7 || this.player.action == 13 || this.player.action == 14)) {
                        this.animTick = -5;
                        this.scrollingLeft = true;
                        this.leapingLeft = true;
                        this.player.action = 2;
                        this.player.scaleX = 0;
                        this.upHeld = false;
                        this.downHeld = false;
                        this.scrollingUp = false;
                        this.direction = -1;
                    }
                    return;
                case 51:
                    if (!this.leapingRight && (this.player.action == 7 || this.player.action == 13 || this.player.action == 14)) {
                        this.animTick = -5;
                        this.leapingRight = true;
                        this.scrollingRight = true;
                        this.player.action = 2;
                        this.player.scaleX = 0;
                        this.upHeld = false;
                        this.downHeld = false;
                        this.scrollingUp = false;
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
                            unloadImages();
                            loadMenuImages();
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
                            unloadImages();
                            System.gc();
                            loadMenuImages();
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
                    this.upHeld = true;
                    this.downHeld = false;
                    break;

                case -2:
                case 56:
                    this.downHeld = true;
                    this.upHeld = false;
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

                    if (this.player.action != 2 && this.direction == 1 && this.player.action != 45 && !this.jumping && !this.onVerticalRope && this.player.action != 44 && this.player.action != 102) {
                        this.startMove(1);
                        return;
                    }

                    if (this.jumping || this.player.action == 44) {
                        this.steerRight = true;
                        return;
                    }

                    return;
                case -3:
                case 52:
                    if (this.player == null || this.cameraFixed) {
                        return;
                    }

                    if (this.player.action != 2 && this.player.action != 45 && this.direction == -1 && !this.jumping && !this.onVerticalRope && this.player.action != 44 && this.player.action != 102) {
                        this.startMove(-1);
                        return;
                    }

                    if (this.jumping || this.player.action == 44) {
                        this.steerLeft = true;
                        return;
                    }

                    return;
                case -2:
                case 56:
                    if (this.cameraFixed) {
                        this.downHeld = true;
                    } else {
                        if (this.onVerticalRope) {
                            this.downHeld = true;
                            this.scrollingUp = false;
                            this.scrollingDown = true;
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
                        this.upHeld = true;
                    } else {
                        if (this.onVerticalRope && !this.leapingLeft && !this.leapingRight) {
                            this.upHeld = true;
                            this.scrollingUp = true;
                            this.scrollingDown = false;
                            return;
                        }
                    }
                default:
            }
        }
    }

    public final boolean startMove(int newDirection) {
        if (this.onHorizontalRope) {
            this.player.action = 9;
            if (newDirection == 1) {
                this.rightHeld = true;
                this.leftHeld = false;
            } else {
                this.rightHeld = false;
                this.leftHeld = true;
            }
        } else if (this.onVerticalRope) {
            this.player.action = 7;
        } else {
            this.player.action = 4;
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
        this.upHeld = false;
        this.downHeld = false;
        this.rightHeld = false;
        this.leftHeld = false;
        this.jumpQueued = false;
        this.steerRight = false;
        this.steerLeft = false;
        this.swordOut = false;
        this.crouchSwordOut = false;
        if (this.fireHeld) {
            this.fireHeld = false;
        }

        try {
            switch (gameState) {
                case 4:
                    switch (keyCode) {
                        case -4:
                        case 54:
                            if (this.player.action == 4) {
                                this.player.action = 0;
                                this.player.scaleX = 1;
                            } else if (this.player.action == 9) {
                                this.player.scaleY = 1;
                            } else if (this.player.action == 7) {
                                this.player.action = 7;
                            }
                            return;
                        case -3:
                        case 52:
                            if (this.player.action == 4) {
                                this.player.action = 0;
                                this.player.scaleX = 1;
                            } else if (this.player.action == 9) {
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
        if (this.onHorizontalRope) {
            this.player.action = 9;
        } else if (this.onVerticalRope) {
            this.player.action = 7;
        } else if (this.player.action != 102) {
            this.player.action = 1;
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
        if (!this.dying && this.player.action != 45 && this.player.action != 102 && this.player.action != 7 && this.player.action != 13 && this.player.action != 14) {
            this.player.action = 0;
        }

        this.fireHeld = false;
        this.frameCount = 0;
        // Turn only while the camera is at least 110 pixels away from the level edge
        if (this.direction != 1 || this.cameraX >= this.levelWidth - 110) {
            if (this.cameraX > 110) {
                if (this.onHorizontalRope && this.leftHeld) {
                    this.player.action = 9;
                }

                if (this.onVerticalRope && this.leftHeld) {
                    this.player.action = 7;
                }

                this.scrollingRight = false;
                this.scrollingLeft = true;
            }
        } else {
            if (this.onHorizontalRope && this.rightHeld) {
                this.player.action = 9;
            }

            if (this.onVerticalRope && this.rightHeld) {
                this.player.action = 7;
            }

            this.scrollingRight = true;
            this.scrollingLeft = false;
        }

        return true;
    }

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
                this.scrollingRight = false;
            } else if (this.cameraX < 4) {
                this.scrollingLeft = false;
            }

            if (this.cameraY2 < 4) {
                this.scrollingUp = false;
            } else if (this.cameraY2 > this.levelHeight - 5) {
                this.scrollingDown = false;
            }

            if (this.scrollStep <= 4) {
                this.scrollStep = 4;
            }

            int i;
            if (this.scrollingRight) {
                if (this.player.x > 19) {
                    this.cameraX += this.scrollStep;
                    this.backgroundOffset += 2;
                    this.bgOffset2 += this.scrollStep;
                    this.player.x -= this.scrollStep;
                    if (levelNumber != 4) {
                        this.bgOffsetX -= 2;
                    } else {
                        this.bgOffsetX -= this.scrollStep;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            this.enemies[i].x -= this.scrollStep;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            this.items[i].x -= this.scrollStep;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            this.currentSprite.x -= this.scrollStep;
                        }
                    }

                    for (i = 0; i < this.knives.size(); ++i) {
                        this.currentSprite = (StageObject) this.knives.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.rollingShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.rollingShots.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.statueShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.statueShots.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.fishShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.fishShots.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }

                    for (i = 0; i < this.snakeFire.size(); ++i) {
                        this.currentSprite = (StageObject) this.snakeFire.elementAt(i);
                        this.currentSprite.x -= this.scrollStep;
                    }
                } else {
                    this.scrollingRight = false;
                }
            } else if (this.scrollingLeft) {
                if (this.player.x < screenWidth - 65) {
                    this.backgroundOffset -= 2;
                    this.bgOffset2 -= this.scrollStep;
                    this.cameraX -= 4;
                    this.player.x += this.scrollStep;
                    if (levelNumber != 4) {
                        this.bgOffsetX += 2;
                    } else {
                        this.bgOffsetX += this.scrollStep;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            this.enemies[i].x += this.scrollStep;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            this.items[i].x += this.scrollStep;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            this.currentSprite.x += this.scrollStep;
                        }
                    }

                    for (i = 0; i < this.knives.size(); ++i) {
                        this.currentSprite = (StageObject) this.knives.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    for (i = 0; i < this.rollingShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.rollingShots.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    for (i = 0; i < this.statueShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.statueShots.elementAt(i);
                        this.currentSprite.x += 4;
                    }

                    for (i = 0; i < this.fishShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.fishShots.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }

                    for (i = 0; i < this.snakeFire.size(); ++i) {
                        this.currentSprite = (StageObject) this.snakeFire.elementAt(i);
                        this.currentSprite.x += this.scrollStep;
                    }
                } else {
                    this.scrollingLeft = false;
                }
            }

            if (this.scrollingDown) {
                if (this.player.y > screenHeight / 3 && this.cameraY2 < (this.mapRows - 2) * this.tileHeight - screenHeight - 16) {
                    this.cameraY2 += 4;
                    this.player.y -= 4;
                    if (levelNumber != 4) {
                        this.bgOffsetY -= 2;
                    } else {
                        this.bgOffsetY -= 4;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            this.enemies[i].y -= 4;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            this.items[i].y -= 4;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            this.currentSprite.y -= 4;
                        }
                    }

                    for (i = 0; i < this.knives.size(); ++i) {
                        this.currentSprite = (StageObject) this.knives.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.rollingShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.rollingShots.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.statueShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.statueShots.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.fishShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.fishShots.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        this.currentSprite.y -= 4;
                    }

                    for (i = 0; i < this.snakeFire.size(); ++i) {
                        this.currentSprite = (StageObject) this.snakeFire.elementAt(i);
                        this.currentSprite.y -= 4;
                    }
                } else {
                    this.scrollingDown = false;
                }
            } else if (this.scrollingUp) {
                if (this.player.y < screenHeight / 2) {
                    this.cameraY2 -= 4;
                    this.player.y += 4;
                    if (levelNumber != 4) {
                        this.bgOffsetY += 2;
                    } else {
                        this.bgOffsetY += 4;
                    }

                    for (i = 0; i < this.enemies.length; ++i) {
                        if (this.enemies[i] != null) {
                            this.enemies[i].y += 4;
                        }
                    }

                    for (i = 0; i < this.items.length; ++i) {
                        if (this.items[i] != null) {
                            this.items[i].y += 4;
                        }
                    }

                    for (i = 0; i < this.apples.size(); ++i) {
                        this.currentSprite = (StageObject) this.apples.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.backgroundSprites.size(); ++i) {
                        this.currentSprite = (StageObject) this.backgroundSprites.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    if (!this.bossActive) {
                        for (i = 0; i < this.effectList.size(); ++i) {
                            this.currentSprite = (StageObject) this.effectList.elementAt(i);
                            this.currentSprite.y += 4;
                        }
                    }

                    for (i = 0; i < this.knives.size(); ++i) {
                        this.currentSprite = (StageObject) this.knives.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.bullets.size(); ++i) {
                        this.currentSprite = (StageObject) this.bullets.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.rollingShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.rollingShots.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.statueShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.statueShots.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.fishShots.size(); ++i) {
                        this.currentSprite = (StageObject) this.fishShots.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.checkpoints.size(); ++i) {
                        this.currentSprite = (StageObject) this.checkpoints.elementAt(i);
                        this.currentSprite.y += 4;
                    }

                    for (i = 0; i < this.snakeFire.size(); ++i) {
                        this.currentSprite = (StageObject) this.snakeFire.elementAt(i);
                        this.currentSprite.y += 4;
                    }
                } else {
                    this.scrollingUp = false;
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
                        this.player.scaleX = 1;
                    }

                    this.fireHeld = false;
                    this.frameCount = 0;
                    releaseMenuImages();
                    this.aboutPage = 1;
                    resetLevel();
                    gameState = 10;
                    break;
                case 1:
                    stopTrack(0);
                    gameState = 10;
                    this.introDone = false;
                    this.aboutPage = 0;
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

	public final boolean stopTrack(int index) {
		boolean ok = false;
		if (soundEnabled) {
			try {
				switch (index) {
				case 1:
				case 6:
				case 14:
				case 15:
					break;
				case 9:
					if (this.jumpSound.getState() == 400) {
						this.jumpSound.stop();
					}
					break;
				case 10:
					break;
				case 8:
					if (this.hitSound.getState() == 400) {
						this.hitSound.stop();
					}
					break;
				case 3:
					if (this.bossMusic.getState() == 400) {
						this.bossMusic.stop();
					}
					break;
				case 5:
					if (this.deathMusic.getState() == 400) {
						this.deathMusic.stop();
					}
					break;
				case 2:
					if (this.levelMusic.getState() == 400) {
						this.levelMusic.stop();
					}
					break;
				case 4:
					if (this.gameOverSound.getState() == 400) {
						this.gameOverSound.stop();
					}
					break;
				case 7:
					if (this.shopMusic.getState() == 400) {
						this.shopMusic.stop();
					}
					break;
				case 12:
					break;
				case 16:
					break;
				case 13:
					if (this.bonusSound.getState() == 400) {
						this.bonusSound.stop();
					}
					break;
				case 17:
					if (this.ambientSound.getState() == 400) {
						this.ambientSound.stop();
					}
					break;
				default:
					if (this.introMusic.getState() == 400) {
						this.introMusic.stop();
					}
					break;
				case 11:
					if (this.attackSound.getState() == 400) {
						this.attackSound.stop();
					}
				}
				ok = true;
			} catch (Exception ex) {
				System.out.println("Err 225" + ex.toString());
			}
		}

		return ok;
	}

	public final void stopAllSounds() {
		try {
			if (this.introMusic.getState() == 400)
				this.introMusic.stop();

			if (this.levelMusic.getState() == 400)
				this.levelMusic.stop();

			if (this.bossMusic.getState() == 400)
				this.bossMusic.stop();

			if (this.gameOverSound.getState() == 400)
				this.gameOverSound.stop();

			if (this.deathMusic.getState() == 400)
				this.deathMusic.stop();

			if (this.checkPointSound.getState() == 400)
				this.checkPointSound.stop();

			if (this.hitSound.getState() == 400)
				this.hitSound.stop();

			if (this.jumpSound.getState() == 400)
				this.jumpSound.stop();

			if (this.gemsSound.getState() == 400)
				this.gemsSound.stop();

			if (this.attackSound.getState() == 400)
				this.attackSound.stop();

			if (this.genieSound.getState() == 400)
				this.genieSound.stop();

			if (this.bonusSound.getState() == 400)
				this.bonusSound.stop();

			if (this.clickSound.getState() == 400)
				this.clickSound.stop();

			if (this.ambientSound.getState() == 400) {
				this.ambientSound.stop();
			}
		} catch (Exception ex) {
			System.out.println("err in stopAllSounds>>" + ex);
		}
	}

	private static boolean drawClippedImage2(Graphics graphics, int x, int y, Image image, int srcX, int srcY, int w, int h) {
		try {
			graphics.setClip(x, y, w, h);

			graphics.drawImage(image, x - srcX, y - srcY, 0);

			graphics.setClip(0, 0, screenWidth, screenHeight);
		} catch (Exception ex) {
			System.out.println("9 " + ex.toString());
		}
		return false;
	}

	public final void openSaveStore() {
		String str = null;
		try {
			saveStore = RecordStore.openRecordStore("Aladdin", true);
			if (saveStore.getNumRecords() == 0) {
				str = "20*0:0#0!0";

				saveStore.addRecord(str.getBytes(), 0, str.length());
			}
		} catch (Exception ex) {
			new StringBuffer().append("Exception in openRS").append(ex.toString()).toString();

			exitGame(false);
		}
	}

	public static String readRecord(int p1) {
		byte[] storedData = new byte[20];
		try {
			storedData = saveStore.getRecord(p1);
		} catch (Exception ex) {
			System.out.println("Err in getHSRecord : " + ex.toString());
		}
		String readData = "";

		readData = new String(storedData);
		return readData;
	}

	public final void saveGame(int p1, int p2, int p3, int p4, int p5) {
		try {
			openSaveStore();
			String saveData = new StringBuffer().append(p1).append("*").append(p2).append(":").append(p3).append("#").append(p4).append("!").append(p5).toString();

			byte[] tmpData = saveData.getBytes();
			try {
				saveStore.setRecord(1, tmpData, 0, tmpData.length);
			} catch (Exception ex) {
				System.out.println(new StringBuffer().append("Error in Save Game1111 ").append(ex.toString()).toString());
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Error in Save Game ").append(ex.toString()).toString());
		}
	}

	public final void loadGame() {
		try {
			openSaveStore();
			String loadStr = readRecord(1);
			try {
				saveStore.closeRecordStore();
			} catch (Exception ex) {
				System.out.println("Err 195" + ex.toString());
			}

			int idx1 = loadStr.indexOf('*');
			int idx2 = loadStr.indexOf(':');
			int idx3 = loadStr.indexOf('#');
			int idx4 = loadStr.indexOf('!');

			String str1 = loadStr.substring(0, idx1);
			String str2 = loadStr.substring(idx1 + 1, idx2);
			String str3 = loadStr.substring(idx2 + 1, idx3);
			String str4 = loadStr.substring(idx3 + 1, idx4);
			String str5 = loadStr.substring(idx4 + 1);

			int a = Integer.parseInt(str1);
			int b = Integer.parseInt(str2);
			int c = Integer.parseInt(str3);
			int d = Integer.parseInt(str4);
			int e = Integer.parseInt(str5);
			if (a == 20) {
				gameState = 15;
			} else {
				stopTrack(0);

				levelNumber = (byte) a;
				this.lives = b;
				this.points = c;
				this.ammo = d;
				this.gems = e;

				unloadImages();
				exitRequested = false;
				gameState = 10;
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Eror in LOAD GAME ").append(ex.toString()).toString());
		}
	}

	public final void loadFont(String fileName) throws IOException {
		DataInputStream dataInput = null;
		InputStream input = null;
		try {
			input = fileName.getClass().getResourceAsStream(fileName);

			dataInput = new DataInputStream(input);

			int total = dataInput.readInt();

			this.fontChars = new char[total];
			this.saveData = new byte[total];
			this.fontOffsets = new int[total];

			for (int i = 0; i < total; i++) {
				this.fontChars[i] = dataInput.readChar();

				this.saveData[i] = dataInput.readByte();
			}

			// the embedded image data is skipped; the glyphs come from /f.png
			int dataLen = dataInput.readInt();
			byte[] imgData = new byte[dataLen];
			dataInput.readFully(imgData, 0, imgData.length);
			try {
				if (this.fontImage == null) {
					this.fontImage = Image.createImage("/f.png");
				}
			} catch (Exception ex) {
				System.out.println(new StringBuffer().append("Err in loading the FONT image").append(ex).toString());
			}

			if (this.fontImage != null) {
				this.dialogState = this.fontImage.getHeight();

				int ypos = 0;
				for (int i = 0; i < total; i++) {
					this.fontOffsets[i] = ypos;
					ypos += this.saveData[i];
				}
			}

			if (input != null) {
				input.close();
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Err in initialisation of binary file ").append(ex.toString()).toString());
		}
	}

	public final void drawString(String s, Graphics g, int x, int y) {
		try {
			int[] idx = new int[s.length()];

			for (int i = 0; i < idx.length; i++) {
				idx[i] = charIndex(s.charAt(i));
			}

			int xpos = 0;
			for (int i = 0; i < idx.length; i++) {
				int gid = idx[i];
				if (gid != -1) {
					drawClippedImage(g, x + xpos, y, this.fontImage, this.fontOffsets[gid], 0, this.saveData[gid], this.dialogState);

					xpos += this.saveData[gid];
				}
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Err in get_Char_Image ").append(ex.toString()).toString());
		}
	}

	public final int stringWidth(String s) {
		int advance = 0;
		try {
			int len = s.length();

			for (int i = 0; i < len; i++) {
				int gid = charIndex(s.charAt(i));
				if (gid != -1) {
					advance += this.saveData[gid];
				}
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Err in getStringWidth ").append(ex.toString()).toString());
		}
		return advance;
	}

	private int charIndex(char c) {
		int index = 0;
		boolean flag = false;
		while (!flag && index < this.fontChars.length) {
			if (this.fontChars[index] == c) {
				flag = true;
			} else {
				index++;
			}
		}
		return flag ? index : -1;
	}

	// Wraps text into lines of at most 28 characters; '~' forces a line break.
	public final boolean drawWrappedText(String text, Graphics g, int align, int x, int y) {
		int chrCount1 = 0;
		int chrCount2 = 0;
		int idx = 0;
		int idx2 = 0;

		boolean lastLine = false;
		boolean forceBreak = false;
		boolean useSpace = true;
		int lineLength = 28;


		bannerX = 0;
		int drawY2 = y;
		int drawX2 = x;
		char[] oneFullLine = new char[lineLength];
		char[] wrapedChars = new char[lineLength];
		String wrapToStr = null;

		char[] chars = text.toCharArray();
		try {
			do {
				for (int j = 0; j < lineLength; j++) {
					if (idx > chars.length - 1) {
						chrCount1 = j;
						lastLine = true;
						j = lineLength + 1;
					} else if (chars[idx] == '~') {
						chrCount1 = j;
						forceBreak = true;
						j = lineLength + 1;
					} else {
						oneFullLine[j] = chars[idx];
						if (oneFullLine[j] == ' ') {
							chrCount2 = j;
							idx2 = idx;
							useSpace = true;
						}
						idx++;
					}
				}
				if (forceBreak) {
					for (int j = 0; j < chrCount1; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
					idx++;
					forceBreak = false;
				} else if (lastLine) {
					for (int j = 0; j < chrCount1; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
				} else if (useSpace) {
					for (int j = 0; j < chrCount2; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
					idx = idx2 + 1;
				} else {
					for (int j = 0; j < lineLength - 1; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
					wrapedChars[(lineLength - 1)] = '-';
					idx--;
				}
				wrapToStr = new String(wrapedChars);
				for (int j = 0; j < lineLength; j++) {
					wrapedChars[j] = ' ';
				}

				this.bannerX += 1;
				wrapToStr = wrapToStr.trim();

				if (this.bannerX > activeButton) {
					activeButton = this.bannerX;
				}

				switch (align) {
				case 0:
					if ((this.bannerX > this.menuScrollX) && (this.bannerX < this.menuScrollY)) {
						drawString(wrapToStr, g, (screenWidth - stringWidth(wrapToStr)) / 2, drawY2);
						drawY2 += 12;
					}
					break;
				case 1:
					if ((this.bannerX > this.menuScrollX) && (this.bannerX < this.menuScrollY)) {
						drawString(wrapToStr, g, drawX2, drawY2);
						drawY2 += 12;
					}
					break;
				case 2:
					drawString(wrapToStr, g, drawX2, drawY2);
				}

				if (!lastLine) {
					useSpace = false;
				} else {
					return false;
				}
			} while (true);
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("exception in textBreak ").append(ex.toString()).toString());
		}
		return false;
	}

	public final void resetTextState() {
		try {
			this.menuScrollX = 0;
			this.menuScrollY = 11;
			this.bannerX = 0;
			activeButton = 0;
		} catch (Exception ex) {
			this.aladdin.alertError(new StringBuffer().append("setNewGAme ").append(ex.toString()).toString());
		}
	}

	private void changeStateToGameOver() {
		try {
			stopAllSounds();

			gameState = 12;
			playSound(4);
			this.player.action = 0;
			this.player.scaleX = 1;
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("err in changeStateToGameOver>>").append(ex).toString());
		}
	}

	private void startLevel() {
		this.direction = 1;
		this.player.action = 103;
		this.player.scaleX = 2;
		this.cameraFixed = true;

		this.animPhase = 13;
		this.animPhase2 = 0;

		this.effectList = new Vector();

		this.player.setPosition(40, screenHeight - this.hudHeight - 37 - 5);

		loadLevel(new StringBuffer().append("Level ").append(levelNumber).toString(), "/levelData.udi");
		loadObjects(new StringBuffer().append("Level ").append(levelNumber).toString(), "/objectData.udi");

		setTileSize((byte) 20, (byte) 20, this.mapColumns, this.mapRows);
		this.cameraX = 0;
		this.cameraY2 = 0;
		setCamera(0, 0);

		this.player.x = 65;
		this.player.y = (screenHeight - this.hudHeight - 150);
		gameState = 4;
	}

	private void repositionHero() {
		try {
			resetAllVariables();

			this.enemies = new Enemy[94];
			this.items = new Jaffer[75];
			this.player = new HeroSprite(40, 60, 14, 37, 1, false, screenWidth, screenHeight, this);

			this.player.setVelocity(0, 0);
			this.direction = 1;
			this.player.action = 0;
			this.player.scaleX = 1;
			this.frameCounter = 0;
			this.frameCount = 0;
			this.animFrame = 0;
			this.jumping = false;
			this.canFlip = false;
			this.ridingRock = false;
			this.dying = false;
			this.onHorizontalRope = false;
			this.onVerticalRope = false;
			this.applesSelected = false;

			this.ammo = 10;
			this.gems = 0;
			this.collectedCount = 0;

			int tmpI = 0;
			int tmpJ = 0;
			// keep check points and collected markers across the level reload
			char[][] tempMap = new char[this.mapRows][this.mapColumns];
			for (int row = 0; row < this.mapRows - 1; row++) {
				for (int col = 0; col < this.mapColumns - 1; col++) {
					if ((this.levelMap[row][col] == '&') || (this.levelMap[row][col] == 'v') || (this.levelMap[row][col] == '"')) {
						tempMap[row][col] = this.levelMap[row][col];
					}
				}
			}

			this.player.setPosition(40, screenHeight - this.hudHeight - 37 - 5);

			loadLevel(new StringBuffer().append("Level ").append(levelNumber).toString(), "/levelData.udi");
			loadObjects(new StringBuffer().append("Level ").append(levelNumber).toString(), "/objectData.udi");

			setTileSize((byte) 20, (byte) 20, this.mapColumns, this.mapRows);
			this.cameraX = 0;
			this.cameraY2 = 0;
			setCamera(0, 0);

			for (int row = 0; row < this.mapRows - 1; row++) {
				for (int col = 0; col < this.mapColumns - 1; col++) {
					if ((tempMap[row][col] == '&') || (tempMap[row][col] == 'v')) {
						this.levelMap[row][col] = tempMap[row][col];
						if (tempMap[row][col] == '&') {
							tmpI = row;
							tmpJ = col;
						}
					}
					if ((this.levelMap[row][col] == '"') && (tempMap[row][col] == 0)) {
						this.levelMap[row][col] = '.';
					}
				}
			}

			this.levelWidth = (this.mapColumns * this.tileWidth);
			this.levelHeight = (this.mapRows * this.tileHeight);
			if ((tmpI == 0) && (tmpJ == 0)) {
				for (int row = 0; row < this.mapRows - 1; row++) {
					for (int col = 0; col < this.mapColumns - 1; col++) {
						if (this.levelMap[row][col] == 'H') {
							int tmpX = col * this.tileWidth - this.cameraX;
							int tmpY = row * this.tileHeight - this.cameraY2;

							this.player.x = 60;
							this.player.y = (screenHeight - this.hudHeight - 37 - 20);

							setCamera(tmpX - this.player.x, tmpY - this.player.y - 4);
						}
					}
				}
			} else {
				int tmpX = tmpJ * this.tileWidth - this.cameraX;
				int tmpY = (tmpI - 1) * this.tileHeight - this.cameraY2;

				this.player.x = 60;
				this.player.y = (screenHeight - this.hudHeight - 37 - 20);

				this.levelMap[tmpI][tmpJ] = '&';

				setCamera(tmpX - this.player.x, tmpY - this.player.y - 4);
			}
			this.blockedLeft = false;
			this.blockedRight = false;
			this.collided = false;

			setTileSize((byte) 20, (byte) 20, this.mapColumns, this.mapRows);
			gameState = 4;
			this.health = 100;
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("err in repositionHero ").append(ex).toString());
			ex.printStackTrace();
		}
	}

	private void removePreviousCheckPoint() {
		try {
			for (int row = 0; row < this.mapRows - 1; row++) {
				for (int col = 0; col < this.mapColumns - 1; col++)
					if (this.levelMap[row][col] == '&') {
						this.levelMap[row][col] = 'v';
					}
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("err in removePreviousCheckPoint>>").append(ex).toString());
		}
	}

	public final int randomRange(int min, int max) {
		return min + Math.abs(this.rng.nextInt() >>> 1) % (max - min + 1);
	}
}
