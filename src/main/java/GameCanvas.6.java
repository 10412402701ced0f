import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable
{
	public Sprite player;
	public Enemy[] enemies;
	public Vector objectList=null;
	public boolean paused=false;
	private static Image hudImage=null;
	private static Image doorImage=null;
	public boolean crouching2=false;
	public boolean attacking5=false;
	public boolean blockedLeft=false;
	public boolean blockedRight=false;
	public boolean falling=false;
	public boolean collided=false;
	public boolean climbing3=false;
	public boolean facingLeft2=false;
	public boolean inactive=false;
	public byte animFrame=0;
	public byte animTick=0;
	public byte combo=0;
	public static int screenWidth=0;
	public static int screenHeight=0;
	public int cameraX;
	public int cameraY2;
	public int startCol;
	public int startRow;
	public int tileScreenX;
	public int tileScreenY;
	public int endCol;
	public int endRow;
	public char[][] levelMap;
	public char[][] tileMap;
	public static byte levelNumber=1;
	public byte tileWidth;
	public boolean exitReached=false;
	public byte animTick2;
	public byte animFrame3;
	public boolean attacking;
	public boolean canJump;
	public boolean canFly;
	public boolean climbing;
	public boolean attacking2;
	public boolean attacking3;
	public boolean canLoad=false;
	public boolean crouching=false;
	public boolean wallHit=false;
	
	public final void collideWithBaseTile(int x,int y,int pCol,int pRow,char pTile)
	{try
	{
	 if( ( (player.x+3) < ( x - tileWidth /2) ) || ( (player.x+3)>(x + tileWidth - 4) ) ||( (player.y+player.height+4) < y ) || ( (player.y+player.height+4) > (y + 0xb ) ) )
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
			
			if((levelNumber==2) && (player.state==7) && crouching)
			{player.x+=20; }
			paused=false;
			player.y=(y-player.height);
			collided=true; attacking3=false;
	  		canFly=false;
			attacking=false; climbing=false;	canJump=false; falling=false;  
			crouching=false; wallHit=false;
		  	attacking5=false;
		  	if(pTile=='I'){crouching2=true;combo=0;}
		  	
			animFrame=0; animTick=0;
			if((player.state!=3) && !inactive) {}
			player.state=0;
			player.direction=1;
		         
		  	if(levelMap[pRow][pCol]=='f' || pTile =='g' || pTile =='h' || pTile =='i')
  			{
  				player.y=y-15;
  				enemies[pTile-33].charging=true;
  				climbing3=true;
  			}
		  	 attacking2=false; 
		  	break;
		  }
		  case 'd': case 'e': case 'k': case 'l':
		  {
			 player.y=y-player.height; 
			 collided=true; 										
			 attacking3=false;
	  		 canFly=false;
		  	 attacking=false; climbing=false; canJump=false; falling=false;  
			 crouching=false; wallHit=false;
			 animFrame=0; animTick=0;attacking2=false; facingLeft2=true; player.state=0; player.direction=1;
		  	 canLoad=true;
		  	 break;
		  }
		  case 'j': case 'w': case 'y': case 'z':
		  {
		  		player.y=(y-22);
		  		collided=true; attacking3=false; canFly=false;
				attacking=false; climbing=false;	canJump=false; falling=false;
				crouching=false; wallHit=false;
		  		animFrame=0; animTick=0; attacking2=false;
		  		facingLeft2=false; canLoad=false; paused=true;
		  		
		  		enemies[pTile-33].charging=true; 
		  		player.state=0; player.direction=1;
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
			  attacking3=false;
		  	  canFly=false;
			  attacking=false; climbing=false; canJump=false; falling=false;  
			  crouching=false; wallHit=false;
			  attacking5=false;
			  animFrame=0; animTick=0; if((player.state!=101)&&(player.state!=100)&&(player.state!=15)&&(player.state!=16)&&(inactive==false)&&(player.state!=1)) player.state=0;
			  attacking2=false; blockedLeft=false; blockedRight=false;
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
				if(levelNumber==7)     computeViewPort(0x5, tileW, tileH);
				else computeViewPort(0x3, tileW, tileH);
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
	   return 0x1;
	   }
	
	
	public final void computeViewPort(int offset,int tileW, int tileH){

		startCol = (int)(( (cameraX) / tileW) - offset);
		startCol=startCol-4;
		startRow = (int)( ((cameraY2) / tileH) - offset) ;
		startRow=startRow-4;
		endCol = (int)( ((Math.abs(cameraX) + screenWidth)/tileW) + offset);
		endRow = (int)( ((Math.abs(cameraY2) + screenHeight)/tileH) + offset);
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
								drawClippedImage(g,125,76,doorImage,70,0x4,33,40);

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
							drawClippedImage(g,125,76,doorImage,103,0x4,33,40);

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
							drawClippedImage(g,125,50,doorImage,70,0x4,33,40);
							drawClippedImage(g,125,102,doorImage,103,0x4,33,40);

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
	
}
