/*
 * Draws one game actor per instance and runs its behaviour. The byte `state` picks the actor: a
 * boss that attacks in bursts and pulls or hurts the player (121), a rock in water that carries
 * the player up and down (115), a seller that trades gems (110), a parrot that flies back and
 * forth (117), or a snake that spits fire objects (122). All instances share the static sprite
 * sheets in images3, so loadImages must fill them for the current level before any instance is
 * built. Each draw call renders the actor, changes player and canvas fields as a side effect,
 * records the drawn rectangle and then calls update to advance the frame counters. Apple and death
 * sequences start when appleActive and canvas.hitCount are set by other code.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Fields such as x, y, width, height, direction, offScreen and flightOffset are inherited from
 * Sprite; draw reads and changes them in place every call.
 */
public final class Jaffer extends Sprite
{

	private GameCanvas canvas;
	/**
	 * Chooses the branch of draw. Only 110, 115, 117, 121 and 122 draw anything; with any other
	 * value draw only records the position and advances the counters. The boss branch changes this
	 * to 122 itself when its death sequence ends.
	 */
	public byte state = 1;
	/**
	 * Nine slots shared by every instance: 0 boss sheet, 1 snake, 2 snake fire, 4 parrot, 6 apple,
	 * 7 seller, 8 water rock. Which slots are filled depends on the level passed to loadImages.
	 */
	public static Image[] images3;
	/**
	 * Main animation counter. update adds one per on-screen call and sets it to 0 while off
	 * screen. draw maps ranges of it to sprite cells, usually three or four ticks per cell, and
	 * resets it in the default cases.
	 */
	private byte frame = 0;
	/**
	 * Second counter, used only for the snake's fire overlay. It cycles 0, 1, 2, 3, and the
	 * default case at 3 sets it back to 0.
	 */
	private byte animFrame = 0;
	/**
	 * While true, the boss, snake and parrot branches play the apple or death sequence chosen by
	 * canvas.hitCount instead of their normal behaviour. drawApple sets it back to false after its
	 * last cell.
	 */
	public boolean appleActive = false;
	/**
	 * Latches the seller's current reply so that one button press gives one trade. The dialog
	 * block at the end of the seller branch clears it.
	 */
	public boolean dealShown = false;
	/**
	 * Set when the boss hurts the player. While set, the attack window test fails, so the boss
	 * falls back to its idle or contact branch until that branch clears the flag.
	 */
	public boolean hitPlayer = false;
	public boolean inactive = false;

	/**
	 * Boss attack phase. Phases 0 to 7 move forward by one per draw. Phase 8 applies the pull or
	 * the damage and is held until timer passes 30.
	 */
	private byte attackFrame = 0;
	/**
	 * Hold counter shared by two branches: the boss's phase 8 (reset after 31 calls) and the
	 * snake's idle pose (reset after 41 calls).
	 */
	private byte timer = 0;
	
	/**
	 * Top-left corner of the cell drawn last, equal to x + offsetX and y + offsetY. The parrot's
	 * death sequence is drawn at this stored position.
	 */
	public int drawX;
	public int drawY;
	public int offsetX = 0;
	public int offsetY = 0;

	/**
	 * Size of the cell drawn last, copied from width and height at the end of every draw. The
	 * seller also reads these values to place its text before overwriting them.
	 */
	public int lastWidth;
	public int lastHeight;
	/**
	 * Taken from the constructor's unusedS argument. drawDie uses code - 33 as an index into
	 * canvas.itemActive, so a code of 'A' (65) marks item 32.
	 */
	public char code;
	/**
	 * Counts calls spent in the seller's final looping pose. After 101 calls, frame goes back to
	 * 15 and the last part of the intro replays.
	 */
	private byte waitTimer = 0;
	/**
	 * Actor position minus player position. A positive dx2 means the player is to the left of the
	 * actor, and a negative one means the player is to the right.
	 */
	public int dx2 = 0;
	public int dy2 = 0;
	/**
	 * Death sequence state for drawDie. dieFrame picks the cell, and dieTick counts calls to slow
	 * down the last cell.
	 */
	public byte dieFrame = 0;
	public byte dieTick = 0;

	/**
	 * Size of the player box assumed by checkHit; the player's own width and height are not used
	 * there.
	 */
	public int hitWidth = 21;
	public int hitHeight = 60;
	/**
	 * Rock step counters. riseStep times the descent back to the surface, liftStep times the
	 * climb, and dropStep times the splash overlay drawn while riding.
	 */
	private byte riseStep = 0;
	private byte dropStep = 0;
	private byte liftStep = 0;
	/**
	 * Counts seller calls since the last reset. A reply stays on screen only while this is below
	 * 50.
	 */
	public int dialogTimer = 0;
	public String message = "";
	public Random random = new Random();

	/**
	 * Replaces images3 with a new nine-slot array, so images from an earlier level are dropped.
	 * The seller sheet is always loaded; levels not listed get nothing else. If createImage
	 * throws, the error is printed and the remaining slots stay null. drawClipped swallows the
	 * exception that a null image causes, so a null slot draws nothing.
	 */
	public static void loadImages()
	{
		try
		{
			images3 = new Image[9];
			images3[7] = Image.createImage("/magician.png");
			// Only level 8 loads slots 2 and 6, the snake fire and the apple. The snake's overlay
			// and drawApple therefore show nothing on the other levels.
			switch (GameCanvas.levelNumber)
			{
				case 1:
				case 2:
				case 7:
					images3[1] = Image.createImage("/snake.png");
					images3[4] = Image.createImage("/enemy_parrot.png");
					images3[0] = Image.createImage("/jaffer.png");
					images3[8] = Image.createImage("/enemy_rock_water.png");
					break;
				case 3:
					images3[8] = Image.createImage("/enemy_rock_water.png");
					break;
				case 8:
					images3[0] = Image.createImage("/jaffer.png");
					images3[1] = Image.createImage("/snake.png");
					images3[2] = Image.createImage("/snakefire.png");
					images3[4] = Image.createImage("/enemy_parrot.png");
					images3[6] = Image.createImage("/apple1Animation.png");
					break;
			}

		}
		catch (Exception e)
		{

			System.out.println("Error in Jaffer initResources : " + e.toString());
		}

	}
	
	/**
	 * Clears all nine slots and asks for garbage collection. If loadImages has never run, images3
	 * is null; the resulting exception is caught and printed.
	 */
	public static void unloadImages()
	{		
		try
		{
			for (int i = 0; i < 9; i++)
			{
				images3[i] = null;
			}
			System.gc();
		}
		catch (Exception e)
		{

			System.out.println("Error in Jaffer UnLoadImage : " + e.toString());
		}
		
		
	}

