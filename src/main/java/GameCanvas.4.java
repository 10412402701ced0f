import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

public Sprite player;
public Enemy[] enemies;
public Jaffer[] items;
public Vector bullets2 = null;
public Vector blockList = null;
public Vector bonuses = null;
public int collectedCount = 0;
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
public boolean dashing = false;
public boolean cameraFixed = false;
public int levelWidth;
public int levelHeight;
private int rowCount;
private int cameraY; // number of cols as read from data file
public static int screenWidth = 0;
public static int screenHeight = 0;
// x and y offset of the camera relative to the "world"
public int cameraX;
public int cameraY2;
public int startCol;
public int startRow;
// x and y offset of the currently selected tile, relative to the camera
// these are the _screen_ coordinates
public int tileScreenX;
public int tileScreenY;


public int endCol;
public int endRow;
public char[][] levelMap;
public char[][] tileMap;
public static byte gameState = 0;
public byte tileWidth;
public byte tileHeight;
public char[][] levelData;
public char[][] helpLines;
public int bonus = 0;
public int lives2 = 3;
public boolean canFire = false;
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
  if (enemies[(int)tile-33] == null || enemies[(int)tile-33].offScreen )
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 48, 55, -1, false, screenWidth, screenHeight, tile, (byte)109, this);
   if (enemies[(int)tile-33].x<screenWidth+50 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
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
  if (items[(int)tile-33] == null || items[(int)tile-33].offScreen )
   items[(int)tile-33] = new Jaffer(tempX, tempY, 137, 78, -1, false, screenWidth, screenHeight, tile, (byte)110, this);
   if (items[(int)tile-33].x<screenWidth+50 && items[(int)tile-33].x>-80)
   {
    if (items[(int)tile-33].offScreen)
    {
     items[(int)tile-33].setPosition(tempX, tempY);
     items[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else items[(int)tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  Magician: " + e.toString());
  	}
} // end handleMagician()

/////////////////////////////// END MAGICIAN //////////////////////////////////////////


/////////////////////////////// STATUS //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyStatus(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[(int)tile-33] == null || enemies[(int)tile-33].offScreen )
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 30, 72, -1, false, screenWidth, screenHeight, tile, (byte)111, this);
   if (enemies[(int)tile-33].x<screenWidth+65 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyStatus: " + e.toString());
  	}
} // end handleEnemyStatus()

/////////////////////////////// END STATUS //////////////////////////////////////////


/////////////////////////////// STATUE //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyStillStatue(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[(int)tile-33] == null)
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 30, 72, -1, false, screenWidth, screenHeight, tile, (byte)112, this);
   if (enemies[(int)tile-33].x<screenWidth+50 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
 } // end try
 catch(Exception e)
	{
   System.out.println("Error  handlingEnemyStillStatue: " + e.toString());
  	}
} // end handleEnemyStillStatue()

/////////////////////////////// END STATUE //////////////////////////////////////////


