/*
 * Draws and steps the enemies of a stage, picking behaviour from the byte type code (100 to 120)
 * given at construction. The owner calls draw() once per tick. For an on-screen enemy, draw()
 * picks a cell from the shared static images2 sheets for the current frame and facing, and may
 * move the enemy, add projectiles to the canvas vectors, hit-test the player or play the death
 * animation. It then records the drawn box in drawX, drawY, drawWidth and drawHeight and calls
 * update() to advance the counters. loadImages() must run for the current GameCanvas.levelNumber
 * before any enemy is drawn, and unloadImages() drops the sheets again. Player position, health,
 * hit count, lives and game state live on the shared GameCanvas, so enemies and canvas change each
 * other's state while drawing.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One instance per placed enemy, all sharing the static sheets. Public flags such as dying and
 * attacking are read and cleared in this class but never set to true here.
 */
public final class Enemy extends Sprite
{
    /**
     * Behaviour code switched on by draw() and update(). The constructor replaces this default of
     * 1 with its type2 argument. Codes with no case draw nothing, and update() still raises frame
     * for them.
     */
    private byte type = 1;
    
    /**
     * Vertical step sign for types 109 and 113. y changes by a multiple of it each call, so -1
     * moves up the screen, 1 moves down and 0 keeps height. randomInt(-1, 1) can pick any of the
     * three.
     */
    private byte direction2 = -1;
    /**
     * Sheets shared by every Enemy, indexed by the slot numbers used in draw(). loadImages() fills
     * only the slots the current level needs, so any other slot stays null and drawFrame() draws
     * nothing from it.
     */
    public static Image[] images2;
    /**
     * Enemy x minus player x, refreshed at the top of most type branches. Positive means the
     * player is to the left. Type 102 measures from x + 30 instead. update() reads the value
     * draw() left here for type 106.
     */
    private int dxToPlayer = 0;
    /**
     * Enemy y minus player y. Positive means the enemy's y lies below the player's y on screen,
     * because screen y grows downward.
     */
    private int dyToPlayer = 0;
	
    /**
     * Shared game state reached by every branch: the player, the projectile vectors, health, hit
     * count, lives, game state and sounds.
     */
    private GameCanvas canvas;
    
    /**
     * When set, most branches switch to drawDieAnimation(), usually only once canvas.hitCount
     * reaches a per-type minimum. Types 106 and 118 clear it again once their frame has passed 6.
     */
    public boolean dying = false;
    /**
     * Swing direction of type 107. update() counts frame up while it is true and down while it is
     * false, and draw() flips it at the two ends of the swing.
     */
    public boolean advancing = true;
    
    /**
     * When true, types 106 and 118 skip both their die animation and their attack sequence and
     * keep frame at 0.
     */
    public boolean blocked = false;
    /**
     * Type 101 only. It blocks the close and middle attacks and the advance out of the throw
     * pause, and switches the enemy to the back-off steps drawn from images2[19].
     */
    public boolean guarded = false;
    /**
     * Type 111 sets it while it runs its shot sequence and clears it in the idle pose. Its die
     * branch runs only while it is set.
     */
    public boolean engaged = false;
    /**
     * Type 112 sets it when its death animation completes and the broken statue has been counted.
     * That ends both the die branch and the overlay animation.
     */
    public boolean collected;
    /**
     * Types 116 and 120: true while the player is being carried. It drives swingFrame or
     * throwFrame, and canvas.holdPlayer() is called on every such draw.
     */
    public boolean charging = false;
    /**
     * Types 109 and 113 start out waiting. draw() clears it the first time the player comes within
     * range horizontally.
     */
    public boolean waiting = true;
    /**
     * Set together with clearing waiting, so the trigger test fires once. While it is set, types
     * 109 and 113 move on every call.
     */
    public boolean triggered = false;
    /**
     * Horizontal sweep direction for types 109 and 113. For type 113 it also chooses between the
     * two sprite rows.
     */
    public boolean movingLeft = false;
    /**
     * While set, types 102, 103 and 104 play a separate attack sequence and clear the flag on its
     * last frame. For type 112 it shows the apple hit when canvas.applesSelected is also set.
     */
    public boolean attacking = false;
    /**
     * Cleared by several type branches at the start of their draw; no code in this class sets it
     * to true.
     */
    public boolean drawn = false;
    
    /**
     * Box of the last draw() call: x,y plus the sprite offsets, with the width and height the
     * branch chose. These are written after the type switch, so a die animation started during a
     * draw is anchored on the box of the previous call.
     */
    public int drawHeight;
    public int drawWidth;
    public int drawX;
    public int drawY;
    
    /**
     * Grows by 11 on each update() of a type 106 enemy while the player is less than 70 pixels
     * away horizontally.
     */
    public int travelDistance = 0;
    
    /**
     * Offset from x,y to the top-left corner of the cell just drawn. Each branch sets it together
     * with width and height so the recorded box matches the visible sprite. drawDieAnimation()
     * overwrites both offsets as well.
     */
    public int spriteOffsetX = 0;
    public int spriteOffsetY = 0;
    
    /**
     * Main animation counter. Most types read it in draw() and let update() add one per call; type
     * 101 advances it inside draw() and type 107 counts both ways. As a byte it wraps from 127 to
     * -128 if nothing resets it, and most branches send a value outside their cases to a default
     * that sets it to 0.
     */
    private byte frame = 0;
    /**
     * Step counter of the type 116 ride, advanced inside draw() while charging. update() also
     * raises it for type 101.
     */
    private byte swingFrame = 0;
    /**
     * Idle counter. Type 101 holds each of its two still frames for 30 calls, and type 105 holds
     * its default pose for 21 calls before restarting.
     */
    private byte frameTick = 0;
    /**
     * Step counter of the type 120 ride, advanced in draw() while charging and reset when the
     * player jumps.
     */
    private byte throwFrame = 0;
    /**
     * Wing cycle of type 109, advanced at the end of its branch instead of in update().
     */
    private byte animFrame = 0;
    /**
     * Type 101 throw pause. It counts calls spent on frames 12 to 15; once above 10, a random pick
     * either moves on or restarts the attack.
     */
    private byte waitCounter = 0;
    
    /**
     * Slot code of this enemy. On death canvas.enemyDefeated[slotIndex - 33] is set, so a value of
     * 33 maps to entry 0 and 40 maps to entry 7.
     */
    public char slotIndex;
    
	/**
	 * Per-instance generator behind randomInt().
	 */
	public Random random = new Random();
    
    /**
     * Step of the shared death animation, raised by drawDieAnimation() and reset to 0 when it
     * finishes. Type 112 uses that reset to detect completion.
     */
    public byte dieFrame = 0;
    /**
     * Calls made to the death animation. It is never reset in this class, so it keeps growing
     * across deaths and controls how long step 7 lasts.
     */
    public byte dieTick = 0;
    /**
     * Step of the apple hit animation drawn over type 112. It grows by one per call and is never
     * reset here.
     */
    public byte appleFrame = 0;
	/**
	 * Player box for checkPlayerHit(): hitWidth by hitHeight pixels from player.x, player.y.
	 */
	public int hitWidth = 14;
	public int hitHeight = 37;
    