	/**
	 * Hands the current static images3 array to Sprite, so loadImages has to run first or the
	 * superclass gets null. unusedQ and unusedR are passed on to super, and unusedS is kept in
	 * code.
	 */
	public Jaffer(int x, int y, int width, int height, int speed, boolean indirection, int unusedQ, int unusedR, char unusedS, byte state, GameCanvas canvas)
	{

	
		super(images3, x, y, width, height, speed, indirection, 0, 0, unusedQ, unusedR);

		this.canvas = canvas;
		this.state = state;
		// Sets the starting size again after super. Most draw branches overwrite width and height
		// with the size of the current cell.
		this.width = width;
		this.height = height;
		this.code = unusedS;
		
		

	}

	/**
	 * Returns a value from a to b inclusive. nextInt() >>> 1 is never negative, so the remainder
	 * falls in 0..b-a. For example, randomInt(1, 2) gives 1 + n % 2, which is 1 or 2. If b is a -
	 * 1, the divisor is 0 and the call throws.
	 */
	private int randomInt(int a, int b)
	{
		return (a + (Math.abs(random.nextInt() >>> 1)) % (b - a + 1));
	}

	/**
	 * Runs the current state's logic and rendering in a single pass. Any exception thrown inside
	 * the switch ends the game through the canvas. After the try block, the drawn rectangle is
	 * always recorded and update is always called, so every call moves the counters on by one
	 * tick.
	 */
	public final void draw(Graphics g)
	{
		try
		{
			if (offScreen == false)
			{
				switch (state)
				{
			
					case 121: // THE Magician GUY

						// The facing, window and contact tests below all use strict inequalities
						// on dx2, so a gap of zero would match none of them. Moving the player one
						// pixel breaks the tie before the next call.
						dx2 = x - canvas.player.x;
						dy2 = y - canvas.player.y;

						if (dx2 == 0)
							canvas.player.x++;

						// With the apple active, hitCount decides the branch: 10 plays the death
						// sequence, 0 to 8 plays the apple animation, and 9 or above 10 fights
						// exactly like the no-apple branch further down.
						if (appleActive == true)
						{

							if (canvas.hitCount == 10)
							{
								drawDie(g, x, y, Enemy.images2[4]);
								// drawDie raises dieFrame from 0 on its first call, so this test
								// passes only after the sequence wraps back to 0. At that point
								// the actor becomes the snake.
								if (dieFrame == 0)
									state = 122;
								
							}
							else if (canvas.hitCount < 9)
								drawApple(g);

							else
							{

								// With direction -1 the boss faces left. It turns as soon as the
								// player is to its right. The attack window covers a player 1 to
								// 128 px to the left and with dy2 between -27 and 77.
								if (direction == -1)
								{
									if (canvas.player.x > x)
										direction *= -1;

									if (dx2 > 0 && dx2 < 129 && dy2 < 78 && dy2 > -28 && hitPlayer == false)
									{
										// These tests run before the switch, using the phase left
										// over from earlier calls, so they act only while the
										// attack is held at phase 8. For example, dx2 = 50 pulls
										// the player 4 px right each call, dx2 = 100 pulls 2 px,
										// and dx2 = 3 costs one health and sets hitPlayer.
										if (dx2 > 4 && dx2 < 71 && attackFrame == 8)
										{
											canvas.scrollingRight = true;
											canvas.player.x += 4;
										}
										else if (dx2 >= 71 && dx2 < 129 && attackFrame == 8)
										{
											canvas.scrollingRight = true;
											canvas.player.x += 2;
										}
										else if (attackFrame == 8)
										{
											canvas.player.action = 3;
											canvas.health--;
											canvas.collided = false;
											canvas.hit = true;
											hitPlayer = true;

										}

										// Each pair of phases shows one wind-up cell. offsetX and
										// offsetY line each cell up with x and y, and width and
										// height are kept so that the tail can record the drawn
										// box.
										switch (attackFrame)
										{
											case 0:
											case 1:
												offsetX = 6;
												offsetY = 1;
												width = 41;
												height = 51;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 104, width, height);
												attackFrame++;
												break;
											case 2:
											case 3:
												offsetX = 10;
												offsetY = 2;
												width = 37;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 41, 105, width, height);
												attackFrame++;
												break;
											case 4:
											case 5:
												offsetX = -1;
												offsetY = 2;
												width = 48;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 78, 105, width, height);
												attackFrame++;
												break;
											case 6:
											case 7:
												offsetX = -16;
												offsetY = 2;
												width = 62;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 155, width, height);
												attackFrame++;
												break;
		
											case 8:
												offsetX = -14;
												offsetY = 2;
												width = 60;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 62, 155, width, height);
												// Draws three 6x6 particles from the same sheet cell
												// along a line. Each call picks one of two lines at
												// random, aimed upward when the player is above the
												// boss and downward otherwise.
												if (canvas.player.y < y)
												{
													switch (randomInt(1, 2))
													{
														case 1:
															drawClipped(g, x - 17, y + 3, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 21, y - 2, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 24, y - 7, images3[0], 132, 116, 6, 6);
															break;
														case 2:
															drawClipped(g, x - 21, y + 9, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 28, y + 10, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 35, y + 11, images3[0], 132, 116, 6, 6);
															break;
													}
												}
												else
												{
													switch (randomInt(1, 2))
													{
														case 1:
															drawClipped(g, x - 19, y + 15, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 24, y + 20, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 30, y + 25, images3[0], 132, 116, 6, 6);
															break;
														case 2:
															drawClipped(g, x - 15, y + 19, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 17, y + 26, images3[0], 132, 116, 6, 6);
															drawClipped(g, x - 20, y + 32, images3[0], 132, 116, 6, 6);
															break;
													}
												}
		
		
												// The hold at phase 8 ends on the 31st call, when
												// timer passes 30. Then timer and attackFrame both
												// go back to 0 and a new wind-up starts.
												timer++;
												if (timer > 30)
												{
													timer = 0;
													attackFrame = 0;
												}
		
												break;
		
										}
									}
									else
									{
										offsetX = 0;
										offsetY = 0;
										width = 63;
										height = 71;
										drawClipped(g, x + offsetX, y + offsetY, images3[0], 122, 52, width, height);
										if (dx2 < 4 && dx2 > 0)
										{
											canvas.player.action = 3;
											canvas.health--;
											canvas.collided = false;
											canvas.hit = true;
											hitPlayer = true;
										}
										else
											hitPlayer = false;
									}
								}
								else if (direction == 1)
								{
									
									// Mirror of the left-facing case. The window covers dx2 from
									// -141 to -1, the 4 px pull applies from -70 to -6, the 2 px
									// pull from -141 to -71, and the damage from -5 to -1.
									if (canvas.player.x < x)
										direction *= -1;
									if (dx2 < 0 && dx2 > -142 && dy2 < 78 && dy2 > -28 && hitPlayer == false)
									{
										if (dx2 < -5 && dx2 > -71 && attackFrame == 8)
										{
											canvas.scrollingLeft = true;
											canvas.player.x -= 4;
										}
										else if (dx2 <= -71 && dx2 >= -142 && attackFrame == 8)
										{
											canvas.scrollingLeft = true;
											canvas.player.x -= 2;
										}
										else if (attackFrame == 8)
										{
											canvas.player.action = 3;
											canvas.hit = true;
											canvas.health--;
											hitPlayer = true;
		
										}
										switch (attackFrame)
										{
											case 0:
											case 1:
												offsetX = -1;
												offsetY = 1;
												width = 46;
												height = 51;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 0, width, height);
												attackFrame++;
												break;
											case 2:
											case 3:
												offsetX = -1;
												offsetY = 1;
												width = 41;
												height = 51;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 46, 1, width, height);
												attackFrame++;
												break;
											case 4:
											case 5:
												offsetX = -1;
												offsetY = 2;
												width = 37;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 87, 2, width, height);
												attackFrame++;
												break;
											case 6:
											case 7:
												offsetX = -1;
												offsetY = 2;
												width = 48;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 124, 2, width, height);
												attackFrame++;
												break;
		
