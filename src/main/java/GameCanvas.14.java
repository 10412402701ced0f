import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

public class GameCanvas extends Canvas implements Runnable {
	private Aladdin aladdin = null;
	public Sprite player;
	public Enemy[] enemies;
	public Jaffer[] items;
	public Vector bullets2 = null, blockList = null, effectList = null, bonuses = null;
	public Thread gameThread = null;
	private static RecordStore saveStore = null;
	public boolean attacking4 = false;
	public int collectedCount = 0;
	private static Image bgImage = null;
	private static Image backgroundSheet = null;
	private static Image backgroundImage = null;
	private static Image gemImage = null;
	private static Image characterImage = null;
	private static Image directionsImage = null;
	private static Image decorSheet = null;
	private static Image cloudImage = null;
	private static boolean exitRequested = false;
	public boolean attacking7 = false, canFlip = false;
	public static boolean soundEnabled = false;
	public boolean blockedLeft = false, blockedRight = false, falling = false, collided = false;
	public boolean dashing = false, climbing3 = false, dying = false, cameraFixed = false;
	public int direction = 1, levelWidth, levelHeight;
	public byte animFrame = 0;
	public int animPhase = 0, animPhase2 = 0;
	private int mapRows, cameraY;
	public static int screenWidth = 0, screenHeight = 0;
	public int cameraX, cameraY2, frameCount = 0;
	private int frameCounter = 0;
	public char[][] levelMap;
	public static byte gameState = 0, levelNumber = 1;
	public byte tileWidth, tileHeight;
	private Player introMusic, levelMusic, bossMusic, gameOverSound, deathMusic;
	private Player checkPointSound, shopMusic, hitSound, jumpSound, gemsSound;
	private Player attackSound, genieSound, bonusSound, clickSound, ambientSound;
	public Random rng = new Random();
	public int health = 100, ammo = 100, lives = 6, bonus = 0, lives2 = 3;
	public boolean attacking2, attacking3;
	private int dialogState;
	private char[] fontChars;
	private byte[] saveData;
	private int[] fontOffsets;
	public Image fontImage = null;
	public int menuScrollX = 0, menuScrollY = 0, bannerX, hudHeight;
	public static int activeButton;

	public final boolean stopTrack(int index) {
		boolean ok = false;
		if (soundEnabled) {
			try {
				switch (index) {
				case 1:
				case 6:
				case 14:
				case 15:
					break;
				case 9:
					if (this.jumpSound.getState() == 400) {
						this.jumpSound.stop();
					}
					break;
				case 10:
					break;
				case 8:
					if (this.hitSound.getState() == 400) {
						this.hitSound.stop();
					}
					break;
				case 3:
					if (this.bossMusic.getState() == 400) {
						this.bossMusic.stop();
					}
					break;
				case 5:
					if (this.deathMusic.getState() == 400) {
						this.deathMusic.stop();
					}
					break;
				case 2:
					if (this.levelMusic.getState() == 400) {
						this.levelMusic.stop();
					}
					break;
				case 4:
					if (this.gameOverSound.getState() == 400) {
						this.gameOverSound.stop();
					}
					break;
				case 7:
					if (this.shopMusic.getState() == 400) {
						this.shopMusic.stop();
					}
					break;
				case 12:
					break;
				case 16:
					break;
				case 13:
					if (this.bonusSound.getState() == 400) {
						this.bonusSound.stop();
					}
					break;
				case 17:
					if (this.ambientSound.getState() == 400) {
						this.ambientSound.stop();
					}
					break;
				default:
					if (this.introMusic.getState() == 400) {
						this.introMusic.stop();
					}
					break;
				case 11:
					if (this.attackSound.getState() == 400) {
						this.attackSound.stop();
					}
				}
				ok = true;
			} catch (Exception ex) {
				System.out.println("Err 225" + ex.toString());
			}
		}

		return ok;
	}