    /**
     * Fills images2 for GameCanvas.levelNumber, so the level number must be set first and this
     * must run before any enemy draws. Each level loads only the sheets its enemies use. If a load
     * throws, the error is printed and the slots later in that case stay null; drawFrame() then
     * draws nothing from them.
     */
    public static void loadImages()
    {
        try
        {
            // A fresh 21-slot array replaces the old one on every call, so nothing loaded for an
            // earlier level carries over. Slot 20, the apple sheet, is loaded by every level case
            // except 6.
            images2 = new Image[21];
            
            // A level number with no case leaves the new array entirely null.
            switch(GameCanvas.levelNumber)
            {
                // Level 1 loads the widest set. It is the only level that loads slot 19, which
                // type 101 draws from while guarded. It also loads slots 12, 13 and 15 for types
                // 111, 112 and 113.
                case 1:
                {
                    images2[0] = Image.createImage("/enemy_JugglingKnife.png");
                    images2[1] = Image.createImage("/enemy_RotatedSword.png");
                    images2[2] = Image.createImage("/enemy_HitStick.png");
                    images2[3] = Image.createImage("/enemy_Throwknife.png");
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[7] = Image.createImage("/enemy_throw_pot.png");
                    images2[6] = Image.createImage("/enemy_Snake_bite.png");
                    images2[19] = Image.createImage("/enemy.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                    images2[8] = Image.createImage("/enemy_hit_pendulum.png");
                    images2[12] = Image.createImage("/statue.png");
                    images2[9] = Image.createImage("/enemy_hit_spike.png");
                    images2[15] = Image.createImage("/enemy_ghost.png");
                    images2[10] = Image.createImage("/enemy_bats.png");
                    images2[13] = Image.createImage("/stillstatue.png");
                    
                    break;    
                }
                // Level 2 is the only level that loads slot 5, the only sheet type 104 draws from.
                case 2:
                {
                    images2[2] = Image.createImage("/enemy_HitStick.png");
                    images2[0] = Image.createImage("/enemy_JugglingKnife.png");
                    images2[1] = Image.createImage("/enemy_RotatedSword.png");
                    images2[3] = Image.createImage("/enemy_Throwknife.png");
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[5] = Image.createImage("/enemy_Rolling.png");
                    images2[6] = Image.createImage("/enemy_Snake_bite.png");
                    images2[7] = Image.createImage("/enemy_throw_pot.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                    
                    break;
                }
                // Level 3 loads no sheets for types 100 to 103. It loads slots 10, 12, 13, 14 and
                // 15 for types 109, 111, 112, 114 and 113, plus the death and apple sheets.
                case 3:
                {
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[10] = Image.createImage("/enemy_bats.png");
                    images2[12] = Image.createImage("/statue.png");
                    images2[13] = Image.createImage("/stillstatue.png");
                    images2[14] = Image.createImage("/enemy_fish.png");
                    images2[15] = Image.createImage("/enemy_ghost.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                    
                    break;
                }
                // Level 4 loads the sheets for types 100 to 103, 107, 108 and 109, with the death
                // and apple sheets.
                case 4:
                {
                    images2[0] = Image.createImage("/enemy_JugglingKnife.png");
                    images2[1] = Image.createImage("/enemy_RotatedSword.png");
                    images2[2] = Image.createImage("/enemy_HitStick.png");
                    images2[3] = Image.createImage("/enemy_Throwknife.png");
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[8] = Image.createImage("/enemy_hit_pendulum.png");
                    images2[9] = Image.createImage("/enemy_hit_spike.png");
                    images2[10] = Image.createImage("/enemy_bats.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                    
                    break;
                }
                // Level 5 loads slot 10 for type 109 and the death and apple sheets only.
                case 5:
                {
                    images2[10] = Image.createImage("/enemy_bats.png");
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                    
                    break;
                }
                
                // Level 6 loads nothing, so every slot stays null and draw() shows no enemy
                // sprite.
                case 6:
                {
                    
                    break;
                }
                
                // Level 7 is the only level that loads slot 16, used by type 120. Type 103 also
                // widens its throwing band on this level.
                case 7:
                {
                    images2[0] = Image.createImage("/enemy_JugglingKnife.png");
                    images2[1] = Image.createImage("/enemy_RotatedSword.png");
                    images2[3] = Image.createImage("/enemy_Throwknife.png");
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[14] = Image.createImage("/enemy_fish.png");
                    images2[16] = Image.createImage("/duck.png");
                    images2[2] = Image.createImage("/enemy_HitStick.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                    
                    break;
                }
                
                // Level 8 loads sheets for types 100 to 103, 107 and 111. Being the last case, it
                // needs no break.
                case 8:
                {
                    images2[0] = Image.createImage("/enemy_JugglingKnife.png");
                    images2[1] = Image.createImage("/enemy_RotatedSword.png");
                    images2[2] = Image.createImage("/enemy_HitStick.png");
                    images2[3] = Image.createImage("/enemy_Throwknife.png");
                    images2[4] = Image.createImage("/enemy_DieAnimation.png");
                    images2[8] = Image.createImage("/enemy_hit_pendulum.png");
                    images2[12] = Image.createImage("/statue.png");
                    images2[20] = Image.createImage("/appleAnimation.png");
                }
            }
        }
        catch(Exception ex){System.out.println("Error in Enemy initResources : "+ ex.toString());}
    }
    
    /**
     * Drops the references to all 21 sheets and asks the runtime to collect garbage. The images2
     * array itself stays allocated. If loadImages() never ran, the array is null and the loop
     * throws, which is caught and printed.
     */
    public static void unloadImages()
    {
        try
        {
            for(int i = 0; i < 21; ++i)
                images2[i] = null;
            
            System.gc();
        }
        catch(Exception ex){System.out.println("Error in Enemy UnLoadImage : "+ ex.toString());}
    }
	
    /**
     * Hands the shared images2 array and the int type to Sprite, and keeps type2 as the byte code
     * that draw() and update() switch on. width and height are assigned again after the Sprite
     * constructor. slotIndex is later used minus 33 as an array index, so values below 33 give a
     * negative index on death.
     */
    public Enemy(int x1, int y1, int width, int height, int direction2, boolean visible,
                 int upperLimit, int type, char slotIndex, byte type2, GameCanvas canvas) {
        super(images2, x1, y1, width, height, direction2, visible, 0, 0, upperLimit, type);
        this.canvas = canvas;
        this.type = type2;
        super.width = width;
        super.height = height;
        this.slotIndex = slotIndex;
    }
	
    
    
    /**
     * Returns a whole number from min to max inclusive. The unsigned shift makes the raw int
     * nonnegative, so the remainder falls in 0 to max - min. Example: randomInt(-1, 1) has a span
     * of 3 and yields -1, 0 or 1; randomInt(0, 1) is a coin flip. It expects max to be no smaller
     * than min.
     */
    private int randomInt(int min, int max)
	{
		int i = min + Math.abs(random.nextInt() >>> 1) % ((max - min) + 1);
		return i;
	}

    
    /**
     * Per-tick entry for one enemy. When on screen, it runs the branch for its type, which draws
     * one cell and may move the enemy, test the player, add a projectile or play the death
     * animation. It then copies the resulting box into drawX..drawHeight and calls update(). An
     * exception inside the branch ends the game through canvas.exitGame(true); if loadImages() has
     * not run, images2 is null and indexing it gets there.
     */
    public final void draw(Graphics g)
    {
        try{
	        // offScreen comes from Sprite. drawAppleCollision() sets it, after which this method
	        // skips every type branch but still records the box and calls update().
	        if (!offScreen)
	        {
	            // Each case below both draws and moves, so the order of cases does not matter, but
	            // statements inside a case must keep their order. Offsets, width and height are
	            // set before drawFrame() so the box recorded afterwards describes the cell
	            // actually shown.
	            switch(type)
	            {
                // Type 100 stays in place, turns to face the player, and loops frames 0 to 20
                // advanced by update(). It hit-tests on frame 0 and throws on frame 16 when the
                // player is in one of two distance bands.
                case 100:
                    // Both distances feed the throw bands on frame 16.
                    dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;

                    // Death needs both the dying flag and at least two canvas hits. The animation
                    // is placed 35 and 15 pixels into the box recorded by the previous call.
                    if(dying && canvas.hitCount >= 2 ){drawDieAnimation(g, drawX + 35, drawY + 15);}
                    else
                    {

                        // Facing left. The turn happens before the switch, so this call still
                        // draws the left-facing cell and the right-facing block takes over on the
                        // next call.
                        if(direction == -1)
                        {
                            if(canvas.player.x > super.x){direction = direction * -1;}

                            switch (frame)
                            {
                                case 0:///swinging back
                                    {
                                        // Tests a 44 by 58 box starting 25 pixels above y, then
                                        // falls into the pose shared with frames 1 to 3.
                                        checkPlayerHit(super.x, super.y - 25, 44, 58, type);
                                    }
                                case 1:
                                case 2:
                                case 3:
                                    {
                                        spriteOffsetX = 0;
                                        spriteOffsetY = -25;
                                        super.width = 44;
                                        super.height = 58;
                                        // Left-facing cells come from the lower band of the sheet
                                        // (source y about 60 to 69); the right-facing block uses
                                        // the same columns in the upper band (source y 0 to 9).
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 0, 62, super.width, super.height);
                                        break;
                                    }
                                case 4:
                                case 5:///sword down 1
                                case 6:
                                case 7:
                                    {
                                        spriteOffsetX = 9;
                                        spriteOffsetY = -28;
                                        super.width = 36;
                                        super.height = 60;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 44, 60, super.width, super.height);
                                        break;
                                    }
                                case 8:
                                case 9:///sword down 2
                                case 10:
                                case 11:
                                case 12:
                                case 13:
                                case 14:
                                case 15:
                                    {
                                        spriteOffsetX = 3;
                                        spriteOffsetY = -18;
                                        super.width = 41;
                                        super.height = 51;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 80, 69, super.width, super.height);

                                        break;
                                    }
                                case 16:///JUG right
                                    {
                                        spriteOffsetX = 9;
                                        spriteOffsetY = -26;
                                        super.width = 36;
                                        super.height = 59;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 121, 61, super.width, super.height);
                                        // Throws only when the player is to the left and dy lies
                                        // between -35 and 77. A far band (dx 72 to 120) and a near
                                        // band (dx 15 to 71) each add a StageObject to
                                        // canvas.bullets with different final two arguments. A
                                        // player within 14 pixels gets no throw. Example: enemy x
                                        // 200 and player x 120 give dx 80, which is the far band.
                                        if(dxToPlayer < 121 && dxToPlayer > 71 && dyToPlayer < 78 && dyToPlayer > -36)
                                            canvas.bullets.addElement(new StageObject(super.x + 20, super.y - 5, 5, 5, 1, false, (byte)2, 0, 0, this.canvas, -13, 4));
                                        else if(dxToPlayer <= 71 && dxToPlayer > 14 && dyToPlayer < 78 && dyToPlayer > -36)
                                            canvas.bullets.addElement(new StageObject(super.x + 20, super.y - 5, 5, 5, 1, false, (byte)2, 0, 0, this.canvas, -3, 8));

                                        break;
                                    }
                                case 17:
                                case 18:
                                case 19:
                                case 20:
                                    {
                                        spriteOffsetX = 9;
                                        spriteOffsetY = -25;
                                        super.width = 37;
                                        super.height = 58;
                                        drawFrame(g, super.x + spriteOffsetX , super.y + spriteOffsetY, images2[0], 157, 62, super.width, super.height);
                                        break;
                                    }
                                // Reached on frame 21 or any out-of-range count. update() adds one
                                // right after this reset, so the loop resumes at frame 1. The
                                // frame 0 hit test therefore runs only when frame is 0 on entry,
                                // as at construction or after update() zeroed it while off screen.
                                default:
                                    {
                                        spriteOffsetX = 0;
                                        spriteOffsetY = -25;
                                        super.width = 44;
                                        super.height = 58;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 0, 62, super.width, super.height);

                                        frame = 0;
                                        break;
                                    }
                            }

                            
                        }
                        else if(direction == 1)///RIGHT
                            {
                                // Mirror of the left-facing block, with the same frame timing and
                                // hit box and cells from the upper band. The turn back to the left
                                // also waits for the next call.
                                if(canvas.player.x < super.x){direction = direction * -1;}

                                switch (frame)
                                {
                                    case 0:///swinging back
                                        {
                                            // Same 44 by 58 box as the left-facing test; the body
                                            // is not offset differently for this facing.
                                            checkPlayerHit(super.x, super.y - 25, 44, 58, type);
                                        }
                                    case 1:
                                    case 2:
                                    case 3:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = -25;
                                            super.width = 44;
                                            super.height = 58;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 0, 2, super.width, super.height);
                                            break;
                                        }
                                    case 4:
                                    case 5:///sword down1
                                    case 6:
                                    case 7:
                                        {
                                            spriteOffsetX = -1;
                                            spriteOffsetY = -28;
                                            super.width = 36;
                                            super.height = 60;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 44, 0, super.width, super.height);
                                            break;
                                        }
                                    case 8:
                                    case 9:///Sword Down 2
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 13:
                                    case 14:
                                    case 15:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = -18;
                                            super.width = 41;
                                            super.height = 51;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 80, 9, super.width, super.height);
                                            break;
                                        }
                                    case 16:///JUG left
                                        {
                                            spriteOffsetX = -1;
                                            spriteOffsetY = -26;
                                            super.width = 36;
                                            super.height = 59;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 121, 1, super.width, super.height);
                                            // The bands are mirrored to dx -120 to -72 and -71 to
                                            // -15. The StageObject gets direction -1 but the same
                                            // start point, x + 20, as the left-facing throw.
                                            if(dxToPlayer > -121 && dxToPlayer < -71 && dyToPlayer < 78 && dyToPlayer > -36)
                                                canvas.bullets.addElement(new StageObject(super.x + 20, super.y - 5, 5, 5, -1, false, (byte)2, 0, 0, this.canvas, -13, 4));
                                            else if(dxToPlayer >= -71 && dxToPlayer < -14 && dyToPlayer < 78 && dyToPlayer > -36)
                                                canvas.bullets.addElement(new StageObject(super.x + 20, super.y - 5, 5, 5, -1, false, (byte)2, 0, 0, this.canvas, -3, 8));

                                            break;
                                        }
                                    case 17:
                                    case 18:
                                    case 19:
                                    case 20:
                                        {
                                            spriteOffsetX = -1;
                                            spriteOffsetY = -25;
                                            super.width = 37;
                                            super.height = 58;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 157, 2, super.width, super.height);
                                            break;
                                        }
                                    // Same wrap rule as the left-facing default: frame goes to 0
                                    // here and update() makes it 1.
                                    default:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = -25;
                                            super.width = 44;
                                            super.height = 58;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[0], 0, 2, super.width, super.height);

                                            frame = 0;
                                            break;
                                        }
                                }   
                            }}
                    break;
	            // Type 101 chooses one of three behaviours each call by distance: a close attack,
	            // a middle shuffle-and-slash, or an idle walk or guarded back-off. Unlike most
	            // types it advances frame inside draw(), and update() leaves frame alone for it.
	            // All bands share frame, so a count carried into a band whose cases it exceeds is
	            // reset by that band's default.
	            case 101:
	                dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                // Reports this enemy's position to canvas.enemyCollidesWithCoal() on every
	                // call, before the dying test, so it runs even while the death animation
	                // plays.
	                canvas.enemyCollidesWithCoal(super.x, super.y);
                    // Needs two canvas hits, like types 100, 102 and 103.
                    if(dying && canvas.hitCount >= 2 ){drawDieAnimation(g, drawX + 35, drawY + 15);}
                    else
                    {
                        if(direction == -1)
                        {
                            if(canvas.player.x > super.x){direction = direction * -1;}
                            
                            // Close band: |dx| under 36, dy from -6 to 13, and not guarded.
                            if(dxToPlayer < 36 && dxToPlayer > -36 && !guarded && dyToPlayer < 14 && dyToPlayer > -7)
                            {
                                // Attack loop of 24 frames: 0 to 3 before the strike, a hit test
                                // on 4, poses 5 to 11, a pause on 12 to 15, then 16 to 23 before
                                // the default wraps to 0. Each non-pause frame takes one call
                                // because frame++ sits in every case.
                                switch (frame)
                                {
                                    case 0:///rotate 1
                                    case 1:///rotate 2
                                    case 2:
                                    case 3:
                                    {
                                        spriteOffsetX = 17;
                                        spriteOffsetY = -15;
                                        super.width = 32;
                                        super.height = 55;

                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 76, 135, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 4:///HIT
                                    {
                                        // The box is 114 wide starting 38 pixels left of x, so it
                                        // covers the player on either side. It is tested once each
                                        // time frame 4 is drawn, then falls into the 5 to 7 pose.
                                        checkPlayerHit(super.x - 38, super.y - 7, 114, 56, type);
                                    }
                                    case 5:
                                    case 6:
                                    case 7:
                                    {
                                        spriteOffsetX = -36;
                                        spriteOffsetY = -1;
                                        super.width = 83;
                                        super.height = 41;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 108, 149, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    {
                                        spriteOffsetX = -20;
                                        spriteOffsetY = -13;
                                        super.width = 65;
                                        super.height = 53;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 191, 137, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 12:
                                    case 13:///throw pause
                                    case 14:///throw pause
                                    case 15:///throw pause
                                    {
                                        spriteOffsetX = -2;
                                        spriteOffsetY = 1;
                                        super.width = 35;
                                        super.height = 39;

                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 172, 96, super.width, super.height);
                                        
                                        // Each pause frame holds until waitCounter passes 10,
                                        // which takes 11 calls from zero. A coin flip then either
                                        // clears waitCounter and advances, or restarts at frame 0
                                        // with waitCounter still above 10, so the next pause
                                        // decides on its first call. Passing all four pause frames
                                        // from zero takes at least 44 calls.
                                        waitCounter++;
                                        if(waitCounter > 10)
                                        {
                                            // Being guarded here also forces the restart, even
                                            // though the band test above already excludes guarded
                                            // enemies.
                                            if(randomInt(0, 1) == 0 && !guarded)
                                            {
                                                waitCounter = 0;
                                                frame++;
                                            }
                                            else
                                                frame = 0;
                                        }

                                        break;
                                    }
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    {
                                        spriteOffsetX = -40;
                                        spriteOffsetY = 9;
                                        super.width = 70;
                                        super.height = 34;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 190, super.width, super.height);
                                        frame++;
                                        break;
                                    }
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    {
                                        spriteOffsetX = -11;
                                        spriteOffsetY = 6;
                                        super.width = 51;
                                        super.height = 31;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 70, 193, super.width, super.height);
                                        frame++;
                                        break;
                                    }
                                    default:
                                    {
                                        spriteOffsetX = -40;
                                        spriteOffsetY = 9;
                                        super.width = 70;
                                        super.height = 34;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 190, super.width, super.height);
                                        
                                        frame = 0;
                                        break;
                                    }
                                }

                                // checkPlayerHit() sets player.action to 3 on a hit. While it
                                // stays 3, every call that moved frame from 0 to 1 is put back to
                                // 0, so the enemy holds its first pose and cannot reach the frame
                                // 4 hit again.
                                if(canvas.player.action == 3)
                                {
                                    if(frame == 1)
                                        frame = 0;
                                }
                            }
                            else if(dyToPlayer < 14 && dyToPlayer > -7 && dxToPlayer < 71 && dxToPlayer > -71 && !guarded)
                            {
                                // Middle band: same dy range, |dx| under 71, not guarded. Frames 0
                                // to 7 loop; frame 0 steps 2 pixels left and frame 6 steps 5, each
                                // by falling into the next frame's pose. That is 7 pixels per
                                // nine-call loop, counting the default.
                                switch (frame)
                                {
                                    case 0:
                                    {
                                        // Runs once per loop, when frame 0 is drawn; the
                                        // fall-through then draws the frame 1 pose in the same
                                        // call.
                                        super.x -= 2;
                                    }
                                    case 1:
                                    {
                                        spriteOffsetX = 0;
                                        spriteOffsetY = 0;
                                        super.width = 37;
                                        super.height = 40;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 70, 95, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 2:///empty hand
                                    case 3:///pause
                                    {
                                        spriteOffsetX = -2;
                                        spriteOffsetY = 1;
                                        super.width = 35;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 107, 96, super.width, super.height);
                                                                            
                                        frame++;
                                        break;
                                    }
                                    case 4:///punch hand
                                    case 5:
                                    {
                                        spriteOffsetX = 4;
                                        spriteOffsetY = 1;
                                        super.width = 30;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 142, 96, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 6:
                                    {
                                        // Second step of the loop, again applied once and then
                                        // falling into the slash pose.
                                        super.x -= 5;
                                    }
                                    case 7: ///slash
                                    {
                                        spriteOffsetX = -2;
                                        spriteOffsetY = 1;
                                        super.width = 35;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 172, 96, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    default:
                                    {
                                        spriteOffsetX = 0;
                                        spriteOffsetY = 0;
                                        super.width = 37;
                                        super.height = 40;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 70, 95, super.width, super.height);
                                        frame = 0;
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                // Reached outside both bands, or when guarded at any distance.
                                if(guarded)
                                {
                                    // Guarded back-off from images2[19]: moves left 8 pixels on
                                    // frame 0 and 3 on frame 2. That is 11 pixels per five-call
                                    // loop (frames 0 to 3 plus the default). Frames 2 and 3 draw 7
                                    // pixels higher than the others.
                                    switch (frame)
                                    {
                                        case 0:
                                        {
                                            super.x -= 8;
                                        }
                                        case 1:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = 0;
                                            super.width = 41;
                                            super.height = 53;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[19], 0, 0, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        case 2:///still
                                        {
                                            super.x -= 3;
                                        }
                                        case 3:///move to guard
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = -7;
                                            super.width = 41;
                                            super.height = 53;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[19], 0, 0, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        default:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = 0;
                                            super.width = 41;
                                            super.height = 53;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[19], 0, 0, super.width, super.height);
                                            frame = 0;
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    // Idle walk: frames 0 and 1 each hold for 30 calls counted by
                                    // frameTick, then frames 2 to 7 take one call each. One loop
                                    // is 67 calls (60 + 6 + the default). None of the walk poses
                                    // change x.
                                    switch (frame)
                                    {
                                        case 0:///still
                                        case 1:
                                        {
                                            spriteOffsetX = 4;
                                            spriteOffsetY = 1;
                                            super.width = 32;
                                            super.height = 39;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 207, 96, super.width, super.height);

                                            // frameTick is shared with no other branch of this
                                            // type, so it resumes from its last value when the
                                            // enemy returns to idle.
                                            frameTick++;

                                            if(frameTick >= 30)
                                            {
                                                frameTick = 0;
                                                frame++;
                                            }
                                            break;
                                        }
                                        // The walk frames below advance frame on every call and
                                        // leave frameTick at 0 from the reset above.
                                        case 2:///walk 1
                                        case 3:
                                        {
                                            spriteOffsetX = -4;
                                            spriteOffsetY = 0;
                                            super.width = 40;
                                            super.height = 40;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 239, 95, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        case 4:///walk 2
                                        case 5:
                                        {
                                            spriteOffsetX = -6;
                                            spriteOffsetY = 0;
                                            super.width = 33;
                                            super.height = 40;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 150, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        case 6:///walk 3
                                        case 7:
                                        {
                                            spriteOffsetX = -6;
                                            spriteOffsetY = 0;
                                            super.width = 43;
                                            super.height = 40;
                                            frame++;
                                            
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 33, 150, super.width, super.height);
                                            break;
                                        }
                                        default:
                                        {
                                            spriteOffsetX = 4;
                                            spriteOffsetY = 1;
                                            super.width = 32;
                                            super.height = 39;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 207, 96, super.width, super.height);
                                            frame = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        else if(direction == 1)
                        {
                            // Mirror of the left-facing logic with cells from the upper rows of
                            // images2[1] and the second column of images2[19]. Steps go right: +2
                            // on frame 0 and +3 on frame 6 in the middle band, +8 and +3 when
                            // guarded.
                            if(canvas.player.x < super.x){direction = direction * -1;}
                            
                            // Same close band as the left-facing side: |dx| under 36, dy from -6
                            // to 13, not guarded.
                            if(dxToPlayer < 36 && dxToPlayer > -36 && !guarded && dyToPlayer < 14 && dyToPlayer > -7)
                            {
                                switch (frame)
                                {
                                    case 0:///rotate 1
                                    case 1:
                                    case 2:
                                    case 3:
                                    {
                                        spriteOffsetX = -12;
                                        spriteOffsetY = -15;
                                        super.width = 32;
                                        super.height = 55;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 40, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 4:///HIT
                                    {
                                        // The box starts 11 pixels left of x instead of 38 to fit
                                        // the mirrored pose, with the same 114 by 56 size.
                                        checkPlayerHit(super.x - 11, super.y - 5, 114, 56, type);
                                    }
                                    case 5:
                                    case 6:
                                    case 7:
                                    {
                                        spriteOffsetX = -10;
                                        spriteOffsetY = -1;
                                        super.width = 83;
                                        super.height = 41;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 32, 54, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    {
                                        spriteOffsetX = -8;
                                        spriteOffsetY = -13;
                                        super.width = 65;
                                        super.height = 53;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 115, 42, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 12:
                                    case 13:///throw pause
                                    case 14:///throw pause
                                    case 15:///throw pause
                                    {
                                        spriteOffsetX = 4;
                                        spriteOffsetY = 1;
                                        super.width = 35;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 102, 0, super.width, super.height);
                                        
                                        waitCounter++;
                                        // Same pause rule as the left-facing side: 11 calls per
                                        // pause frame from zero, then a coin flip to advance or
                                        // restart.
                                        if(waitCounter > 10)
                                        {
                                            if(randomInt(0, 1) == 0 && !guarded)
                                            {
                                                waitCounter = 0;
                                                frame++;
                                            }
                                            else
                                                frame = 0;
                                        }

                                        break;
                                    }
                                    case 16:
                                    case 17:
                                    case 18:
                                    case 19:
                                    {
                                        spriteOffsetX = -4;
                                        spriteOffsetY = 9;
                                        super.width = 51;
                                        super.height = 31;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 219, 64, super.width, super.height);
                                        frame++;
                                        break;
                                    }
                                    case 20:
                                    case 21:
                                    case 22:
                                    case 23:
                                    {
                                        spriteOffsetX = -6;
                                        spriteOffsetY = 6;
                                        super.width = 70;
                                        super.height = 34;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 101, super.width, super.height);
                                        frame++;
                                        break;
                                    }
                                    default:
                                    {
                                        spriteOffsetX = -4;
                                        spriteOffsetY = 9;
                                        super.width = 51;
                                        super.height = 31;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 219, 64, super.width, super.height);
                                        
                                        frame = 0;
                                        break;
                                    }
                                }

                                // Same hold rule: while player.action is 3 the sequence cannot
                                // leave frame 0.
                                if(canvas.player.action == 3)
                                {
                                    if(frame == 1)
                                        frame = 0;
                                }
                            }
                            else if(dyToPlayer < 14 && dyToPlayer > -7 && dxToPlayer < 71 && dxToPlayer > -71 && !guarded)
                            {
                                // Middle band for the right-facing side, with the same frame
                                // layout as the left and steps of +2 on frame 0 and +3 on frame 6.
                                switch (frame)
                                {
                                    case 0:
                                    {
                                        super.x += 2;
                                    }
                                    case 1:
                                    {
                                        spriteOffsetX = 0;
                                        spriteOffsetY = 0;
                                        super.width = 37;
                                        super.height = 40;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 0, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 2:///empty hand
                                    case 3:///pause
                                    {
                                        spriteOffsetX = 4;
                                        spriteOffsetY = 1;
                                        super.width = 35;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 37, 1, super.width, super.height);
                                                                            
                                        frame++;
                                        break;
                                    }
                                    case 4:///punch hand
                                    case 5:
                                    {
                                        spriteOffsetX = 3;
                                        spriteOffsetY = 1;
                                        super.width = 30;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 72, 1, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    case 6:
                                    {
                                        super.x += 3;
                                    }
                                    case 7: ///slash
                                    {
                                        spriteOffsetX = 4;
                                        spriteOffsetY = 1;
                                        super.width = 35;
                                        super.height = 39;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 102, 0, super.width, super.height);

                                        frame++;
                                        break;
                                    }
                                    default:
                                    {
                                        spriteOffsetX = 0;
                                        spriteOffsetY = 0;
                                        super.width = 37;
                                        super.height = 40;
                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 0, 0, super.width, super.height);
                                        frame = 0;
                                        break;
                                    }
                                }
                            }
                            else
                            {
                                if(guarded)
                                {
                                    switch (frame)
                                    {
                                        case 0:
                                        {
                                            super.x += 8;
                                        }
                                        case 1:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = 0;
                                            super.width = 41;
                                            super.height = 53;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[19], 41, 0, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        case 2:///still
                                        {
                                            super.x += 3;
                                        }
                                        case 3:///move to guard
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = -7;
                                            super.width = 41;
                                            super.height = 53;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[19], 41, 0, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        default:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = 0;
                                            super.width = 41;
                                            super.height = 53;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[19], 41, 0, super.width, super.height);
                                            frame = 0;
                                            break;
                                        }
                                    }
                                }
                                else
                                {
                                    // Right-facing idle walk with the same 67-call timing: 30
                                    // calls on each still frame, then six single-call walk frames
                                    // and the default.
                                    switch (frame)
                                    {
                                        case 0:///still
                                        case 1:
                                        {
                                            spriteOffsetX = 1;
                                            spriteOffsetY = 1;
                                            super.width = 32;
                                            super.height = 39;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 137, 1, super.width, super.height);

                                            frameTick++;

                                            if(frameTick >= 30)
                                            {
                                                frameTick = 0;
                                                frame++;
                                            }
                                            break;
                                        }
                                        case 2:///walk 1
                                        case 3:
                                        {
                                            spriteOffsetX = 1;
                                            spriteOffsetY = 0;
                                            super.width = 40;
                                            super.height = 40;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 169, 0, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        case 4:///walk 2
                                        case 5:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = 0;
                                            super.width = 33;
                                            super.height = 40;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 209, 0, super.width, super.height);

                                            frame++;
                                            break;
                                        }
                                        case 6:///walk 3
                                        case 7:
                                        {
                                            spriteOffsetX = 0;
                                            spriteOffsetY = 0;
                                            super.width = 43;
                                            super.height = 40;
                                            frame++;
                                            
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 242, 0, super.width, super.height);
                                            break;
                                        }
                                        default:
                                        {
                                            spriteOffsetX = 1;
                                            spriteOffsetY = 1;
                                            super.width = 32;
                                            super.height = 39;
                                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[1], 137, 1, super.width, super.height);
                                            frame = 0;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
	            // Type 102 uses x + 30 as its reference point for distance and turning. If
	            // attacking is set it plays a separate 14-frame attack. Otherwise a close band
	            // strikes with one hit test per loop and a middle band walks toward the player.
	            // frame comes from update().
	            case 102:
	            {
	                dxToPlayer = super.x + 30 - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                
	                // Cleared on every call of this type.
	                drawn = false;
                     
                    // Two canvas hits are needed; the animation is placed 55 and 15 pixels into
                    // the previous box.
                    if(dying && canvas.hitCount >= 2 ){drawDieAnimation(g, drawX + 55, drawY + 15);}
                    else
                    {
                    	// Attack sequence: frames 1 to 14, with attacking cleared on 14. The
                    	// default covers frame 0 and out-of-range counts by resetting to 0. It
                    	// draws at fixed positions and leaves width, height and the sprite offsets
                    	// from the previous call, so the recorded box is not updated during the
                    	// attack.
                    	if(attacking && direction == -1)
                        {
                        	drawn = false;
                        	switch(frame)
                        	{
                        		case 1:
                        		case 2:
						        case 3:
                        		{
                        			drawFrame(g, super.x + 31, super.y - 11, images2[2], 94, 210, 28, 54);
                        			break;
                        		}
						        case 4:
						        case 5:
						        case 6:
						        case 7:
						        {
						        	drawFrame(g, super.x + 25, super.y - 6, images2[2], 122, 206, 31, 49);
						        	break;
						        }
						        case 8:
						        case 9:
						        case 10:
						        case 11:
						        {
						            drawFrame(g, super.x + 22, super.y - 6, images2[2], 153, 209, 34, 46);
						        	break;
						        }
						        case 12:
						        case 13:
						        {
						            drawFrame(g, super.x + 35, super.y + 8, images2[2], 187, 220, 32, 35);
						        	break;
						        }
						        case 14:
						        {
						            drawFrame(g, super.x + 31, super.y - 11, images2[2], 94, 210, 28, 54);
						        	
						        	attacking = false;
						        	
						        	break;
						        }
						        default:
						        {
						        	frame = 0;
						        	drawFrame(g, super.x + 31, super.y - 11, images2[2], 94, 210, 28, 54);
						        	break;
						        }
                        	}
                        }
                        else if(attacking && direction == 1)
                        {
                        	// Right-facing attack with the same timing. It draws at the same x
                        	// offsets as the left-facing attack but from the right-facing sheet
                        	// cells.
                        	switch(frame)
                        	{
                        		case 1:
                        		case 2:
						        case 3:
						        {
						        	drawFrame(g, super.x + 31, super.y - 11, images2[2], 221, 49, 28, 54);
						        	break;
						        }
						        case 4:
						        case 5:
						        case 6:
						        case 7:
						        {
						        	drawFrame(g, super.x + 25, super.y - 6, images2[2], 0, 103, 31, 49);
						        	break;
						        }
						        case 8:
						        case 9:
						        case 10:
						        case 11:
						        {
						            drawFrame(g, super.x + 22, super.y - 3, images2[2], 32, 106, 34, 46);
						        	break;
						        }
						        case 12:
						        case 13:
						        {
						            drawFrame(g, super.x + 35, super.y + 8, images2[2], 66, 117, 32, 35);
						        	break;
						        }
						        case 14:
						        {
						            drawFrame(g, super.x + 31, super.y - 11, images2[2], 221, 49, 28, 54);
						        	attacking = false;
						        	break;
						        }
						        default:
						        {
						        	frame = 0;
						        	drawFrame(g, super.x + 31, super.y - 11, images2[2], 221, 49, 28, 54);
						        	break;
						        }
                        	}
                        }
                    	else
                    	{
                    		// Neither facing runs while attacking is set; the turn below happens
                    		// only outside the attack sequence.
                    		if(direction == -1)
	                        {
	                    		
	                            // Turns when the player passes x + 30, the same reference used for
	                            // dxToPlayer.
	                            if(canvas.player.x > super.x + 30){direction = direction * -1;}
	                            
	                            // Close band when facing left: |dx| under 40 and dy from -6 to 13.
	                            // The right-facing test uses |dx| under 50.
	                            if(dxToPlayer < 40 && dxToPlayer > -40 && dyToPlayer < 14 && dyToPlayer > -7)
	                            {
	                                // 16-frame strike loop: frames 0 to 3 ready, 4 to 7 rising, a
	                                // hit test on 8, poses 9 to 15, then the default wraps.
	                                // Nothing here moves x.
	                                switch (frame)
	                                {
	                                    case 0:
	                                    case 1:
	                                    case 2:
	                                    case 3:
	                                    {
	                                        spriteOffsetX = 39;
	                                        spriteOffsetY = 0;
	                                        super.width = 31;
	                                        super.height = 43;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 55, 158, super.width, super.height);

	                                        break;
	                                    }
	                                    case 4:///Rise up
	                                    case 5:
	                                    case 6:
	                                    case 7:
	                                    {
	                                        spriteOffsetX = 13;
	                                        spriteOffsetY = -1;
	                                        super.width = 55;
	                                        super.height = 44;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 0, 157, super.width, super.height);

	                                        break;
	                                    }
	                                    case 8:///HIT
	                                    {
	                                        // Tested once per loop, when frame 8 is drawn, then
	                                        // falls into the 9 to 11 pose.
	                                        checkPlayerHit(super.x + 7, super.y - 1, 166, 108, type);
	                                    }
	                                    case 9:
	                                    case 10:
	                                    case 11:
	                                    {
	                                        spriteOffsetX = 7;
	                                        spriteOffsetY = -1;
	                                        super.width = 63;
	                                        super.height = 44;
	                                        
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 166, 108, super.width, super.height);
	                                        
	                                        break;
	                                    }
	                                    case 12:
	                                    case 13:
	                                    case 14:
	                                    case 15:
	                                    {
	                                        spriteOffsetX = 0;
	                                        spriteOffsetY = 0;
	                                        super.width = 68;
	                                        super.height = 43;
	                                        
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 98, 109, super.width, super.height);
	                                        
	                                        break;
	                                    }
	                                    default:
	                                    {
	                                    	spriteOffsetX = 39;
	                                    	spriteOffsetY = 0;
	                                        super.width = 31;
	                                        super.height = 43;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 55, 158, super.width, super.height);
	                                        frame = 0;
	                                        break;
	                                    }
	                                }
	                            }
	                            else if(dyToPlayer < 14 && dyToPlayer > -7 && dxToPlayer < 71 && dxToPlayer > -71)
	                            {
	                                // Middle band (|dx| under 71). It walks by changing x inside
	                                // the case on each call, not by fall-through: 3 pixels on each
	                                // of frames 0 and 1, 5 on 6 and 7, and 7 on 14 and 15. That is
	                                // 30 pixels per 16-frame loop; from x 300 a loop ends at 270.
	                                switch (frame)
	                                {
	                                    case 0:///PreSTRIKE
	                                    case 1:
	                                    {
	                                        spriteOffsetX = 39;
	                                        spriteOffsetY = -6;
	                                        super.width = 32;
	                                        super.height = 49;
	                                        super.x -= 3;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 86, 152, super.width, super.height);

	                                        break;
	                                    }
	                                    case 2:///STRIKE
	                                    case 3:
	                                    {
	                                        spriteOffsetX = 37;
	                                        spriteOffsetY = -6;
	                                        super.width = 32;
	                                        super.height = 49;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 118, 153, super.width, super.height);

	                                        break;
	                                    }
	                                    case 4:///CONT STRIKE
	                                    case 5:
	                                    {
	                                        spriteOffsetX = 36;
	                                        spriteOffsetY = -5;
	                                        super.width = 34;
	                                        super.height = 48;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 150, 153, super.width, super.height);

	                                        break;
	                                    }
	                                    case 6:///CONT STRIKE
	                                    case 7:
	                                    {
	                                        spriteOffsetX = 38;
	                                        spriteOffsetY = -5;
	                                        super.width = 33;
	                                        super.height = 48;
	                                        super.x -= 5;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 184, 153, super.width, super.height);

	                                        break;
	                                    }
	                                    case 8:///STRIKE
	                                    case 9:
	                                    {
	                                        spriteOffsetX = 38;
	                                        spriteOffsetY = -6;
	                                        super.width = 28;
	                                        super.height = 49;
	                                        
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 217, 152, super.width, super.height);
	                                        break;
	                                    }
	                                    case 10:///STRIKE
	                                    case 11:
	                                    {
	                                        spriteOffsetX = 34;
	                                        spriteOffsetY = -6;
	                                        super.width = 31;
	                                        super.height = 49;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 0, 206, super.width, super.height);

	                                        break;
	                                    }
	                                    case 12:///STRIKE
	                                    case 13:
	                                    {
	                                        spriteOffsetX = 32;
	                                        spriteOffsetY = -7;
	                                        super.width = 37;
	                                        super.height = 50;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 31, 205, super.width, super.height);

	                                        break;
	                                    }
	                                    case 14:///STRIKE
	                                    case 15:
	                                    {
	                                        spriteOffsetX = 39;
	                                        spriteOffsetY = -5;
	                                        super.width = 26;
	                                        super.height = 48;
	                                        super.x-=7;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 68, 207, super.width, super.height);

	                                        break;
	                                    }
	                                    default:
	                                    {
	                                    	spriteOffsetX = 39;
	                                    	spriteOffsetY = -6;
	                                        super.width = 32;
	                                        super.height = 49;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 86, 152, super.width, super.height);
	                                        frame = 0;
	                                        break;
	                                    }
	                                }
	                            }
	                            else
	                            {
	                            	// Out of range: stand pose only. frame is not reset, so
	                            	// update() keeps raising it. As a byte it wraps from 127 to
	                            	// -128, and whichever band is entered next sends an
	                            	// out-of-range count to its default.
	                            	spriteOffsetX = 39;
	                            	spriteOffsetY = 0;
	                                super.width = 31;
	                                super.height = 43;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 55, 158, super.width, super.height);
	                            }
	                        }
	                        else if(direction == 1)
	                        {
	                            // Right-facing turn, again measured from x + 30.
	                            if(canvas.player.x < super.x + 30){direction = direction * -1;}
	                            
	                            if(dxToPlayer < 50 && dxToPlayer > -50 && dyToPlayer < 14 && dyToPlayer > -7)
	                            {
	                                // Right-facing strike loop with the same 16-frame timing and a
	                                // single hit test on frame 8.
	                                switch (frame)
	                                {
	                                    case 0:
	                                    case 1:
	                                    case 2:
	                                    case 3:
	                                    {
	                                        spriteOffsetX = 29;
	                                        spriteOffsetY = 0;
	                                        super.width = 31;
	                                        super.height = 43;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 186, 6, super.width, super.height);

	                                        break;
	                                    }
	                                    case 4:///Strike
	                                    case 5:
	                                    case 6:
	                                    case 7:
	                                    {
	                                        spriteOffsetX = 31;
	                                        spriteOffsetY = -1;
	                                        super.width = 55;
	                                        super.height = 44;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 131, 5, super.width, super.height);

	                                        break;
	                                    }
	                                    case 8:///HIT
	                                    {
	                                    	// Box starts 10 right of x and 2 above y, 86 by 60,
	                                    	// tested once per loop.
	                                    	checkPlayerHit(super.x + 10, super.y - 2, 86, 60, type);
	                                    }
	                                    case 9:
	                                    case 10:
	                                    case 11:
	                                    {
	                                        spriteOffsetX = 32;
	                                        spriteOffsetY = -1;
	                                        super.width = 63;
	                                        super.height = 44;
	                                        
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 68, 5, super.width, super.height);
	                                        
	                                        break;
	                                    }
	                                    case 12:
	                                    case 13:
	                                    case 14:
	                                    case 15:
	                                    {
	                                        spriteOffsetX = 31;
	                                        spriteOffsetY = 0;
	                                        super.width = 68;
	                                        super.height = 43;
	                                        
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 0, 6, super.width, super.height);
	                                        
	                                        break;
	                                    }
	                                    default:
	                                    {
	                                    	spriteOffsetX = 29;
	                                    	spriteOffsetY = 0;
	                                        super.width = 31;
	                                        super.height = 43;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 186, 6, super.width, super.height);
	                                        frame = 0;
	                                        break;
	                                    }
	                                }
	                            }
	                            else if(dyToPlayer < 14 && dyToPlayer > -7 && dxToPlayer < 71 && dxToPlayer > -71)
	                            {
	                                // Right-facing walk: +3 per call on frames 0 and 1, +5 on 6
	                                // and 7, and +7 on 12 and 13, 30 pixels per loop toward the
	                                // player.
	                                switch (frame)
	                                {
	                                    case 0:///strike
	                                    case 1:
	                                    {
	                                        spriteOffsetX = 34;
	                                        spriteOffsetY = -6;
	                                        super.width = 32;
	                                        super.height = 49;
	                                        super.x += 3;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 217, 0, super.width, super.height);

	                                        break;
	                                    }
	                                    case 2:///strike
	                                    case 3:
	                                    {
	                                        spriteOffsetX = 32;
	                                        spriteOffsetY = -6;
	                                        super.width = 32;
	                                        super.height = 49;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 0, 54, super.width, super.height);

	                                        break;
	                                    }
	                                    case 4:///strike
	                                    case 5:
	                                    {
	                                        spriteOffsetX = 21;
	                                        spriteOffsetY = -5;
	                                        super.width = 34;
	                                        super.height = 48;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 32, 55, super.width, super.height);

	                                        break;
	                                    }
	                                    case 6:///strike
	                                    case 7:
	                                    {
	                                        spriteOffsetX = 29;
	                                        spriteOffsetY = -5;
	                                        super.width = 33;
	                                        super.height = 48;
	                                        super.x+=5;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 66, 55, super.width, super.height);

	                                        break;
	                                    }
	                                    case 8:///strike
	                                    case 9:
	                                    {
	                                        spriteOffsetX = 40;
	                                        spriteOffsetY = -6;
	                                        super.width = 28;
	                                        super.height = 49;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 99, 54, super.width, super.height);

	                                        break;
	                                    }
	                                    case 10:///strike
	                                    case 11:
	                                    {
	                                        spriteOffsetX = 34;
	                                        spriteOffsetY = -6;
	                                        super.width = 31;
	                                        super.height = 49;
	                                        
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 127, 54, super.width, super.height);
	                                        break;
	                                    }
	                                    case 12:///strike
	                                    case 13:
	                                    {
	                                        spriteOffsetX = 22;
	                                        spriteOffsetY = -6;
	                                        super.width = 37;
	                                        super.height = 50;
	                                        super.x+=7;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 158, 53, super.width, super.height);

	                                        break;
	                                    }
	                                    case 14:///strike
	                                    case 15:
	                                    {
	                                        spriteOffsetX = 35;
	                                        spriteOffsetY = -5;
	                                        super.width = 26;
	                                        super.height = 48;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 195, 55, super.width, super.height);

	                                        break;
	                                    }
	                                    default:
	                                    {
	                                    	spriteOffsetX = 34;
	                                    	spriteOffsetY = -6;
	                                        super.width = 32;
	                                        super.height = 49;
	                                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 217, 0, super.width, super.height);
	                                        frame = 0;
	                                        break;
	                                    }
	                                }
	                            }
	                            else
	                            {
	                            	// Out of range on the right-facing side: stand pose, with
	                            	// frame left counting as on the left side.
	                            	spriteOffsetX = 29;
	                            	spriteOffsetY = 0;
	                                super.width = 31;
	                                super.height = 43;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[2], 186, 6, super.width, super.height);
	                            }
	                        }
                    	}
                    }
	                break;///END CASE 102 : HIT STICK ENEMY
	            }
	            // Type 103: if attacking, plays a short attack sequence. Otherwise a close band
	            // waits, winds up and throws one knife per loop, and a middle band runs toward the
	            // player. Level 7 widens the close band, and levels 7 and 8 turn off the run.
	            case 103:
	            {
	            	dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                // Cleared on every call of this type.
	                drawn = false;
	                // Two canvas hits are needed; the animation is placed 15 and 15 pixels into
	                // the previous box.
	                if(dying && canvas.hitCount >= 2 ){drawDieAnimation(g, drawX + 15, drawY + 15);}
	                else
	                {
	                	// Attack sequence: frame 1 uses one cell, frames 2 to 11 another, and
	                	// attacking is cleared on 11. The default resets to 0 and draws the first
	                	// cell. Width, height and offsets are left from the previous call.
	                	if(attacking && direction == -1)
	                    {
	                    	drawn = false;
	                    	// Turning here lets the next call use the right-facing attack if the
	                    	// player has crossed over.
	                    	if(canvas.player.x > super.x){direction = direction * -1;}
		                    switch(frame)
		                    {
		                    	case 1:
						        {
						            drawFrame(g, super.x - 9, super.y + 6, images2[3], 299, 57, 35, 33);
						            break;
						        }
		                        case 2:
		                    	case 3:
		                    	case 4:
						        case 5:
						        case 6:
						        case 7:
						        case 8:
						        case 9:
						        case 10:
		                        {
		                            drawFrame(g, super.x - 16, super.y - 6, images2[3], 334, 45, 49, 45);
		                            break;
		                    	}
		                        case 11:
		                        {
		                            drawFrame(g, super.x - 16, super.y - 6, images2[3], 334, 45, 49, 45);
		                            
		                        	attacking = false;
						        	
						        	break;
		                        }
		                    	default:
		                    	{
		                    		frame = 0;
		                    		drawFrame(g, super.x - 9, super.y + 6, images2[3], 299, 57, 35, 33);
		                    		break;
		                    	}
		                    }
	                    }
	                    else if(attacking && direction == 1)
	                    {
	                    	// Right-facing attack with the same timing, drawn from the upper rows
	                    	// of images2[3].
	                    	switch(frame)
	                    	{
	                    		case 1:
						        {
						            drawFrame(g, super.x + 3, super.y + 6, images2[3], 299, 12, 35, 33);
						            break;
						        }
	                            case 2:
	                        	case 3:
	                        	case 4:
						        case 5:
						        case 6:
						        case 7:
						        case 8:
						        case 9:
						        case 10:
	                            {
	                                drawFrame(g, super.x + 1, super.y - 6, images2[3], 334, 0, 49, 45);
	                            	break;
	                        	}
	                            case 11:
	                            {
	                                drawFrame(g, super.x + 1, super.y - 6, images2[3], 334, 0, 49, 45);
	                            	attacking = false;
	                            	break;
	                            }
	                        	default:
	                        	{
	                        		frame = 0;
	                        		drawFrame(g, super.x + 3, super.y + 6, images2[3], 299, 12, 35, 33);
	                        		break;
	                        	}
	                    	}
	                    }
	                    else
	                    {
	                    	// Neither facing block runs while attacking is set.
	                    	if(direction == -1)
		                    {
		                        if(canvas.player.x > super.x){direction = direction * -1;}
		                        
		                        // Close band for the left-facing side. On levels other than 7:
		                        // |dx| under 71 and |dy| under 28. On level 7: |dx| under 93 and
		                        // dy from -6 to 13. The right-facing test widens the level 7 band
		                        // to |dx| under 130 and dy from -9 to 19.
		                        if((dxToPlayer < 71 && dxToPlayer > -71 && dyToPlayer < 28 && dyToPlayer > -28 && GameCanvas.levelNumber != 7)
		                        		|| dxToPlayer < 93 && dxToPlayer > -93 && dyToPlayer < 14 && dyToPlayer > -7 && GameCanvas.levelNumber == 7)
		                        {
		                        	// 26-frame loop: a hit test on 0, a hold on 1 to 14, wind-up
		                        	// on 15 to 19, the throw on 20, and rest on 21 to 25. Because
		                        	// update() adds one per call, frame 20 is drawn once per loop
		                        	// and one knife is thrown per loop.
		                        	switch (frame)
		                            {
		                                case 0:
		                                {
		                                	// Small 24 by 30 box just inside the body, tested when
		                                	// frame 0 is drawn, then falls into the hold pose.
		                                	checkPlayerHit(super.x - 2, super.y + 2, 24, 30, type);
		                                }
		                                case 1:///throw pause
		                                case 2:
		                                case 3:
		                                case 4:
		                                case 5:
		                                case 6:
		                                case 7:
		                                case 8:
		                                case 9:
		                                case 10:
		                                case 11:
		                                case 12:
		                                case 13:
		                                case 14:
		                                {
		                                	spriteOffsetX = -2;
		                                    spriteOffsetY = 2;
		                                    super.width = 33;
		                                    super.height = 37;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 199, 53, super.width, super.height);
		                                    break;
		                                }
		                                case 15:
		                                case 16:
		                                case 17:
		                                case 18:
		                                case 19:///throw frame 1
		                                {
		                                    spriteOffsetX = -1;
		                                    spriteOffsetY = -4;
		                                    super.width = 41;
		                                    super.height = 43;
		                                    
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 232, 47, super.width, super.height);

		                                    break;
		                                }
		                                case 20:///throw frame 2
		                                {
		                                	spriteOffsetX = 0;
		                            		spriteOffsetY = 0;
		                                    super.width = 26;
		                                    super.height = 43;

		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 273, 52, super.width, super.height);
		                                    
		                                    // Adds a StageObject to canvas.knives, 20 pixels left
		                                    // of x and 5 above y, with direction 1. That is the
		                                    // direction value the other left-facing types give
		                                    // their shots.
		                                    canvas.knives.addElement(new StageObject(super.x - 20, super.y - 5, 5, 5, 1, false, (byte)1, 0, 0, this.canvas));
		                                    
		                                    break;
		                                }
		                                case 21:///rest after throw
		                                case 22:
		                                case 23:
		                                case 24:
		                                case 25:
		                                {
		                                	spriteOffsetX = -9;
		                                    spriteOffsetY = 6;
		                                    super.width = 35;
		                                    super.height = 33;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 299, 57, super.width, super.height);

		                                    break;
		                                }
		                                default:
		                                {
		                                	spriteOffsetX = -2;
		                                    spriteOffsetY = 2;
		                                    super.width = 33;
		                                    super.height = 37;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 199, 53, super.width, super.height);
	                                        frame = 0;
	                                        break;
	                                    }
		                            }
		                        }
		                        else if(dyToPlayer < 28 && dyToPlayer > -28 && dxToPlayer < 86 && dxToPlayer > -86 && GameCanvas.levelNumber != 7 && GameCanvas.levelNumber != 8)
		                        {
		                            // Middle band: |dx| under 86, |dy| under 28, and not on level
		                            // 7 or 8. Frames 0, 6 and 12 each step left once (5, 8 and 8
		                            // pixels) and fall into the next pose, 21 pixels per loop.
		                            switch (frame)
		                            {
		                                case 0:///pre-run
		                                {
		                                    super.x -= 5;
		                                }
		                                case 1:
		                                {
		                                	spriteOffsetX = 0;
		                                    spriteOffsetY = 0;
		                                    super.width = 26;
		                                    super.height = 39;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 0, 51, super.width, super.height);
		                                    break;
		                                }
		                                case 2:///Run 1
		                                case 3:
		                                {
		                                    spriteOffsetX = -1;
		                                    spriteOffsetY = 1;
		                                    super.width = 27;
		                                    super.height = 38;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 26, 52, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 4:///Run 2
		                                case 5:
		                                {
		                                    spriteOffsetX = -2;
		                                    spriteOffsetY = 5;
		                                    super.width = 28;
		                                    super.height = 34;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 53, 56, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 6:///Run 3
		                                {
		                                    super.x -= 8;
		                                }
		                                case 7:
		                                {
		                                    spriteOffsetX = -3;
		                                    spriteOffsetY = -1;
		                                    super.width = 29;
		                                    super.height = 40;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 81, 50, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 8:///Run 4
		                                case 9:
		                                {
		                                    spriteOffsetX = -4;
		                                    spriteOffsetY = -6;
		                                    super.width = 32;
		                                    super.height = 45;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 110, 45, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 10:///Run 5
		                                case 11:
		                                {
		                                    spriteOffsetX = -1;
		                                    spriteOffsetY = -2;
		                                    super.width = 28;
		                                    super.height = 41;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 142, 49, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 12:///Run 6
		                                {
		                                	super.x -= 8;
		                                }
		                                case 13:
		                                {
		                                    spriteOffsetX = -2;
		                                    spriteOffsetY = 5;
		                                    super.width = 28;
		                                    super.height = 34;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 171, 56, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                default:
		                                {
		                                	spriteOffsetX = 0;
		                                    spriteOffsetY = 0;
		                                    super.width = 26;
		                                    super.height = 39;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 0, 51, super.width, super.height);
		                                    frame = 0;
		                                    break;
		                                }
		                            }
		                        }
		                        else
		                        {
		                        	// Out of range: hold pose and restart the count; update() then
		                        	// makes it 1 before the next draw.
		                        	spriteOffsetX = -2;
	                                spriteOffsetY = 2;
	                                super.width = 33;
	                                super.height = 37;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 199, 53, super.width, super.height);
	                                
		                            frame = 0;
		                        }
		                    }
		                    else if(direction == 1)
		                    {
		                        // Right-facing turn uses x itself, with no offset.
		                        if(canvas.player.x < super.x){direction = direction * -1;}
		                        
		                        // The right-facing level 7 band is wider than the left-facing one:
		                        // |dx| under 130 and dy from -9 to 19.
		                        if((dxToPlayer < 71 && dxToPlayer > -71 && dyToPlayer < 28 && dyToPlayer > -28 && GameCanvas.levelNumber != 7)
		                        		|| dxToPlayer < 130 && dxToPlayer > -130 && dyToPlayer < 20 && dyToPlayer > -10 && GameCanvas.levelNumber == 7)
		                        {
		                            // Right-facing throw loop with the same 26-frame timing and
		                            // one knife per loop.
		                            switch (frame)
		                            {
		                                case 0:
		                                {
		                                	checkPlayerHit(super.x - 2, super.y + 2, 24, 30, type);
		                                }
		                                case 1:///throw pause
		                                case 2:
		                                case 3:
		                                case 4:
		                                case 5:
		                                case 6:
		                                case 7:
		                                case 8:
		                                case 9:
		                                case 10:
		                                case 11:
		                                case 12:
		                                case 13:
		                                case 14:
		                                {
		                                	spriteOffsetX = -2;
		                                    spriteOffsetY = 2;
		                                    super.width = 33;
		                                    super.height = 37;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 199, 8, super.width, super.height);
		                                    break;
		                                }
		                                case 15:
		                                case 16:
		                                case 17:
		                                case 18:
		                                case 19:///throw frame 1
		                                {
		                                    spriteOffsetX = -12;
		                                    spriteOffsetY = -4;
		                                    super.width = 41;
		                                    super.height = 43;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 232, 2, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 20:///throw frame 2
		                                {
		                                	spriteOffsetX = 0;
		                                    spriteOffsetY = 1;
		                                    super.width = 26;
		                                    super.height = 38;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 273, 7, super.width, super.height);
		                                    
		                                    // Right-facing knife starts 20 pixels right of x with
		                                    // direction -1.
		                                    canvas.knives.addElement(new StageObject(super.x + 20, super.y - 5, 5, 5, -1, false, (byte)1, 0, 0, this.canvas));
		                                    
		                                    break;
		                                }
		                                case 21:///rest after throw
		                                case 22:
		                                case 23:
		                                case 24:
		                                case 25:
		                                {
		                                	spriteOffsetX = 3;
		                                    spriteOffsetY = 6;
		                                    super.width = 35;
		                                    super.height = 33;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 299, 12, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                default:
		                                {
		                                	spriteOffsetX = -2;
		                                    spriteOffsetY = 2;
		                                    super.width = 33;
		                                    super.height = 37;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 199, 8, super.width, super.height);
	                                        frame = 0;
	                                        break;
	                                    }
		                            }
		                        }
		                        else if(dyToPlayer < 28 && dyToPlayer > -28 && dxToPlayer < 86 && dxToPlayer > -86 && GameCanvas.levelNumber != 7 && GameCanvas.levelNumber != 8)
		                        {
		                            // Right-facing run steps 5 on frame 0 and 8 on frame 6. Frames
		                            // 12 and 13 share a case without a step, so the loop covers 13
		                            // pixels.
		                            switch (frame)
		                            {
		                                case 0:///pre-run
		                                {
		                                    super.x += 5;
		                                }
		                                case 1:
		                                {
		                                	spriteOffsetX = 0;
		                                    spriteOffsetY = 0;
		                                    super.width = 26;
		                                    super.height = 39;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 0, 6, super.width, super.height);
		                                    break;
		                                }
		                                case 2:///Run 1
		                                case 3:
		                                {
		                                    spriteOffsetX = -1;
		                                    spriteOffsetY = 1;
		                                    super.width = 27;
		                                    super.height = 38;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 26, 7, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 4:///Run 2
		                                case 5:
		                                {
		                                    spriteOffsetX = -2;
		                                    spriteOffsetY = 5;
		                                    super.width = 28;
		                                    super.height = 34;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 53, 11, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 6:///Run 3
		                                {
		                                    super.x += 8;
		                                }
		                                case 7:
		                                {
		                                    spriteOffsetX = 3;
		                                    spriteOffsetY = -1;
		                                    super.width = 29;
		                                    super.height = 40;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 81, 5, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 8:///Run 4
		                                case 9:
		                                {
		                                    spriteOffsetX = 2;
		                                    spriteOffsetY = -6;
		                                    super.width = 32;
		                                    super.height = 45;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 110, 0, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 10:///Run 5
		                                case 11:
		                                {
		                                    spriteOffsetX = -3;
		                                    spriteOffsetY = -2;
		                                    super.width = 29;
		                                    super.height = 41;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 142, 4, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                case 12:///Run 6
		                                case 13:
		                                {
		                                    spriteOffsetX = -2;
		                                    spriteOffsetY = 5;
		                                    super.width = 28;
		                                    super.height = 34;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 171, 11, super.width, super.height);
		                                    
		                                    break;
		                                }
		                                default:
		                                {
		                                	spriteOffsetX = 0;
		                                    spriteOffsetY = 0;
		                                    super.width = 26;
		                                    super.height = 39;
		                                    drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 0, 6, super.width, super.height);
		                                    frame = 0;
		                                    break;
		                                }
		                            }
		                        }
		                        else
		                        {
		                        	// Unlike the left side, frame is not reset here and keeps
		                        	// counting until a band's default catches it.
		                        	spriteOffsetX = -2;
	                                spriteOffsetY = 2;
	                                super.width = 33;
	                                super.height = 37;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[3], 199, 8, super.width, super.height);
		                        }
		                    }
	                    }
                }
	            
	            break;///END CASE 103 : RUNNING WITH KNIFE
	            }
                // Type 104 needs six canvas hits instead of two before its death animation runs.
                // It draws only from images2[5], which only level 2 loads. It has an attack
                // sequence, a close band that spawns one rolling shot per loop, and a middle band
                // that rolls toward the player.
                case 104:
	            {
	            	dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                drawn = false;
	                // This is also the only branch that sets canvas.bossDefeated.
	                if(dying && canvas.hitCount >= 6)
	                {
	                    drawDieAnimation(g, drawX, drawY);
	                    // Set again on every call while the death animation plays, not just once.
	                    canvas.bossDefeated = true;
	                }
	                else if(attacking && direction == -1)
	                {
	                    // Attack sequence: frames 1 to 14, with attacking cleared on 14. Width,
	                    // height and offsets keep their previous values.
	                    switch(frame)
	                    {
	                        case 1:
	                        case 2:
	                        case 3:
	                        {
	                            drawFrame(g, super.x + 5, super.y + 15, images2[5], 0, 91, 30, 21);
	                            break;
	                        }
	                        case 4:
	                        case 5:
	                        case 6:
	                        case 7:
	                        {
	                            drawFrame(g, super.x + 3, super.y + 6, images2[5], 30, 98, 28, 30);
	                            break;
	                        }
	                        case 8:
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            drawFrame(g, super.x + 5, super.y + 7, images2[5], 58, 98, 34, 29);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        {
	                            drawFrame(g, super.x - 5, super.y + 16, images2[5], 92, 102, 32, 19);
	                            break;
	                        }
	                        case 14:
	                        {
	                            drawFrame(g, super.x + 5, super.y + 15, images2[5], 0, 91, 30, 21);
	                            attacking = false;
	                            break;
	                        }
	                        default:
	                        {
	                            frame = 0;
	                            drawFrame(g, super.x + 5, super.y + 15, images2[5], 0, 91, 30, 21);
	                            break;
	                        }
	                    }
	                }
	                else if(attacking && direction == 1)
	                {
	                    switch(frame)
	                    {
	                        case 1:
	                        case 2:
	                        case 3:
	                        {
	                            drawFrame(g, super.x, super.y + 15, images2[5], 0, 35, 30, 21);
	                            break;
	                        }
	                        case 4:
	                        case 5:
	                        case 6:
	                        case 7:
	                        {
	                            drawFrame(g, super.x, super.y + 7, images2[5], 30, 34, 28, 30);
	                            break;
	                        }
	                        case 8:
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            drawFrame(g, super.x, super.y + 8, images2[5], 58, 34, 34, 29);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        {
	                            drawFrame(g, super.x - 1, super.y + 16, images2[5], 92, 40, 32, 19);
	                            break;
	                        }
	                        case 14:
	                        {
	                            drawFrame(g, super.x, super.y + 15, images2[5], 0, 35, 30, 21);
	                            attacking = false;
	                            break;
	                        }
	                        default:
	                        {
	                            frame = 0;
	                            drawFrame(g, super.x, super.y + 15, images2[5], 0, 35, 30, 21);
	                            break;
	                        }
	                    }
	                }
	                else if(direction == -1)
	                {
	                    // Turns toward the player before the band tests.
	                    if(canvas.player.x > super.x){direction = direction * -1;}
	                    
	                    // Close band: |dx| under 71 and dy from -19 to 13, a deeper vertical range
	                    // than types 101 to 103 use.
	                    if(dxToPlayer < 71 && dxToPlayer > -71 && dyToPlayer < 14 && dyToPlayer > -20)
	                    {
	                        // 22-frame loop of mostly three-call poses. Frame 12 alone adds a shot
	                        // to canvas.rollingShots, so one shot is made per loop.
	                        switch (frame)
	                        {
	                            case 0:
	                            case 1:
	                            case 2:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 27;
	                                super.height = 35;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 0, 56, super.width, super.height);
	                                break;
	                            }
	                            case 3:
	                            case 4:
	                            case 5:
	                            {
	                                spriteOffsetX = 2;
	                                spriteOffsetY = 1;
	                                super.width = 25;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 27, 64, super.width, super.height);
	                                break;
	                            }
	                            case 6:
	                            case 7:
	                            case 8:
	                            {
	                                spriteOffsetX = 2;
	                                spriteOffsetY = 1;
	                                super.width = 27;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 52, 64, super.width, super.height);
	                                break;
	                            }
	                            case 9:
	                            case 10:
	                            case 11:
	                            {
	                                spriteOffsetX = 2;
	                                spriteOffsetY = 1;
	                                super.width = 26;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 79, 63, super.width, super.height);
	                                break;
	                            }
	                            case 12:
	                            {
	                                spriteOffsetX = -4;
	                                spriteOffsetY = -5;
	                                super.width = 31;
	                                super.height = 40;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 105, 62, super.width, super.height);
	                                // The shot starts 20 pixels left of x and 5 above y with
	                                // direction 1.
	                                canvas.rollingShots.addElement(new StageObject(super.x - 20, super.y - 5, 5, 5, 1, false, (byte)3, 0, 0, this.canvas, 2, 8));
	                                break;
	                            }
	                            case 13:
	                            case 14:
	                            case 15:
	                            {
	                                spriteOffsetX = 1;
	                                spriteOffsetY = -4;
	                                super.width = 35;
	                                super.height = 39;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 136, 62, super.width, super.height);
	                                break;
	                            }
	                            case 16:
	                            case 17:
	                            case 18:
	                            {
	                                spriteOffsetX = -5;
	                                spriteOffsetY = 1;
	                                super.width = 33;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 171, 54, super.width, super.height);
	                                break;
	                            }
	                            case 19:
	                            case 20:
	                            case 21:
	                            {
	                                spriteOffsetX = -11;
	                                spriteOffsetY = 12;
	                                super.width = 43;
	                                super.height = 23;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 204, 88, super.width, super.height);
	                                break;
	                            }
	                            default:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 27;
	                                super.height = 35;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 0, 56, super.width, super.height);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    else if(dyToPlayer < 14 && dyToPlayer > -20 && dxToPlayer < 86 && dxToPlayer > -86)
	                    {
	                        // Middle band, |dx| under 86: moves 4 pixels left on every call of
	                        // frames 0 to 5. The default resets without moving and update() raises
	                        // the count to 1, so each later loop moves 20 pixels in 6 calls.
	                        switch (frame)
	                        {
	                            case 0:
	                            case 1:
	                            {
	                                spriteOffsetX = -3;
	                                spriteOffsetY = 6;
	                                super.width = 22;
	                                super.height = 22;
	                                super.x -= 4;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 124, 102, super.width, super.height);
	                                break;
	                            }
	                            case 2:
	                            case 3:
	                            {
	                                spriteOffsetX = 2;
	                                spriteOffsetY = 5;
	                                super.width = 24;
	                                super.height = 20;
	                                super.x -= 4;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 146, 101, super.width, super.height);
	                                break;
	                            }
	                            case 4:
	                            case 5:
	                            {
	                                spriteOffsetX = -1;
	                                spriteOffsetY = 14;
	                                super.width = 22;
	                                super.height = 20;
	                                super.x -= 4;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 170, 88, super.width, super.height);
	                                break;
	                            }
	                            default:
	                            {
	                                spriteOffsetX = -3;
	                                spriteOffsetY = 6;
	                                super.width = 22;
	                                super.height = 22;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 124, 102, super.width, super.height);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    else
	                    {
	                        // Out of range: one still cell, with frame left counting.
	                        spriteOffsetX = 2;
	                        spriteOffsetY = 1;
	                        super.width = 26;
	                        super.height = 34;
	                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 79, 63, super.width, super.height);
	                    }
	                }
	                else if(direction == 1)
	                {
	                    // Right-facing side of type 104, the same band layout mirrored to the
	                    // upper rows of images2[5].
	                    if(canvas.player.x < super.x){direction = direction * -1;}
	                    
	                    // Same close band as the left-facing side.
	                    if(dxToPlayer < 71 && dxToPlayer > -71 && dyToPlayer < 14 && dyToPlayer > -20)
	                    {
	                        switch (frame)
	                        {
	                            case 0:
	                            case 1:
	                            case 2:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 27;
	                                super.height = 35;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 0, 0, super.width, super.height);
	                                break;
	                            }
	                            case 3:
	                            case 4:
	                            case 5:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 1;
	                                super.width = 25;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 27, 0, super.width, super.height);
	                                break;
	                            }
	                            case 6:
	                            case 7:
	                            case 8:
	                            {
	                                spriteOffsetX = -2;
	                                spriteOffsetY = 1;
	                                super.width = 27;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 52, 0, super.width, super.height);
	                                break;
	                            }
	                            case 9:
	                            case 10:
	                            case 11:
	                            {
	                                spriteOffsetX = -1;
	                                spriteOffsetY = 1;
	                                super.width = 26;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 79, 0, super.width, super.height);
	                                break;
	                            }
	                            case 12:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -5;
	                                super.width = 31;
	                                super.height = 40;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 105, 0, super.width, super.height);
	                                // Right-facing shot starts 20 pixels right of x with direction
	                                // -1.
	                                canvas.rollingShots.addElement(new StageObject(super.x + 20, super.y - 5, 5, 5, -1, false, (byte)3, 0, 0, this.canvas, 2, 8));
	                                break;
	                            }
	                            case 13:
	                            case 14:
	                            case 15:
	                            {
	                                spriteOffsetX = -9;
	                                spriteOffsetY = -4;
	                                super.width = 35;
	                                super.height = 39;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 136, 0, super.width, super.height);
	                                break;
	                            }
	                            case 16:
	                            case 17:
	                            case 18:
	                            {
	                                spriteOffsetX = -1;
	                                spriteOffsetY = 1;
	                                super.width = 33;
	                                super.height = 34;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 171, 0, super.width, super.height);
	                                break;
	                            }
	                            case 19:
	                            case 20:
	                            case 21:
	                            {
	                                spriteOffsetX = -5;
	                                spriteOffsetY = 12;
	                                super.width = 43;
	                                super.height = 23;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 204, 0, super.width, super.height);
	                                break;
	                            }
	                            default:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 27;
	                                super.height = 35;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 0, 0, super.width, super.height);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    else if(dyToPlayer < 14 && dyToPlayer > -20 && dxToPlayer < 86 && dxToPlayer > -86)
	                    {
	                        // Right-facing roll: 4 pixels right per call on frames 0 to 5, 20
	                        // pixels per later loop.
	                        switch (frame)
	                        {
	                            case 0:
	                            case 1:
	                            {
	                                spriteOffsetX = -4;
	                                spriteOffsetY = 6;
	                                super.width = 22;
	                                super.height = 22;
	                                super.x += 4;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 124, 40, super.width, super.height);
	                                break;
	                            }
	                            case 2:
	                            case 3:
	                            {
	                                spriteOffsetX = -3;
	                                spriteOffsetY = 5;
	                                super.width = 24;
	                                super.height = 20;
	                                super.x += 4;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 146, 39, super.width, super.height);
	                                break;
	                            }
	                            case 4:
	                            case 5:
	                            {
	                                spriteOffsetX = -2;
	                                spriteOffsetY = 14;
	                                super.width = 22;
	                                super.height = 20;
	                                super.x += 4;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 170, 34, super.width, super.height);
	                                break;
	                            }
	                            default:
	                            {
	                                spriteOffsetX = -4;
	                                spriteOffsetY = 6;
	                                super.width = 22;
	                                super.height = 22;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 124, 40, super.width, super.height);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    else
	                    {
	                        // Out of range on the right-facing side: still cell only.
	                        spriteOffsetX = -1;
	                        spriteOffsetY = 1;
	                        super.width = 26;
	                        super.height = 34;
	                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[5], 79, 0, super.width, super.height);
	                    }
	                }
		            break;
		        }
	            // Type 105 never turns and checks only horizontal distance. Within 36 pixels it
	            // bites; otherwise it loops an idle animation. After the switch its box is fixed
	            // at 50 by 39, whatever cell was drawn.
	            case 105:
	            {
	                // dyToPlayer is not refreshed for this type; nothing in this branch reads it.
	                dxToPlayer = super.x - canvas.player.x;
	                // Needs two canvas hits.
	                if(dying && canvas.hitCount >= 2)
	                {
	                    drawDieAnimation(g, drawX, drawY);
	                }
	                else if(dxToPlayer < 36 && dxToPlayer > -36)
	                {
	                    // Bite loop: frames 0 to 4 and 10 to 14 show the ready pose, frame 5
	                    // hit-tests and then shows the bite pose through frame 9. From frame 15
	                    // the default holds a pose until frameTick exceeds 20 (21 calls) and then
	                    // restarts at 0.
	                    switch (frame)
	                    {
	                        case 0:
	                        case 1:
	                        case 2:
	                        case 3:
	                        case 4:
	                        case 10:
	                        case 11:
	                        case 12:
	                        case 13:
	                        case 14:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 13;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[6], 114, 29, 38, 29);
	                            break;
	                        }
	                        case 5:///bite
	                        {
	                            // The box spans from x - 50 to x + 20 and from y + 13 to y + 52,
	                            // so a player a little to either side is caught. It is tested once
	                            // per loop.
	                            checkPlayerHit(super.x - 50, super.y + 13, 70, 39, type);
	                        }
	                        case 6:
	                        case 7:
	                        case 8:
	                        case 9:
	                        {
	                            spriteOffsetX = -14;
	                            spriteOffsetY = 13;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[6], 152, 29, 52, 29);
	                            break;
	                        }
	                        default:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 13;
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 38, 0, 38, 29);
	                            // frame keeps rising through update() during this wait, but every
	                            // value from 15 up stays in the default, so only frameTick decides
	                            // when the loop restarts.
	                            frameTick++;
	                            if(frameTick > 20)
	                            {
	                                frameTick = 0;
	                                frame = 0;
	                            }
	                            break;
	                        }
	                    }
	                }
	                else
	                {
	                    // Far loop: nine cells of three calls each, 27 calls from frame 0, wrapped
	                    // by the default.
	                    spriteOffsetY = 13;
	                    switch (frame)
	                    {
	                        case 0:
	                        case 1:
	                        case 2:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 0, 0, 38, 29);
	                            break;
	                        }
	                        case 3:
	                        case 4:
	                        case 5:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 38, 0, 38, 29);
	                            break;
	                        }
	                        case 6:
	                        case 7:
	                        case 8:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 76, 0, 38, 29);
	                            break;
	                        }
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 114, 0, 38, 29);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        case 14:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 152, 0, 38, 29);
	                            break;
	                        }
	                        case 15:
	                        case 16:
	                        case 17:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 190, 0, 38, 29);
	                            break;
	                        }
	                        case 18:
	                        case 19:
	                        case 20:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 0, 29, 38, 29);
	                            break;
	                        }
	                        case 21:
	                        case 22:
	                        case 23:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 38, 29, 38, 29);
	                            break;
	                        }
	                        case 24:
	                        case 25:
	                        case 26:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 76, 29, 38, 29);
	                            break;
	                        }
	                        default:
	                        {
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[6], 0, 0, 38, 29);
	                            frame = 0;
	                            break;
	                        }
	                    }
	                }
	                // Sets the box after drawing: x offset 0 and a fixed 50 by 39 size.
	                // spriteOffsetY stays at the 13 set by the live branches, or at the die
	                // animation's value while dying.
	                spriteOffsetX = 0;
	                super.width = 50;
	                super.height = 39;
	                break;
	            }
	            // Type 106 draws its resting cell on every call and layers the active cell on top.
	            // frame advances in update() only while |dx| is under 70. The sequence runs only
	            // while |dx| is under 50, dy is between -85 and 67 and blocked is false; outside
	            // that, frame is set back to 0.
	            case 106:
	            {
	                // Cleared on every call of this type.
	                drawn = false;
	                dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                // Drawn before any branch, so the resting cell stays visible under the die
	                // animation and the active cells.
	                drawFrame(g, super.x, super.y, images2[7], 0, 14, 20, 25);
	                // If dying is set while frame is above 6 and not blocked, both are cleared and
	                // the sequence restarts at 0 before the die test below.
	                if(dying && frame > 6 && !blocked)
	                {
	                    frame = 0;
	                    dying = false;
	                }
	                // Only one canvas hit is needed, unlike the two most types require.
	                if(dying && canvas.hitCount >= 1 && !blocked)
	                {
	                    drawDieAnimation(g, drawX, drawY);
	                }
	                else if(dxToPlayer < 50 && dxToPlayer > -50 && dyToPlayer < 68 && dyToPlayer > -86 && !blocked)
	                {
	                    // As frame rises the cells move down and spread. Their y offsets grow from
	                    // 0 to 90 by frames 24 to 26, and their width reaches 95 pixels by frames
	                    // 33 to 35. Hits are tested on frame 15 and on frames 21 to 23.
	                    switch (frame)
	                    {
	                        case 0:
	                        case 1:
	                        case 2:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 20;
	                            super.height = 25;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 21, 14, super.width, super.height);
	                            break;
	                        }
	                        case 3:
	                        case 4:
	                        case 5:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 29;
	                            super.height = 25;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 42, 14, super.width, super.height);
	                            break;
	                        }
	                        case 6:
	                        case 7:
	                        case 8:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = -14;
	                            super.width = 43;
	                            super.height = 39;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 72, 0, super.width, super.height);
	                            break;
	                        }
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = -1;
	                            super.width = 25;
	                            super.height = 26;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 116, 13, super.width, super.height);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        case 14:
	                        {
	                            spriteOffsetX = 24;
	                            spriteOffsetY = 22;
	                            super.width = 27;
	                            super.height = 18;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 142, 21, super.width, super.height);
	                            break;
	                        }
	                        case 15:
	                        {
	                            // hit test uses the bounds left by the previous frame
	                            checkPlayerHit(super.x + spriteOffsetX, super.y + spriteOffsetY, super.width, super.height, type);
	                        }
	                        case 16:
	                        case 17:
	                        {
	                            spriteOffsetX = 25;
	                            spriteOffsetY = 45;
	                            super.width = 25;
	                            super.height = 21;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 0, 40, super.width, super.height);
	                            break;
	                        }
	                        case 18:
	                        case 19:
	                        case 20:
	                        {
	                            spriteOffsetX = 20;
	                            spriteOffsetY = 69;
	                            super.width = 25;
	                            super.height = 14;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 26, 47, super.width, super.height);
	                            break;
	                        }
	                        case 21:
	                        case 22:
	                        case 23:
	                        {
	                            spriteOffsetX = 17;
	                            spriteOffsetY = 76;
	                            super.width = 21;
	                            super.height = 21;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 52, 40, super.width, super.height);
	                            // Tested on each of frames 21 to 23 with the cell just drawn.
	                            // checkPlayerHit() does not force player.action to 3 for type 106
	                            // but still subtracts 3 health per overlapping test. A player
	                            // inside on frame 15 and frames 21 to 23 loses 12 per loop.
	                            checkPlayerHit(super.x + spriteOffsetX, super.y + spriteOffsetY, super.width, super.height, type);
	                            break;
	                        }
	                        case 24:
	                        case 25:
	                        case 26:
	                        {
	                            spriteOffsetX = 7;
	                            spriteOffsetY = 90;
	                            super.width = 36;
	                            super.height = 10;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 74, 51, super.width, super.height);
	                            break;
	                        }
	                        case 27:
	                        case 28:
	                        case 29:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 83;
	                            super.width = 54;
	                            super.height = 16;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 111, 45, super.width, super.height);
	                            break;
	                        }
	                        case 30:
	                        case 31:
	                        case 32:
	                        {
	                            spriteOffsetX = -12;
	                            spriteOffsetY = 75;
	                            super.width = 74;
	                            super.height = 21;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 0, 71, super.width, super.height);
	                            break;
	                        }
	                        case 33:
	                        case 34:
	                        case 35:
	                        {
	                            spriteOffsetX = -23;
	                            spriteOffsetY = 66;
	                            super.width = 95;
	                            super.height = 31;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 76, 63, super.width, super.height);
	                            break;
	                        }
	                        default:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 20;
	                            super.height = 25;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 21, 14, super.width, super.height);
	                            frame = 0;
	                            break;
	                        }
	                    }
	                }
	                else
	                    frame = 0;
	                // When the player stood between 50 and 69 pixels away, update() still raises
	                // frame to 1 after the out-of-range reset, and the next call zeroes it again.
	                break;
	            }
	            // Type 107 swings back and forth: frames climb while advancing is set and fall
	            // otherwise. Frames 0 to 2 set advancing, and frame 36 clears it by falling
	            // through into the 37 to 38 case. From a start at 0 the count rises to 36, turns,
	            // falls to 2 and turns again. A full swing is 68 calls with one hit test at the
	            // far end.
	            case 107:
	            {
	                // dxToPlayer is refreshed but no case here reads it.
	                dxToPlayer = super.x - canvas.player.x;
	                switch (frame)
	                {
	                    case 0:
	                    case 1:
	                    case 2:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 0, 0, 11, 33);
	                        // Turning point at the low end: from frame 2 the next update() counts
	                        // up again.
	                        advancing = true;
	                        break;
	                    }
	                    case 3:
	                    case 4:
	                    case 5:
	                    {
	                        drawFrame(g, super.x - 1, super.y, images2[8], 11, 0, 12, 35);
	                        break;
	                    }
	                    case 6:
	                    case 7:
	                    case 8:
	                    {
	                        drawFrame(g, super.x - 1, super.y, images2[8], 23, 0, 12, 37);
	                        break;
	                    }
	                    case 9:
	                    case 10:
	                    case 11:
	                    {
	                        drawFrame(g, super.x - 1, super.y, images2[8], 35, 0, 12, 38);
	                        break;
	                    }
	                    case 12:
	                    case 13:
	                    case 14:
	                    {
	                        drawFrame(g, super.x - 1, super.y, images2[8], 47, 0, 12, 41);
	                        break;
	                    }
	                    case 15:
	                    case 16:
	                    case 17:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 59, 0, 12, 44);
	                        break;
	                    }
	                    case 18:
	                    case 19:
	                    case 20:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 71, 0, 14, 48);
	                        break;
	                    }
	                    case 21:
	                    case 22:
	                    case 23:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 85, 0, 19, 48);
	                        break;
	                    }
	                    case 24:
	                    case 25:
	                    case 26:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 104, 0, 21, 46);
	                        break;
	                    }
	                    case 27:
	                    case 28:
	                    case 29:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 125, 0, 22, 44);
	                        break;
	                    }
	                    case 30:
	                    case 31:
	                    case 32:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 147, 0, 23, 42);
	                        break;
	                    }
	                    case 33:
	                    case 34:
	                    case 35:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 170, 0, 24, 41);
	                        break;
	                    }
	                    case 36:
	                    {
	                        // The only hit test of this type: a 32 by 53 box at x, y, checked once
	                        // per swing when frame 36 is drawn.
	                        checkPlayerHit(super.x, super.y, 32, 53, type);
	                    }
	                    case 37:
	                    case 38:
	                    {
	                        drawFrame(g, super.x, super.y, images2[8], 194, 0, 24, 39);
	                        // Turning point at the high end; with frame 36 falling through here,
	                        // the count turns at 36 without reaching 37.
	                        advancing = false;
	                        break;
	                    }
	                    // Counts beyond 38 or below 0 draw nothing and leave advancing unchanged.
	                    default:
	                        break;
	                }
	                break;
	            }
	            // Type 108 loops 28 frames whatever the player's distance. It has a single hit
	            // test on frame 12 over a 24 by 25 box 5 pixels right of x, and no death branch.
	            case 108:
	            {
	                dxToPlayer = super.x - canvas.player.x;
	                // Each cell lasts four calls except the hit frame. Frame 12 tests the player
	                // and then falls into the 13 to 15 pose.
	                switch (frame)
	                {
	                    case 0:
	                    case 1:
	                    case 2:
	                    case 3:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 0, 0, 17, 15);
	                        break;
	                    }
	                    case 4:
	                    case 5:
	                    case 6:
	                    case 7:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 17, 0, 19, 20);
	                        break;
	                    }
	                    case 8:
	                    case 9:
	                    case 10:
	                    case 11:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 36, 0, 32, 25);
	                        break;
	                    }
	                    case 12:
	                    {
	                        // Tested once per loop; the default wraps to 0 and update() resumes at
	                        // 1.
	                        checkPlayerHit(super.x + 5, super.y, 24, 25, type);
	                    }
	                    case 13:
	                    case 14:
	                    case 15:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 68, 0, 29, 25);
	                        break;
	                    }
	                    case 16:
	                    case 17:
	                    case 18:
	                    case 19:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 97, 0, 23, 23);
	                        break;
	                    }
	                    case 20:
	                    case 21:
	                    case 22:
	                    case 23:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 120, 0, 18, 20);
	                        break;
	                    }
	                    case 24:
	                    case 25:
	                    case 26:
	                    case 27:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 138, 0, 17, 15);
	                        break;
	                    }
	                    default:
	                    {
	                        drawFrame(g, super.x, super.y, images2[9], 0, 0, 17, 15);
	                        frame = 0;
	                        break;
	                    }
	                }
	                break;
	            }
	            // Type 109 waits until the player comes within 50 pixels horizontally. It then
	            // sweeps back and forth around the player while moving vertically toward them, and
	            // animates its wings with animFrame rather than frame.
	            case 109:
	            {
	                dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                // Dying needs no canvas hit count for this type.
	                if(dying)
	                {
	                    drawDieAnimation(g, drawX, drawY);
	                }
	                else if(canvas.player.y - super.y < GameCanvas.screenHeight)
	                {
	                    // Acts only while player.y - y is below GameCanvas.screenHeight; otherwise
	                    // nothing is drawn. Trigger: a player 1 to 49 pixels to the left starts
	                    // the sweep leftward, and 1 to 49 pixels to the right starts it rightward.
	                    // An exactly equal x does not trigger. direction2 starts at 1, moving
	                    // down.
	                    if(waiting && !triggered && super.x - canvas.player.x > 0 && super.x - canvas.player.x < 50)
	                    {
	                        waiting = false;
	                        triggered = true;
	                        movingLeft = true;
	                        direction2 = 1;
	                    }
	                    else if(waiting && !triggered && super.x - canvas.player.x < 0 && super.x - canvas.player.x > -50)
	                    {
	                        waiting = false;
	                        triggered = true;
	                        movingLeft = false;
	                        direction2 = 1;
	                    }
	                    
	                    // Once triggered it moves on every call, whether or not the player is
	                    // still near.
	                    if(triggered)
	                    {
	                        // Sweep: moves 4 pixels left until it is 28 or more pixels left of the
	                        // player, then 4 right until it is 57 or more to the right. Each turn
	                        // picks a random vertical step of -1, 0 or 1. Example: with the player
	                        // at x 100 the enemy sweeps between about 72 and 157.
	                        if(movingLeft)
	                        {
	                            if(dxToPlayer > -28)
	                                super.x -= 4;
	                            else
	                            {
	                                movingLeft = false;
	                                direction2 = (byte) randomInt(-1, 1);
	                            }
	                        }
	                        else if(dxToPlayer < 57)
	                            super.x += 4;
	                        else
	                        {
	                            movingLeft = true;
	                            direction2 = (byte) randomInt(-1, 1);
	                        }
	                        
	                        // This vertical correction overrides the random pick. More than 18
	                        // pixels below the player it rises, more than 28 above it sinks, and
	                        // within that band it keeps the current step. The move is 4 pixels
	                        // times direction2.
	                        if(dyToPlayer > 18)
	                            direction2 = -1;
	                        else if(dyToPlayer < -28)
	                            direction2 = 1;
	                        
	                        super.y += 4 * direction2;
	                    }
	                    
	                    // Before the trigger it draws a small still cell and breaks out of the
	                    // type switch, so animFrame does not advance and the wing loop below is
	                    // skipped.
	                    if(waiting)
	                    {
	                        drawFrame(g, super.x, super.y, images2[10], 0, 6, 5, 13);
	                        super.width = 5;
	                        super.height = 13;
	                        break;
	                    }
	                    
	                    // Wing loop over animFrame 0 to 10, with one hit test on 8. From 11 the
	                    // default restarts at 0 and falls into case 10, so later loops take 11
	                    // calls: 1 to 10 plus the wrap.
	                    switch (animFrame)
	                    {
	                        case 0:
	                        case 1:
	                        {
	                            drawFrame(g, super.x - 6, super.y + 1, images2[10], 5, 7, 17, 12);
	                            spriteOffsetX = -6;
	                            spriteOffsetY = 1;
	                            super.width = 17;
	                            super.height = 12;
	                            break;
	                        }
	                        case 2:
	                        case 3:
	                        {
	                            drawFrame(g, super.x - 4, super.y + 7, images2[10], 22, 7, 15, 12);
	                            spriteOffsetX = -4;
	                            spriteOffsetY = 7;
	                            super.width = 15;
	                            super.height = 12;
	                            break;
	                        }
	                        case 4:
	                        case 5:
	                        {
	                            drawFrame(g, super.x - 1, super.y + 6, images2[10], 37, 0, 7, 19);
	                            spriteOffsetX = -1;
	                            spriteOffsetY = 6;
	                            super.width = 7;
	                            super.height = 19;
	                            break;
	                        }
	                        case 6:
	                        case 7:
	                        {
	                            drawFrame(g, super.x - 10, super.y + 6, images2[10], 44, 6, 24, 13);
	                            spriteOffsetX = -10;
	                            spriteOffsetY = 6;
	                            super.width = 24;
	                            super.height = 13;
	                            break;
	                        }
	                        case 8:
	                        {
	                            // Uses x, y with no sprite offset, and the 24 by 13 size left by
	                            // frames 6 and 7, since width and height are set only after the
	                            // test.
	                            checkPlayerHit(super.x, super.y, super.width, super.height, type);
	                        }
	                        case 9:
	                        {
	                            drawFrame(g, super.x - 9, super.y, images2[10], 68, 6, 23, 13);
	                            spriteOffsetX = -9;
	                            spriteOffsetY = 0;
	                            super.width = 23;
	                            super.height = 13;
	                            break;
	                        }
	                        // No break here on purpose: the reset call also draws the case 10
	                        // cell.
	                        default:
	                            animFrame = 0;
	                        case 10:
	                        {
	                            drawFrame(g, super.x - 3, super.y - 4, images2[10], 91, 2, 11, 17);
	                            spriteOffsetX = -3;
	                            spriteOffsetY = -4;
	                            super.width = 11;
	                            super.height = 17;
	                            break;
	                        }
	                    }
	                    // Raised after drawing; update() does not touch it.
	                    animFrame++;
	                }
	                break;
	            }
	            // Type 111 shoots from a fixed spot while canvas.direction matches its facing and
	            // the player is in range. Facing left, it loops a 17-frame sequence while the
	            // player is 8 to 120 pixels to its left and canvas.direction is -1. It shows its
	            // idle pose when canvas.direction is 1 or the player is within 7 pixels. Other
	            // cases draw nothing this call and leave engaged as it was.
	            case 111:
	            {
	                dxToPlayer = super.x - canvas.player.x;
	                // The die branch needs engaged as well as two canvas hits.
	                if(dying && canvas.hitCount >= 2 && engaged)
	                {
	                    drawDieAnimation(g, drawX + 10, drawY + 5);
	                }
	                else if(direction == -1)
	                {
	                    // Turning happens before the range tests, so a player who crosses over is
	                    // handled by the right-facing block on the next call.
	                    if(canvas.player.x > super.x){direction = direction * -1;}
	                    
	                    // frame comes from update(), so the loop continues only while this
	                    // condition holds; in any other state the count keeps rising and is caught
	                    // by the default later.
	                    if(dxToPlayer < 121 && dxToPlayer > 7 && canvas.direction == -1)
	                    {
	                        engaged = true;
	                        switch (frame)
	                        {
	                            case 0:
	                            case 1:
	                            case 2:
	                            case 3:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -19;
	                                super.width = 38;
	                                super.height = 53;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 0, 2, super.width, super.height);
	                                break;
	                            }
	                            case 4:
	                            case 5:
	                            case 6:
	                            case 7:
	                            {
	                                spriteOffsetX = 8;
	                                spriteOffsetY = -21;
	                                super.width = 32;
	                                super.height = 55;
	                                drawFrame(g, super.x + 10, super.y + spriteOffsetY, images2[12], 38, 0, super.width, super.height);
	                                break;
	                            }
	                            case 8:
	                            case 9:
	                            case 10:
	                            case 11:
	                            {
	                                spriteOffsetX = 7;
	                                spriteOffsetY = -21;
	                                super.width = 33;
	                                super.height = 55;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 70, 0, super.width, super.height);
	                                break;
	                            }
	                            case 12:
	                            {
	                                spriteOffsetX = -11;
	                                spriteOffsetY = -21;
	                                super.width = 49;
	                                super.height = 55;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 103, 0, super.width, super.height);
	                                // One shot per loop into canvas.statueShots, 5 pixels right of
	                                // x at y, with direction 1.
	                                canvas.statueShots.addElement(new StageObject(super.x + 5, super.y, 5, 5, 1, false, (byte)4, 0, 0, this.canvas));
	                                break;
	                            }
	                            case 13:
	                            case 14:
	                            case 15:
	                            case 16:
	                            {
	                                spriteOffsetX = -6;
	                                spriteOffsetY = -19;
	                                super.width = 44;
	                                super.height = 53;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 152, 2, super.width, super.height);
	                                break;
	                            }
	                            default:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -19;
	                                super.width = 38;
	                                super.height = 53;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 0, 2, super.width, super.height);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    else if(canvas.direction == 1 || (dxToPlayer <= 7 && dxToPlayer >= 0 && canvas.direction == -1))
	                    {
	                        // Idle pose; clearing engaged also turns off the die branch.
	                        engaged = false;
	                        spriteOffsetX = 0;
	                        spriteOffsetY = -19;
	                        super.width = 38;
	                        super.height = 53;
	                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 0, 2, super.width, super.height);
	                    }
	                }
	                else if(direction == 1)
	                {
	                    if(canvas.player.x < super.x){direction = direction * -1;}
	                    
	                    // Right-facing range: the player 8 to 120 pixels to the right while
	                    // canvas.direction is 1.
	                    if(dxToPlayer > -121 && dxToPlayer < -7 && canvas.direction == 1)
	                    {
	                        engaged = true;
	                        switch (frame)
	                        {
	                            case 0:
	                            case 1:
	                            case 2:
	                            case 3:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -19;
	                                super.width = 38;
	                                super.height = 53;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 0, 57, super.width, super.height);
	                                break;
	                            }
	                            case 4:
	                            case 5:
	                            case 6:
	                            case 7:
	                            {
	                                spriteOffsetX = -2;
	                                spriteOffsetY = -21;
	                                super.width = 32;
	                                super.height = 55;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 38, 55, super.width, super.height);
	                                break;
	                            }
	                            case 8:
	                            case 9:
	                            case 10:
	                            case 11:
	                            {
	                                spriteOffsetX = -2;
	                                spriteOffsetY = -21;
	                                super.width = 33;
	                                super.height = 55;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 70, 55, super.width, super.height);
	                                break;
	                            }
	                            case 12:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -21;
	                                super.width = 49;
	                                super.height = 55;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 103, 55, super.width, super.height);
	                                // Right-facing shot starts 35 pixels right of x with direction
	                                // -1.
	                                canvas.statueShots.addElement(new StageObject(super.x + 35, super.y, 5, 5, -1, false, (byte)4, 0, 0, this.canvas));
	                                break;
	                            }
	                            case 13:
	                            case 14:
	                            case 15:
	                            case 16:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -19;
	                                super.width = 44;
	                                super.height = 53;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 152, 57, super.width, super.height);
	                                break;
	                            }
	                            default:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = -19;
	                                super.width = 38;
	                                super.height = 53;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 0, 57, super.width, super.height);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    else if(canvas.direction == -1 || (dxToPlayer >= -7 && dxToPlayer < 0 && canvas.direction == 1))
	                    {
	                        engaged = false;
	                        spriteOffsetX = 0;
	                        spriteOffsetY = -19;
	                        super.width = 38;
	                        super.height = 53;
	                        drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[12], 0, 57, super.width, super.height);
	                    }
	                }
	                break;
	            }
	            // Type 112 never moves. It redraws its base cell at y - 19 on every call and plays
	            // an overlay animation while intact. It counts itself broken once its death
	            // animation finishes, and shows the apple hit when attacking and
	            // canvas.applesSelected are both set.
	            case 112:
	            {
	                // Cleared on every call, and again before the apple hit below.
	                drawn = false;
	                // Drawn before anything else, so the base cell also sits under the death
	                // animation.
	                drawFrame(g, super.x, super.y - 19, images2[13], 0, 0, 48, 54);
	                // Needs two canvas hits and stops once collected is set.
	                if(dying && canvas.hitCount >= 2 && !collected)
	                {
	                    drawDieAnimation(g, drawX + 15, drawY + 8);
	                    // drawDieAnimation() resets dieFrame to 0 on the call that finishes the
	                    // animation, so this test passes once, on that call. dieFrame is also 0
	                    // before the first step, but the call above has already raised it to 1 by
	                    // the time it is checked.
	                    if(dieFrame == 0)
	                    {
	                        canvas.brokenStatues++;
	                        collected = true;
	                    }
	                }
	                else
	                {
	                    // Once collected, no overlay is drawn; only the base cell above remains.
	                    if(!collected)
	                    {
	                        // Overlay loop 1 to 14, each pair of frames adding a second cell on
	                        // top of the first. Frame 0 and out-of-range counts draw only the
	                        // first overlay cell and reset.
	                        switch (frame)
	                        {
	                            case 1:
	                            case 2:
	                            case 3:
	                            case 4:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                break;
	                            }
	                            case 5:
	                            case 6:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                drawFrame(g, super.x, super.y + 23 - 19, images2[13], 88, 33, 20, 21);
	                                break;
	                            }
	                            case 7:
	                            case 8:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                drawFrame(g, super.x, super.y + 18 - 19, images2[13], 108, 23, 30, 31);
	                                break;
	                            }
	                            case 9:
	                            case 10:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                drawFrame(g, super.x, super.y + 31 - 19, images2[13], 138, 41, 17, 13);
	                                break;
	                            }
	                            case 11:
	                            case 12:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                drawFrame(g, super.x, super.y + 31 - 19, images2[13], 155, 41, 14, 13);
	                                break;
	                            }
	                            case 13:
	                            case 14:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                drawFrame(g, super.x, super.y - 19, images2[13], 0, 0, 48, 54);
	                                break;
	                            }
	                            default:
	                            {
	                                drawFrame(g, super.x, super.y + 16 - 19, images2[13], 48, 16, 40, 38);
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                    // Fixed 57 by 52 box with no offset, set whether or not the statue is
	                    // collected.
	                    spriteOffsetX = 0;
	                    spriteOffsetY = 0;
	                    super.width = 57;
	                    super.height = 52;
	                }
	                // The apple hit can play after the statue is collected as well, since it does
	                // not test collected.
	                if(attacking && canvas.applesSelected)
	                {
	                    drawn = false;
	                    drawAppleCollision(g);
	                }
	                break;
	            }
	            // Type 113 follows the type 109 pattern: a 70-pixel trigger, 2-pixel horizontal
	            // steps, a sweep from 40 pixels left to 80 pixels right of the player, and a
	            // vertical band from 28 above to 25 below.
	            case 113:
	            {
	                dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                // Dying needs no canvas hit count here either.
	                if(dying)
	                {
	                    drawDieAnimation(g, drawX, drawY);
	                }
	                else if(canvas.player.y - super.y < GameCanvas.screenHeight)
	                {
	                    // Acts only while player.y - y is below GameCanvas.screenHeight. The
	                    // trigger picks the sweep direction from the side the player is on, within
	                    // 69 pixels, and sets direction2 to 1.
	                    if(waiting && !triggered && super.x - canvas.player.x > 0 && super.x - canvas.player.x < 70)
	                    {
	                        waiting = false;
	                        triggered = true;
	                        movingLeft = true;
	                        direction2 = 1;
	                    }
	                    else if(waiting && !triggered && super.x - canvas.player.x < 0 && super.x - canvas.player.x > -70)
	                    {
	                        waiting = false;
	                        triggered = true;
	                        movingLeft = false;
	                        direction2 = 1;
	                    }
	                    
	                    if(triggered)
	                    {
	                        // Example: with the player at x 100 the enemy sweeps between about 60
	                        // and 180, turning at each end with a random vertical step of -1, 0 or
	                        // 1.
	                        if(movingLeft)
	                        {
	                            if(dxToPlayer > -40)
	                                super.x -= 2;
	                            else
	                            {
	                                movingLeft = false;
	                                direction2 = (byte) randomInt(-1, 1);
	                            }
	                        }
	                        else if(dxToPlayer < 80)
	                            super.x += 2;
	                        else
	                        {
	                            movingLeft = true;
	                            direction2 = (byte) randomInt(-1, 1);
	                        }
	                        
	                        // Inside the band it moves 3 pixels times direction2, which may be 0.
	                        // Outside it turns toward the band and moves a random 1 to 4 pixels.
	                        // Example: dy 40 sets direction2 to -1 and moves the enemy 1 to 4
	                        // pixels up.
	                        if(dyToPlayer <= 25 && dyToPlayer >= -28)
	                        {
	                            super.y += 3 * direction2;
	                        }
	                        else
	                        {
	                            if(dyToPlayer > 25)
	                                direction2 = -1;
	                            else
	                                direction2 = 1;
	                            super.y += randomInt(1, 4) * direction2;
	                        }
	                    }
	                    
	                    // movingLeft also chooses the sprite row, and frame comes from update().
	                    // Frame 3 hit-tests with the previous call's box, which is 22 by 17 after
	                    // frames 1 and 2.
	                    if(movingLeft)
	                    {
	                        switch (frame)
	                        {
	                            case 1:
	                            case 2:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 22;
	                                super.height = 17;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[15], 0, 0, super.width, super.height);
	                                break;
	                            }
	                            case 3:
	                            {
	                                // Tested once per loop, then falls into the frame 4 pose.
	                                checkPlayerHit(super.x, super.y, super.width, super.height, type);
	                            }
	                            case 4:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 23;
	                                super.height = 16;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[15], 22, 0, super.width, super.height);
	                                break;
	                            }
	                            // Frame 0 and counts above 5 reset to 0 and draw the frame 5 cell,
	                            // so the left-facing loop is frames 1 to 5 plus this call: six
	                            // calls.
	                            default:
	                                frame = 0;
	                            case 5:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 24;
	                                super.height = 16;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[15], 45, 0, super.width, super.height);
	                                break;
	                            }
	                        }
	                    }
	                    else
	                    {
	                        switch (frame)
	                        {
	                            case 1:
	                            case 2:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 22;
	                                super.height = 17;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[15], 0, 17, super.width, super.height);
	                                break;
	                            }
	                            case 3:
	                            {
	                                checkPlayerHit(super.x, super.y, super.width, super.height, type);
	                            }
	                            case 4:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 23;
	                                super.height = 16;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[15], 22, 18, super.width, super.height);
	                                break;
	                            }
	                            default:
	                                frame = 0;
	                            case 5:
	                            {
	                                spriteOffsetX = 0;
	                                spriteOffsetY = 0;
	                                super.width = 24;
	                                super.height = 16;
	                                drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[15], 45, 18, super.width, super.height);
	                                // The right-facing row also resets on frame 5, so its loop is
	                                // frames 1 to 5, five calls, one shorter than the left-facing
	                                // loop.
	                                frame = 0;
	                                break;
	                            }
	                        }
	                    }
	                }
	                break;
	            }
	            // Type 114 turns to face the player and loops 45 frames, mostly four calls per
	            // cell. It makes a single shot into canvas.fishShots on frame 16 and dies on the
	            // first canvas hit.
	            case 114:
	            {
	                dxToPlayer = super.x - canvas.player.x;
	                if(dying && canvas.hitCount >= 1)
	                {
	                    drawDieAnimation(g, drawX + 8, drawY);
	                }
	                else if(direction == -1)
	                {
	                    // Turns before the switch; nothing in this type moves x or y.
	                    if(canvas.player.x > super.x){direction = direction * -1;}
	                    // The cells rise well above y (offsets down to -42) and come back to near
	                    // y by frames 33 to 40.
	                    switch (frame)
	                    {
	                        case 0:
	                        case 1:
	                        case 2:
	                        case 3:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 23;
	                            super.height = 18;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 0, 52, super.width, super.height);
	                            break;
	                        }
	                        case 4:
	                        case 5:
	                        case 6:
	                        case 7:
	                        {
	                            spriteOffsetX = 4;
	                            spriteOffsetY = -25;
	                            super.width = 19;
	                            super.height = 30;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 23, 40, super.width, super.height);
	                            break;
	                        }
	                        case 8:
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            spriteOffsetX = -1;
	                            spriteOffsetY = -33;
	                            super.width = 24;
	                            super.height = 22;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 42, 48, super.width, super.height);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        case 14:
	                        case 15:
	                        {
	                            spriteOffsetX = -2;
	                            spriteOffsetY = -37;
	                            super.width = 25;
	                            super.height = 28;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 66, 42, super.width, super.height);
	                            break;
	                        }
	                        case 16:
	                        {
	                            spriteOffsetX = -11;
	                            spriteOffsetY = -37;
	                            super.width = 53;
	                            super.height = 26;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 91, 44, super.width, super.height);
	                            // Shot starts 15 pixels left of x and 20 above y with direction 1,
	                            // once per loop.
	                            canvas.fishShots.addElement(new StageObject(super.x - 15, super.y - 20, 5, 5, 1, false, (byte)5, 0, 0, this.canvas));
	                            break;
	                        }
	                        case 17:
	                        case 18:
	                        case 19:
	                        case 20:
	                        {
	                            spriteOffsetX = -3;
	                            spriteOffsetY = -42;
	                            super.width = 33;
	                            super.height = 32;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 144, 38, super.width, super.height);
	                            break;
	                        }
	                        case 21:
	                        case 22:
	                        case 23:
	                        case 24:
	                        {
	                            spriteOffsetX = 1;
	                            spriteOffsetY = -33;
	                            super.width = 25;
	                            super.height = 29;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 177, 41, super.width, super.height);
	                            break;
	                        }
	                        case 25:
	                        case 26:
	                        case 27:
	                        case 28:
	                        {
	                            spriteOffsetX = 4;
	                            spriteOffsetY = -33;
	                            super.width = 19;
	                            super.height = 35;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 202, 35, super.width, super.height);
	                            break;
	                        }
	                        case 29:
	                        case 30:
	                        case 31:
	                        case 32:
	                        {
	                            spriteOffsetX = 1;
	                            spriteOffsetY = -9;
	                            super.width = 22;
	                            super.height = 27;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 221, 43, super.width, super.height);
	                            break;
	                        }
	                        case 33:
	                        case 34:
	                        case 35:
	                        case 36:
	                        {
	                            spriteOffsetX = 1;
	                            spriteOffsetY = 12;
	                            super.width = 22;
	                            super.height = 6;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 243, 64, super.width, super.height);
	                            break;
	                        }
	                        case 37:
	                        case 38:
	                        case 39:
	                        case 40:
	                        {
	                            spriteOffsetX = -5;
	                            spriteOffsetY = 9;
	                            super.width = 28;
	                            super.height = 9;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 265, 61, super.width, super.height);
	                            break;
	                        }
	                        case 41:
	                        case 42:
	                        case 43:
	                        case 44:
	                        {
	                            spriteOffsetX = 2;
	                            spriteOffsetY = -9;
	                            super.width = 21;
	                            super.height = 27;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 293, 43, super.width, super.height);
	                            break;
	                        }
	                        default:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 23;
	                            super.height = 18;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 0, 52, super.width, super.height);
	                            frame = 0;
	                            break;
	                        }
	                    }
	                }
	                else if(direction == 1)
	                {
	                    // Right-facing side of type 114, with the same timing on the upper row of
	                    // images2[14].
	                    if(canvas.player.x < super.x){direction = direction * -1;}
	                    switch (frame)
	                    {
	                        case 0:
	                        case 1:
	                        case 2:
	                        case 3:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 23;
	                            super.height = 18;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 0, 17, super.width, super.height);
	                            break;
	                        }
	                        case 4:
	                        case 5:
	                        case 6:
	                        case 7:
	                        {
	                            spriteOffsetX = 4;
	                            spriteOffsetY = -25;
	                            super.width = 19;
	                            super.height = 30;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 23, 5, super.width, super.height);
	                            break;
	                        }
	                        case 8:
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            spriteOffsetX = -1;
	                            spriteOffsetY = -33;
	                            super.width = 24;
	                            super.height = 22;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 42, 13, super.width, super.height);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        case 14:
	                        case 15:
	                        {
	                            spriteOffsetX = -2;
	                            spriteOffsetY = -37;
	                            super.width = 25;
	                            super.height = 28;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 66, 7, super.width, super.height);
	                            break;
	                        }
	                        case 16:
	                        {
	                            spriteOffsetX = -11;
	                            spriteOffsetY = -37;
	                            super.width = 53;
	                            super.height = 26;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 91, 9, super.width, super.height);
	                            // Right-facing shot starts 15 pixels right of x with direction -1.
	                            canvas.fishShots.addElement(new StageObject(super.x + 15, super.y - 20, 5, 5, -1, false, (byte)5, 0, 0, this.canvas));
	                            break;
	                        }
	                        case 17:
	                        case 18:
	                        case 19:
	                        case 20:
	                        {
	                            spriteOffsetX = -3;
	                            spriteOffsetY = -42;
	                            super.width = 33;
	                            super.height = 32;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 144, 3, super.width, super.height);
	                            break;
	                        }
	                        case 21:
	                        case 22:
	                        case 23:
	                        case 24:
	                        {
	                            spriteOffsetX = 1;
	                            spriteOffsetY = -33;
	                            super.width = 25;
	                            super.height = 29;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 177, 6, super.width, super.height);
	                            break;
	                        }
	                        case 25:
	                        case 26:
	                        case 27:
	                        case 28:
	                        {
	                            spriteOffsetX = 4;
	                            spriteOffsetY = -33;
	                            super.width = 19;
	                            super.height = 35;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 202, 0, super.width, super.height);
	                            break;
	                        }
	                        case 29:
	                        case 30:
	                        case 31:
	                        case 32:
	                        {
	                            spriteOffsetX = 1;
	                            spriteOffsetY = -9;
	                            super.width = 22;
	                            super.height = 27;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 221, 8, super.width, super.height);
	                            break;
	                        }
	                        case 33:
	                        case 34:
	                        case 35:
	                        case 36:
	                        {
	                            spriteOffsetX = 1;
	                            spriteOffsetY = 12;
	                            super.width = 22;
	                            super.height = 6;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 243, 29, super.width, super.height);
	                            break;
	                        }
	                        case 37:
	                        case 38:
	                        case 39:
	                        case 40:
	                        {
	                            spriteOffsetX = -5;
	                            spriteOffsetY = 9;
	                            super.width = 28;
	                            super.height = 9;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 265, 26, super.width, super.height);
	                            break;
	                        }
	                        case 41:
	                        case 42:
	                        case 43:
	                        case 44:
	                        {
	                            spriteOffsetX = 2;
	                            spriteOffsetY = -9;
	                            super.width = 21;
	                            super.height = 27;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 293, 8, super.width, super.height);
	                            break;
	                        }
	                        default:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 23;
	                            super.height = 18;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[14], 0, 17, super.width, super.height);
	                            frame = 0;
	                            break;
	                        }
	                    }
	                }
	                break;
	            }
	            // Type 116 is a platform the player rides. While charging it holds the player
	            // through canvas.holdPlayer() and steps swingFrame, lowering the platform in
	            // stages and keeping the player on top. After step 26 the player drops. When not
	            // charging it just draws the platform cell taken from HeroSprite.images4[8].
	            case 116:
	            {
	                dxToPlayer = super.x - canvas.player.x;
	                // frame is not used by this type; update() still raises it.
	                if(charging)
	                {
	                    // Player actions 2 and 45 end the ride at once and reset the sequence,
	                    // though holdPlayer() below still runs on this call.
	                    if(canvas.player.action == 2 || canvas.player.action == 45)
	                    {
	                        charging = false;
	                        swingFrame = 0;
	                    }
	                    canvas.holdPlayer();
	                    // Sequence: steps 0 to 14 at y (the default), 15 to 18 at y + 5, 19 to 22
	                    // two steps per call, 23 to 26 at y + 20. That is 25 calls before the
	                    // drop. Each placement of the player is skipped while canvas.jumping is
	                    // set or player.action is 45.
	                    switch (swingFrame)
	                    {
	                        case 15:
	                        case 16:
	                        case 17:
	                        case 18:
	                        {
	                            drawFrame(g, super.x, super.y + 5, HeroSprite.images4[8], 240, 6, 32, 11);
	                            if(!canvas.jumping && canvas.player.action != 45)
	                                canvas.player.y = super.y + 5 - canvas.player.height;
	                            swingFrame++;
	                            break;
	                        }
	                        case 19:
	                        case 20:
	                        case 21:
	                        case 22:
	                        {
	                            // Two draws and two increments per call: 19 goes to 21 and then
	                            // 23, so this stage lasts two calls and both cells appear in the
	                            // same frame.
	                            drawFrame(g, super.x, super.y + 10, HeroSprite.images4[8], 240, 6, 32, 11);
	                            if(!canvas.jumping && canvas.player.action != 45)
	                                canvas.player.y = super.y + 14 - canvas.player.height;
	                            swingFrame++;
	                            drawFrame(g, super.x, super.y + 15, HeroSprite.images4[8], 240, 6, 32, 11);
	                            if(!canvas.jumping && canvas.player.action != 45)
	                                canvas.player.y = super.y + 14 - canvas.player.height;
	                            swingFrame++;
	                            break;
	                        }
	                        case 23:
	                        case 24:
	                        case 25:
	                        case 26:
	                        {
	                            drawFrame(g, super.x, super.y + 20, HeroSprite.images4[8], 240, 6, 32, 11);
	                            if(!canvas.jumping && canvas.player.action != 45)
	                                canvas.player.y = super.y + 20 - canvas.player.height;
	                            swingFrame++;
	                            break;
	                        }
	                        default:
	                        {
	                            // Past step 26 nothing is drawn and swingFrame stops rising. With
	                            // the player still on, the ride ends: ridingRock is cleared,
	                            // platformFell and playerFalling are set, and action becomes 44. A
	                            // jumping player, or one in action 45, instead just releases the
	                            // platform.
	                            if(swingFrame > 26)
	                            {
	                                if(!canvas.jumping && canvas.player.action != 45)
	                                {
	                                    canvas.ridingRock = false;
	                                    canvas.platformFell = true;
	                                    // A player already lower than screenHeight - 20 loses a
	                                    // life and gameState becomes 17, or 12 when no lives
	                                    // remain.
	                                    if(canvas.player.y > GameCanvas.screenHeight - 20)
	                                    {
	                                        GameCanvas.gameState = 17;
	                                        canvas.lives--;
	                                        if(canvas.lives <= 0)
	                                            GameCanvas.gameState = 12;
	                                    }
	                                    canvas.player.action = 44;
	                                    canvas.playerFalling = true;
	                                }
	                                else
	                                {
	                                    charging = false;
	                                    swingFrame = 0;
	                                }
	                                break;
	                            }
	                            // Steps 0 to 14 mark the ride as active on the canvas and put the
	                            // player's feet on y.
	                            canvas.ridingRock = true;
	                            drawFrame(g, super.x, super.y, HeroSprite.images4[8], 240, 6, 32, 11);
	                            if(!canvas.jumping && canvas.player.action != 45)
	                                canvas.player.y = super.y - canvas.player.height;
	                            swingFrame++;
	                            break;
	                        }
	                    }
	                }
	                else
	                    drawFrame(g, super.x, super.y, HeroSprite.images4[8], 240, 6, 32, 11);
	                // Box: 43 by 15, starting 5 below y.
	                spriteOffsetX = 0;
	                spriteOffsetY = 5;
	                super.width = 43;
	                super.height = 15;
	                break;
	            }
	            // Same structure as type 106, with a shorter 29-frame sequence whose cells drop
	            // further (y offsets up to 110) and hit tests on frames 15 to 16 and 19 to 20.
	            // checkPlayerHit() handles it like type 106 and does not force player.action to 3.
	            case 118:
	            {
	                drawn = false;
	                dxToPlayer = super.x - canvas.player.x;
	                dyToPlayer = super.y - canvas.player.y;
	                // Resting cell drawn first on every call, as for type 106.
	                drawFrame(g, super.x, super.y, images2[7], 0, 14, 20, 25);
	                if(dying && frame > 6 && !blocked)
	                {
	                    frame = 0;
	                    dying = false;
	                }
	                if(dying && canvas.hitCount >= 1 && !blocked)
	                {
	                    drawDieAnimation(g, drawX, drawY);
	                }
	                else if(dxToPlayer < 50 && dxToPlayer > -50 && dyToPlayer < 68 && dyToPlayer > -86 && !blocked)
	                {
	                    switch (frame)
	                    {
	                        case 0:
	                        case 1:
	                        case 2:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 20;
	                            super.height = 25;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 21, 14, super.width, super.height);
	                            break;
	                        }
	                        case 3:
	                        case 4:
	                        case 5:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 29;
	                            super.height = 25;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 42, 14, super.width, super.height);
	                            break;
	                        }
	                        case 6:
	                        case 7:
	                        case 8:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = -14;
	                            super.width = 43;
	                            super.height = 39;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 72, 0, super.width, super.height);
	                            break;
	                        }
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = -1;
	                            super.width = 25;
	                            super.height = 26;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 116, 13, super.width, super.height);
	                            break;
	                        }
	                        case 12:
	                        case 13:
	                        case 14:
	                        {
	                            spriteOffsetX = 24;
	                            spriteOffsetY = 22;
	                            super.width = 27;
	                            super.height = 18;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 142, 21, super.width, super.height);
	                            break;
	                        }
	                        case 15:
	                        case 16:
	                        {
	                            spriteOffsetX = 25;
	                            spriteOffsetY = 45;
	                            super.width = 25;
	                            super.height = 21;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 0, 40, super.width, super.height);
	                            // Tested on both frames 15 and 16 with the cell just drawn; with
	                            // frames 19 and 20 a player inside loses up to 12 health per loop.
	                            checkPlayerHit(super.x + spriteOffsetX, super.y + spriteOffsetY, super.width, super.height, type);
	                            break;
	                        }
	                        case 17:
	                        case 18:
	                        {
	                            spriteOffsetX = 20;
	                            spriteOffsetY = 69;
	                            super.width = 25;
	                            super.height = 14;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 26, 47, super.width, super.height);
	                            break;
	                        }
	                        case 19:
	                        case 20:
	                        {
	                            spriteOffsetX = 17;
	                            spriteOffsetY = 86;
	                            super.width = 21;
	                            super.height = 21;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 52, 40, super.width, super.height);
	                            // Second hit window: 21 by 21 at offsets 17 and 86, tested on each
	                            // of frames 19 and 20.
	                            checkPlayerHit(super.x + spriteOffsetX, super.y + spriteOffsetY, super.width, super.height, type);
	                            break;
	                        }
	                        case 21:
	                        case 22:
	                        {
	                            spriteOffsetX = 7;
	                            spriteOffsetY = 110;
	                            super.width = 36;
	                            super.height = 10;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 74, 51, super.width, super.height);
	                            break;
	                        }
	                        case 23:
	                        case 24:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 104;
	                            super.width = 54;
	                            super.height = 16;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 111, 45, super.width, super.height);
	                            break;
	                        }
	                        case 25:
	                        case 26:
	                        {
	                            spriteOffsetX = -12;
	                            spriteOffsetY = 99;
	                            super.width = 74;
	                            super.height = 21;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 0, 71, super.width, super.height);
	                            break;
	                        }
	                        case 27:
	                        case 28:
	                        {
	                            spriteOffsetX = -23;
	                            spriteOffsetY = 89;
	                            super.width = 95;
	                            super.height = 31;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 76, 63, super.width, super.height);
	                            break;
	                        }
	                        default:
	                        {
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 0;
	                            super.width = 20;
	                            super.height = 25;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[7], 21, 14, super.width, super.height);
	                            frame = 0;
	                            break;
	                        }
	                    }
	                }
	                else
	                    frame = 0;
	                break;
	            }
	            // Type 120 carries the player. While charging it plays a short lowering sequence
	            // on throwFrame and pins player.y to the cell on each call. Once settled it keeps
	            // canvas.rideTimer at 0 until the player jumps. When not charging it shows its
	            // idle cell.
	            case 120:
	            {
	                drawn = false;
	                dxToPlayer = super.x - canvas.player.x;
	                // No range test: the ride starts only when charging is set.
	                if(charging)
	                {
	                    // Called on every charging draw, including the call on which a jump ends
	                    // the ride.
	                    canvas.holdPlayer();
	                    switch (throwFrame)
	                    {
	                        case 0:
	                        {
	                            // Sounds are stopped and sound 13 starts once per ride, on
	                            // throwFrame 0, then the code falls into the first cell.
	                            canvas.stopAllSounds();
	                            canvas.playSound(13);
	                        }
	                        case 1:
	                        case 2:
	                        case 3:
	                        {
	                            spriteOffsetX = -4;
	                            spriteOffsetY = 15;
	                            super.width = 56;
	                            super.height = 20;
	                            drawFrame(g, super.x + spriteOffsetX, super.y + spriteOffsetY, images2[16], 26, 15, super.width, super.height);
	                            // Pins the player so their feet sit 5 pixels below the top of the
	                            // cell: y + 15 - height + 5, i.e. y + 20 - height.
	                            canvas.player.y = super.y + spriteOffsetY - canvas.player.height + 5;
	                            throwFrame++;
	                            break;
	                        }
	                        case 4:
	                        case 5:
	                        case 6:
	                        case 7:
	                        {
	                            spriteOffsetX = -3;
	                            spriteOffsetY = 18;
	                            super.width = 50;
	                            super.height = 17;
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[16], 82, 18, super.width, super.height);
	                            canvas.player.y = super.y + spriteOffsetY - canvas.player.height + 5;
	                            throwFrame++;
	                            break;
	                        }
	                        case 8:
	                        case 9:
	                        case 10:
	                        case 11:
	                        {
	                            spriteOffsetX = -2;
	                            spriteOffsetY = 8;
	                            super.width = 33;
	                            super.height = 27;
	                            drawFrame(g, super.x, super.y + spriteOffsetY, images2[16], 179, 8, super.width, super.height);
	                            canvas.player.y = super.y + spriteOffsetY - canvas.player.height + 5;
	                            throwFrame++;
	                            break;
	                        }
	                        // From throwFrame 12 on, throwFrame stops rising. A jump ends the ride
	                        // and resets it. Otherwise the final cell is drawn 24 below y and the
	                        // player is pinned at y + 30 - height.
	                        default:
	                        {
	                            if(canvas.jumping)
	                            {
	                                charging = false;
	                                throwFrame = 0;
	                                break;
	                            }
	                            spriteOffsetX = 0;
	                            spriteOffsetY = 24;
	                            super.width = 50;
	                            super.height = 17;
	                            drawFrame(g, super.x, super.y + 24, images2[16], 82, 18, super.width, super.height);
	                            canvas.player.y = super.y + spriteOffsetY - canvas.player.height + 6;
	                            // Held at 0 for as long as the player rides the settled cell.
	                            canvas.rideTimer = 0;
	                            break;
	                        }
	                    }
	                }
	                else
	                    drawFrame(g, super.x, super.y, images2[16], 0, 0, 26, 35);
	                break;
	            }
	            // Type codes without a case draw nothing; update() still raises frame for them.
	            default:
	                break;
	            }///switch TYPE
	        }///end if(!offScreen)
		}
		catch(Exception ex){canvas.exitGame(true);}
        
	///Set proper dimensions first
        drawX = super.x + spriteOffsetX;
        // Recorded even when off screen or after an exception in the branch, using the last
        // offsets and size. A die animation started on the next call is anchored on these values.
        drawY = super.y + spriteOffsetY;
        drawWidth = super.width;
        drawHeight = super.height;
        
        // Every draw() ends with exactly one update(), so counters advanced there move once per
        // tick.
        update();
    }
    
    /**
     * Advances the per-type counters once per draw(). Off screen, frame is set to 0. Type 101 gets
     * only a swingFrame increment, since its draw() advances frame itself. Type 106 advances frame
     * and travelDistance only while |dx| from the last draw is under 70. Type 107 counts frame up
     * or down by advancing, and all other codes add one. Any exception is printed and the counters
     * are left as they were.
     */
    public final void update()
    {
        try
        {
	        // A draw() branch that sets frame to 0 is followed by this increment, so for the types
	        // using the default below the next draw sees 1.
	        if(!offScreen)
	        {
				switch(type)
				{				
					// Refreshes both distances for type 101 even though its draw() already did.
					case 101:
		                dxToPlayer = super.x - canvas.player.x;
		                dyToPlayer = super.y - canvas.player.y;
		                
		                swingFrame++;
		                break;
					// Uses the dxToPlayer stored by draw(), which the type 106 branch refreshes on
					// every call, so the gate follows the player's current x.
					case 106:
						if(dxToPlayer < 70 && dxToPlayer > -70)
				        {
							frame++;
				            travelDistance+=11;
						}
						break;
					// Two-way count for type 107; draw() flips advancing at frames 2 and 36, so
					// the count turns there.
					case 107:
					{
						dxToPlayer = super.x - canvas.player.x;

						if(advancing)
						{
							frame++;
						}
						else
							frame--;
		                
						break;
					}
					default:
					{
						// This refresh also keeps dxToPlayer current for types whose draw() branch
						// does not set it, such as type 112.
						dxToPlayer = super.x - canvas.player.x;

		                frame++;
					}
				}
	        }
	        else
	            frame = 0;
	    }
        catch(Exception e){System.out.println("Error  : " + e.toString());}
    }
    
    /**
     * Plays the shared death animation one step per call at x_enemy, y_enemy and finishes the
     * enemy's bookkeeping. Step 0 draws nothing, and the next steps draw one or more cells of
     * images2[4]. It overwrites spriteOffsetX and spriteOffsetY, which draw() then copies into
     * drawX and drawY. On finishing it clears canvas.hitCount, so branches whose die test needs a
     * hit count stop calling it.
     */
    private void drawDieAnimation(Graphics g, int x_enemy, int y_enemy)
    {
    	try{
        	// Raised on every call and lowered again when the animation finishes.
        	canvas.blinkDisabled = true;
        	// dieFrame is reset to 0 as soon as it passes 7, so this guard stays true on the next
        	// call.
        	if(dieFrame <= 8)
        	{
	            switch(dieFrame)///Cutting of Images
	            {
	                // The first call draws nothing; the sprite already vanished because the branch
	                // chose the die path instead of a pose.
	                case 0:///Blank
	                {	
	                    break;
	                }
	                case 1:///Initial Pause for a while
	                {
	                    spriteOffsetX = 0;
	                    spriteOffsetY = 0;
	                
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 0, 0, 14, 15);
	                    break;
	                }
	                case 2://step 1 of dead
	                {
	                    spriteOffsetX = -8;
	                    spriteOffsetY = -6;
	                    
	                    drawFrame(g, x_enemy + spriteOffsetX , y_enemy + spriteOffsetY, images2[4], 19, 5, 30, 28);
	                    // Step 2 adds two more cells, up and out to each side of the first.
	                    drawFrame(g, x_enemy - 24, y_enemy - 21, images2[4], 0, 27, 20, 16);
	                    drawFrame(g, x_enemy + 18, y_enemy - 20, images2[4], 24, 28, 20, 15);
	                    
	                    break;
	                }
	                case 3:///STEP 2
	                {
	                    spriteOffsetX = -32;
	                    spriteOffsetY = -27;
	                    
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 44, 0, 76, 49);
	                    
	                    break;
	                }
	                case 4://step 3
	                {
	                    spriteOffsetX = -10;
	                    spriteOffsetY = -9;
	                    
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 120, 0, 38, 32);
	                    
	                    break;
	                }
	                case 5:///Step 4
	                {
	                    spriteOffsetX = -12;
	                    spriteOffsetY = -11;
	                    
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 158, 0, 42, 38);
	                    
	                    break;
	                }
	                case 6://Step 5
	                {
	                    spriteOffsetX = -13;
	                    spriteOffsetY = -10;
	                    
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 200, 0, 43, 37);
	                    
	                    break;
	                }
	                case 7://Step 6
	                {
	                    spriteOffsetX = -11;
	                    spriteOffsetY = -9;
	                    
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 243, 0, 39, 36);
	                    
	                    break;
	                }
	                case 8://Step 7
	                {
	                    spriteOffsetX = -11;
	                    spriteOffsetY = -9;
	                 
	                    drawFrame(g, x_enemy + spriteOffsetX, y_enemy + spriteOffsetY, images2[4], 282, 0, 39, 34);
	                    
	                    break;
	                }
	                
	            }///Switch
	            
	            // Timing with dieTick starting at 0: calls 1 to 7 raise dieFrame from 0 to 7. The
	            // tests at dieTick 7, 8 and 9 fail, and the call at dieTick 10 raises dieFrame to
	            // 8, so step 7 is drawn four times. dieTick is never reset, so a later death shows
	            // step 7 from one to five times.
	            if(dieTick % 5 == 0 || dieFrame < 7)
	                dieFrame++;
	            
	            
	            // Counted after the step test, so the first call of any animation tests the
	            // dieTick value left by the previous one.
	            dieTick++;
	            
	            if(dieFrame == 4 && (type != 91 || type != 90 || type != 92 || type != 62 || type != 0 || type != 11))
	            {
	                canvas.stopAllSounds();
	                canvas.playSound(17);
	            }
	            
	            // Completion: the canvas hit count returns to 0 for the next enemy, blinking is
	            // re-enabled, this enemy's entry in canvas.enemyDefeated is set, and dieFrame is
	            // ready for another run.
	            if(dieFrame > 7)
	            {
	                canvas.hitCount = 0;
                    canvas.blinkDisabled = false;
	                // slotIndex 33 maps to entry 0. An index outside the array throws, which is
	                // caught below and leaves dieFrame at 8, while hitCount and blinkDisabled have
	                // already been reset.
	                canvas.enemyDefeated[slotIndex - 33] = true;
	                dieFrame = 0;
	            }
        	}
        }
        catch (Exception e){System.out.println("err in EnemyDie_Animation >> " + e);}
    }
    
    /**
     * Plays the apple sheet in images2[20] over the enemy, one step per call. The sheet is cut
     * into four equal columns read from the right: appleFrame 0 uses column 3, 1 uses column 2 and
     * 2 uses column 1. After the third draw appleFrame reaches 3 and offScreen is set, so draw()
     * skips the type branch while it stays set. Example: a 120-pixel-wide sheet gives 30-pixel
     * columns at source x 90, 60 and 30.
     */
    private void drawAppleCollision(Graphics g)
    {
        try{
            if(appleFrame <=4) ///4frames
            {       
                    // The source x is (3 - appleFrame) quarters of the sheet width, and the cell
                    // is drawn 10 pixels left of x and 9 above y with the full sheet height.
                    drawFrame(g, super.x - 10, super.y - 9, images2[20], ((3 - appleFrame) * images2[20].getWidth()/4), 0, images2[20].getWidth()/4, images2[20].getHeight());
                    
                appleFrame++;
                
                // Setting offScreen here makes the third apple cell the last one drawn by this
                // enemy.
                if(appleFrame == 3)
                    offScreen = true;
            }
        }
        catch(Exception e){System.out.println("err in enemyApple_Collision >> " + e);}
    }
    
    /**
     * Draws the width-by-height cell at (x_src, y_src) of image i so its top-left lands at
     * (x_dest, y_dest). The clip is set to the destination rectangle and the whole image is drawn
     * shifted by the source position, so only that cell shows. Example: cell (44, 60) drawn at
     * (100, 50) places the image at (56, -10) behind a 36 by 60 clip. Exceptions, such as the null
     * image of an unloaded slot, are swallowed and nothing is drawn.
     */
    private static boolean drawFrame(Graphics g2, int x_dest, int y_dest, Image i, int x_src, int y_src, int width, int height)
    {
		try{
	    		// The clip confines the full-sheet draw below to the one cell.
	    		g2.setClip(x_dest, y_dest, width, height);
                // Anchor 0 is treated by MIDP as top-left, so x_dest - x_src is the sheet's left
                // edge.
                g2.drawImage(i, x_dest - x_src, y_dest - y_src, 0);
                // Restores a full-screen clip for whatever draws next.
                g2.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
            }
    	catch (Exception localException){
    	}
    	return false;
    }
    
	/**
	 * Overlap test between the box passed in and the player's hitWidth by hitHeight box at
	 * player.x, player.y. On overlap it sets canvas.hit and subtracts 3 from canvas.health, so a
	 * test that passes on several calls costs 3 health each time. Callers ignore the returned
	 * flag.
	 */
	private boolean checkPlayerHit(int x_enemy, int y_enemy, int enemy_width, int enemy_height, int enemyType)
	{
		boolean hit = false;
		
		// Horizontal overlap: the player's left edge is inside [x_enemy, x_enemy + width), or the
		// enemy's left edge is inside [player.x, player.x + hitWidth]; the vertical test is the
		// same with heights. Example: enemy x 100, width 44 and player x 90: 100 lies within 90 to
		// 104, so the x test passes.
		if(((canvas.player.x >= x_enemy && canvas.player.x < x_enemy + enemy_width) 
				|| (x_enemy >= canvas.player.x && x_enemy <= canvas.player.x + hitWidth))
				&& ((canvas.player.y >= y_enemy && canvas.player.y < y_enemy + enemy_height) 
				|| (y_enemy >= canvas.player.y && y_enemy < canvas.player.y + hitHeight)))
		{
			// Unless the player's action is one of the listed codes, or the caller is type 106 or
			// 118, the player is forced into action 3. Type 101 reads that value to hold its close
			// attack at frame 0.
			if(canvas.player.action != 4 && canvas.player.action != 7 && canvas.player.action != 9 && canvas.player.action != 11
					 && canvas.player.action != 12 && canvas.player.action != 13 && canvas.player.action != 14
					 && enemyType != 106 && enemyType != 118 && canvas.player.action != 2 && canvas.player.action != 45 
					 &&	canvas.player.action != 101 && canvas.player.action != 100 && canvas.player.action != 15
					 && canvas.player.action != 16)
			{
				canvas.player.action = 3;
			}
			
			// The flag and the damage below apply whatever the player's action and the enemy type,
			// including types 106 and 118.
			canvas.hit = true;

            // Fixed damage of 3 per successful test.
            canvas.health -= 3;
			
			hit = true;
		}
		
		return hit;
	}
}
