package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import root.MyMidlet;

public final class Game extends javax.microedition.lcdui.Canvas implements Runnable {
   public static final int SCREEN_MORE_GAMES = 26;
   public static int volume = 3;
   public static int phase;
   public static int screen;
   public static int time;
   public static int frameTime;
   public static int screenWidth = 128;
   public static int screenHeight = 160;
   public static Helicopter player;
   public static TerrainMap terrain;
   public static Level level;

   public MyMidlet platform;
   public SoftKeys softKeys;
   public boolean inputLocked;
   public boolean busy;
   public int keyCode;
   public Image backImage;
   public Sequence sequence = new Sequence();
   public boolean soundOn;

   public Game(MyMidlet midlet) {
      platform = midlet;
   }

   public final void run() {
   }

   protected final void paint(Graphics g) {
   }

   public final void pause() {
   }

   public final void pause(int screenId) {
   }

   public final void destroy() {
   }

   public final void resetState() {
   }

   public final void requestRepaint() {
      repaint();
   }

   public final void showScene(int menuId) {
   }

   public static void showMessage(String text, int duration, int x, int y, boolean center) {
   }
}