	public final void stopAllSounds() {
		try {
			if (this.introMusic.getState() == 400)
				this.introMusic.stop();

			if (this.levelMusic.getState() == 400)
				this.levelMusic.stop();

			if (this.bossMusic.getState() == 400)
				this.bossMusic.stop();

			if (this.gameOverSound.getState() == 400)
				this.gameOverSound.stop();

			if (this.deathMusic.getState() == 400)
				this.deathMusic.stop();

			if (this.checkPointSound.getState() == 400)
				this.checkPointSound.stop();

			if (this.hitSound.getState() == 400)
				this.hitSound.stop();

			if (this.jumpSound.getState() == 400)
				this.jumpSound.stop();

			if (this.gemsSound.getState() == 400)
				this.gemsSound.stop();

			if (this.attackSound.getState() == 400)
				this.attackSound.stop();

			if (this.genieSound.getState() == 400)
				this.genieSound.stop();

			if (this.bonusSound.getState() == 400)
				this.bonusSound.stop();

			if (this.clickSound.getState() == 400)
				this.clickSound.stop();

			if (this.ambientSound.getState() == 400) {
				this.ambientSound.stop();
			}
		} catch (Exception ex) {
			System.out.println("err in stopAllSounds>>" + ex);
		}
	}

	private static boolean drawClippedImage2(Graphics graphics, int x, int y, Image image, int srcX, int srcY, int w, int h) {
		try {
			graphics.setClip(x, y, w, h);

			graphics.drawImage(image, x - srcX, y - srcY, 0);

			graphics.setClip(0, 0, screenWidth, screenHeight);
		} catch (Exception ex) {
			System.out.println("9 " + ex.toString());
		}
		return false;
	}

	public final void openSaveStore() {
		String str = null;
		try {
			saveStore = RecordStore.openRecordStore("Aladdin", true);
			if (saveStore.getNumRecords() == 0) {
				str = "20*0:0#0!0";

				saveStore.addRecord(str.getBytes(), 0, str.length());
			}
		} catch (Exception ex) {
			new StringBuffer().append("Exception in openRS").append(ex.toString()).toString();

			exitGame(false);
		}
	}

	public static String readRecord(int p1) {
		byte[] storedData = new byte[20];
		try {
			storedData = saveStore.getRecord(p1);
		} catch (Exception ex) {
			System.out.println("Err in getHSRecord : " + ex.toString());
		}
		String readData = "";

		readData = new String(storedData);
		return readData;
	}