/////////////////////////////// FISH //////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
public final void handleEnemyFish(int tempX, int tempY, char tile)
{
 try
 {
  if (enemies[(int)tile-33] == null || enemies[(int)tile-33].offScreen)
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 36, 46, -1, false, screenWidth, screenHeight, tile, (byte)114, this);
   if (enemies[(int)tile-33].x<screenWidth+50 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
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
  if (enemies[(int)tile-33] == null || enemies[(int)tile-33].offScreen )
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 48, 55, -1, false, screenWidth, screenHeight, tile, (byte)113, this);
   if (enemies[(int)tile-33].x<screenWidth+50 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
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
  if (items[(int)tile-33] == null || items[(int)tile-33].offScreen )
   items[(int)tile-33] = new Jaffer(tempX, tempY, 36, 46, -1, false, screenWidth, screenHeight, tile, (byte)117, this);
   if (items[(int)tile-33].x<screenWidth+60 && items[(int)tile-33].x>-80)
   {
    if (items[(int)tile-33].offScreen)
    {
     items[(int)tile-33].setPosition(tempX, tempY);
     items[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else items[(int)tile-33].offScreen = true;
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
  if (items[(int)tile-33] == null || items[(int)tile-33].offScreen )
   items[(int)tile-33] = new Jaffer(tempX, tempY, 65, 16, -1, false, screenWidth, screenHeight, tile, (byte)115, this);
   if (items[(int)tile-33].x<screenWidth+50 && items[(int)tile-33].x>-80)
   {
    if (items[(int)tile-33].offScreen)
    {
     items[(int)tile-33].setPosition(tempX, tempY);
     items[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else items[(int)tile-33].offScreen = true;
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
  if (enemies[(int)tile-33] == null || enemies[(int)tile-33].offScreen )
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 65, 16, -1, false, screenWidth, screenHeight, tile, (byte)116, this);
   if (enemies[(int)tile-33].x<screenWidth+50 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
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
  if (enemies[(int)tile-33] == null || enemies[(int)tile-33].offScreen )
   enemies[(int)tile-33] = new Enemy(tempX, tempY, 64, 22, -1, false, screenWidth, screenHeight, tile, (byte)120, this);
   if (enemies[(int)tile-33].x<screenWidth+50 && enemies[(int)tile-33].x>-80)
   {
    if (enemies[(int)tile-33].offScreen)
    {
     enemies[(int)tile-33].setPosition(tempX, tempY);
     enemies[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else enemies[(int)tile-33].offScreen = true;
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
  if (items[(int)tile-33] == null || items[(int)tile-33].offScreen )
   items[(int)tile-33] = new Jaffer(tempX, tempY, 64, 22, -1, false, screenWidth, screenHeight, tile, (byte)121, this);
   if (items[(int)tile-33].x<screenWidth+50 && items[(int)tile-33].x>-80)
   {
    if (items[(int)tile-33].offScreen)
    {
     items[(int)tile-33].setPosition(tempX, tempY);
     items[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else items[(int)tile-33].offScreen = true;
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
  if (items[(int)tile-33] == null )
   items[(int)tile-33] = new Jaffer(tempX, tempY, 64, 22, -1, false, screenWidth, screenHeight, tile, (byte)122, this);
   if (items[(int)tile-33].x<screenWidth+50 && items[(int)tile-33].x>-80)
   {
    if (items[(int)tile-33].offScreen)
    {
     items[(int)tile-33].setPosition(tempX, tempY);
     items[(int)tile-33].offScreen = false;
    }
    else return;
   }
   else items[(int)tile-33].offScreen = true;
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
   String fileExtension, // Text the level's section starts with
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

        if(tmp.startsWith(fileExtension) || la != 0) {
          la = 1;

          if(tmp.startsWith("col")) {
            cameraY = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
          }
          else if(tmp.startsWith("row")) {
            row = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
            rowCount = row;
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

levelMap = new char[rowCount][cameraY];
levelData = new char[rowCount][cameraY];
try {

for(int f=0;f<rowCount - 1;f++)
for(int g=0;g<cameraY - 1;g++)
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
   String fileExtension, // Text the level's section starts with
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

        if(tmp.startsWith(fileExtension) || la != 0) {
          la = 1;

          if(tmp.startsWith("col")) {
            cameraY = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
          }
          else if(tmp.startsWith("row")) {
            row = Integer.parseInt(tmp.substring(tmp.indexOf("=")+1));
            rowCount = row;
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

tileMap = new char[rowCount][cameraY];
helpLines = new char[rowCount][cameraY];
try {

for(int f=0;f<rowCount - 1;f++)
for(int g=0;g<cameraY - 1;g++)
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

  this.cameraY = w;
  this.rowCount = h;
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
        bonus += 250;
        collectedCount++;
       }
       break;
      case '5': // collectible
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 79, 24, 31))
       {
        playSound(1);
        tileMap[row6][col6] = '.';
        bonus += 250;
        collectedCount++;
       }
       break;
      case '4': // collectible
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 50, 24, 31))
       {
        playSound(1);
        tileMap[row6][col6] = '.';
        bonus += 250;
        collectedCount++;
       }
       break;
      case 'd':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 50, 11, 13))
       {
        tileMap[row6][col6] = (char)('D');
        bonus += 150;
       }
       break;
      case 'e':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 107, 11, 13))
       {
        tileMap[row6][col6] = (char)('E');
        bonus += 150;
       }
       break;
      case 'f':
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 155, 11, 13))
       {
        tileMap[row6][col6] = (char)('F');
        bonus += 150;
       }
       break;
      case 'C': // hazard, costs a life
       if (overlaps(player.x-6,player.y + 19, 50, 28, tileScreenX, tileScreenY + 123, 57, 42))
       {
        gameState = 17;
        lives2--;
        if (lives2<=0)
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
        lives2--;
        if (lives2<=0)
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
        lives2--;
        if (lives2<=0)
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
} // end checkTileCollision()
////////////////////////////////////////////////////////////////////////////////

}