											case 8:
												offsetX = 0;
												offsetY = 2;
												width = 62;
												height = 50;
												drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 54, width, height);
												if (canvas.player.y < y)
												{
													switch (randomInt(1, 2))
													{
														case 1:
															drawClipped(g, x + 54, y + 1, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 58, y - 5, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 64, y - 10, images3[0], 132, 116, 6, 6);
															break;
														case 2:
															drawClipped(g, x + 59, y + 7, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 66, y + 6, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 73, y + 3, images3[0], 132, 116, 6, 6);
															break;
													}
												}
												else
												{
													switch (randomInt(1, 2))
													{
														case 1:
															drawClipped(g, x + 60, y + 15, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 66, y + 18, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 72, y + 21, images3[0], 132, 116, 6, 6);
															break;
														case 2:
															drawClipped(g, x + 55, y + 19, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 58, y + 24, images3[0], 132, 116, 6, 6);
															drawClipped(g, x + 62, y + 29, images3[0], 132, 116, 6, 6);
															break;
													}
												}
		
		
		
												timer++;
												if (timer > 30)
												{
													timer = 0;
													attackFrame = 0;
												}
		
												break;
		
										}
									}
		
									else
									{
										// The contact check runs only when hitPlayer is already
										// set. Otherwise the boss just draws its standing cell,
										// and hitPlayer is not changed.
										if (hitPlayer)
										{
		
											offsetX = 0;
											offsetY = 0;
											width = 46;
											height = 52;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 0, width, height);
											if (dx2 > -4 && dx2 < 0)
											{
												canvas.player.action = 3;
												canvas.hit = true;
												canvas.health--;
												canvas.collided = false;
												hitPlayer = true;
											}
											else
												hitPlayer = false;
										}
										else
											drawClipped(g, x, y, images3[0], 0, 0, 46, 52);
									}
									
		
								}
		
								drawX = x + offsetX;
								drawY = y + offsetY;
								lastWidth = width;
								lastHeight = height;
		
							}
		
						}
						else
						{

							if (direction == -1)
							{
								if (canvas.player.x > x)
									direction *= -1;

								if (dx2 > 0 && dx2 < 129 && dy2 < 78 && dy2 > -28 && hitPlayer == false)
								{
									if (dx2 > 4 && dx2 < 71 && attackFrame == 8)
									{
										canvas.scrollingRight = true;
										canvas.player.x += 4;
									}
									else if (dx2 >= 71 && dx2 < 129 && attackFrame == 8)
									{
										canvas.scrollingRight = true;
										canvas.player.x += 2;
									}
									else if (attackFrame == 8)
									{
										canvas.player.action = 3;
										canvas.health--;
										canvas.collided = false;
										canvas.hit = true;
										hitPlayer = true;

									}

									switch (attackFrame)
									{
										case 0:
										case 1:
											offsetX = 6;
											offsetY = 1;
											width = 41;
											height = 51;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 104, width, height);
											attackFrame++;
											break;
										case 2:
										case 3:
											offsetX = 10;
											offsetY = 2;
											width = 37;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 41, 105, width, height);
											attackFrame++;
											break;
										case 4:
										case 5:
											offsetX = -1;
											offsetY = 2;
											width = 48;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 78, 105, width, height);
											attackFrame++;
											break;
										case 6:
										case 7:
											offsetX = -16;
											offsetY = 2;
											width = 62;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 155, width, height);
											attackFrame++;
											break;

										case 8:
											offsetX = -14;
											offsetY = 2;
											width = 60;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 62, 155, width, height);
											if (canvas.player.y < y)
											{
												switch (randomInt(1, 2))
												{
													case 1:
														drawClipped(g, x - 17, y + 3, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 21, y - 2, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 24, y - 7, images3[0], 132, 116, 6, 6);
														break;
													case 2:
														drawClipped(g, x - 21, y + 9, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 28, y + 10, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 35, y + 11, images3[0], 132, 116, 6, 6);
														break;
												}
											}
											else
											{
												switch (randomInt(1, 2))
												{
													case 1:
														drawClipped(g, x - 19, y + 15, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 24, y + 20, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 30, y + 25, images3[0], 132, 116, 6, 6);
														break;
													case 2:
														drawClipped(g, x - 15, y + 19, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 17, y + 26, images3[0], 132, 116, 6, 6);
														drawClipped(g, x - 20, y + 32, images3[0], 132, 116, 6, 6);
														break;
												}
											}


											timer++;
											if (timer > 30)
											{
												timer = 0;
												attackFrame = 0;
											}

											break;

									}
								}
								else
								{
									offsetX = 0;
									offsetY = 0;
									width = 63;
									height = 71;
									drawClipped(g, x + offsetX, y + offsetY, images3[0], 122, 52, width, height);
									if (dx2 < 4 && dx2 > 0)
									{
										canvas.player.action = 3;
										canvas.health--;
										canvas.collided = false;
										canvas.hit = true;
										hitPlayer = true;
									}
									else
										hitPlayer = false;
								}
							}
							else if (direction == 1)
							{
								
								if (canvas.player.x < x)
									direction *= -1;
								if (dx2 < 0 && dx2 > -142 && dy2 < 78 && dy2 > -28 && hitPlayer == false)
								{
									if (dx2 < -5 && dx2 > -71 && attackFrame == 8)
									{
										canvas.scrollingLeft = true;
										canvas.player.x -= 4;
									}
									else if (dx2 <= -71 && dx2 >= -142 && attackFrame == 8)
									{
										canvas.scrollingLeft = true;
										canvas.player.x -= 2;
									}
									else if (attackFrame == 8)
									{
										canvas.player.action = 3;
										canvas.hit = true;
										canvas.health--;
										hitPlayer = true;

									}
									switch (attackFrame)
									{
										case 0:
										case 1:
											offsetX = -1;
											offsetY = 1;
											width = 46;
											height = 51;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 0, width, height);
											attackFrame++;
											break;
										case 2:
										case 3:
											offsetX = -1;
											offsetY = 1;
											width = 41;
											height = 51;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 46, 1, width, height);
											attackFrame++;
											break;
										case 4:
										case 5:
											offsetX = -1;
											offsetY = 2;
											width = 37;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 87, 2, width, height);
											attackFrame++;
											break;
										case 6:
										case 7:
											offsetX = -1;
											offsetY = 2;
											width = 48;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 124, 2, width, height);
											attackFrame++;
											break;

										case 8:
											offsetX = 0;
											offsetY = 2;
											width = 62;
											height = 50;
											drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 54, width, height);
											if (canvas.player.y < y)
											{
												switch (randomInt(1, 2))
												{
													case 1:
														drawClipped(g, x + 54, y + 1, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 58, y - 5, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 64, y - 10, images3[0], 132, 116, 6, 6);
														break;
													case 2:
														drawClipped(g, x + 59, y + 7, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 66, y + 6, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 73, y + 3, images3[0], 132, 116, 6, 6);
														break;
												}
											}
											else
											{
												switch (randomInt(1, 2))
												{
													case 1:
														drawClipped(g, x + 60, y + 15, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 66, y + 18, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 72, y + 21, images3[0], 132, 116, 6, 6);
														break;
													case 2:
														drawClipped(g, x + 55, y + 19, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 58, y + 24, images3[0], 132, 116, 6, 6);
														drawClipped(g, x + 62, y + 29, images3[0], 132, 116, 6, 6);
														break;
												}
											}



											timer++;
											if (timer > 30)
											{
												timer = 0;
												attackFrame = 0;
											}

											break;

									}
								}

								else
								{
									if (hitPlayer)
									{

										offsetX = 0;
										offsetY = 0;
										width = 46;
										height = 52;
										drawClipped(g, x + offsetX, y + offsetY, images3[0], 0, 0, width, height);
										if (dx2 > -4 && dx2 < 0)
										{
											canvas.player.action = 3;
											canvas.hit = true;
											canvas.health--;
											canvas.collided = false;
											hitPlayer = true;
										}
										else
											hitPlayer = false;
									}
									else
										drawClipped(g, x, y, images3[0], 0, 0, 46, 52);
								}
								

							}

							drawX = x + offsetX;
							drawY = y + offsetY;
							lastWidth = width;
							lastHeight = height;

						}
						break;


					// The two canvas flags choose the mode. With neither flag set, the rock rests
					// at the surface. With both set, the player is riding, and the rock climbs
					// while a splash overlay plays. With exactly one set, the rock sinks back and
					// both flags are then cleared.
					case 115: // ROCK IN WATER

						dx2 = x - canvas.player.x;
						if (!canvas.facingLeft2 && !canvas.onWaterRock)
						{
							drawClipped(g, x + 1, y, images3[8], 319, 41, 64, 16);
						}
						else if (canvas.facingLeft2 && canvas.onWaterRock)
						{
							canvas.checkBaseTileCollisions();
							// Riding resets the descent counter, so a later descent always starts
							// from the 40 px top position.
							riseStep = 0;
							// The rock rises 10, 15, 20, 25 and then 40 px, three calls per step.
							// From step 3 on, the player's feet are placed on the rock's top edge,
							// which is y - offset - player.height.
							switch (liftStep)
							{
								case 0:
								case 1:
								case 2:
									offsetY = -10;
									drawClipped(g, x + offsetX, y + offsetY, images3[8], 319, 41, 64, 16);
									liftStep++;

									break;
								case 3:
								case 4:
								case 5:
									offsetY = -15;
									drawClipped(g, x, y - 15, images3[8], 319, 41, 64, 16);
									canvas.player.y = y - 15 - canvas.player.height;
									liftStep++;

									break;
								case 6:
								case 7:
								case 8:
									offsetY = -20;
									drawClipped(g, x, y - 20, images3[8], 319, 41, 64, 16);
									canvas.player.y = y - 20 - canvas.player.height;
									liftStep++;

									break;

								case 9:
								case 10:
								case 11:
									offsetY = -25;
									drawClipped(g, x, y - 25, images3[8], 319, 41, 64, 16);
									canvas.player.y = y - 25 - canvas.player.height;
									liftStep++;

									break;

								case 12:
								case 13:
								case 14:
									offsetY = -40;
									drawClipped(g, x, y - 40, images3[8], 319, 41, 64, 16);
									canvas.player.y = y - 40 - canvas.player.height;
									liftStep++;

									break;

								// liftStep stops at 15 because this case does not increase it. At
								// that height, the player box is extended 2 px downward and tested
								// against the rock. Once the player leaves the rock, riding ends
								// and the player's action is set to 0.
								default:
									offsetY = -40;
									drawClipped(g, x, y - 40, images3[8], 319, 41, 64, 16);
									canvas.player.y = y - 40 - canvas.player.height;
									if (GameCanvas.overlaps(canvas.player.x, canvas.player.y, canvas.player.width, canvas.player.height + 2, x, y + offsetY, width, height))
									{
										canvas.collided = true;

									}
									else
									{
										canvas.collided = false;
										canvas.onWaterRock = false;
										canvas.player.action = 0;

									}

									break;
							}

							// Runs after the lift switch, so this switch's offsetY is the one the
							// tail records. Steps 9 to 14 repeat: step 15 draws one cell and jumps
							// back to 9, which gives a seven-call loop.
							switch (dropStep)
							{
								case 0:
								case 1:
								case 2:
									offsetY = -10;
									drawClipped(g, x + 1, y - 10, images3[8], 0, 11, 67, 20);
									dropStep++;

									break;
								case 3:
								case 4:
								case 5:
									offsetY = -15;
									drawClipped(g, x, y - 15, images3[8], 67, 5, 66, 30);
									dropStep++;

									break;
								case 6:
								case 7:
								case 8:
									offsetY = -20;
									drawClipped(g, x - 2, y - 20, images3[8], 133, 0, 58, 40);
									dropStep++;

									break;

								case 9:
								case 10:
								case 11:
									offsetY = -25;
									drawClipped(g, x - 2, y - 25, images3[8], 191, 4, 63, 53);
									dropStep++;

									break;

								case 12:
								case 13:
								case 14:
									offsetY = -30;
									drawClipped(g, x - 2, y - 30, images3[8], 191, 4, 63, 53);
									dropStep++;

									break;

								default:
									offsetY = -30;
									drawClipped(g, x + 1, y - 30, images3[8], 0, 11, 67, 20);
									if (dropStep == 15)
										dropStep = 9;

									break;
							}

						}
						else
						{
							// Clearing the climb counters means the next ride starts its climb and
							// splash from the beginning.
							liftStep = 0;
							dropStep = 0;
							// The descent mirrors the climb, from 40 px down to 10 px at three
							// calls per step. The player is kept on top only while not jumping,
							// and step 12 to 14 no longer moves the player. At step 15 both flags
							// are cleared, which returns the rock to rest mode.
							switch (riseStep)
							{
								case 0:
								case 1:
								case 2:
									offsetY = -40;
									drawClipped(g, x, y - 40, images3[8], 319, 41, 64, 16);
									if (!canvas.jumping)
										canvas.player.y = y - 40 - canvas.player.height;
									riseStep++;

									break;
								case 3:
								case 4:
								case 5:
									offsetY = -25;
									drawClipped(g, x, y - 25, images3[8], 319, 41, 64, 16);
									if (!canvas.jumping)
										canvas.player.y = y - 25 - canvas.player.height;
									riseStep++;

									break;
								case 6:
								case 7:
								case 8:
									offsetY = -20;
									drawClipped(g, x, y - 20, images3[8], 319, 41, 64, 16);
									if (!canvas.jumping)
										canvas.player.y = y - 20 - canvas.player.height;
									riseStep++;

									break;

								case 9:
								case 10:
								case 11:
									offsetY = -15;
									drawClipped(g, x, y - 15, images3[8], 319, 41, 64, 16);
									if (!canvas.jumping)
										canvas.player.y = y - 15 - canvas.player.height;
									riseStep++;

									break;

								case 12:
								case 13:
								case 14:
									offsetY = -10;
									drawClipped(g, x, y - 10, images3[8], 319, 41, 64, 16);
									riseStep++;

									break;

								default:
									canvas.onWaterRock = false;
									canvas.facingLeft2 = false;
									break;
							}

						}

						// Every rock mode reports a 64x16 box with no horizontal offset, and the
						// vertical position is whichever offsetY was set last in this call.
						offsetX = 0;
						width = 64;
						height = 16;
						break;
					case 110: // THE SELLER magician

						dx2 = x - canvas.player.x;
						dy2 = y - canvas.player.y;

						// The seller reacts only while the player is within 94 px horizontally and
						// 9 px vertically. Outside that zone it just plays a two-cell idle loop.
						if (dx2 < 95 && dx2 > -95 && dy2 < 10 && dy2 > -10)
						{
							// Two 20x20 trade boxes sit 30 px below the seller. The left box is
							// tested first, so when the player overlaps both, only the life trade
							// applies. Each trade needs player action 100 or 101 and no reply
							// already on screen.
							if (GameCanvas.overlaps(canvas.player.x, canvas.player.y, canvas.player.width, canvas.player.height, x - 30, y + 30, 20, 20))
							{
								// Life trade with a cap of 9 lives. For example, with 12 gems, 3
								// lives and action 100, the player ends with 7 gems and 4 lives,
								// and "Its a Deal" is shown.
								if (canvas.gems >= 5 && canvas.lives < 9 && ((canvas.player.action == 101) || (canvas.player.action == 100)) && dealShown == false)
								{
									
									message = "Its a Deal";
									canvas.lives++;
									canvas.gems -= 5;
									dealShown = true;

								}
								else if (canvas.gems < 5 && canvas.lives < 9 && ((canvas.player.action == 101) || (canvas.player.action == 100)) && dealShown == false)
								{
									
									message = "Find more Gems";
									dealShown = true;

								}
								else if (canvas.lives >= 9 && ((canvas.player.action == 101) || (canvas.player.action == 100)) && dealShown == false)
								{
									
									message = "Sold Out";
									dealShown = true;

								}
							}
							else if (GameCanvas.overlaps(canvas.player.x, canvas.player.y, canvas.player.width, canvas.player.height, x - 10, y + 30, 20, 20))
							{
								// Item trade: 10 gems are exchanged for one more
								// canvas.collectedCount, and lives are not checked.
								if (canvas.gems >= 10 && ((canvas.player.action == 101) || (canvas.player.action == 100)) && dealShown == false)
								{
									
									message = "Its a Deal";
									canvas.gems -= 10;
									canvas.collectedCount++;
									dealShown = true;

								}
								else if (canvas.gems < 10 && ((canvas.player.action == 101) || (canvas.player.action == 100)) && dealShown == false)
								{
									
									message = "Find more Gems";
									dealShown = true;

								}
								else if (canvas.lives >= 9 && ((canvas.player.action == 101) || (canvas.player.action == 100)) && dealShown == false)
								{
									
									message = "Sold Out";
									dealShown = true;

								}
							}
							// Intro animation over frames 0 to 17. The sound plays only when frame
							// is exactly 0 on entry, so entering the zone partway through the idle
							// loop starts the intro mid-sequence with no sound.
							switch (frame)
							{

			
								case 0:
		
									canvas.stopAllSounds();
									canvas.playSound(8);
									// falls through
								case 1:
								case 2:
									drawClipped(g, x - 43, y - 28, images3[7], 40, 0, 67, 65);
									break;
								case 3: 
								case 4: 
								case 5:
									drawClipped(g, x - 29, y - 18, images3[7], 107, 10, 73, 55);
									break;
								case 6: 
								case 7: 
								case 8:
									drawClipped(g, x - 29, y - 17, images3[7], 0, 65, 100, 57);
		
									break;
								case 9: 
								case 10: 
								case 11:
									drawClipped(g, x - 26, y + 2, images3[7], 100, 87, 86, 35);
		
									break;
								case 12: 
								case 13: 
								case 14:
									drawClipped(g, x - 33, y - 13, images3[7], 0, 122, 59, 50);
									break;
								case 15: 
								case 16: 
								case 17:
									drawClipped(g, x - 32, y - 13, images3[7], 59, 122, 59, 50);
									drawClipped(g, x + 20, y, images3[7], 118, 135, 39, 37);
									break;
								// Final looping pose. frame keeps rising here until waitTimer
								// resets it to 15 after 101 calls, so it peaks around 118 and
								// stays below the byte limit of 127.
								default:
									
									drawClipped(g, x - 32, y - 13, images3[7], 59, 122, 59, 50);
									drawClipped(g, x + 30, y - 5, images3[7], 0, 23, 20, 42);
									drawClipped(g, x + 30, y - 5, images3[7], 20, 23, 20, 42);
									
									waitTimer++;
									if (waitTimer > 100)
									{
										waitTimer = 0;
										frame = 15;
									}
									break;
							}

						}
						else
						{
							// Two cells swapped every four frames. At frame 16, the default case
							// resets to 0.
							switch (frame)
							{
								case 0:
								case 1:
								case 2:
								case 3: 
									drawClipped(g, x, y - 5, images3[7], 0, 23, 20, 42);
									break;
								case 4: 
								case 5: 
								case 6:
								case 7: 
									drawClipped(g, x, y - 5, images3[7], 20, 23, 20, 42);
									break;
								case 8: 
								case 9:
								case 10: 
								case 11:
									drawClipped(g, x, y - 5, images3[7], 0, 23, 20, 42);
									break;
								case 12: 
		
								case 13: 
								case 14:
								case 15: 
									drawClipped(g, x, y - 5, images3[7], 20, 23, 20, 42);
									break;
								default:
									
									drawClipped(g, x, y - 5, images3[7], 0, 23, 20, 42);
									frame = 0;
									break;
							}

						}
						// While no reply is latched, the else branch resets the timer on every
						// call. A new reply is therefore shown on calls 1 to 49 and cleared on
						// call 50, and after that the player can press again for another trade.
						dialogTimer++;
						if (dealShown && dialogTimer < 50) {
							// Uses lastWidth and lastHeight from the previous call; the tail sets
							// them from width and height, so the 123 and 71 assigned below do not
							// last past this call.
							canvas.drawWrappedText(message, g, 2, lastWidth - 65, lastHeight - 35);
						}
						else {
							dialogTimer = 0;
							dealShown = false;

						}
						


						drawX = x + offsetX;
						drawY = y + offsetY;
						lastWidth = 123;
						lastHeight = 71;
						break;
					case 117: // PARROT HORIZONTAL
		
						// Once hit with the apple active, the parrot stops moving and plays the
						// death sequence at its last recorded position.
						if (appleActive == true && (canvas.hitCount >= 1))
								drawDie(g, drawX, drawY, Enemy.images2[4]);
						else
						{
							// Each call moves the parrot 4 px and adds 4 to flightOffset in the
							// same direction. It turns when flightOffset passes 57 either way, so
							// it swings between -60 and 60. Nothing is drawn on the call where it
							// turns.
							if (direction == -1 && flightOffset > -57)
							{

								flightOffset -= 4;
								// A sixteen-call wing cycle: frames 0 to 14 show five cells for
								// three calls each, and frame 15 or above draws the first cell and
								// restarts at 0.
								switch (frame)
								{
									case 0: 
									case 1: 
									case 2:
										x -= 4;
										offsetX = 0;
										offsetY = 0;
										width = 30;
										height = 21;
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 0, 21, width, height);
										break;
									case 3: 
									case 4: 
									case 5:
										x -= 4;
										offsetX = 0;
										offsetY = 7;
										width = 31;
										height = 17;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 30, 25, width, height);
		
										break;
									case 6: 
									case 7: 
									case 8:
										x -= 4;
										offsetX = 1;
										offsetY = 12;
										width = 30;
										height = 20;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 61, 22, width, height);
		
										break;
									case 9: 
									case 10: 
									case 11:
										x -= 4;
										offsetX = 0;
										offsetY = 10;
										width = 32;
										height = 14;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 91, 28, width, height);
										// Flying left, the parrot hurts the player on frames 9 to
										// 12. Flying right, it does so only on frame 12. Each
										// overlapping call costs 3 health in checkHit.
										checkHit(x + offsetX, y + offsetY, width, height);
		
										break;
									case 12: 
										checkHit(x + offsetX, y + offsetY, width, height);
										// falls through
									case 13: 
									case 14: // JUST HIT
										x -= 4;
										offsetX = 0;
										offsetY = 1;
										width = 30;
										height = 17;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 123, 25, width, height);
		
										break;
									default:
										x -= 4;
										offsetX = 0;
										offsetY = 0;
										width = 30;
										height = 21;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 0, 21, width, height);
										frame = 0;
										break;
								}
		
							}
							else if (direction == -1 && flightOffset <= -57)
								direction = 1;
							else if (direction == 1 && flightOffset < 57)
							{
		
								flightOffset += 4;
								switch (frame)
								{
									case 0: 
									case 1: 
									case 2:
										x += 4;
										offsetX = 0;
										offsetY = 0;
										width = 30;
										height = 21;
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 0, 0, width, height);
		
										break;
									case 3: 
									case 4: 
									case 5:
										x += 4;
										offsetX = 0;
										offsetY = 7;
										width = 31;
										height = 17;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 30, 4, width, height);
		
										break;
									case 6: 
									case 7: 
									case 8:
										x += 4;
										offsetX = 1;
										offsetY = 12;
										width = 30;
										height = 20;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 61, 1, width, height);
		
										break;
									case 9: 
									case 10: 
									case 11:
										x += 4;
										offsetX = -1;
										offsetY = 10;
										width = 32;
										height = 14;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 91, 7, width, height);
		
										break;
		
									case 12: 
										checkHit(x + offsetX, y + offsetY, width, height);
										// falls through
									case 13: 
									case 14: // JUST HIT
										x += 4;
										offsetX = 0;
										offsetY = 1;
										width = 30;
										height = 17;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 123, 4, width, height);
		
										break;
									default:
										x += 4;
										offsetX = 0;
										offsetY = 0;
										width = 30;
										height = 17;
		
										drawClipped(g, x + offsetX, y + offsetY, images3[4], 0, 0, width, height);
										frame = 0;
										break;
								}
							}
							else
							{
		
								direction = -1;
							}

							
		
						}
		
						
		
						
						break;
					case 122: // THE SNAKE
						dx2 = x - canvas.player.x;
		
						// At hitCount 8 the snake plays its death sequence, and when that wraps
						// back to dieFrame 0 it sets the game state and plays sound 3. Below 4 the
						// apple animation plays; every other count fights.
						if (appleActive == true && canvas.hitCount == 8)
						{
							drawDie(g, x, y, Enemy.images2[4]);
							if (dieFrame == 0)
							{
								GameCanvas.gameState = 14;
								canvas.playSound(3);	
							}
						}
						else if (appleActive == true && canvas.hitCount < 4)
							drawApple(g);
						else
						{
							if (direction == -1)
							{
		
								if (canvas.player.x > x)
									direction *= -1;
								// The fire overlay loops through three cells over four calls, with
								// the default case repeating the first cell and resetting
								// animFrame.
								switch (animFrame)
								{
									case 0:
										drawClipped(g, x, y + 18, images3[2], 0, 1, 13, 36);
										break;
									case 1:
										drawClipped(g, x + 1, y + 28, images3[2], 15, 12, 11, 25);
										break;
									case 2:
										drawClipped(g, x + 2, y + 18, images3[2], 28, 1, 10, 36);
										break;
									default:
										drawClipped(g, x, y + 18, images3[2], 0, 1, 13, 36);
										animFrame = 0;
										break;
								}
		
								// The snake attacks only while the player is within 141 px on
								// either side. Frame 0 to 18 plays the strike, and the idle
								// default holds until timer passes 40, then restarts from frame 0.
								if (dx2 < 142 && dx2 > -142)
								{
									switch (frame)
									{
		
										case 0: 
										case 1: 
										case 2: 
										case 3:
											offsetX = 0;
											offsetY = 0;
											width = 46;
											height = 54;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 230, 0, width, height);
		
											break;
		
										case 4: 
										case 5: 
										case 6: 
										case 7:
											offsetX = -23;
											offsetY = 14;
											width = 48;
											height = 40;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 276, 14, width, height);
											break;

										// Frame 8 is reached once per strike cycle, so each cycle
										// adds exactly one fire object to canvas.snakeFire, 20 px
										// in front of the snake and 5 px above it.
										case 8:
											
											canvas.snakeFire.addElement(new StageObject(x - 20, y - 5, 43, 32, 1, false, (byte) 9, 0, 0, canvas, 0, 7));
											// falls through
										case 9:
										case 10:
										case 11:
											offsetX = -21;
											offsetY = 14;
											width = 48;
											height = 40;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 324, 16, width, height);
											break;
		
										case 12: 
										case 13: 
										case 14: 
										case 15:
											offsetX = -9;
											offsetY = 11;
											width = 43;
											height = 43;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 370, 11, width, height);
											break;
										case 16: 
										case 17: 
										case 18:
											offsetX = 5;
											offsetY = 9;
											width = 47;
											height = 48;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 413, 6, width, height);
		
											break;
		
										default:
											offsetX = 0;
											offsetY = 0;
											width = 46;
											height = 54;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 230, 0, width, height);
		
											timer++;
											if (timer > 40)
											{
												timer = 0;
												frame = 0;
											}
											break;
									}
								}
								else
									drawClipped(g, x, y, images3[1], 230, 0, 46, 54);
		
							}
							else if (direction == 1)
							{
		
		
								if (canvas.player.x < x)
									direction *= -1;
								switch (animFrame)
								{
									case 0:
										drawClipped(g, x + 33, y + 18, images3[2], 0, 1, 13, 36);
										break;
									case 1:
										drawClipped(g, x + 33, y + 28, images3[2], 15, 12, 11, 25);
										break;
									case 2:
										drawClipped(g, x + 33, y + 18, images3[2], 28, 1, 10, 36);
										break;
									default:
										drawClipped(g, x + 33, y + 18, images3[2], 0, 1, 13, 36);
										animFrame = 0;
										break;
								}
								if (dx2 < 142 && dx2 > -142)
								{
									switch (frame)
									{
		
										case 0: 
										case 1: 
										case 2: 
										case 3:
											offsetX = 0;
											offsetY = 0;
											width = 46;
											height = 54;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 0, 0, width, height);
											break;
		
										case 4: 
										case 5: 
										case 6: 
										case 7:
											offsetX = 21;
											offsetY = 14;
											width = 48;
											height = 40;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 46, 14, width, height);
		
											break;
										case 8:
											
											canvas.snakeFire.addElement(new StageObject(x + 20, y - 5, 43, 32, -1, false, (byte) 9, 0, 0, canvas, 0, 7));
											// falls through
										case 9:
										case 10:
										case 11:
											offsetX = 21;
											offsetY = 16;
											width = 46;
											height = 38;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 94, 16, width, height);
		
											break;
										case 12: 
										case 13: 
										case 14: 
										case 15:
											offsetX = 12;
											offsetY = 11;
											width = 43;
											height = 43;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 140, 11, width, height);
		
											break;
										case 16: 
										case 17: 
										case 18:
											offsetX = -1;
											offsetY = 6;
											width = 47;
											height = 48;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 183, 6, width, height);
		
											break;
		
										default:
											offsetX = 0;
											offsetY = 0;
											width = 46;
											height = 54;
											drawClipped(g, x + offsetX, y + offsetY, images3[1], 0, 0, width, height);
		
											timer++;
											if (timer > 40)
											{
												timer = 0;
												frame = 0;
											}
											break;
		
									}
								}
								else
									drawClipped(g, x, y, images3[1], 0, 0, 46, 54);
							}
		
							
		
		
						}
		
						break;
		
				}
			}
		}
		catch (Exception e)
		{
	
			// Any exception thrown in a branch above lands here; execution then continues to the
			// tail below.
			new StringBuffer().append("Exception : Error in Jaffer draw()::").append(e.toString()).toString();
			canvas.exitGame(true);
		}
		
		// Runs in every state and also while off screen. For those states, the recorded box comes
		// from whatever offsets and size were set last.
		drawX = x + offsetX;
		drawY = y + offsetY;
		lastWidth = width;
		lastHeight = height;
		update();
	}

	/**
	 * An off-screen actor has frame reset to 0, so its animations restart when it comes back into
	 * view. animFrame is not reset. On screen, dx2 is refreshed and both counters advance.
	 */
	public final void update()
	{
		try
		{
			if (offScreen == true)
				frame = 0;
			else
			{
				dx2 = x - canvas.player.x;
				frame++;
				animFrame++;
			}
		}
		catch (Exception e)
		{

			System.out.println("Error  : " + e.toString());

		}
	}

	/**
	 * Plays an eight-cell death sequence from the given sheet and then flags the actor's item.
	 * Starting from dieFrame 0 and dieTick 0, dieFrame advances on every call up to 7. At 7 it
	 * waits until dieTick is a multiple of 5, which is dieTick 10 in that trace, and on that call
	 * it reaches 8 and wraps to 0.
	 */
	private void drawDie(Graphics g, int _drawX, int _drawY, Image img)
	{

		try
		{
			// Guards against an out-of-range dieFrame by returning without drawing or advancing.
			if (dieFrame > 8)
				return;
			switch (dieFrame)
			{
				case 1:
					offsetX = 0;
					offsetY = 0;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 0, 0, 14, 15);
					break;
				case 2:
					offsetX = -8;
					offsetY = -6;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 19, 5, 30, 28);
					drawClipped(g, _drawX - 24, _drawY - 21, img, 0, 27, 20, 16);
					drawClipped(g, _drawX + 18, _drawY - 20, img, 24, 28, 20, 15);
					break;
				case 3:
					offsetX = -32;
					offsetY = -27;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 44, 0, 76, 49);
					break;

				case 4:
					offsetX = -10;
					offsetY = -9;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 120, 0, 38, 32);
					break;
				case 5:
					offsetX = -12;
					offsetY = -11;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 158, 0, 42, 38);
					break;
				case 6:
					offsetX = -13;
					offsetY = -10;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 200, 0, 43, 37);
					break;
				case 7:
					offsetX = -11;
					offsetY = -9;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 243, 0, 39, 36);
					break;
				case 8:
					offsetX = -11;
					offsetY = -9;
					drawClipped(g, _drawX + offsetX, _drawY + offsetY, img, 282, 0, 39, 34);
					break;
			}
			if ((dieTick % 5) == 0)
				dieFrame++;
			else if (dieFrame < 7)
				dieFrame++;
			dieTick++;
	
			
			// Starts sound 17 on the call that moves dieFrame to 4, which is the fourth call of
			// the sequence in the trace above.
			if (dieFrame == 4 && (state != 91 || state != 90 || state != 92 || state != 62 || state != 0 || state != 11)) 
			{
				
				canvas.stopAllSounds();
				canvas.playSound(17);
				
			}
			

			// When the sequence ends, canvas.hitCount goes back to 0 so that the callers' hitCount
			// tests stop matching, and item code - 33 is marked active. A code below 33, or an
			// index past the end of itemActive, throws, and the exception is caught and printed
			// here.
			if (dieFrame > 7)
			{
				canvas.hitCount = 0;
				canvas.itemActive[code - 33] = true;
				dieFrame = 0;

			}
		}
		catch (Exception ex)
		{
			System.out.println("err in EnemyDie_Animation >> " + ex);
		}
	}

	/**
	 * Plays ten apple cells for frames 0 to 9, drawn around x and y. It reads the shared frame
	 * counter, so the sequence starts from wherever frame currently stands. From frame 10 on, it
	 * draws one cell and clears appleActive, which hands control back to the caller's normal
	 * branch.
	 */
	private void drawApple(Graphics g)
	{
		try
		{
			switch (frame)
			{
				case 0:
	
					drawClipped(g, x, y, images3[6], 0, 28, 28, 29);
					break;
				case 1:
	
					drawClipped(g, x - 6, y - 4, images3[6], 28, 19, 37, 38);
					break;
				case 2:
					drawClipped(g, x - 24, y - 10, images3[6], 65, 17, 72, 40);
					break;
				case 3:
					drawClipped(g, x - 33, y - 17, images3[6], 137, 4, 90, 53);
					break;
	
	
				case 4:
					drawClipped(g, x - 42, y - 15, images3[6], 227, 2, 108, 55);
					break;
				case 5:
					drawClipped(g, x - 42, y - 14, images3[6], 335, 0, 109, 57);
					break;
				case 6:
					drawClipped(g, x - 9, y - 10, images3[6], 444, 14, 43, 43);
					break;
				case 7:
					drawClipped(g, x - 9, y - 6, images3[6], 487, 19, 42, 38);
					break;
				case 8:
					drawClipped(g, x - 8, y - 4, images3[6], 529, 19, 41, 38);
					break;
				case 9:
					drawClipped(g, x, y + 3, images3[6], 570, 34, 25, 23);
					break;
				default:
					drawClipped(g, x, y, images3[6], 28, 19, 37, 38);
					appleActive = false;
					break;
			}
		}
		catch (Exception ex)
		{
			System.out.println("err in enemyApple_Collision >> " + ex);
		}
	}

	/**
	 * Draws the width x height region at (clipX, clipY) of the sheet at screen position (x, y). It
	 * clips to the target box and shifts the whole image so the region lands inside it. For
	 * example, clipX 132 and clipY 116 at (10, 20) draw the sheet at (-122, -96) and show only its
	 * 6x6 region. Afterwards the clip is set to the full screen, not to the caller's clip.
	 * Exceptions, such as those from a null image, are swallowed, and the return value is always
	 * false.
	 */
	private static boolean drawClipped(Graphics g, int x, int y, Image img, int clipX, int clipY, int width, int height)
	{
		try
		{
				g.setClip(x, y, width, height);
				g.drawImage(img, x - clipX, y - clipY, 0);
				g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
		}
		catch (Exception ex)
		{
		}
		return false;

	}

	// Damages the player when the given rectangle overlaps the player's hit box
	private boolean checkHit(int _x, int _y, int _width, int _height)
	{
		boolean collided = false;

		// Box test on both axes between the given rectangle and a hitWidth x hitHeight box at the
		// player's position. The test runs on every call, so each overlapping call costs 3 more
		// health.
		if (((canvas.player.x >= _x && canvas.player.x < _x + _width) || (_x >= canvas.player.x && _x <= canvas.player.x + hitWidth))
				&& ((canvas.player.y >= _y && canvas.player.y < _y + _height) || (_y >= canvas.player.y && _y < canvas.player.y + hitHeight)))
		{
			collided = true;
			// Player actions 4, 7, 9, 11, 12, 13 and 14 are left as they are; any other action is
			// replaced with 3.
			if (canvas.player.action != 4 && canvas.player.action != 7 && canvas.player.action != 9 && canvas.player.action != 11 && canvas.player.action != 12 && canvas.player.action != 13 && canvas.player.action != 14)
				canvas.player.action = 3;
			
			canvas.hit = true;
			canvas.health -= 3;
	
		}

		return collided;

	}

}
