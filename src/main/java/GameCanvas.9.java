import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameCanvas extends Canvas implements Runnable {

    private static Image tileImage = null;

    public int cameraX, cameraY2;
    public int startCol, startRow, tileScreenX, tileScreenY, endCol, endRow;

    public char[][] tileMap;
    
    public static byte levelNumber = 1;

    // Vẽ các ô vật thể trong vùng nhìn thấy, hình dạng tùy theo màn chơi hiện tại
    public final void drawObjectTiles2(Graphics graphics, int tileWidth, int tileHeight) 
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
}
