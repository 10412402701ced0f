/*
 * Draws and advances the player character, picking one animation frame per call from sprite sheets
 * held in a static array. The inherited field action selects an animation, scaleX (or scaleY while
 * hanging from the horizontal rope) counts ticks within it, and canvas.direction chooses between
 * the right-facing top row and the lower row of each sheet. Each draw call paints one frame
 * through drawFrame, may spawn thrown StageObjects or set shared flags on the canvas, then
 * advances the tick counters and calls update. update switches between idle and the idle apple
 * toss and clears velocity. loadImages must fill the static sheets before a sprite is built or
 * drawn, and unloadImages releases them.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Per-sprite animation state lives in swordFrame and counter next to the inherited action, scaleX,
 * scaleY and phase, while the images are static fields and so are shared by every instance of the
 * class.
 */
public final class HeroSprite extends Sprite {
    /**
     * Game canvas this sprite reads direction, key state and level data from, and writes shared
     * flags to: swordOut, crouchSwordOut, swordActive, onVerticalRope, onHorizontalRope,
     * climbing2, paused and jumpQueued. Thrown apples are appended to its apples list.
     */
    private GameCanvas canvas;
    /**
     * Eighteen-slot sheet table filled by loadImages. draw indexes slots 0, 3, 5 and 8 through 17
     * only, which are exactly the slots loadImages assigns; slots 1, 2, 4, 6 and 7 stay null.
     */
    public static Image[] images4;
    /**
     * Tick counter for the fire overlay, kept apart from scaleX. It grows by one per draw only
     * while canvas.canFlip is set on level 1, and drops back to 0 when the overlay sequence ends.
     */
    public int swordFrame = 0;
    /**
     * In action 0 (and 102) it counts finished 80-tick idle loops; in action 8 it counts ticks
     * spent past the end of the toss. update compares it with 5 and 3 to switch between the two,
     * and the jump actions 2 and 44 zero it on every tick.
     */
    public int counter  = 0;
    /**
     * Loaded only while still null, so repeated loadImages calls keep the same image object;
     * unloadImages is the one place here that clears it.
     */
    public static Image fireImage = null;
    
    /**
     * Passes the images4 array as it stands at call time to the superclass, so loadImages has to
     * run first if the superclass is to receive the loaded sheets rather than null; draw itself
     * always reads the static images4 directly. The canvas argument is kept for every later read
     * and write, and action is forced to 0 so a new sprite starts in the idle loop.
     */
    public HeroSprite(int lx,int ly,int lw,int lh,int f,boolean g,int a1,int b1,GameCanvas gc)
    {
        super(images4,lx,ly,lw,lh,f,g,0,0,a1,b1);
        canvas = gc;
        action = 0;
    }

    /**
     * Allocates a fresh array and reads each sheet from the application's resources with
     * Image.createImage. Any failure, such as a missing resource, is caught and printed; the
     * sheets created before the failure stay in place and every later slot stays null.
     */
    public static void loadImages()
    {
        try
        {
            // A new array replaces any previous one, so a second call reads every sheet again
            // instead of reusing the earlier images.
            images4 = new Image[18];
            images4[0] = Image.createImage("/hero_walk_LR_stand_black.png");
            images4[3] = Image.createImage("/herodie.png");
            images4[5] = Image.createImage("/sword.png");
            images4[8] = Image.createImage("/stand animation.png");
            images4[9] = Image.createImage("/jump.png");
            images4[10] = Image.createImage("/apple animation.png");
            images4[11] = Image.createImage("/Vropeanimation.png");
            images4[12] = Image.createImage("/Hropeanimation.png");
            images4[13] = Image.createImage("/HorizontalRopeSword.png");
            images4[14] = Image.createImage("/HorizontalRopeApple.png");
            images4[15] = Image.createImage("/Hero_crouchSword.png");
            images4[16] = Image.createImage("/Hero_crouchApple.png");
            images4[17] = Image.createImage("/long jump.png");

            // The null check keeps one fire image across reloads; only after unloadImages has
            // cleared it is the resource read again.
            if(fireImage == null)
                fireImage = Image.createImage("/fire.png");
            
        }
        catch(Exception e)
        {
            // Loading errors are only printed; the caller gets no signal that some sheets are
            // missing.
            System.out.println("Error in Hero Image Creation :"+e.toString());
        }
    }
    
    /**
     * Drops every sheet reference and the fire image so the images can be collected, then asks the
     * VM for a collection. If images4 was never allocated, the first assignment throws a
     * NullPointerException, which the catch only prints, and fireImage is then left as it was.
     */
    public static void unloadImages()
    {
        try
        {
            // The bound 18 matches the array size created in loadImages.
            for(int k =0;k<18;k++)
                images4[k] = null;
            
            fireImage = null;
            // System.gc is only a request; the VM may collect later or not at all.
            System.gc();
            
        }
        catch(Exception e)
        {
            System.out.println("Error in Hero unloadLoadImage : "+e);
        }
    }
    
