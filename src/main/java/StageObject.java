/*
 * Renders and moves the thrown or falling objects of a level, all drawing from one static image
 * table. loadImages() fills that table for GameCanvas.levelNumber and must run before any draw(),
 * which reads its slots; releaseImages() clears it. Each draw() picks a look from type, and after
 * it always calls update(), so one draw is one animation and movement step. Setting one of the hit
 * flags switches an object to a short impact animation that ends by marking it offScreen, and
 * stops its movement.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class StageObject extends Sprite {

    /**
     * Shared by every instance. loadImages() fills it by slot: 0 apple, 1 knife, 2 ball, 3 fish
     * ball, 4 fire ball, 5 mat, 6 wall strip, 7 knife collision. draw() reads slots by those fixed
     * indices, so a type whose slot was not loaded for the level fails inside draw().
     */
    public static Image[] objectImages;
    /**
     * draw() handles values 0 to 9; update() gives special motion to 0 to 5 and 9, and any other
     * value moves through Sprite.update().
     */
    public byte type;
    // object type will be 0 if apple
    // object type will be 1 if knife
    private GameCanvas canvas;
    /**
     * Each flag belongs to one type (appleHit 0, knifeHit 1, fishHit 2, sawHit 3, ballHit 4,
     * matHit 5). While set, draw() plays the impact frames and update() leaves x and y unchanged.
     */
    public boolean appleHit = false,
            knifeHit = false,
            sawHit = false,
            fishHit = false,
            ballHit = false,
            matHit = false;
    public boolean unused = false;
    public boolean deflected = false;
    /**
     * speed is pixels moved per update, times direction. fallSpeed grows by one before each move
     * and is added to y, giving a steady fall acceleration: from 0, three updates move y by 1, 2
     * and 3, 6 pixels in all. The frame counters index sprite strips per type.
     */
    public int speed = 10,
            fallSpeed = 0,
            tick = 0,
            frame = 0,
            knifeFrame = 0,
            sawFrame = 0,
            fishFrame = 0,
            animIndex = 0;

    /**
     * Velocity (dx, dy) only matters for types that fall through to Sprite.update(). The roaming
     * area is the whole screen. A type 8 object starts at a frame from canvas.randomRange(0, 13)
     * instead of 0, so its wall animation begins partway through.
     */
    public StageObject(int x, int y,
            int width, int height,
            int direction, boolean offScreen,
            byte type, int dx, int dy, GameCanvas canvas) {
        super((Image[]) objectImages, x, y,
                width, height, direction,
                offScreen,
                dx, dy,
                GameCanvas.screenWidth,
                GameCanvas.screenHeight);
        this.type = type;
        this.canvas = canvas;
        this.direction = direction;
        if (type == 8) {
            this.frame = canvas.randomRange(0, 13);
        }
    }

    /**
     * Also sets fallSpeed and speed, so a caller can give an initial fall and a custom horizontal
     * step. The random type 8 start frame is not applied here.
     */
    public StageObject(int x, int y,
            int width, int height,
            int direction, boolean offScreen,
            byte type, int dx, int dy, GameCanvas canvas, int fallSpeed, int speed) {
        super((Image[]) objectImages, x, y,
                width, height, direction,
                offScreen,
                dx, dy,
                GameCanvas.screenWidth,
                GameCanvas.screenHeight);
        this.type = type;
        this.canvas = canvas;
        this.direction = direction;
        this.fallSpeed = fallSpeed;
        this.speed = speed;
    }

    /**
     * A fresh array replaces the old one on each call, so images from the previous level are
     * dropped. Slot 7 is loaded for every level except 6; each case then loads only the slots its
     * level uses. Levels outside 1 to 8 get slot 7 alone. If an image fails to load, the exception
     * is printed and the remaining slots of that call stay null.
     */
    public static void loadImages() {
        try {
            objectImages = new Image[8];
            if (objectImages[7] == null && GameCanvas.levelNumber != 6) {
                objectImages[7] = Image.createImage("/knifeCollision.png");
            }
            switch (GameCanvas.levelNumber) {
                case 1:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[1] = Image.createImage("/knife.png");
                    objectImages[6] = Image.createImage("/OnOffWallImg.png");
                    objectImages[2] = Image.createImage("/ball.png");
                    break;
                case 2:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[1] = Image.createImage("/knife.png");
                    break;
                case 3:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[2] = Image.createImage("/ball.png");
                    objectImages[3] = Image.createImage("/fish_ball.png");
                    objectImages[5] = Image.createImage("/mat.png");
                    break;
                case 4:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[1] = Image.createImage("/knife.png");
                    objectImages[6] = Image.createImage("/OnOffWallImg.png");
                    break;
                case 5:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[4] = Image.createImage("/fire-ball.png");
                    objectImages[5] = Image.createImage("/mat.png");
                    break;
                case 6:
                    objectImages[5] = Image.createImage("/mat.png");
                    break;
                case 7:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[1] = Image.createImage("/knife.png");
                    objectImages[3] = Image.createImage("/fish_ball.png");
                    objectImages[5] = Image.createImage("/mat.png");
                    break;
                case 8:
                    objectImages[0] = Image.createImage("/apple.png");
                    objectImages[1] = Image.createImage("/knife.png");
                    objectImages[2] = Image.createImage("/ball.png");
                    objectImages[5] = Image.createImage("/mat.png");
                    break;
            }
        } catch (Exception ex) {
            System.out.println("Err in load Bg Objects:" + ex.toString());
        }
    }

    /**
     * If objectImages was never loaded, the resulting exception is caught and printed. The result
     * is 1 in every case.
     */
    public static int releaseImages() {
        try {
            for (int i = 0; i < 8; i++) {
                objectImages[i] = null;
            }
        } catch (Exception ex) {
            System.out.println("Error in Hero LoadImage : " + ex.toString());
        }
        return 1;
    }

    /**
     * Nothing is drawn while offScreen, but update() still runs after the switch, even after a
     * caught exception, so objects keep moving. Any exception while drawing ends the game through
     * canvas.exitGame(true).
     */
    public final void draw(Graphics g) {
        try {
            if (!offScreen) {
                switch (type) {
                    case 0: // if it is appple .....

                        if (appleHit == false) {
                            g.drawImage((objectImages[0]), x, y, 0);
                            // width and height are reset to the collision size on every draw,
                            // overwriting the constructor's values.
                            width = 6;
                            height = 7;
                            // This bound only catches objects leaving to the right, which happens
                            // when direction is -1, since update() subtracts speed times
                            // direction.
                            if (x > ((GameCanvas.screenWidth + objectImages[0].getWidth()))) {
                                offScreen = true;
                            }
                        } else if (frame <= 4) {
                            // The impact strip Enemy.images2[20] has four columns and is played
                            // backwards: frame 0 shows column 3, frame 1 column 2 and frame 2
                            // column 1; reaching 3 sets offScreen, so three impact frames show.
                            drawFrame(g, x - 10, y - 9, ((Enemy.images2[20])),
                                    (3 - frame) * Enemy.images2[20].getWidth() / 4,
                                    0,
                                    Enemy.images2[20].getWidth() / 4,
                                    Enemy.images2[20].getHeight());
                            frame++;
                            if (frame == 3) {
                                offScreen = true;
                            }
                        }
                        break;

                    case 1: // if it is knife .....

                        if (knifeHit == false) {
                            // The knife image is a strip of seven equal cells; knifeFrame cycles 0
                            // to 6 while flying.
                            drawFrame(g, x, y, objectImages[1], (knifeFrame * objectImages[1].getWidth() / 7), 0, (objectImages[1].getWidth() / 7), objectImages[1].getHeight());

                            knifeFrame++;
                            if (x > ((GameCanvas.screenWidth + objectImages[1].getWidth()))) {
                                offScreen = true;
                            }
                            width = 20;
                            height = 20;
                            if (knifeFrame > 6) {
                                knifeFrame = 0;
                            }
                        } else if (knifeFrame <= 4) {
                            drawFrame(g, x - 10, y + 2, objectImages[7], (knifeFrame * objectImages[7].getWidth() / 4), 0, (objectImages[7].getWidth() / 4), objectImages[7].getHeight());
                            knifeFrame++;

                            if (knifeFrame == 3) {
                                offScreen = true;
                            }
                        } else {
                            knifeFrame = 1;
                        }
                        break;

                    case 2: // if it is fish .....

                        if (fishHit == false) {
                            // Like the knife, this type reads the seven-cell strip in slot 1, with
                            // its own fishFrame counter.
                            drawFrame(g, x, y, objectImages[1], (fishFrame * objectImages[1].getWidth() / 7), 0, (objectImages[1].getWidth() / 7), objectImages[1].getHeight());
                            fishFrame++;
                            // Unlike the knife case, the bound here uses one cell width rather
                            // than the full strip width.
                            if (x > ((GameCanvas.screenWidth + objectImages[1].getWidth() / 7))) {
                                offScreen = true;
                            }
                            width = 20;
                            height = 20;
                            if (fishFrame > 6) {
                                fishFrame = 0;
                            }
                        } else if (fishFrame <= 4) {
                            drawFrame(g, x, y, objectImages[7], (fishFrame * objectImages[7].getWidth() / 4), 0, (objectImages[7].getWidth() / 4), objectImages[7].getHeight());
                            fishFrame++;

                            if (fishFrame == 3) {
                                offScreen = true;
                            }
                        } else {
                            fishFrame = 1;
                        }
                        break;

                    case 3: // if it is saw .....

                        // Same strip and flight loop as the knife, counted in sawFrame; the impact
                        // is drawn 9 pixels higher.
                        if (sawHit == false) {
                            drawFrame(g, x, y, objectImages[1], (sawFrame * objectImages[1].getWidth() / 7), 0, (objectImages[1].getWidth() / 7), objectImages[1].getHeight());
                            sawFrame++;
                            if (x > ((GameCanvas.screenWidth + objectImages[1].getWidth()))) {
                                offScreen = true;
                            }
                            width = 20;
                            height = 20;
                            if (sawFrame > 6) {
                                sawFrame = 0;
                            }
                        } else if (sawFrame <= 4) {
                            drawFrame(g, x, y - 9, objectImages[7], (sawFrame * objectImages[7].getWidth() / 4), 0, (objectImages[7].getWidth() / 4), objectImages[7].getHeight());
                            sawFrame++;
                            if (sawFrame == 3) {
                                offScreen = true;
                            }
                        } else {
                            sawFrame = 1;
                        }
                        break;

                    case 4: // if it is ball .....

                        if (ballHit == false) {
                            // Drawn whole from slot 2, with the same 6 by 7 collision box and
                            // reversed impact strip as the apple.
                            g.drawImage((objectImages[2]), x, y, 0);
                            width = 6;
                            height = 7;
                            if (x > ((GameCanvas.screenWidth + objectImages[2].getWidth()))) {
                                offScreen = true;
                            }
                        } else if (frame <= 4) {
                            drawFrame(g, x - 10, y - 9, ((Enemy.images2[20])),
                                    (3 - frame) * Enemy.images2[20].getWidth() / 4,
                                    0,
                                    Enemy.images2[20].getWidth() / 4,
                                    Enemy.images2[20].getHeight());
                            frame++;
                            if (frame == 3) {
                                offScreen = true;
                            }
                        }
                        break;

                    case 5: // if it is fish ball .....

                        if (matHit == false) {
                            // Slot 3 holds two 8 by 8 cells side by side; direction 1 shows the
                            // right cell, any other value the left one.
                            if (direction == 1) {
                                drawFrame(g, x, y, objectImages[3], 8, 0, 8, 8);
                            } else {
                                drawFrame(g, x, y, objectImages[3], 0, 0, 8, 8);
                            }
                            width = 16;
                            height = 8;
                            if (x > ((GameCanvas.screenWidth + objectImages[3].getWidth()))) {
                                offScreen = true;
                            }
                        } else if (frame <= 4) {
                            drawFrame(g, x - 10, y - 9, (Enemy.images2[20]),
                                    (3 - frame) * Enemy.images2[20].getWidth() / 4,
                                    0,
                                    Enemy.images2[20].getWidth() / 4,
                                    Enemy.images2[20].getHeight());
                            frame++;
                            if (frame == 3) {
                                offScreen = true;
                            }
                        }
                        break;

                    case 6: // if it is fire ball .....
                        // Slot 4 is a row of 44 by 44 cells drawn 30 pixels left of x, looping
                        // frames 0 to 3. This type has no offScreen test here; it relies on
                        // Sprite.update().
                        drawFrame(g, x - 30, y, objectImages[4], (frame * 44), 0, 44, 44);
                        frame++;
                        if (frame > 3) {
                            frame = 0;
                        }
                        break;

                    case 7: // if it is mat .....
                        // Slot 5 is a vertical strip of 15-pixel rows; frame loops 0 to 2 and
                        // picks the row.
                        drawFrame(g, x, y - 9, objectImages[5], 0, (frame * 15), objectImages[5].getWidth(), 15);
                        frame++;
                        if (frame > 2) {
                            frame = 0;
                        }
                        break;

                    case 8:
                        // frame chooses one of five source rectangles in slot 6; every frame from
                        // 4 to 20 shows the last one, so the image holds at that rectangle for
                        // most of the cycle.
                        switch (frame) {
                            case 0:
                                drawFrame(g, x, y, objectImages[6], 0, 6, 18, 10);
                                break;
                            case 1:
                                drawFrame(g, x, y, objectImages[6], 18, 5, 21, 11);
                                break;
                            case 2:
                                drawFrame(g, x, y - 1, objectImages[6], 39, 3, 24, 13);
                                break;
                            case 3:
                                drawFrame(g, x, y - 1, objectImages[6], 63, 0, 29, 16);
                                break;
                            default:
                                drawFrame(g, x, y - 1, objectImages[6], 92, 0, 29, 16);
                        }
                        // knifeFrame is only a delay here: frame changes once every five draws.
                        knifeFrame++;
                        if (knifeFrame > 4) {
                            // frame bounces between 0 and 20, and direction records which way it
                            // moves. Rising past 20 sets it back to 20, so 20 shows for two steps;
                            // falling below 0 jumps to 1, so 0 shows once. This direction also
                            // feeds the stop test in Sprite.update().
                            if (this.direction == 1) {
                                frame++;
                                if (frame > 20) {
                                    this.direction = -1;
                                    frame = 20;
                                }
                            } else {
                                frame--;
                                if (frame < 0) {
                                    this.direction = 1;
                                    frame = 1;
                                }
                            }
                            knifeFrame = 0;
                        }
                        break;

                    case 9: // if it is jaffer
                        // Poses come from Jaffer.images3[2]. animIndex advances once per update(),
                        // and each pose covers three values, giving five poses over 0 to 14. The
                        // offsets on x and y keep poses of different sizes aligned.
                        if (direction == 1) {
                            switch (animIndex) {
                                case 0:
                                case 1:
                                case 2:
                                    drawFrame(g, x, y + 25, Jaffer.images3[2], 0, 43, 43, 32);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                    drawFrame(g, x - 1, y + 19, Jaffer.images3[2], 45, 39, 48, 36);
                                    break;
                                case 6:
                                case 7:
                                case 8:
                                    drawFrame(g, x - 7, y + 19, Jaffer.images3[2], 94, 38, 49, 37);
                                    break;
                                case 9:
                                case 10:
                                case 11:
                                    drawFrame(g, x - 11, y + 20, Jaffer.images3[2], 144, 40, 56, 35);
                                    break;
                                case 12:
                                case 13:
                                case 14:
                                    drawFrame(g, x - 7, y + 40, Jaffer.images3[2], 203, 54, 46, 21);
                                    break;
                                // animIndex 15 redraws the first pose and restarts the cycle at 0.
                                default:
                                    drawFrame(g, x, y + 25, Jaffer.images3[2], 0, 43, 43, 32);
                                    animIndex = 0;
                            }
                        } else {
                            // Any direction other than 1 uses the matching poses from the upper
                            // part of the image.
                            switch (animIndex) {
                                case 0:
                                case 1:
                                case 2:
                                    drawFrame(g, x, y + 25, Jaffer.images3[2], 39, 5, 43, 32);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                    drawFrame(g, x - 5, y + 19, Jaffer.images3[2], 84, 1, 48, 36);
                                    break;
                                case 6:
                                case 7:
                                case 8:
                                    drawFrame(g, x + 1, y + 19, Jaffer.images3[2], 133, 0, 49, 37);
                                    break;
                                case 9:
                                case 10:
                                case 11:
                                    drawFrame(g, x - 2, y + 20, Jaffer.images3[2], 183, 2, 56, 35);
                                    break;
                                case 12:
                                case 13:
                                case 14:
                                    drawFrame(g, x + 4, y + 40, Jaffer.images3[2], 242, 16, 46, 21);
                                    break;
                                default:
                                    drawFrame(g, x, y + 25, Jaffer.images3[2], 39, 5, 43, 32);
                                    animIndex = 0;
                            }
                        }
                        break;
                }
            }
        } catch (Exception ex) {
            canvas.exitGame(true);
            ex.printStackTrace();
        }
        update();
    }

    /**
     * Shows the rectangle (srcX, srcY, width, height) of img at (x2, y2): the clip limits drawing
     * to the target box, and the whole image is shifted by the source offset. Example: a 140-pixel
     * seven-cell strip has 20-pixel cells, so cell 2 gives srcX 40 and the image is drawn at x2 -
     * 40. Anchor 0 is top-left in MIDP. The clip is left set for later drawing on g, and the
     * result is false.
     */
    private static boolean drawFrame(Graphics g, int x2, int y2, Image img, int srcX, int srcY, int width, int height) {
        try {
            g.setClip(x2, y2, width, height);
            g.drawImage(img, x2 - srcX, y2 - srcY, 0);
        } catch (Exception e) {
            System.out.println("9 " + e.toString());
        }
        return false;
    }

    public final void update() {
        try {
            // tick and fallSpeed grow on every call, for every type, even ones whose movement
            // ignores them.
            tick++;
            fallSpeed++;
        } catch (Exception ex) {
            System.out.println("Err update BgObj " + ex);
        }
        switch (type) {
            // For types 0 to 5, while the type's hit flag is clear, x moves by speed times
            // direction, so direction 1 moves left. Example: speed 10, direction 1 and x 100 give
            // 90. y gains the new fallSpeed. Once hit, break leaves x and y unchanged and skips
            // Sprite.update().
            case 0: // if it is appple .....
                if (appleHit == false) {
                    x = x - (speed * direction);
                    y = y + fallSpeed;
                    return;
                }
                break;
            case 1: // if it is knife .....
                if (knifeHit == false) {
                    x = x - (speed * direction);
                    y = y + fallSpeed;
                    return;
                }
                break;

            case 2: // if it is fish .....
                if (fishHit == false) {
                    x = x - (speed * direction);
                    y = y + fallSpeed;
                    return;
                }
                break;

            case 3: // if it is saw .....
                if (sawHit == false) {
                    x = x - (speed * direction);
                    y = y + fallSpeed;
                    return;
                }
                break;

            case 4: // if it is  ball .....
                if (ballHit == false) {
                    x = x - (speed * direction);
                    y = y + fallSpeed;
                    return;
                }
                break;

            case 5: // if it is fish ball .....
                if (matHit == false) {
                    x = x - (speed * direction);
                    y = y + fallSpeed;
                    return;
                }
                break;

            // This type moves horizontally without falling and advances the pose counter that
            // draw() reads.
            case 9: // if it is jaffer
                x = x - (speed * direction);
                animIndex++;
                return;
            // Types 6, 7 and 8 move by dx and dy, and Sprite.update() applies its off-area stop
            // rules.
            default:
                try {
                    super.update();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }
}
