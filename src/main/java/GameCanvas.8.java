import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable{
    public GameSprite player;
    public boolean flag=false;
    private static Image hudImage=null;
    private static Image tileImage=null;
    private static Image doorImage=null;
    private static Image appleImage2=null;
    private static Image backgroundSheet=null;
    private static Image directionsImage=null;
    private static Image decorSheet=null;
    public boolean crouching2=false;
    public boolean collided=false;
    public byte combo=0;
    public int cameraX;
    public int cameraY2;
    public int startCol;
    public int startRow;
    public int tileScreenX;
    public int tileScreenY;
    public int endCol;
    public int endRow;
    public char[][] tileMap;
    public static byte levelNumber=1;
    public byte animFrame2=1;
    public byte coinFrame=1;
    public byte animTick2;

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
                        if(crouching2){
                            if (combo <= 15) {
                                    drawClippedImage(g, tileScreenX, tileScreenY, tileImage,114, 33, 33, 16);
                            } else if (combo>15&&combo < 20) {
                                    drawClippedImage(g, tileScreenX, tileScreenY+2, tileImage,149, 222, 39, 18);
                            } else if (combo > 19 && combo < 25) {
                                    drawClippedImage(g, tileScreenX, tileScreenY+4, tileImage,149, 242, 39, 17);
                            } else {
                                if (player.unusedT != 2&& player.unusedT != 45) {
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
}