    /**
     * Runs once per game tick. The switch on action draws one frame chosen by scaleX (scaleY for
     * action 9) and canvas.direction, and may change action, scaleX, swordFrame, counter and
     * canvas flags. After the switch, scaleX and scaleY advance according to the rope state and
     * update is called, so draw is also what moves the sprite's logic forward. Tick values with no
     * matching case draw nothing in actions 2 and 7, whose switches have no default, and action
     * values not listed draw nothing but still advance the counters.
     */
    public final void draw(Graphics g)
    {
        try
        {
            // Each case is one animation. Most frame calls copy a fixed rectangle from a sheet:
            // the right-facing row starts at source y 0 and the other row starts at the frame
            // height, for example 44 on the stand sheet, 41 on the walk sheet or 64 on the jump
            // sheet.
            switch(action)
            {
                // Idle loop on the stand sheet, one loop per 80 ticks. A scaleX below 35 shows the
                // first frame, 35 to 39 the second, 40 to 74 the third and 75 onward the second
                // again. Action 102 shares this drawing, but update only counts loops for action
                // 0, so 102 never turns into the apple toss.
                case 0:              //idle stand animation
                case 102:
                {
                    // Standing clears the vertical-rope flag, which also sends the tick advance
                    // after the switch down its plain scaleX++ branch.
                    canvas.onVerticalRope = false;
                    if(canvas.direction == 1)
                    {
                        
                        if(scaleX < 35)
                        {
                            drawFrame(g,x+1,y-6,images4[8],0,0,33,44);
                        }
                        else if(scaleX < 40)
                        {
                            drawFrame(g,x,y-6,images4[8],33,0,32,44);
                        }
                        else if(scaleX < 75)
                        {
                            drawFrame(g,x-3,y-6,images4[8],65,0,32,43);
                        }
                        else
                        {
                            drawFrame(g,x,y-7,images4[8],33,0,32,44);
                            // At 80 scaleX drops to 0 and the post-switch increment makes it 1, so
                            // the next loop starts on the first frame. counter records one
                            // finished loop; after the fifth, update starts the toss, roughly 400
                            // ticks after entering idle.
                            if(scaleX >= 80)
                            {
                                scaleX = 0;
                                counter++;
                            }
                        }
                    }
                    else
                    {
                        // The other facing uses the lower row (source y 44) and shifts each frame
                        // 11 or 12 pixels left to line up with the right-facing poses.
                        if(scaleX < 35)
                        {
                            drawFrame(g,x-12,y-6,images4[8],0,44,33,44);
                        }
                        else if(scaleX < 40)
                        {
                            drawFrame(g,x-11,y-6,images4[8],33,44,32,44);
                        }
                        else if(scaleX < 75)
                        {
                            drawFrame(g,x-11,y-6,images4[8],65,44,32,44);
                        }
                        else
                        {
                            drawFrame(g,x-11,y-6,images4[8],33,44,32,44);
                            if(scaleX >= 80)
                            {
                                scaleX = 0;
                                counter++;
                            }
                        }
                    }
                }
                break;

                // Two-frame step on the walk sheet. scaleX 1-2 and 3-4 each show one frame for two
                // ticks, and the first value past that (or 0) draws the rest frame, resets scaleX
                // to 1 and returns to idle, so one step lasts five draws.
                case 1:     // short step with optional fire overlay
                {
                    if(canvas.direction == 1)
                    {
                        // Fire overlay, only on level 1 while canvas.canFlip is set; it is drawn
                        // before the body so the body covers it. swordFrame steps through four
                        // fire frames for two draws each. On the ninth draw the default case draws
                        // the first frame again, zeroes swordFrame and clears canFlip, which ends
                        // the overlay for every action that checks the flag.
                        if(canvas.canFlip && GameCanvas.levelNumber == 1)
                        {
                            swordFrame++;
                            switch(swordFrame)
                            {
                                case 1:
                                case 2:
                                    drawFrame(g,x+12,y,fireImage,0,0,19,35);
                                break;

                                case 3:
                                case 4:
                                    // The middle fire frames start at source y 2 and are 33 tall;
                                    // the last one is smaller (11 by 22) and starts at source y
                                    // 13.
                                    drawFrame(g,x+12,y,fireImage,19,2,20,33);
                                break;

                                case 5:
                                case 6:
                                    drawFrame(g,x+12,y,fireImage,39,2,19,33);
                                break;

                                case 7:
                                case 8:
                                    drawFrame(g,x+12,y,fireImage,58,13,11,22);
                                break;

                                default:
                                    drawFrame(g,x+12,y,fireImage,0,0,19,35);
                                    swordFrame = 0;
                                    canvas.canFlip = false;
                                break;
                            }
                        }

                        // Body frames come from the top row of the walk sheet; the default branch
                        // both draws the final pose and hands control back to action 0.
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                                drawFrame(g,x+2,y-3,images4[0],0,0,27,41);
                            break;

                            case 3:
                            case 4:
                                drawFrame(g,x,y-3,images4[0],27,0,25,41);
                            break;

                            default:
                                drawFrame(g,x+2,y-3,images4[0],0,0,27,41);
                                scaleX = 1;
                                action = 0;
                        }
                    }
                    else
                    {

                        // Same overlay for the other facing, placed 10 pixels further left (x+2
                        // instead of x+12).
                        if(canvas.canFlip && GameCanvas.levelNumber == 1)
                        {
                            swordFrame++;
                            switch(swordFrame)
                            {
                                case 1:
                                case 2:
                                    drawFrame(g,x+2,y,fireImage,0,0,19,35);
                                break;

                                case 3:
                                case 4:
                                    drawFrame(g,x+2,y,fireImage,19,2,20,33);
                                break;

                                case 5:
                                case 6:
                                    drawFrame(g,x+2,y,fireImage,39,2,19,33);
                                break;

                                case 7:
                                case 8:
                                    drawFrame(g,x+2,y,fireImage,58,13,11,22);
                                break;

                                default:
                                    drawFrame(g,x+2,y,fireImage,0,0,19,35);
                                    swordFrame = 0;
                                    canvas.canFlip = false;
                                break;
                            }
                        }

                        // Lower row of the walk sheet at source y 41, shifted 5 or 6 pixels left.
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                                drawFrame(g,x-6,y-3,images4[0],0,41,27,41);
                            break;

                            case 3:
                            case 4:
                                drawFrame(g,x-5,y-3,images4[0],27,41,25,41);
                            break;

                            default:
                                drawFrame(g,x-6,y-3,images4[0],0,41,27,41);
                                scaleX = 1;
                                action = 0;
                        }
                    }
                }
                break;

                // Jump pose sequence on the jump sheet. Zeroing counter on every tick stops idle
                // loops counted before the jump from carrying over into the idle toss countdown.
                case 2:   //jump frame
                {
                    counter = 0;
                    if(canvas.direction == 1)
                    {
                        // Right facing: tick 1 shows the takeoff frame, then the following frames
                        // last six, six, six, three and three ticks, read right to left across the
                        // sheet at source x 169, 132, 104, 79 and 43.
                        switch(scaleX)
                        {
                            case 1:
                                drawFrame(g,x-10,y-27,images4[9],209,0,43,64);
                            break;

                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                drawFrame(g,x-10,y-27,images4[9],169,0,40,64);
                            break;

                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                drawFrame(g,x-5,y-27,images4[9],132,0,37,64);
                            break;

                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                drawFrame(g,x+1,y-27,images4[9],104,0,28,64);
                            break;

                            case 20:
                            case 21:
                            case 22:
                                drawFrame(g,x+1,y-27,images4[9],79,0,25,64);
                            break;

                            case 23:
                            case 24:
                            case 25:
                                drawFrame(g,x-1,y-27,images4[9],43,0,36,64);
                            break;

                            // Reaching 26 draws the last pose and rewinds scaleX to 2; the
                            // post-switch increment makes it 3, so while action stays 2 the pose
                            // loop replays from the second frame and the takeoff frame is not
                            // shown again.
                            case 26:
                            case 27:
                            case 28:
                                drawFrame(g,x-1,y-27,images4[9],43,0,36,64);
                                scaleX = 2;
                            break;
                        }
                    }
                    else
                    {
                        // The other facing plays the same poses on a shorter schedule of one,
                        // four, five, five, three and three ticks, with the rewind at 22.
                        switch(scaleX)
                        {
                            case 1:
                                drawFrame(g,x-6,y-27,images4[9],209,64,43,64);
                            break;

                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                drawFrame(g,x-3,y-27,images4[9],169,64,40,64);
                            break;

                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x-5,y-27,images4[9],132,64,37,64);
                            break;

                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x-2,y-27,images4[9],104,64,28,64);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x+1,y-27,images4[9],79,64,25,64);
                            break;

                            case 19:
                            case 20:
                            case 21:
                                drawFrame(g,x-8,y-27,images4[9],43,64,36,64);
                            break;

                            case 22:
                                drawFrame(g,x-8,y-27,images4[9],43,64,36,64);
                                scaleX = 2;
                            break;
                        }
                    }
                }
                break;
                
                
                // Hit animation: collision checks run on every draw, the fire overlay may run, and
                // the body plays six four-tick frames that swing out and back (source x 0, 41,
                // 100, 143, 100, 41).
                case 3:   //death frame
                {
                    // checkBaseTileCollisions runs before any drawing on each tick of this action.
                    canvas.checkBaseTileCollisions();
                    // Unlike actions 1 and 4, this overlay ignores direction and sits 4 pixels
                    // lower.
                    if(canvas.canFlip && GameCanvas.levelNumber == 1)
                    {
                        swordFrame++;
                        switch(swordFrame)
                        {
                            case 1:
                            case 2:
                                drawFrame(g,x+12,y+4,fireImage,0,0,19,35);
                            break;

                            case 3:
                            case 4:
                                drawFrame(g,x+12,y+4,fireImage,19,2,20,33);
                            break;

                            case 5:
                            case 6:
                                drawFrame(g,x+12,y+4,fireImage,39,2,19,33);
                            break;

                            case 7:
                            case 8:
                                drawFrame(g,x+12,y+4,fireImage,58,13,11,22);
                            break;

                            default:
                                drawFrame(g,x+12,y+4,fireImage,0,0,19,35);
                                swordFrame = 0;
                                canvas.canFlip = false;
                            break;
                        }
                    }

                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                drawFrame(g,x-8,y-3,images4[3],0,0,41,39);
                            break;

                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                drawFrame(g,x-22,y-1,images4[3],41,0,59,39);
                            break;

                            // Tick 9 plays sound 5 and falls through to the frame for ticks 10-12,
                            // so the sound starts once per cycle rather than on each of its four
                            // ticks.
                            case 9:
                                canvas.playSound(5);
                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x-11,y-1,images4[3],100,0,43,39);
                            break;

                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                drawFrame(g,x-9,y-1,images4[3],143,0,42,39);
                            break;

                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                drawFrame(g,x-11,y-1,images4[3],100,0,43,39);
                            break;

                            case 21:
                            case 22:
                            case 23:
                            case 24:
                                drawFrame(g,x-22,y-1,images4[3],41,0,59,39);
                            break;
                            // At tick 25 (or an unlisted value such as 0) track 5 is stopped, the
                            // first frame drawn and scaleX reset. The action returns to idle only
                            // once canvas.hit is false; while it stays true, the 24-tick swing
                            // replays along with its sound.
                            default:
                                canvas.stopTrack(5);
                                drawFrame(g,x-8,y-3,images4[3],0,0,41,39);
                                scaleX = 1;
                                if(!canvas.hit)
                                    action = 0;
                        }
                    }
                    else
                    {
                        // The other facing uses the lower row at source y 39, with smaller left
                        // shifts than the right-facing row.
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                drawFrame(g,x-6,y-3,images4[3],0,39,41,39);
                            break;

                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                drawFrame(g,x-10,y-1,images4[3],41,39,59,39);
                            break;

                            case 9:
                                canvas.playSound(5);
                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x-5,y-1,images4[3],100,39,43,39);
                            break;

                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                drawFrame(g,x-6,y-1,images4[3],143,39,42,39);
                            break;

                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                drawFrame(g,x-5,y-1,images4[3],100,39,43,39);
                            break;

                            case 21:
                            case 22:
                            case 23:
                            case 24:
                                drawFrame(g,x-10,y-1,images4[3],41,39,59,39);
                            break;
                            default:
                                canvas.stopTrack(5);
                                drawFrame(g,x-6,y-3,images4[3],0,39,41,39);
                                scaleX = 1;
                                if(!canvas.hit)
                                    action = 0;
                        }
                    }
                }
                break;


                 // Walk loop of eight frames, three ticks each, over scaleX 1 to 24. Tick 25
                 // redraws the last frame and rewinds to 1, so the loop runs until something else
                 // changes action.
                 case 4:       //walk cycle with optional fire overlay
                {
                    // When gameState is 13 the action drops to idle, but this case has already
                    // been chosen, so the current walk frame is still drawn on this tick.
                    if(GameCanvas.gameState == 13)
                        action = 0;
                    
                    if(canvas.direction == 1)
                    {
                        // The walk overlay advances one fire frame per draw and ends on the fifth
                        // draw, twice as fast as in actions 1 and 3. Facing right it sits 10
                        // pixels left of the sprite's x.
                        if(canvas.canFlip && GameCanvas.levelNumber == 1)
                        {
                            swordFrame++;
                            switch(swordFrame)
                            {
                                case 1:
                                    drawFrame(g,x-10,y,fireImage,0,0,19,35);
                                break;

                                case 2:
                                    drawFrame(g,x-10,y,fireImage,19,2,20,33);
                                break;

                                case 3:
                                    drawFrame(g,x-10,y,fireImage,39,2,19,33);
                                break;

                                case 4:
                                    drawFrame(g,x-10,y,fireImage,58,13,11,22);
                                break;

                                default:
                                    drawFrame(g,x-10,y,fireImage,0,0,19,35);
                                    swordFrame = 0;
                                    canvas.canFlip = false;
                                break;
                            }
                        }

                        // Source x runs 52, 82, 118, 151, 179, 204, 240, 271 across the sheet,
                        // each frame held for three ticks. The x offsets change per frame because
                        // frame widths range from 25 to 36 pixels.
                        switch(scaleX)
                        {                            
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x+11,y-5,images4[0],52,0,30,41);
                            break;

                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x+2,y-5,images4[0],82,0,36,41);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+2,y-5,images4[0],118,0,33,41);
                            break;

                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x+6,y-5,images4[0],151,0,28,41);
                            break;

                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x+13,y-5,images4[0],179,0,25,41);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x+4,y-5,images4[0],204,0,36,41);
                            break;

                            case 19:
                            case 20:
                            case 21:
                                drawFrame(g,x+5,y-5,images4[0],240,0,31,41);
                            break;

                            case 22:
                            case 23:
                            case 24:
                                drawFrame(g,x+5,y-5,images4[0],271,0,29,41);
                            break;

                            // Past tick 24 the last frame is drawn once more and the loop restarts
                            // from 1; the action stays 4.
                            default:
                                drawFrame(g,x+5,y-5,images4[0],271,0,29,41);
                                scaleX = 1;

                        }
                    }
                    else
                    {
                        // Facing the other way, the overlay sits at x+30, on the opposite side of
                        // the body.
                        if(canvas.canFlip && GameCanvas.levelNumber == 1)
                        {
                            swordFrame++;
                            switch(swordFrame)
                            {
                                case 1:
                                    drawFrame(g,x+30,y,fireImage,0,0,19,35);
                                break;

                                case 2:
                                    drawFrame(g,x+30,y,fireImage,19,2,20,33);
                                break;

                                case 3:
                                    drawFrame(g,x+30,y,fireImage,39,2,19,33);
                                break;

                                case 4:
                                    drawFrame(g,x+30,y,fireImage,58,13,11,22);
                                break;

                                default:
                                    drawFrame(g,x+30,y,fireImage,0,0,19,35);
                                    swordFrame = 0;
                                    canvas.canFlip = false;
                                break;
                            }
                        }

                        // Lower row at source y 41, on the same tick schedule as the right-facing
                        // loop.
                        switch(scaleX)
                        {                       
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x-3,y-5,images4[0],52,41,30,41);
                            break;

                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x,y-5,images4[0],82,41,36,41);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+3,y-5,images4[0],118,41,33,41);
                            break;

                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x+4,y-5,images4[0],151,41,28,41);
                            break;

                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x,y-5,images4[0],179,41,25,41);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-2,y-5,images4[0],204,41,36,41);
                            break;

                            case 19:
                            case 20:
                            case 21:
                                drawFrame(g,x+2,y-5,images4[0],240,41,31,41);
                            break;

                            case 22:
                            case 23:
                            case 24:
                                drawFrame(g,x+4,y-5,images4[0],271,41,29,41);
                            break;

                            default:
                                drawFrame(g,x+4,y-5,images4[0],271,41,29,41);
                                scaleX = 1;
                        }
                    }
                }
                break;

                // Vertical rope. Holding up plays the climb frames forward (source x 29 to 155),
                // holding down plays them in reverse, and holding neither shows one fixed frame;
                // up wins when both are held.
                case 7:     //on vertical rope
                {
                    // Only while moving does it set swordActive and onVerticalRope and run
                    // collision checks; the still branch leaves those flags as they were.
                    if(canvas.upHeld)
                    {
                        canvas.checkBaseTileCollisions();
                        canvas.swordActive = true;
                        canvas.onVerticalRope = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x+3,y,images4[11],29,0,23,62);
                            break;

                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x+3,y,images4[11],52,0,20,62);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+3,y,images4[11],72,0,20,62);
                            break;

                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x+3,y,images4[11],92,0,20,62);
                            break;

                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x+3,y,images4[11],112,0,23,62);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x+3,y,images4[11],135,0,20,62);
                            break;

                            case 19:
                            case 20:
                            case 21:
                                drawFrame(g,x+3,y,images4[11],155,0,20,62);
                                // At tick 19 scaleX goes back to 1 and the post-switch increment
                                // makes it 2, so the cycle continues from the first frame without
                                // a gap.
                                scaleX = 1;
                            break;
                        }
                    }
                    else if(canvas.downHeld)
                    {
                        // Descending mirrors the climb: the same frames and offsets in reverse
                        // order, wrapping at 19 the same way.
                        canvas.checkBaseTileCollisions();
                        canvas.swordActive = true;
                        canvas.onVerticalRope = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x+3,y,images4[11],155,0,20,62);
                            break;

                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x+3,y,images4[11],135,0,20,62);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+3,y,images4[11],112,0,23,62);
                            break;

                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x+3,y,images4[11],92,0,20,62);
                            break;

                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x+3,y,images4[11],72,0,20,62);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x+3,y,images4[11],52,0,20,62);
                            break;

                            case 19:
                            case 20:
                            case 21:
                                drawFrame(g,x+3,y,images4[11],29,0,23,62);
                                scaleX = 1;
                            break;
                        }
                    }
                    else
                    {
                        // While onVerticalRope is set and no up, down or leap input is active, the
                        // post-switch logic does not advance scaleX for action 7, so the climb
                        // resumes from the same tick when a key is pressed again.
                        drawFrame(g,x+3,y,images4[11],92,0,20,62);      //static rope frame
                    }
                }
                break;


                // Idle apple toss, entered from update after five idle loops. The stand sheet
                // shows throw and catch poses while the apple image is drawn separately at a
                // tick-dependent offset, tracing its path. Right facing covers ticks 1 to 104 and
                // the other facing 1 to 108.
                case 8:      //idle apple toss
                {
                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                drawFrame(g,x-15,y-7,images4[8],97,0,49,44);
                            break;

                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x-2,y-7,images4[8],266,0,30,44);
                                // The apple is drawn after drawFrame has reset the clip to the
                                // whole screen, so it is not cut to the body frame and uses anchor
                                // 0, top-left in MIDP.
                                g.drawImage(GameCanvas.appleImage,x+23,y+6,0);
                            break;
                            
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                drawFrame(g,x-2,y-7,images4[8],296,0,28,44);
                                g.drawImage(GameCanvas.appleImage,x+23,y-13,0);
                            break;

                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                drawFrame(g,x-2,y-7,images4[8],176,0,30,44);
                                g.drawImage(GameCanvas.appleImage,x+24,y-6,0);
                            break;

                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                                drawFrame(g,x-2,y-7,images4[8],266,0,30,44);
                                g.drawImage(GameCanvas.appleImage,x+23,y+6,0);
                            break;

                            case 29:
                            case 30:
                            case 31:
                            case 32:
                                drawFrame(g,x-2,y-7,images4[8],176,0,30,44);
                                g.drawImage(GameCanvas.appleImage,x+24,y-6,0);
                            break;

                            case 33:
                            case 34:
                            case 35:
                            case 36:
                                drawFrame(g,x-2,y-7,images4[8],296,0,28,44);
                                g.drawImage(GameCanvas.appleImage,x+23,y-13,0);
                            break;

                            case 37:
                            case 38:
                            case 39:
                            case 40:
                             drawFrame(g,x-2,y-7,images4[8],296,0,28,44);
                             g.drawImage(GameCanvas.appleImage,x+22,y-6,0);
                            break;

                            case 41:
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                             drawFrame(g,x-2,y-7,images4[8],266,0,30,44);
                             g.drawImage(GameCanvas.appleImage,x+23,y+6,0);
                            break;

                            case 49:
                            case 50:
                            case 51:
                            case 52:
                                drawFrame(g,x-2,y-7,images4[8],296,0,28,44);
                                g.drawImage(GameCanvas.appleImage,x+19,y-11,0);
                            break;

                            case 53:
                            case 54:
                            case 55:
                            case 56:
                             drawFrame(g,x-2,y-7,images4[8],296,0,28,44);
                             g.drawImage(GameCanvas.appleImage,x+15,y-25,0);
                            break;

                            case 57:
                            case 58:
                            case 59:
                            case 60:
                             drawFrame(g,x-1,y-7,images4[8],324,0,33,44);
                             g.drawImage(GameCanvas.appleImage,x+16,y-10,0);
                            break;

                            case 61:
                            case 62:
                            case 63:
                            case 64:
                             drawFrame(g,x-0,y-7,images4[8],206,0,31,44);
                             g.drawImage(GameCanvas.appleImage,x+13,y-3,0);
                            break;

                            case 65:
                            case 66:
                            case 67:
                            case 68:
                             drawFrame(g,x-0,y-7,images4[8],206,0,31,44);
                             g.drawImage(GameCanvas.appleImage,x+10,y-1,0);
                            break;

                            case 69:
                            case 70:
                            case 71:
                            case 72:
                             drawFrame(g,x-0,y-7,images4[8],206,0,31,44);
                             g.drawImage(GameCanvas.appleImage,x+7,y-0,0);
                            break;

                            case 73:
                            case 74:
                            case 75:
                            case 76:
                             drawFrame(g,x+2,y-7,images4[8],237,0,29,44);
                             g.drawImage(GameCanvas.appleImage,x+12,y-6,0);
                            break;

                            case 77:
                            case 78:
                            case 79:
                            case 80:
                             drawFrame(g,x+2,y-7,images4[8],237,0,29,44);
                             g.drawImage(GameCanvas.appleImage,x+16,y-16,0);
                            break;

                            case 81:
                            case 82:
                            case 83:
                            case 84:
                             drawFrame(g,x+2,y-7,images4[8],237,0,29,44);
                             g.drawImage(GameCanvas.appleImage,x+19,y-22,0);
                            break;

                            case 85:
                            case 86:
                            case 87:
                            case 88:
                             drawFrame(g,x-1,y-7,images4[8],324,0,33,44);
                             g.drawImage(GameCanvas.appleImage,x+20,y-25,0);
                            break;

                            case 89:
                            case 90:
                            case 91:
                            case 92:
                             drawFrame(g,x-2,y-7,images4[8],176,0,30,44);
                             g.drawImage(GameCanvas.appleImage,x+22,y-20,0);
                            break;


                            case 93:
                            case 94:
                            case 95:
                            case 96:
                            drawFrame(g,x-2,y-7,images4[8],176,0,30,44);
                            g.drawImage(GameCanvas.appleImage,x+23,y-6,0);
                            break;

                            case 97:
                            case 98:
                            case 99:
                            case 100:
                            case 101:
                            case 102:
                            case 103:
                            case 104:
                             drawFrame(g,x-2,y-7,images4[8],266,0,30,44);
                             g.drawImage(GameCanvas.appleImage,x+23,y+6,0);
                            break;

                            // scaleX is never reset here, so every draw after the last toss tick
                            // lands in default, shows a standing frame and bumps counter; update
                            // returns to idle when counter reaches 3. Facing right, ticks 105, 106
                            // and 107 give counter 1, 2 and 3. The idle loop then starts with
                            // scaleX at 108, and its at-or-above-80 branch at once resets it and
                            // counts one loop.
                            default:
                                drawFrame(g,x+2,y-3,images4[0],0,0,27,41);
                                counter++;     
                        }
                    }
                    else         //direction == -1
                    {
                        // The other facing uses the lower row at source y 44 with the apple
                        // offsets mirrored and four extra ticks, so its sequence ends at 108 and
                        // the default starts at 109.
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                drawFrame(g,x-7,y-7,images4[8],97,44,49,44);
                            break;
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x-1,y-7,images4[8],266,44,30,44);
                                g.drawImage(GameCanvas.appleImage,x-1,y+6,0);
                            break;

                            case 13:
                            case 14:
                            case 15:
                            case 16:
                                drawFrame(g,x+1,y-7,images4[8],296,44,28,44);
                                g.drawImage(GameCanvas.appleImage,x-1,y-13,0);
                            break;

                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                drawFrame(g,x-1,y-7,images4[8],176,44,30,44);
                                g.drawImage(GameCanvas.appleImage,x,y-6,0);
                            break;

                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                                drawFrame(g,x-1,y-7,images4[8],266,44,30,44);
                                g.drawImage(GameCanvas.appleImage,x-1,y+6,0);
                            break;

                            case 29:
                            case 30:
                            case 31:
                            case 32:
                                drawFrame(g,x-1,y-7,images4[8],176,44,30,44);
                                g.drawImage(GameCanvas.appleImage,x-2,y-6,0);
                            break;

                            case 33:
                            case 34:
                            case 35:
                            case 36:
                                drawFrame(g,x+1,y-7,images4[8],296,44,28,44);
                                g.drawImage(GameCanvas.appleImage,x-1,y-13,0);
                            break;

                             case 37:
                            case 38:
                            case 39:
                            case 40:
                                 drawFrame(g,x+1,y-7,images4[8],296,44,28,44);
                                 g.drawImage(GameCanvas.appleImage,x,y-6,0);
                            break;

                            case 41:
                            case 42:
                            case 43:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                drawFrame(g,x-1,y-7,images4[8],266,44,30,44);
                                g.drawImage(GameCanvas.appleImage,x-1,y+6,0);
                            break;

                            case 49:
                            case 50:
                            case 51:
                            case 52:
                            case 53:
                            case 54:
                            case 55:
                            case 56:
                                drawFrame(g,x+1,y-7,images4[8],296,44,28,44);
                                g.drawImage(GameCanvas.appleImage,x+3,y-11,0);
                            break;

                            case 57:
                            case 58:
                            case 59:
                            case 60:
                             drawFrame(g,x+1,y-7,images4[8],296,44,28,44);
                             g.drawImage(GameCanvas.appleImage,x+7,y-25,0);
                            break;


                            case 61:
                            case 62:
                            case 63:
                            case 64:
                               drawFrame(g,x-5,y-7,images4[8],324,44,33,44);
                               g.drawImage(GameCanvas.appleImage,x+5,y-10,0);
                            break;

                            case 65:
                            case 66:
                            case 67:
                            case 68:
                             drawFrame(g,x-4,y-7,images4[8],206,44,31,44);
                             g.drawImage(GameCanvas.appleImage,x+8,y-3,0);
                            break;

                            case 69:
                            case 70:
                            case 71:
                            case 72:
                             drawFrame(g,x-4,y-7,images4[8],206,44,31,44);
                             g.drawImage(GameCanvas.appleImage,x+10,y-1,0);
                            break;

                            case 73:
                            case 74:
                            case 75:
                            case 76:
                             drawFrame(g,x-4,y-7,images4[8],206,44,31,44);
                             g.drawImage(GameCanvas.appleImage,x+12,y-0,0);
                            break;

                            case 77:
                            case 78:
                            case 79:
                            case 80:
                                drawFrame(g,x-4,y-7,images4[8],237,44,29,44);
                                g.drawImage(GameCanvas.appleImage,x+10,y-6,0);
                            break;

                            case 81:
                            case 82:
                            case 83:
                            case 84:
                                drawFrame(g,x-4,y-7,images4[8],237,44,29,44);
                                g.drawImage(GameCanvas.appleImage,x+6,y-16,0);
                            break;

                            case 85:
                            case 86:
                            case 87:
                            case 88:
                                drawFrame(g,x-4,y-7,images4[8],237,44,29,44);
                                g.drawImage(GameCanvas.appleImage,x+3,y-22,0);
                            break;

                            case 89:
                            case 90:
                            case 91:
                            case 92:
                             drawFrame(g,x-5,y-7,images4[8],324,44,33,44);
                             g.drawImage(GameCanvas.appleImage,x,y-25,0);
                            break;

                            case 93:
                            case 94:
                            case 95:
                            case 96:
                            drawFrame(g,x-1,y-7,images4[8],176,44,30,44);
                            g.drawImage(GameCanvas.appleImage,x-3,y-20,0);
                            break;

                            case 97:
                            case 98:
                            case 99:
                            case 100:
                            drawFrame(g,x-1,y-7,images4[8],176,44,30,44);
                            g.drawImage(GameCanvas.appleImage,x-2,y-6,0);
                            break;

                            case 101:
                            case 102:
                            case 103:
                            case 104:
                            case 105:
                            case 106:
                            case 107:
                            case 108:
                                drawFrame(g,x-1,y-7,images4[8],266,44,30,44);
                                g.drawImage(GameCanvas.appleImage,x-1,y+6,0);
                            break;

                            default:
                                drawFrame(g,x-6,y-3,images4[0],0,41,27,41);
                                counter++;
                        }
                    }
                }
                break;


                // Hanging on the horizontal rope, timed by scaleY rather than scaleX. scaleY
                // advances after the switch only while onHorizontalRope is set and left or right
                // is held, so the pose holds still otherwise. Six frames run over ticks 1 to 22,
                // and tick 23 (or 0) redraws the first frame and resets to 1.
                case 9:     //hang on horizontal rope
                {
                    if(canvas.direction == 1){
                        // Set on every draw of this action, which is what lets the post-switch
                        // scaleY increment apply.
                        canvas.onHorizontalRope = true;

                        switch(scaleY)
                            {
                            case 1:
                            case 2:
                                drawFrame(g,x,y,images4[12],0,0,29,65);
                            break;

                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x+1,y,images4[12],29,0,40,65);
                            break;

                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x-3,y,images4[12],69,0,37,65);
                            break;

                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                drawFrame(g,x+3,y,images4[12],106,0,26,65);
                            break;

                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x+3,y,images4[12],132,0,32,65);
                            break;

                            case 19:
                            case 20:
                            case 21:
                            case 22:
                                drawFrame(g,x-2,y,images4[12],164,0,41,65);
                            break;

                            default:
                                drawFrame(g,x,y,images4[12],0,0,29,65);
                                scaleY = 1;
                        }
                    }
                    else
                        {

                        // Lower row at source y 65; the x offsets vary per frame from 0 down to
                        // -16.
                        canvas.onHorizontalRope = true;

                        switch(scaleY)
                            {
                            case 1:
                            case 2:
                                drawFrame(g,x,y,images4[12],0,65,29,65);
                            break;

                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x-16,y,images4[12],29,65,40,65);
                            break;

                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x-9,y,images4[12],69,65,37,65);
                            break;

                            case 11:
                            case 12:
                            case 13:
                            case 14:
                                drawFrame(g,x-4,y,images4[12],106,65,26,65);
                            break;

                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-10,y,images4[12],132,65,32,65);
                            break;

                            case 19:
                            case 20:
                            case 21:
                            case 22:
                                drawFrame(g,x-14,y,images4[12],164,65,41,65);
                            break;

                            default:
                                drawFrame(g,x,y,images4[12],0,65,29,65);
                                scaleY = 1;
                        }

                    }
                }
                break;

                // Sword swing while hanging. Tick 4 plays sound 2 and falls into the frame for
                // ticks 5-6; tick 7 clears canvas.paused and falls into the widest frame, which
                // sets swordOut on ticks 7 to 9; tick 12 returns to the hang (action 9) with
                // swordOut cleared.
                case 11:    //sword on Horizontal Rope
                {
                    if(canvas.direction == 1)
                    {
                        // Facing right sets both crouchSwordOut and swordActive on each tick; the
                        // other facing sets only crouchSwordOut, and neither branch clears them
                        // when the swing ends.
                        canvas.crouchSwordOut = true;
                        canvas.swordActive = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x-11,y,images4[13],0,0,38,61);
                            break;

                            case 4:
                                canvas.playSound(2);
                            case 5:
                            case 6:
                                drawFrame(g,x-6,y,images4[13],38,0,38,61);
                            break;

                            case 7:
                                // paused is cleared on exactly one tick, and the fall-through then
                                // draws the swordOut frame on that same tick.
                                canvas.paused = false;
                            case 8:
                            case 9:
                                drawFrame(g,x+9,y,images4[13],76,0,45,61);
                                canvas.swordOut = true;
                            break;

                            case 10:
                            case 11:
                                drawFrame(g,x-7,y,images4[13],121,0,40,61);
                            break;

                            // The closing frame comes from the hang sheet (images4[12]) so it
                            // matches the action 9 pose drawn on the next tick; scaleX restarts at
                            // 1 for the next swing.
                            default:
                                drawFrame(g,x-11,y,images4[12],0,0,29,65);
                                scaleX = 1;
                                action = 9;
                                canvas.swordOut = false;
                        }
                    }
                    else         //direction == -1
                    {
                        canvas.crouchSwordOut = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x,y,images4[13],0,61,38,61);
                            break;

                            case 4:
                                canvas.playSound(2);
                            case 5:
                            case 6:
                                drawFrame(g,x-5,y,images4[13],38,61,38,61);
                            break;

                            case 7:
                                canvas.paused = false;
                            case 8:
                            case 9:
                                drawFrame(g,x-27,y,images4[13],76,61,45,61);
                                canvas.swordOut = true;
                            break;

                            case 10:
                            case 11:
                                drawFrame(g,x-6,y,images4[13],121,61,40,61);
                            break;

                            default:
                                drawFrame(g,x,y,images4[12],0,65,29,65);
                                scaleX = 1;
                                action = 9;
                                canvas.swordOut = false;
                        }
                    }
                }
                break;


                // Apple throw while hanging: windup for ticks 1 to 10, the throw frame at 11,
                // follow-through for 12 to 18, then back to action 9 at 19.
                case 12:        //on Hrope aim apple
                {
                    if(canvas.direction == 1)
                    {
                        canvas.crouchSwordOut = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x,y,images4[14],0,0,27,61);
                            break;

                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x-4,y,images4[14],27,0,31,61);
                            break;

                            // The apple is created on the tick when scaleX equals 11, and ammo
                            // drops by one each time. Both facings spawn at (x+20, y+30) and
                            // differ only in the fifth constructor argument, -1 facing right and 1
                            // otherwise.
                            case 11:
                                drawFrame(g,x-11,y,images4[14],58,0,38,61);
                                canvas.apples.addElement(new StageObject(x+20,y+30,5,5,-1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-1,y,images4[14],96,0,40,61);
                            break;

                            default:
                                drawFrame(g,x,y,images4[12],0,0,29,65);
                                scaleX = 1;
                                action = 9;
                        }
                    }
                    else         //direction == -1
                    {
                        canvas.crouchSwordOut = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x,y,images4[14],0,61,27,61);
                            break;

                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x,y,images4[14],27,61,31,61);
                            break;

                            case 11:
                                drawFrame(g,x,y,images4[14],58,61,38,61);
                                canvas.apples.addElement(new StageObject(x+20,y+30,5,5,1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-12,y,images4[14],96,61,40,61);
                            break;

                            default:
                                drawFrame(g,x,y,images4[12],0,65,29,65);
                                scaleX = 1;
                                action = 9;
                        }
                    }
                }
                break;

                // Sword swing on the vertical rope. climbing2 and swordActive are set and
                // collision checks run on every tick; tick 4 plays sound 2, tick 10 clears paused,
                // and ticks 10-11 set swordOut. Tick 12 clears swordOut and returns to climbing
                // (action 7).
                case 13:     //sword on vertical rope

                {
                    if(canvas.direction == 1)
                    {
                        canvas.climbing2 = true;
                        canvas.swordActive = true;
                        canvas.checkBaseTileCollisions();

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x-17,y,images4[13],0,0,38,61);
                            break;

                            case 4:
                                // Sound 2 starts once on tick 4, and the case falls through to the
                                // frame shared with ticks 5-6.
                                canvas.playSound(2);
                            case 5:
                            case 6:
                                drawFrame(g,x-12,y,images4[13],38,0,38,61);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+2,y,images4[13],76,0,45,61);
                            break;

                            case 10:
                                canvas.paused = false;
                            case 11:
                                drawFrame(g,x-14,y,images4[13],121,0,40,61);
                                canvas.swordOut = true;
                            break;

                            default:
                                drawFrame(g,x-17,y,images4[13],0,0,38,61);
                                scaleX = 1;
                                canvas.swordOut = false;
                                action = 7;
                        }
                    }
                    else          //direction == -1
                    {
                        // The other facing also sets onVerticalRope, which the right-facing branch
                        // leaves untouched. Either way the post-switch logic keeps advancing
                        // scaleX on the rope, because action 13 is one of the actions it lists.
                        canvas.swordActive = true;
                        canvas.checkBaseTileCollisions();
                        canvas.climbing2 = true;
                        canvas.onVerticalRope = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x+6,y,images4[13],0,61,38,61);
                            break;

                            case 4:
                                canvas.playSound(2);
                            case 5:
                            case 6:
                                drawFrame(g,x,y,images4[13],38,61,38,61);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x-22,y,images4[13],76,61,45,61);
                            break;

                            case 10:
                                canvas.paused = false;
                            case 11:
                                drawFrame(g,x-1,y,images4[13],121,61,40,61);
                                canvas.swordOut = true;
                            break;

                            default:
                                drawFrame(g,x+6,y,images4[13],0,61,38,61);
                                scaleX = 1;
                                canvas.swordOut = false;
                                action = 7;
                        }
                    }
                }
                break;


                // Apple throw from the vertical rope, on the same tick schedule as action 12 but
                // spawning at (x+20, y+20) and returning to action 7 at tick 19.
                case 14:         //on vertical rope aim apple
                {
                    if(canvas.direction == 1)
                    {
                        canvas.climbing2 = true;
                        canvas.swordActive = true;
                        canvas.onVerticalRope = true;
                        canvas.checkBaseTileCollisions();

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x-6,y,images4[14],0,0,27,61);
                            break;

                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x-10,y,images4[14],27,0,31,61);
                            break;

                            case 11:
                                drawFrame(g,x-17,y,images4[14],58,0,38,61);
                                // Spawn and ammo decrement happen on tick 11 only; the direction
                                // argument is -1 facing right and 1 otherwise, as in the other
                                // throws.
                                canvas.apples.addElement(new StageObject(x+20,y+20,5,5,-1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-7,y,images4[14],96,0,40,61);
                            break;

                            default:
                                drawFrame(g,x-6,y,images4[14],0,0,27,61);
                                scaleX = 1;
                                action = 7;
                        }
                    }
                    else     //direction == -1
                    {
                        canvas.swordActive = true;
                        canvas.checkBaseTileCollisions();
                        canvas.climbing2 = true;
                        canvas.onVerticalRope = true;

                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x+4,y,images4[14],0,61,27,61);
                            break;
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x+5,y,images4[14],27,61,31,61);
                            break;

                            case 11:
                                drawFrame(g,x+4,y,images4[14],58,61,38,61);
                                canvas.apples.addElement(new StageObject(x+20,y+20,5,5,1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-7,y,images4[14],96,61,40,61);
                            break;

                            default:
                                drawFrame(g,x+4,y,images4[14],0,61,27,61);
                                scaleX = 1;
                                action = 7;
                        }
                    }
                }
                break;


                // Crouching sword thrust: nine ticks of ready pose, then frames 33, 52 and 68
                // pixels wide going out and back. Tick 10 plays sound 2, tick 14 clears paused,
                // and ticks 14-15, the 68-pixel frame, set crouchSwordOut.
                case 15:  //crouch sword
                {
                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+2,y+13,images4[15],0,0,35,25);
                            break;

                            case 10:
                                canvas.playSound(2);
                            case 11:
                                drawFrame(g,x+2,y+13,images4[15],35,0,33,25);
                            break;

                            case 12:
                            case 13:
                                drawFrame(g,x+2,y+13,images4[15],68,0,52,25);
                            break;

                            case 14:
                                canvas.paused = false;
                            case 15:
                                drawFrame(g,x+1,y+13,images4[15],120,0,68,25);
                                canvas.crouchSwordOut = true;
                            break;

                            case 16:
                            case 17:
                                drawFrame(g,x+2,y+13,images4[15],68,0,52,25);
                            break;

                            case 18:
                            case 19:
                                drawFrame(g,x+2,y+13,images4[15],35,0,33,25);
                            break;

                            // Tick 20 clears crouchSwordOut and jumpQueued and returns to idle
                            // with scaleX back at 1.
                            default:
                                drawFrame(g,x+2,y+13,images4[15],0,0,35,25);
                                canvas.crouchSwordOut = false;
                                scaleX = 1;
                                action = 0;
                                canvas.jumpQueued = false;
                        }
                    }
                    else
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x-13,y+13,images4[15],0,25,35,25);
                            break;

                            case 10:
                                canvas.playSound(2);
                            case 11:
                                drawFrame(g,x-11,y+13,images4[15],35,25,33,25);
                            break;

                            case 12:
                            case 13:
                                // With the other facing, the wider frames shift 30 and 45 pixels
                                // left so they extend in the opposite direction.
                                drawFrame(g,x-30,y+13,images4[15],68,25,52,25);
                            break;

                            case 14:
                                canvas.paused = false;
                            case 15:
                                drawFrame(g,x-45,y+13,images4[15],120,25,68,25);
                                canvas.crouchSwordOut = true;
                            break;

                            case 16:
                            case 17:
                                drawFrame(g,x-30,y+13,images4[15],68,25,52,25);
                            break;

                            case 18:
                            case 19:
                                drawFrame(g,x-11,y+13,images4[15],35,25,33,25);
                            break;

                            default:
                                drawFrame(g,x-13,y+13,images4[15],0,25,35,25);
                                canvas.crouchSwordOut = false;
                                scaleX = 1;
                                action = 0;
                                canvas.jumpQueued = false;
                        }
                    }
                }
                break;


                // Crouched apple throw. It spawns on tick 8, at (x+25, y-2) facing right and at
                // (x-2, y-2) otherwise, then plays release and recovery frames until tick 19
                // returns to idle and clears jumpQueued.
                case 16:    //crouch aim apple
                {
                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                drawFrame(g,x+2,y+2,images4[16],0,0,27,36);
                            break;

                            case 8:
                                drawFrame(g,x+2,y+2,images4[16],28,0,26,36);
                                canvas.apples.addElement(new StageObject(x+25,y-2,5,5,-1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 9:
                            case 10:
                            case 11:
                                drawFrame(g,x+1,y+5,images4[16],54,0,37,36);
                            break;

                            case 12:
                            case 13:
                            case 14:
                                drawFrame(g,x-7,y+2,images4[16],91,0,59,36);
                            break;

                            case 15:
                                drawFrame(g,x+1,y+5,images4[16],54,0,37,36);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x+2,y+2,images4[16],28,0,26,36);
                            break;

                            default:
                                drawFrame(g,x+2,y+2,images4[16],0,0,27,36);
                                scaleX = 1;
                                canvas.jumpQueued = false;
                                action = 0;
                        }
                    }
                    else
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                drawFrame(g,x-7,y+2,images4[16],0,36,27,36);
                            break;

                            case 8:
                                drawFrame(g,x-6,y+2,images4[16],28,36,26,36);
                                canvas.apples.addElement(new StageObject(x-2,y-2,5,5,1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 9:
                            case 10:
                            case 11:
                                drawFrame(g,x-16,y+5,images4[16],54,36,37,36);
                            break;

                            case 12:
                            case 13:
                            case 14:
                                drawFrame(g,x-30,y+2,images4[16],91,36,59,36);
                            break;

                            case 15:
                                drawFrame(g,x-16,y+5,images4[16],54,36,37,36);
                            break;

                            case 16:
                            case 17:
                            case 18:
                                drawFrame(g,x-6,y+2,images4[16],28,36,26,36);
                            break;

                            default:
                                drawFrame(g,x-7,y+2,images4[16],0,36,27,36);
                                scaleX = 1;
                                canvas.jumpQueued = false;
                                action = 0;
                        }
                    }
                }
                break;


                // Standing apple throw: ready frames for ticks 1-9, a spawn on tick 10 at (x+35,
                // y) facing right or (x-10, y) otherwise, and follow-through to 13. At 14 the
                // action becomes 2 if canvas.jumping is set and 0 otherwise, so a throw made in
                // the air goes back to the jump poses.
                case 100:         //apple attack
                {
                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x+2,y-5,images4[10],0,0,30,43);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x+2,y-5,images4[10],30,0,27,43);
                            break;

                            case 10:
                                drawFrame(g,x+1,y-5,images4[10],57,0,34,43);
                                canvas.apples.addElement(new StageObject(x+35,y,5,5,-1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 11:
                            case 12:
                            case 13:
                                drawFrame(g,x+2,y-5,images4[10],91,0,27,43);
                            break;

                            // The closing frame is the walk sheet's rest pose, not a frame from
                            // the apple sheet.
                            default:
                                drawFrame(g,x+2,y-3,images4[0],0,0,27,41);
                                scaleX = 1;
                                if(canvas.jumping)
                                {
                                    action = 2;
                                }
                                else
                                    action = 0;
                        }
                    }
                    else
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                drawFrame(g,x-9,y-5,images4[10],0,43,30,43);
                            break;

                            case 7:
                            case 8:
                            case 9:
                                drawFrame(g,x-6,y-5,images4[10],30,43,27,43);
                            break;

                            case 10:
                                drawFrame(g,x-12,y-5,images4[10],57,43,34,43);
                                canvas.apples.addElement(new StageObject(x-10,y,5,5,1,false,(byte)0,0,0,canvas));
                                canvas.ammo--;
                            break;

                            case 11:
                            case 12:
                            case 13:
                                drawFrame(g,x-6,y-5,images4[10],91,43,27,43);
                            break;

                            default:
                                drawFrame(g,x-6,y-3,images4[0],0,41,27,41);
                                scaleX = 1;
                                if(canvas.jumping)
                                    action = 2;
                                else
                                    action = 0;
                        }
                    }
                }
                break;


                // Standing sword attack on the sword sheet. Tick 4 plays sound 2, tick 7 clears
                // paused, ticks 7-9 show the 58-pixel blade frame and set swordOut, and ticks
                // 10-12 show the recovery frame. Tick 13 clears swordOut and returns to jump or
                // idle, as action 100 does.
                case 101:         //sword attack
                {
                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x-5,y-15,images4[5],0,0,36,53);
                            break;

                            case 4:
                                // The sound case has no break, so the tick 4 draw uses the frame
                                // of ticks 5-6.
                                canvas.playSound(2);
                            case 5:
                            case 6:
                                drawFrame(g,x-1,y-15,images4[5],36,0,32,53);
                            break;

                            case 7:
                                canvas.paused = false;
                            case 8:
                            case 9:
                                drawFrame(g,x+2,y-15,images4[5],103,0,58,53);
                                canvas.swordOut = true;
                            break;

                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x-2,y-15,images4[5],68,0,35,53);
                            break;

                            default:
                                drawFrame(g,x+2,y-3,images4[0],0,0,27,41);
                                scaleX = 1;
                                canvas.swordOut = false;
                                if(canvas.jumping)
                                    action = 2;
                                else
                                    action = 0;
                        }
                    }
                    else
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                            case 3:
                                drawFrame(g,x-8,y-15,images4[5],0,53,36,53);
                            break;

                            case 4:
                                canvas.playSound(2);
                            case 5:
                            case 6:
                                drawFrame(g,x-8,y-15,images4[5],36,53,32,53);
                            break;

                            case 7:
                                canvas.paused = false;
                            case 8:
                            case 9:
                                // Facing the other way, the wide frame shifts 36 pixels left so
                                // the blade reaches to the left.
                                drawFrame(g,x-36,y-15,images4[5],103,53,58,53);
                                canvas.swordOut = true;
                            break;

                            case 10:
                            case 11:
                            case 12:
                                drawFrame(g,x-9,y-15,images4[5],68,53,35,53);
                            break;

                            default:
                                drawFrame(g,x-6,y-3,images4[0],0,41,27,41);
                                scaleX = 1;
                                canvas.swordOut = false;
                                if(canvas.jumping)
                                    action = 2;
                                else
                                    action = 0;
                        }
                    }
                }
                break;

                // Runs the right-facing jump poses whatever the direction, with collision checks
                // on each tick and counter zeroed. Unlike action 2, ticks 26-28 keep the last pose
                // and do not rewind. On the vertical rope the post-switch logic still advances
                // scaleX for this action.
                case 44:        //jump frames, facing right only
                    canvas.checkBaseTileCollisions();
                    counter = 0;
                    switch(scaleX)
                        {
                            case 1:
                                drawFrame(g,x-10,y-27,images4[9],209,0,43,64);
                            break;

                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                                drawFrame(g,x-10,y-27,images4[9],169,0,40,64);
                            break;

                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                drawFrame(g,x-5,y-27,images4[9],132,0,37,64);
                            break;

                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                                drawFrame(g,x+1,y-27,images4[9],104,0,28,64);
                            break;

                            case 20:
                            case 21:
                            case 22:
                                drawFrame(g,x+1,y-27,images4[9],79,0,25,64);
                            break;

                            case 23:
                            case 24:
                            case 25:
                                drawFrame(g,x-1,y-27,images4[9],43,0,36,64);
                            break;

                            case 26:
                            case 27:
                            case 28:
                                drawFrame(g,x-1,y-27,images4[9],43,0,36,64);
                            break;

                            // Tick 29 (or 0) draws nothing and resets to 1; the post-switch
                            // increment then makes it 2, so the takeoff frame of tick 1 is skipped
                            // on later loops.
                            default:
                                scaleX = 1;
                        }
                break;

                // Long jump over five frames lasting two, three, five, five and six ticks, on its
                // own sheet. Tick 22 draws nothing and restarts, so after the post-switch
                // increment later loops begin at tick 2.
                case 45:  //long jump
                {
                    if(canvas.direction == 1)
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                                drawFrame(g,x,y-12,images4[17],0,0,29,49);
                            break;

                            case 3:
                            case 4:
                            case 5:
                                drawFrame(g,x,y-12,images4[17],29,0,37,49);
                            break;

                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x,y-12,images4[17],66,0,38,49);
                            break;

                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x,y-12,images4[17],104,0,38,49);
                            break;

                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                drawFrame(g,x,y-12,images4[17],142,0,35,49);
                            break;

                            default:
                                scaleX = 1;
                        }
                    }
                    else
                    {
                        switch(scaleX)
                        {
                            case 1:
                            case 2:
                                drawFrame(g,x,y-12,images4[17],0,49,29,49);
                            break;

                            case 3:
                            case 4:
                            case 5:
                                drawFrame(g,x,y-12,images4[17],29,49,37,49);
                            break;

                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                                drawFrame(g,x,y-12,images4[17],66,49,38,49);
                            break;

                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                                drawFrame(g,x,y-12,images4[17],104,49,38,49);
                            break;

                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                                // Only this last left-facing frame is nudged, by one pixel; every
                                // other frame in both facings uses x unchanged.
                                drawFrame(g,x-1,y-12,images4[17],142,49,35,49);
                            break;

                            default:
                                scaleX = 1;
                        }
                    }
                }
                break;

                // Draws a 14-pixel-tall strip from StageObject.objectImages[5], the full sheet
                // width, taking row phase*14, then the crouch sword frame over it. phase cycles
                // through 0, 1 and 2 and advances whenever scaleX has passed 2. With the
                // post-switch increment that is every second draw: scaleX 3 resets to 1 and bumps
                // phase, the increment makes it 2, and the next draw leaves 2 and increments to 3.
                case 103:         //cycling overlay above a crouch sword frame
                {
                    // Placed 30 pixels left of x and 12 pixels above y plus height.
                    drawFrame(g,x-30,y+height-12,StageObject.objectImages[5],0,phase*14,StageObject.objectImages[5].getWidth(),14);
                    if(scaleX > 2)
                    {
                        scaleX = 1;
                        phase++;
                        }
                    // The wrap keeps the source row at 0, 14 or 28.
                    if(phase > 2)
                        phase = 0;

                    // Drawn second, so the crouch frame covers the strip where they overlap.
                    drawFrame(g,x-3,y+10,images4[15],35,0,33,25);

                }
                break;
            }
        }
        catch(Exception e)
        {
            // Any exception in the drawing switch ends the game through canvas.exitGame(true).
            // Execution then continues below, so the tick counters still advance and update still
            // runs for this call.
            String s = "Error in Hero Draw  : "+e.toString();
            canvas.exitGame(true);
        }

        // On the vertical rope, scaleX moves while up, down or a leap is active. With none of
        // those it moves only for actions 3, 44, 13 and 14, so the climb frame of action 7
        // freezes. Off the rope it always moves.
        if(canvas.onVerticalRope && (canvas.upHeld || canvas.downHeld || canvas.leapingLeft || canvas.leapingRight))
        {
            scaleX++;
        }
        else if(canvas.onVerticalRope)
        {
            if(action == 3 || action == 44)
            {
                scaleX++;
            }
            else if(canvas.onVerticalRope && (canvas.player.action == 13 || canvas.player.action == 14))
            {
                scaleX++;
            }
        }
        else
        {
            scaleX++;
        }
    
        // scaleY drives only action 9 and advances only while hanging on the horizontal rope with
        // left or right held.
        if(canvas.onHorizontalRope && (canvas.rightHeld || canvas.leftHeld))
        {
            scaleY++;
        }
        // update runs after the tick advance, so its idle and toss checks see the counter changes
        // made during this draw.
        update();
    }


    /**
     * Copies one frame of a sprite sheet to the screen. The clip is set to the destination
     * rectangle and the whole sheet is drawn shifted by the frame's source position, so only that
     * frame shows. For example, vx 50, x1 209 and frameW 43 draw the sheet at x -159, and clip
     * columns 50-92 show sheet columns 209-251. MIDP treats anchor 0 as top-left. The clip is then
     * reset to the full screen, and the method always returns false.
     */
    private static boolean drawFrame(Graphics g,int vx,int vy,Image i,int x1,int y1,int frameW,int frameH)
    {
        try
        {
            g.setClip(vx,vy,frameW,frameH);
            g.drawImage(i,vx-x1,vy-y1,0);
            // Resetting the clip to the screen size lets later drawing, such as the apple images,
            // reach the whole screen.
            g.setClip(0,0,GameCanvas.screenWidth,GameCanvas.screenHeight);
        }
        catch(Exception e)
        {
            // Errors, such as a null sheet passed to drawImage, are printed and the caller goes on
            // with its next step.
            System.out.println("Err in get_image "+e.toString());
        }
        return false;
    }


    /**
     * Called from the end of draw on each tick. The superclass update runs first. Action 0 then
     * turns into the toss (action 8, scaleX 1, counter 0) after five idle loops, and action 8
     * returns to 0 once three ticks have passed beyond its end. Finally any nonzero velocity is
     * zeroed.
     */
    public final void update()
    {
        try
        {
            super.update();
            switch(action)
            {
                case 0:    //idle
                    if(counter >= 5)
                    {
                        // scaleX restarts at 1 so the toss begins with its first pose on the next
                        // draw, and counter is zeroed for the end-of-toss count.
                        action = 8;             //idle apple toss
                        scaleX = 1;
                        counter = 0;
                    }
                break;

                case 8:
                    if(counter >= 3)
                    {
                        action = 0;
                        counter = 0;
                    }
                break;
            }

            // Velocity is cleared after super.update has run, so a nonzero velocity is not carried
            // into the next tick.
            if(dx != 0 || dy != 0)
            {
                setVelocity(0,0);
            }
        }
        catch(Exception e)
        {
            // Failures here also end the game through exitGame(true).
            String s = "Error in Hero update::"+e.toString();
            canvas.exitGame(true);
        }
    }
}
