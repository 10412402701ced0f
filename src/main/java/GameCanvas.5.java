import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;



public class GameCanvas extends Canvas implements Runnable{

	public Sprite player;

	public Enemy enemies[];

	public Vector bulletList=null;
	public Vector apples2=null;
	public Vector bullets2=null;

	public Vector blockList=null;
	public Vector backgroundSprites=null;
	public Vector bonuses=null;
	public Vector checkpoints=null;

	//Global flags
	public boolean paused=false;

	public int collectedCount=0;
	public boolean paused2=false;

	//Images
	private static Image bulletImage=null;
	private static Image bgImage2=null;
	private static Image tileImage=null;
	private static Image doorImage=null;
	private static Image decorSheet=null;

	
	//Player Flags
	public boolean fireHeld=false;

	
	public boolean crouching2=false;
	public boolean canFlip=false;

	public static boolean debugMode=false;

	public boolean blockedLeft=false;
	public boolean blockedRight=false;
	
	public boolean falling=false;

	public boolean inShop=false;

	
	public boolean climbing2=false;
	public boolean collided=false;
	public boolean climbing3=false;
	public boolean dying=false;
	public boolean facingLeft2=false;
	public boolean hit=false;

	public int direction=1;

	public byte animFrame=0;
	public byte animTick=0;

	//Graphic Globals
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
	
	

	public int hitCount=0;

	//Game Level
	public char levelMap[][];
	public char tileMap[][];
	

	public static byte gameState=0;
	public static byte levelNumber=1;
	

	public byte tileWidth;
	public byte tileHeight;
	
	
	public boolean exitReached=false;

	public byte animFrame4=1;
	public int fallDelay=0;
	public int health = 100;
	public int ammo = 100;
	public int lives = 6;
	public int bonus = 0;
	public int lives2 = 3;

	public boolean jumping;
	public boolean canJump;
	public boolean attacking;
	public boolean climbing;
	public boolean attacking2;
	public boolean attacking3;
	public boolean canFire=false;

	public boolean crouching=false;

	public boolean wallHit=false;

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
									&& player.unusedT != 4 && player.unusedT != 45 && player.unusedT != 2) {
								canFlip=true;
								if(player.unusedT != 100 && player.unusedT != 101 && player.unusedT != 1 && player.unusedT != 15 && player.unusedT != 16)
									player.unusedT = 3;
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
									&&(player.unusedT == 4 || player.unusedT == 1)) {
								canFlip=true;
							}
						}else{
							if (overlaps(player.x, player.y, player.width,player.height+3, tileScreenX+7, tileScreenY,70 , 28)
									&& player.unusedT != 4 && player.unusedT != 45 && player.unusedT != 2) {
								canFlip=true;
								if(player.unusedT != 100 && player.unusedT != 101 && player.unusedT != 1 && player.unusedT != 15 && player.unusedT != 16) {
									player.unusedT = 3;
									for (int i=0;i<13;i++) {
										if(player.images[i] != null){
											player.images[i]=null;
										}
									}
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
									&& player.unusedT == 4) {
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
						if(overlaps(player.x, player.y, player.width,player.height, tileScreenX, tileScreenY, 49, 17) && paused2){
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
							bonus +=150;
						}
						break;
					case 'N':
						if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, 18, 17) && tileMap[row][col] == 'N'){
							playSound(12);
							tileMap[row][col] = '.';
							if(lives2 < 9){
								lives2++;
							}
							bonus +=150;
						}
						break;

					case 'R' :
						if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, 16, 16) && tileMap[row][col] == 'R'){
							playSound(7);
							tileMap[row][col] = '.';
							lives++;
							bonus +=150;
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
							bonus+=250;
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
						if(overlaps(player.x, player.y + 14,player.width - 4,7,tileScreenX,tileScreenY, 5, 20) && !climbing) {
							animFrame = 0;
							player.x = tileScreenX - 11;
							attacking3 = false;
							attacking2 = true;
							canJump = false;
							climbing = false;
							collided = true;
							fireHeld = false;
							climbing2 = true;
							player.unusedT = 7;
						}

						break;
					case 'Z':
						if(overlaps(player.x, player.y, player.width, 11, tileScreenX, tileScreenY + 4, 5, 7) && animFrame >= 0  && attacking2 == true){
							collided = false;
							player.unusedT = 44;
						}break;
					case 'Y':
						if(overlaps(player.x, player.y, player.width, 7, tileScreenX, tileScreenY, 4, 3)){
							crouching = false;
						}break;

					case '#':
					case '$':
					case '6':
					case '7':
					case '8':
					case '9':
					case 'O':
					case 'Q':
						if(exitReached && (!exitReached || attacking3 || player.unusedT == 45)){

							break;
						}

						collideWithTopTile(tileScreenX,tileScreenY,tileMap[row][col]);
						break;
					case '*':
						collideWithSpecialTile(tileScreenX,tileScreenY,tileMap[row][col]);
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
								attacking3 = false;

								if(!falling){player.scaleY = 1;}
								falling = true;


								inShop = true;
								collided = true;
								if(player.unusedT != 11 && player.unusedT != 12)
									player.unusedT = 9;

							}
						}else{
							if(overlaps(player.x, player.y,player.width,player.height,tileScreenX,tileScreenY, tileWidth, tileHeight)){
								player.y = tileScreenY - 2;
								if(levelNumber == 2){
									player.y = tileScreenY + 10;
								}
								attacking3 = false;

								if(!falling){player.scaleY = 1;}
								falling = true;
								collided = true;


								inShop = true;
								if(player.unusedT != 11 && player.unusedT != 12)
									player.unusedT = 9;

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
						if(crouching2 == false){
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
							attacking3=false;
							attacking=false;
							jumping=false;
							climbing=false;
							canJump =false;
							falling =false;
							crouching = false;
							wallHit = false;
							animFrame=0;
							animTick=0;
							attacking2 = false;
							facingLeft2 = true;
							player.unusedT = 0;
							player.scaleX = 1;
							canFire=true;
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
						if(crouching2 == false){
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
						if(exitReached && (!exitReached || attacking3 && player.unusedT == 45)){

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










}
