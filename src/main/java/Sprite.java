/*
 * Holds a moving object's position, velocity, size and roaming rectangle, plus animation fields
 * for subclasses. Each update() call moves the sprite by (dx, dy) after checking whether it has
 * gone more than its own size past the area; if so it is marked offScreen and may be stopped.
 * draw() does nothing here and is overridden by subclasses.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite {

    public Image[] images;
    public int x;
    public int y;
    public int width;
    public int height;
    public int minX;
    public int minY;
    public int areaWidth;
    public int areaHeight;
    public int dx;
    public int dy;
    public byte scaleX = 1;
    public byte scaleY = 1;
    public byte phase;
    public int action;
    public int direction;
    public int flightOffset = 0;
    public boolean offScreen = false;

    public Sprite(Image[] images, int x, int y, int width, int height,
            int direction, boolean offScreen, int dx, int dy, int areaWidth, int areaHeight) {
        this.images = images;
        this.width = width;
        this.height = height;
        this.direction = direction;
        this.offScreen = offScreen;

        this.minX = 0;
        this.minY = 0;
        this.areaWidth = areaWidth;
        this.areaHeight = areaHeight;
        setVelocity(dx, dy);
        setPosition(x, y);
    }

    public final void setVelocity(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void draw(Graphics g) {
    }

    public void update() {
        try {
            int currentX = this.x;        // save variables
            int currentY = this.y;

            // Outside means more than one width beyond either side. newX clamps x into the area
            // only for the stop test; x itself is kept. Example: areaWidth 176, width 20, x 300
            // gives newX 156, above 80, so direction 1 stops.
            if (currentX + width < minX - width || currentX > minX + areaWidth + width) {
                int newX = Math.max(minX, Math.min(currentX, minX + areaWidth - width));
                if (direction == -1 && newX < 80 || direction == 1 && newX > 80) {
                    setVelocity(0, 0);
                }
                offScreen = true;
            }

            // Vertically, leaving the area always zeroes the velocity.
            if (currentY + height < minY - height || currentY > minY + areaHeight + height) {
                setVelocity(0, 0);
                offScreen = true;
            }
            setPosition(currentX + dx, currentY + dy);
        } catch (Exception ex1) {
            System.out.println("Err in Sprite Update :" + ex1);
        }
    }
}