	public final void saveGame(int p1, int p2, int p3, int p4, int p5) {
		try {
			openSaveStore();
			String saveData = new StringBuffer().append(p1).append("*").append(p2).append(":").append(p3).append("#").append(p4).append("!").append(p5).toString();

			byte[] tmpData = null;
			tmpData = saveData.getBytes();
			try {
				saveStore.setRecord(1, tmpData, 0, tmpData.length);
			} catch (Exception ex) {
				System.out.println(new StringBuffer().append("Error in Save Game1111 ").append(ex.toString()).toString());
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Error in Save Game ").append(ex.toString()).toString());
		}
	}

	public final void loadGame() {
		try {
			openSaveStore();
			String loadStr = readRecord(1);
			try {
				saveStore.closeRecordStore();
			} catch (Exception ex) {
				System.out.println("Err 195" + ex.toString());
			}

			int idx1 = loadStr.indexOf('*');
			int idx2 = loadStr.indexOf(':');
			int idx3 = loadStr.indexOf('#');
			int idx4 = loadStr.indexOf('!');

			String str1 = loadStr.substring(0, idx1);
			String str2 = loadStr.substring(idx1 + 1, idx2);
			String str3 = loadStr.substring(idx2 + 1, idx3);
			String str4 = loadStr.substring(idx3 + 1, idx4);
			String str5 = loadStr.substring(idx4 + 1);

			int a = Integer.parseInt(str1);
			int b = Integer.parseInt(str2);
			int c = Integer.parseInt(str3);
			int d = Integer.parseInt(str4);
			int e = Integer.parseInt(str5);
			if (a == 20) {
				gameState = 15;
			} else {
				stopTrack(0);

				levelNumber = (byte) a;
				this.lives2 = b;
				this.bonus = c;
				this.ammo = d;
				this.lives = e;

				unloadImages2();
				exitRequested = false;
				gameState = 10;
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Eror in LOAD GAME ").append(ex.toString()).toString());
		}
	}

	public final void loadFont(String fileName) throws IOException {
		DataInputStream dataInput = null;
		InputStream input = null;
		try {
			input = fileName.getClass().getResourceAsStream(fileName);

			dataInput = new DataInputStream(input);

			int total = dataInput.readInt();

			this.fontChars = new char[total];
			this.saveData = new byte[total];
			this.fontOffsets = new int[total];

			for (int i = 0; i < total; i++) {
				this.fontChars[i] = dataInput.readChar();

				this.saveData[i] = dataInput.readByte();
			}

			// the embedded image data is skipped; the glyphs come from /f.png
			int dataLen = dataInput.readInt();
			byte[] imgData = new byte[dataLen];
			dataInput.readFully(imgData, 0, imgData.length);
			try {
				if (this.fontImage == null) {
					this.fontImage = Image.createImage("/f.png");
				}
			} catch (Exception ex) {
				System.out.println(new StringBuffer().append("Err in loading the FONT image").append(ex).toString());
			}

			if (this.fontImage != null) {
				this.dialogState = this.fontImage.getHeight();

				int ypos = 0;
				for (int i = 0; i < total; i++) {
					this.fontOffsets[i] = ypos;
					ypos += this.saveData[i];
				}
			}

			if (input != null) {
				input.close();
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Err in initialisation of binary file ").append(ex.toString()).toString());
		}
	}

	public final void drawString(String s, Graphics g, int x, int y) {
		try {
			int[] idx = new int[s.length()];

			for (int i = 0; i < idx.length; i++) {
				idx[i] = charIndex(s.charAt(i));
			}

			int xpos = 0;
			for (int i = 0; i < idx.length; i++) {
				int gid = idx[i];
				if (gid != -1) {
					drawClippedImage(g, x + xpos, y, this.fontImage, this.fontOffsets[gid], 0, this.saveData[gid], this.dialogState);

					xpos += this.saveData[gid];
				}
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Err in get_Char_Image ").append(ex.toString()).toString());
		}
	}

	public final int stringWidth(String s) {
		int advance = 0;
		try {
			int len = s.length();

			for (int i = 0; i < len; i++) {
				int gid = charIndex(s.charAt(i));
				if (gid != -1) {
					advance += this.saveData[gid];
				}
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("Err in getStringWidth ").append(ex.toString()).toString());
		}
		return advance;
	}

	private int charIndex(char c) {
		int index = 0;
		boolean flag = false;
		while (!flag && index < this.fontChars.length) {
			if (this.fontChars[index] == c) {
				flag = true;
			} else {
				index++;
			}
		}
		return flag ? index : -1;
	}

	// Wraps text into lines of at most 28 characters; '~' forces a line break.
	public final boolean drawWrappedText(String text, Graphics g, int align, int x, int y) {
		int chrCount1 = 0;
		int chrCount2 = 0;
		int idx = 0;
		int idx2 = 0;

		boolean lastLine = false;
		boolean forceBreak = false;
		boolean useSpace = true;
		int lineLength = 28;

		int fromIdx = 0;
		int toIdx = 0;

		bannerX = 0;
		int drawY2 = y;
		int drawX2 = x;
		char[] oneFullLine = new char[lineLength];
		char[] wrapedChars = new char[lineLength];
		String wrapToStr = null;

		char[] chars = text.toCharArray();
		try {
			do {
				for (int j = 0; j < lineLength; j++) {
					if (idx > chars.length - 1) {
						chrCount1 = j;
						lastLine = true;
						j = lineLength + 1;
					} else if (chars[idx] == '~') {
						chrCount1 = j;
						forceBreak = true;
						j = lineLength + 1;
					} else {
						oneFullLine[j] = chars[idx];
						if (oneFullLine[j] == ' ') {
							chrCount2 = j;
							idx2 = idx;
							useSpace = true;
						}
						idx++;
					}
				}
				if (forceBreak) {
					for (int j = 0; j < chrCount1; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
					idx++;
					forceBreak = false;
				} else if (lastLine) {
					for (int j = 0; j < chrCount1; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
				} else if (useSpace) {
					for (int j = 0; j < chrCount2; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
					idx = idx2 + 1;
				} else {
					for (int j = 0; j < lineLength - 1; j++) {
						wrapedChars[j] = oneFullLine[j];
					}
					wrapedChars[(lineLength - 1)] = '-';
					idx--;
				}
				wrapToStr = new String(wrapedChars);
				for (int j = 0; j < lineLength; j++) {
					wrapedChars[j] = ' ';
				}

				this.bannerX += 1;
				wrapToStr = wrapToStr.trim();

				if (this.bannerX > activeButton) {
					activeButton = this.bannerX;
				}

				switch (align) {
				case 0:
					if ((this.bannerX > this.menuScrollX) && (this.bannerX < this.menuScrollY)) {
						drawString(wrapToStr, g, (screenWidth - stringWidth(wrapToStr)) / 2, drawY2);
						drawY2 += 12;
					}
					break;
				case 1:
					if ((this.bannerX > this.menuScrollX) && (this.bannerX < this.menuScrollY)) {
						drawString(wrapToStr, g, drawX2, drawY2);
						drawY2 += 12;
					}
					break;
				case 2:
					drawString(wrapToStr, g, drawX2, drawY2);
				}

				if (!lastLine) {
					useSpace = false;
				} else {
					return false;
				}
			} while (true);
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("exception in textBreak ").append(ex.toString()).toString());
		}
		return false;
	}

	public final void resetTextState() {
		try {
			this.menuScrollX = 0;
			this.menuScrollY = 11;
			this.bannerX = 0;
			activeButton = 0;
		} catch (Exception ex) {
			this.aladdin.alertError(new StringBuffer().append("setNewGAme ").append(ex.toString()).toString());
		}
	}

	private void changeStateToGameOver() {
		try {
			endLevel();

			gameState = 12;
			playSound(4);
			this.player.unusedT = 0;
			this.player.scaleX = 1;
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("err in changeStateToGameOver>>").append(ex).toString());
		}
	}

	private void startLevel() {
		this.direction = 1;
		this.player.unusedT = 103;
		this.player.scaleX = 2;
		this.cameraFixed = true;

		this.animPhase = 13;
		this.animPhase2 = 0;

		this.effectList = new Vector();

		this.player.setPosition(40, screenHeight - this.hudHeight - 37 - 5);

		loadLevel(new StringBuffer().append("Level ").append(levelNumber).toString(), "/levelData.udi");
		loadObjects(new StringBuffer().append("Level ").append(levelNumber).toString(), "/objectData.udi");

		setTileSize((byte) 20, (byte) 20, this.cameraY, this.mapRows);
		this.cameraX = 0;
		this.cameraY2 = 0;
		setCamera(0, 0);

		this.player.x = 65;
		this.player.y = (screenHeight - this.hudHeight - 150);
		gameState = 4;
	}

	private void repositionHero() {
		try {
			resetAllVariables();

			this.enemies = new Enemy[94];
			this.items = new Jaffer[75];
			this.player = new HeroSprite(40, 60, 14, 37, 1, false, screenWidth, screenHeight, this);

			this.player.setVelocity(0, 0);
			this.direction = 1;
			this.player.unusedT = 0;
			this.player.scaleX = 1;
			this.frameCounter = 0;
			this.frameCount = 0;
			this.animFrame = 0;
			this.attacking3 = false;
			this.canFlip = false;
			this.climbing3 = false;
			this.dying = false;
			this.falling = false;
			this.attacking2 = false;
			this.attacking7 = false;

			this.ammo = 10;
			this.lives = 0;
			this.collectedCount = 0;

			int tmpI = 0;
			int tmpJ = 0;
			// keep check points and collected markers across the level reload
			char[][] tempMap = new char[this.mapRows][this.cameraY];
			for (int row = 0; row < this.mapRows - 1; row++) {
				for (int col = 0; col < this.cameraY - 1; col++) {
					if ((this.levelMap[row][col] == '&') || (this.levelMap[row][col] == 'v') || (this.levelMap[row][col] == '"')) {
						tempMap[row][col] = this.levelMap[row][col];
					}
				}
			}

			this.player.setPosition(40, screenHeight - this.hudHeight - 37 - 5);

			loadLevel(new StringBuffer().append("Level ").append(levelNumber).toString(), "/levelData.udi");
			loadObjects(new StringBuffer().append("Level ").append(levelNumber).toString(), "/objectData.udi");

			setTileSize((byte) 20, (byte) 20, this.cameraY, this.mapRows);
			this.cameraX = 0;
			this.cameraY2 = 0;
			setCamera(0, 0);

			for (int row = 0; row < this.mapRows - 1; row++) {
				for (int col = 0; col < this.cameraY - 1; col++) {
					if ((tempMap[row][col] == '&') || (tempMap[row][col] == 'v')) {
						this.levelMap[row][col] = tempMap[row][col];
						if (tempMap[row][col] == '&') {
							tmpI = row;
							tmpJ = col;
						}
					}
					if ((this.levelMap[row][col] == '"') && (tempMap[row][col] == 0)) {
						this.levelMap[row][col] = '.';
					}
				}
			}

			this.levelWidth = (this.cameraY * this.tileWidth);
			this.levelHeight = (this.mapRows * this.tileHeight);
			if ((tmpI == 0) && (tmpJ == 0)) {
				for (int row = 0; row < this.mapRows - 1; row++) {
					for (int col = 0; col < this.cameraY - 1; col++) {
						if (this.levelMap[row][col] == 'H') {
							int tmpX = col * this.tileWidth - this.cameraX;
							int tmpY = row * this.tileHeight - this.cameraY2;

							this.player.x = 60;
							this.player.y = (screenHeight - this.hudHeight - 37 - 20);

							setCamera(tmpX - this.player.x, tmpY - this.player.y - 4);
						}
					}
				}
			} else {
				int tmpX = tmpJ * this.tileWidth - this.cameraX;
				int tmpY = (tmpI - 1) * this.tileHeight - this.cameraY2;

				this.player.x = 60;
				this.player.y = (screenHeight - this.hudHeight - 37 - 20);

				this.levelMap[tmpI][tmpJ] = '&';

				setCamera(tmpX - this.player.x, tmpY - this.player.y - 4);
			}
			this.blockedLeft = false;
			this.blockedRight = false;
			this.collided = false;

			setTileSize((byte) 20, (byte) 20, this.cameraY, this.mapRows);
			gameState = 4;
			this.health = 100;
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("err in repositionHero ").append(ex).toString());
			ex.printStackTrace();
		}
	}

	private void removePreviousCheckPoint() {
		try {
			for (int row = 0; row < this.mapRows - 1; row++) {
				for (int col = 0; col < this.cameraY - 1; col++)
					if (this.levelMap[row][col] == '&') {
						this.levelMap[row][col] = 'v';
					}
			}
		} catch (Exception ex) {
			System.out.println(new StringBuffer().append("err in removePreviousCheckPoint>>").append(ex).toString());
		}
	}

	public final int randomRange(int min, int max) {
		return min + Math.abs(this.rng.nextInt() >>> 1) % (max - min + 1);
	}
}
