/*
 * Runs the whole game on one lcdui canvas. A thread loop updates and repaints about every 40 ms,
 * and the update, paint and key handlers all hold one lock, so none of them sees state another is
 * halfway through changing. Each screen id selects what update does, how paint draws and what keys
 * mean. The menus are a stack over a MenuTree, flattened into wrapped rows. A mission goes from
 * startMission through Loader (the loading screen polls Loader.ready), then missionLoaded, the
 * briefing, takeOff and flight frames, and ends with endFlight, the debrief or a lives page. The
 * static player, terrain and level hold the running mission for the other classes.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import root.MyMidlet;

/**
 * Glowna klasa gry: ekran (lcdui.Canvas), petla klatek, menu, misja, mapa, podsumowanie,
 * kampania, tutorial i "more games".
 */
public final class Game extends javax.microedition.lcdui.Canvas implements Runnable {
   // screens (Game.screen); MidiPlayer loops the tune on the menu screen
   public static final int SCREEN_MENU = 10;
   public static final int SCREEN_FLIGHT = 20;
   public static final int SCREEN_MAP = 21;
   public static final int SCREEN_LOADING = 22;
   public static final int SCREEN_BRIEFING = 23;
   public static final int SCREEN_DEBRIEF = 24;
   public static final int SCREEN_TUTORIAL = 25;
   public static final int SCREEN_MORE_GAMES = 26;
   public static final int SCREEN_PAGE = 27;

   // phase 1: menus with music, 2: a mission
   public static final int PHASE_MENU = 1;
   public static final int PHASE_MISSION = 2;

   // the main menu's last row, not in menuDefinitions
   public static final int MORE_GAMES_ITEM = 8;
   /**
    * Height of the black strip above the 3D view; the view fills rows 10 to 117 and the cockpit
    * panel starts at TOP_BAR + VIEW_HEIGHT, which is 118 on a 160-pixel screen.
    */
   public static final int TOP_BAR = 10;
   public static final int VIEW_HEIGHT = 108;
   /**
    * Lives given at the start of a campaign.
    */
   public static final int LIVES = 3;

   // pages and what a key does on them
   private static final int PAGE_PROMPT = 0, PAGE_LIVES = 1, PAGE_END = 2;

   /**
    * Volume step; the MIDI player gets volume * 20.
    */
   public static int volume = 3;
   public static int phase = PHASE_MENU;
   public static int screen;
   // game time: runs only while a mission flies
   public static int time;
   /**
    * Milliseconds since the previous frame, capped at 100 by run.
    */
   public static int frameTime;
   public static int screenWidth = 128;
   public static int screenHeight = 160;
   public static Helicopter player;
   public static TerrainMap terrain;
   public static Level level;

   /**
    * The flight message stays visible while messageTime > 0; only flightFrame counts it down, so
    * it freezes on other screens and while paused.
    */
   private static String messageText;
   private static int messageTime, messageY, messageColor;
   private static boolean messageBoxed;

   public MyMidlet platform;
   public SoftKeys softKeys;
   /**
    * While set, keyPressed still records held keys but screenKey is not called; it is set from
    * startMission until missionLoaded.
    */
   public boolean inputLocked;
   public boolean busy;
   // the key held down, 0 when none (MapView scrolls with it)
   public int keyCode;
   // the last picture of the mission, under the map and the in-game menus
   public Image backImage;
   public Sequence sequence = new Sequence();
   public boolean soundOn;

   private Font2 font;
   private boolean running = true;
   private boolean paused;
   private Object lock = new Object();

   private MenuTree menus;
   /**
    * Ids of the open menus, the shown one at menuDepth - 1; the stack is 16 deep.
    */
   private int[] menuStack = new int[16];
   // the cursor of each menu under the one shown
   private int[] cursorStack = new int[16];
   private int menuDepth;
   /**
    * Parallel arrays, one entry per displayed menu row (up to 150): the tree id, the save slot for
    * slot rows, the wrapped text lines, and whether the cursor may stop there.
    */
   private int[] rowId = new int[150];
   private int[] rowSlot = new int[150];
   private String[][] rowLines = new String[150][];
   private boolean[] rowSelectable = new boolean[150];
   private int rowCount;
   /**
    * Index of the highlighted row, or -1 when no selectable row is in use; scroll is the first row
    * or line drawn on the scrolling screens.
    */
   private int cursor;
   private int scroll;

   /**
    * Per-mission name, target kind, time-bonus base and points per unit, parsed from
    * GameStrings.missionList.
    */
   private String[] missionNames;
   private int[] missionTargets, missionBonus, missionPoints;

   public Scores scores = new Scores();
   private Tutorial tutorial;
   private Image[] tutorialPictures = new Image[5];
   /**
    * Whether leaving the tutorial goes to the briefing (the first campaign mission's prompt) or
    * back to the menu.
    */
   private boolean tutorialToBriefing;
   private MenuScreen moreGames;
   private MapView mapView;
   private Canvas view;
   private MidiPlayer midi;

   // the mission flown
   public int mission;
   public int difficulty;
   public boolean campaign;
   public int campaignMission;
   public int lives;
   public int campaignScore;
   private boolean lastCompleted;
   private String[] debriefLines;
   private String[] pageLines;
   private int pageKind;
   private String pageLeft, pageRight;

   /**
    * Held-key flags that flightFrame turns into the player's three control axes.
    */
   private boolean keyUp, keyDown, keyLeft, keyRight, keyStrafeLeft, keyStrafeRight;

   public Game(MyMidlet midlet) {
      platform = midlet;
      setFullScreenMode(true);
      // The trig tables are built before anything below that may use them.
      new TrigTables();
      Settings.load(this);
      GameStrings.setLanguage(platform.langSelected);
      // The font must exist before showScene, because building rows wraps text with lineChars.
      font = Font2.create();
      font.select(Font2.load("FONT_NORMAL"));
      softKeys = new SoftKeys();
      scores.load();
      readStrings();
      // Off-screen picture that holds the flight view; in-game menus and the paused screen draw
      // over it.
      backImage = Image.createImage(screenWidth, screenHeight);
      view = new Canvas(screenWidth, VIEW_HEIGHT);
      showScene(46);
   }

   // menus and missions of the current language
   private void readStrings() {
      // Rebuilt after a language change; each menu's current value is copied across so choices
      // survive the switch.
      MenuTree old = menus;
      menus = new MenuTree(GameStrings.menuDefinitions);
      if (old != null) {
         for (int i = 0; i < MenuTree.SIZE; i++) menus.value[i] = old.value[i];
      }
      // The list is '#'-separated: a count, then four fields per mission (name, target kind,
      // bonus, points). With a count of 2, mission 1 reads f[1..4] and mission 2 reads f[5..8].
      String[] f = Platform.split(GameStrings.missionList, '#');
      int n = Integer.parseInt(f[0]);
      missionNames = new String[n];
      missionTargets = new int[n];
      missionBonus = new int[n];
      missionPoints = new int[n];
      for (int i = 0; i < n; i++) {
         missionNames[i] = f[1 + 4 * i];
         missionTargets[i] = Integer.parseInt(f[2 + 4 * i]);
         missionBonus[i] = Integer.parseInt(f[3 + 4 * i]);
         missionPoints[i] = Integer.parseInt(f[4 + 4 * i]);
      }
      String[] names = new String[n];
      for (int i = 0; i < n; i++) names[i] = (i + 1) + " " + missionNames[i];
      // Mission choice list shown as "1 Name", "2 Name", and so on.
      menus.options[21] = names;
   }

   // ---------------------------------------------------------------- frame loop

   public final void run() {
      // Each pass measures the frame time, updates under the lock, and paints synchronously
      // through serviceRepaints. It then sleeps for the rest of 40 ms, so a pass that took 15 ms
      // sleeps 25, with at least 1 ms given up.
      long last = System.currentTimeMillis();
      while (running) {
         long now = System.currentTimeMillis();
         frameTime = (int) (now - last);
         // The cap keeps a long stall from moving the game more than 100 ms in one step.
         if (frameTime > 100) frameTime = 100;
         last = now;
         try {
            synchronized (lock) {
               update();
            }
         } catch (Exception e) {
            // An exception is reported and the loop goes on with the next frame.
            Platform.reportError(e, "Game.update");
         }
         repaint();
         serviceRepaints();
         long spent = System.currentTimeMillis() - now;
         try {
            Thread.sleep(spent < 40 ? 40 - spent : 1);
         } catch (InterruptedException e) {
         }
      }
      // Reached once destroy clears running.
      platform.notifyDestroyed();
   }

   private void update() throws Exception {
      // Only these three screens change state per frame; the others change only on keys.
      switch (screen) {
         case SCREEN_FLIGHT:
            if (!paused) flightFrame();
            break;
         case SCREEN_MAP:
            // When the map is not following a target, it scrolls every frame unless the held key
            // is one of the keys that leave the map, so pressing one does not also scroll it.
            if (mapView.followTarget || (keyCode != -7 && keyCode != -6 && keyCode != -5 && keyCode != KEY_NUM5)) mapView.scroll();
            break;
         case SCREEN_LOADING:
            if (Loader.ready) missionLoaded();
            break;
      }
   }

   /**
    * Game time advances only here, so it stands still in menus and while paused. The player gets
    * three axes from the held keys, each -1, 0 or 1.
    */
   private void flightFrame() {
      time += frameTime;
      if (messageTime > 0) messageTime -= frameTime;
      player.update(frameTime, (keyLeft ? -1 : 0) + (keyRight ? 1 : 0), (keyUp ? 1 : 0) - (keyDown ? 1 : 0),
            (keyStrafeLeft ? -1 : 0) + (keyStrafeRight ? 1 : 0));
      // Re-sent on every frame at the edge, which keeps restarting its 1000 ms.
      if (player.atEdge) showMessage(GameStrings.endOfMapMsg, 1000, 0, 0xFFFFFF, true);
      Progress.update(level);
      level.updateCheckpoint(player.x, player.y);
      // While the end sequence runs it is only advanced; the time-up and crash checks run only
      // while sequence.isDone(), and time-up is checked before a crash.
      if (!sequence.isDone()) {
         sequence.advance();
      } else if (Level.timeLeft <= 0) {
         // Clamped so the clock shows 0:00, not a negative time.
         Level.timeLeft = 0;
         failFlight(GameStrings.timeUpMsg);
      } else if (player.crashed) {
         failFlight(player.crashMessage);
      }
      // Keeps the radar's map cache around the player's new position.
      mapView.updateCache(player.x, player.y);
      if (sequence.finished()) endFlight(sequence.state == Sequence.COMPLETED);
   }

   private void failFlight(String text) {
      // The failure text stays up for the length of the end sequence; FAILED is set and advanced
      // at once, and endFlight later reads the outcome from sequence.state.
      if (text != null) showMessage(text, Sequence.LENGTH, 0, 0xFF4040, true);
      sequence.setState(Sequence.FAILED);
      sequence.advance();
   }

   // ---------------------------------------------------------------- drawing

   protected final void paint(Graphics g) {
      // Holds the same lock as update and the key handlers.
      synchronized (lock) {
         try {
            paintScreen(g);
         } catch (Exception e) {
            Platform.reportError(e, "Game.paint");
         }
      }
   }

   private void paintScreen(Graphics g) throws Exception {
      g.setClip(0, 0, screenWidth, screenHeight);
      switch (screen) {
         case SCREEN_MENU:
            paintMenu(g);
            break;
         case SCREEN_FLIGHT:
            // Paused, the last flight picture in backImage is shown again with the labels on top.
            if (!paused) paintFlight(backImage.getGraphics());
            g.drawImage(backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
            if (paused) {
               Platform.drawLabel(g, GameStrings.pausedText, 64, 50);
               Platform.drawLabel(g, GameStrings.continueHint, 64, 72);
            }
            break;
         case SCREEN_MAP:
            mapView.draw(g);
            break;
         case SCREEN_LOADING:
            clear(g);
            g.setColor(0x406080);
            g.drawRect(24, 76, 80, 8);
            // While loading, the bar's width cycles from 20 to 49 px every 3 seconds (time / 100 %
            // 30). Once loaded it stays at 60.
            g.fillRect(24, 76, Loader.loaded ? 60 : 20 + (int) (System.currentTimeMillis() / 100 % 30), 8);
            break;
         case SCREEN_BRIEFING:
            clear(g);
            drawLines(g, briefingLines(), 4, scroll);
            softKeys.drawSoftKeys(g, null, GameStrings.backButton);
            break;
         case SCREEN_DEBRIEF:
            clear(g);
            drawLines(g, debriefLines, 4, scroll);
            softKeys.drawSoftKeys(g, GameStrings.continueButton, null);
            break;
         case SCREEN_TUTORIAL:
            paintTutorial(g);
            break;
         case SCREEN_MORE_GAMES:
            moreGames.paint(g);
            break;
         case SCREEN_PAGE:
            clear(g);
            drawLines(g, pageLines, 30, scroll);
            softKeys.drawSoftKeys(g, pageLeft, pageRight);
            break;
      }
   }

   private void clear(Graphics g) {
      g.setColor(0x102040);
      g.fillRect(0, 0, screenWidth, screenHeight);
   }

   // centred lines from y, the first 'from' left out
   private void drawLines(Graphics g, String[] lines, int y, int from) {
      // Drawing stops before a line would reach the soft-key row at the bottom; from is the scroll
      // offset in lines.
      int h = font.lineHeight(1);
      for (int i = from; i < lines.length && y < screenHeight - h - 2; i++, y += h) {
         font.draw(g, (screenWidth - font.stringWidth(lines[i].length())) / 2, y, new StringBuffer(lines[i]));
      }
   }

   // words wrapped to the screen's width; '\n' breaks a line
   public static String[] wrap(String text, int width) {
      // Each line uses at least one character, so text.length() + 1 entries are enough. A
      // paragraph longer than width is cut at the last space at or before start + width, or
      // hard-cut at width if there is none. For "aa bb cc" with width 5 the cut is at index 5,
      // giving "aa bb" and then "cc". The break character is skipped, "\n\n" gives an empty line,
      // and empty text gives no lines.
      String[] lines = new String[text.length() + 1];
      int count = 0;
      int start = 0;
      while (start < text.length()) {
         int end = text.indexOf('\n', start);
         if (end < 0) end = text.length();
         if (end - start > width) {
            int cut = text.lastIndexOf(' ', start + width);
            end = cut > start ? cut : start + width;
         }
         lines[count++] = text.substring(start, end).trim();
         start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
      }
      String[] result = new String[count];
      System.arraycopy(lines, 0, result, 0, count);
      return result;
   }

   private int lineChars() {
      // Characters per line, leaving 2 px at each side.
      return (screenWidth - 4) / font.stringWidth(1);
   }

   private void paintFlight(Graphics g) throws Exception {
      g.setClip(0, 0, screenWidth, screenHeight);
      // The view is drawn below the top bar, and the bar is then painted over rows 0 to 9 with the
      // missile reserve, the clock and the distance.
      view.render(g, TOP_BAR);
      g.setColor(0);
      g.fillRect(0, 0, screenWidth, TOP_BAR);
      int seconds = Level.timeLeft < 0 ? 0 : Level.timeLeft / 1000;
      // Minutes and zero-padded seconds, so 65 s shows "1:05".
      String clock = seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
      font.draw(g, 2, 0, new StringBuffer().append(level.reserve));
      font.draw(g, (screenWidth - font.stringWidth(clock.length())) / 2, 0, new StringBuffer(clock));
      String dist = String.valueOf(level.dist);
      font.draw(g, screenWidth - 2 - font.stringWidth(dist.length()), 0, new StringBuffer(dist));
      paintCockpit(g, TOP_BAR + VIEW_HEIGHT);
      if (messageTime > 0 && messageText != null) {
         // A boxed message goes through Platform.drawLabel. Otherwise a black box 4 px wider on
         // each side is framed in the message colour.
         if (messageBoxed) {
            Platform.drawLabel(g, messageText, screenWidth / 2, 40 + messageY);
         } else {
            int w = font.stringWidth(messageText.length());
            g.setColor(0);
            g.fillRect((screenWidth - w) / 2 - 4, 36 + messageY, w + 8, font.lineHeight(1) + 6);
            g.setColor(messageColor);
            g.drawRect((screenWidth - w) / 2 - 4, 36 + messageY, w + 8, font.lineHeight(1) + 6);
            font.draw(g, (screenWidth - w) / 2, 39 + messageY, new StringBuffer(messageText));
         }
      }
   }

   /**
    * Indexed by each part's state in player.parts, from green through yellow and red to black.
    */
   private static final int[] PART_COLORS = { 0x20C020, 0xE0E020, 0xE02020, 0x101010 };

   // fuel, the four parts and the radar
   private void paintCockpit(Graphics g, int top) {
      g.setColor(0x303838);
      g.fillRect(0, top, screenWidth, screenHeight - top);
      // The fuel bar is as tall as the panel less 8 px and fills from the bottom in proportion to
      // fuel / FUEL_MAX. With a 42 px panel, half a tank fills 17 of 34 px; at a quarter or below
      // it turns red.
      int h = screenHeight - top - 8;
      g.setColor(0);
      g.fillRect(5, top + 4, 10, h);
      int fuel = h * player.fuel / Helicopter.FUEL_MAX;
      g.setColor(player.fuel > Helicopter.FUEL_MAX / 4 ? 0x20C020 : 0xE02020);
      g.fillRect(5, top + 4 + h - fuel, 10, fuel);
      // Damage picture: the body with the front part above it, the back below, and the left and
      // right parts at the sides.
      int cx = 46, cy = top + 21;
      g.setColor(0x607070);
      g.fillRect(cx - 4, cy - 12, 9, 25);
      g.setColor(PART_COLORS[player.parts[Helicopter.FRONT]]);
      g.fillRect(cx - 4, cy - 16, 9, 8);
      g.setColor(PART_COLORS[player.parts[Helicopter.BACK]]);
      g.fillRect(cx - 4, cy + 9, 9, 8);
      g.setColor(PART_COLORS[player.parts[Helicopter.LEFT]]);
      g.fillRect(cx - 14, cy - 4, 9, 9);
      g.setColor(PART_COLORS[player.parts[Helicopter.RIGHT]]);
      g.fillRect(cx + 6, cy - 4, 9, 9);
      // 36x36 radar at the right edge. The map's scroll is set from its cached cell before its
      // pixel buffer is copied, and the clip keeps unit dots inside the radar square.
      int rx = screenWidth - 40, ry = top + 3;
      mapView.scrollPixelX = mapView.cachedX << mapView.tileBits;
      mapView.scrollPixelY = mapView.cachedY << mapView.tileBits;
      ImageUtil.drawRgb(g, MapView.pixelBuffer, 0, 36, rx, ry, 36, 36, false);
      g.setClip(rx, ry, 36, 36);
      g.setColor(0xFF3030);
      radarUnits(g, level.helicopters, rx, ry);
      radarUnits(g, level.vehicles, rx, ry);
      radarUnits(g, level.boats, rx, ry);
      int px = rx + mapView.relativeX(player.x), py = ry + mapView.relativeY(player.y);
      g.setColor(0xFFFFFF);
      g.fillRect(px - 1, py - 1, 3, 3);
      // The heading line uses the trig tables shifted right by 10, the same fixed-point scale the
      // 3D view uses.
      g.drawLine(px, py, px + (6 * TrigTables.cos(player.heading) >> 10), py - (6 * TrigTables.sin(player.heading) >> 10));
      g.setClip(0, 0, screenWidth, screenHeight);
   }

   private void radarUnits(Graphics g, Spawner[] units, int rx, int ry) {
      // Null slots and units not in state 1 (exploding or wrecked) get no dot.
      for (int i = 0; i < units.length; i++) {
         if (units[i] != null && units[i].state == 1) {
            g.fillRect(rx + mapView.relativeX(units[i].x) - 1, ry + mapView.relativeY(units[i].y) - 1, 2, 2);
         }
      }
   }

   private String[] briefingLines() {
      // Rebuilt on every paint and on every down key in the briefing, so it always shows the
      // current level and difficulty.
      int chars = lineChars();
      StringBuffer text = new StringBuffer();
      text.append(GameStrings.missionWord).append(' ').append(mission + 1).append(": ").append(missionNames[mission]).append("\n\n");
      text.append(level.levelName).append("\n\n");
      text.append(GameStrings.targetsLabel).append(": ");
      // Target kind 1 lists all three unit counts, 2 to 4 list the required number of one kind,
      // and any other value lists the checkpoint count.
      switch (missionTargets[mission]) {
         case 1: text.append(GameStrings.helicoptersLabel).append(Level.helicopterCount).append(", ").append(GameStrings.patrolBoatsLabel)
               .append(Level.boatCount).append(", ").append(GameStrings.tanksLabel).append(Level.vehicleCount); break;
         case 2: text.append(GameStrings.patrolBoatsLabel).append(Progress.required); break;
         case 3: text.append(GameStrings.tanksLabel).append(Progress.required); break;
         case 4: text.append(GameStrings.helicoptersLabel).append(Progress.required); break;
         default: text.append(GameStrings.checkpointMsg).append(Level.checkpointCount);
      }
      text.append("\n").append(GameStrings.difficultyLabel).append(": ").append(GameStrings.difficultyNames[difficulty]);
      if (campaign) text.append("\n").append(GameStrings.livesCountLabel).append(lives);
      return wrap(text.toString(), chars);
   }

   private void paintTutorial(Graphics g) {
      clear(g);
      // Each picture is loaded on first use and kept; a failed load is reported and the page text
      // is still drawn.
      int picture = tutorial.pictures[tutorial.page];
      try {
         if (tutorialPictures[picture] == null) tutorialPictures[picture] = Image.createImage("/tutorial" + picture + ".png");
         g.drawImage(tutorialPictures[picture], screenWidth / 2, 6, Graphics.TOP | Graphics.HCENTER);
      } catch (Exception e) {
         Platform.reportError(e, "tutorial picture");
      }
      drawLines(g, wrap(tutorial.texts[tutorial.page], lineChars()), 52, scroll);
      // The left soft key shows the page counter, for example "2/5".
      softKeys.drawSoftKeys(g, (tutorial.page + 1) + "/" + tutorial.texts.length, GameStrings.backButton);
   }

   // ---------------------------------------------------------------- menus

   // opens a menu as the root of the menu screen (40: the in-game menu over the mission)
   public final void showScene(int menuId) {
      // Empties the menu stack so this menu becomes the root; Back at the root does nothing except
      // on the in-game menu.
      menuDepth = 0;
      openMenu(menuId);
   }

   private void openMenu(int id) {
      // The current cursor is saved so back can restore it; the new menu's cursor then starts on
      // its first selectable row.
      cursorStack[menuDepth] = cursor;
      menuStack[menuDepth++] = id;
      screen = SCREEN_MENU;
      buildRows();
      cursor = -1;
      moveCursor(1);
      scroll = 0;
   }

   private int currentMenu() {
      return menuStack[menuDepth - 1];
   }

   /**
    * Entries shown as headings that the cursor skips.
    */
   private static boolean isLabel(int id) {
      return id == 17 || id == 27 || id == 47 || id == 63 || id == 67 || id == 71;
   }

   private void addRow(int id, int slot, String text, boolean selectable) {
      rowId[rowCount] = id;
      rowSlot[rowCount] = slot;
      rowLines[rowCount] = wrap(text, lineChars());
      // An empty text still gets one blank line, so every row has a height.
      if (rowLines[rowCount].length == 0) rowLines[rowCount] = new String[] { "" };
      rowSelectable[rowCount] = selectable;
      rowCount++;
   }

   // the rows of the menu shown: its entries, a text page's lines or the save slots
   private void buildRows() {
      int menu = currentMenu();
      rowCount = 0;
      // Sound, volume and the score list are refreshed from the game state before the rows are
      // built.
      menus.value[38] = soundOn ? 1 : 0;
      menus.value[39] = volume;
      menus.options[26] = scoreLines();
      int[] children = menus.children[menu];
      for (int i = 0; children != null && i < children.length; i++) {
         int c = children[i];
         // A text page becomes one unselectable row per wrapped line; the menu then scrolls by
         // line because moveCursor finds no row to stop at.
         if (menus.type[c] == MenuTree.TEXT) {
            String[] lines = wrap(pageText(c), lineChars());
            for (int l = 0; l < lines.length; l++) addRow(c, 0, lines[l], false);
         } else if (menus.type[c] == MenuTree.SLOTS) {
            // List 15 (saving) shows slots 1 and up, used or not, because slot 0 is the autosave;
            // any other slot list shows only used slots.
            for (int s = c == 15 ? 1 : 0; s < Scores.SLOTS; s++) {
               if (c == 15 || scores.used[s]) addRow(c, s, slotText(s), true);
            }
            // Only when no row has been added yet: a single unselectable placeholder with slot -1,
            // which slotChosen ignores.
            if (rowCount == 0) addRow(c, -1, GameStrings.noSavedGamesText, false);
         } else {
            // A plain entry is selectable unless it is a heading or its menu has flag 1; a CHOICE
            // entry always is.
            addRow(c, 0, menus.label(c), !isLabel(c) && menus.flag[menu] != 1 || menus.type[c] == MenuTree.CHOICE);
         }
      }
      // The main menu's extra last row, not part of the tree.
      if (menu == 0) addRow(MORE_GAMES_ITEM, 0, GameStrings.moreGamesText, true);
   }

   private String pageText(int id) {
      if (id == 30) return GameStrings.aboutText;
      if (id == 35) return GameStrings.campaignHelp;
      return GameStrings.controlsText;
   }

   private String slotText(int s) {
      // Missions are shown 1-based; slot 0 is the autosave, with no slot prefix and with the
      // autosave suffix.
      if (!scores.used[s]) return GameStrings.slotLabel + s + ": -";
      String text = (s == 0 ? "" : GameStrings.slotLabel + s + ": ") + GameStrings.missionWord + " " + (scores.slotMission[s] + 1);
      return s == 0 ? text + GameStrings.autosaveSuffix : text;
   }

   private String[] scoreLines() {
      String[] lines;
      // The choice in entry 25 switches between the best score per mission and the top three
      // campaign scores.
      if (menus.value[25] == 0) {
         lines = new String[Scores.MISSIONS];
         for (int i = 0; i < lines.length; i++) lines[i] = (i + 1) + " " + missionNames[i] + ": " + scores.missionBest[i] + GameStrings.pointsSuffix;
      } else {
         lines = new String[3];
         for (int i = 0; i < 3; i++) lines[i] = (i + 1) + ". " + scores.campaignBest[i] + GameStrings.pointsSuffix + " ("
               + GameStrings.difficultyNames[scores.campaignLevel[i]] + GameStrings.closeParen;
      }
      return lines;
   }

   private void moveCursor(int step) {
      // Steps from the cursor in the given direction to the next selectable row. If there is none
      // and the current row is not selectable, the cursor becomes -1 and the page scrolls one
      // step, not below 0; at the last selectable row a further step changes nothing.
      for (int i = cursor + step; i >= 0 && i < rowCount; i += step) {
         if (rowSelectable[i]) {
            cursor = i;
            return;
         }
      }
      if (cursor < 0 || cursor >= rowCount || !rowSelectable[cursor]) {
         cursor = -1;
         scroll += step;
         if (scroll < 0) scroll = 0;
      }
   }

   private void paintMenu(Graphics g) {
      int menu = currentMenu();
      // Flag 2 marks menus drawn over the mission picture, with black backing under each row.
      if (menus.flag[menu] == 2) {
         g.drawImage(backImage, 0, 0, Graphics.TOP | Graphics.LEFT);
      } else {
         clear(g);
      }
      int h = font.lineHeight(1);
      int y = 6;
      String title = menus.title[menu];
      if (menus.type[menu] == MenuTree.MENU && title.length() > 0) {
         font.draw(g, (screenWidth - font.stringWidth(title.length())) / 2, y, new StringBuffer(title));
         g.setColor(0x6080C0);
         g.drawLine(10, y + h + 1, screenWidth - 10, y + h + 1);
         y += h + 6;
      }
      int bottom = screenHeight - h - 4;
      // keep the cursor's row in sight
      if (cursor >= 0) {
         // Scroll is recomputed from the top: the heights of the rows up to the cursor are summed
         // (lines * h + 3 each), and rows are dropped from the top until the cursor's row ends
         // above the bottom. With h 8, y 20, bottom 148 and one-line rows of 11 px, cursor 12 sums
         // 143 and 163 > 148, so two rows are dropped and scroll is 2.
         int rowsHeight = 0;
         scroll = 0;
         for (int i = 0; i <= cursor; i++) rowsHeight += rowLines[i].length * h + 3;
         while (y + rowsHeight > bottom && scroll < cursor) {
            rowsHeight -= rowLines[scroll].length * h + 3;
            scroll++;
         }
      } else if (scroll >= rowCount) {
         // Without a cursor, scroll is held so that at least the last row stays visible.
         scroll = rowCount - 1;
      }
      for (int i = scroll < 0 ? 0 : scroll; i < rowCount && y + h <= bottom; i++) {
         int rowHeight = rowLines[i].length * h;
         if (i == cursor) {
            g.setColor(0x3050A0);
            g.fillRect(4, y - 1, screenWidth - 8, rowHeight + 1);
         } else if (menus.flag[menu] == 2) {
            g.setColor(0);
            g.fillRect(4, y - 1, screenWidth - 8, rowHeight + 1);
         }
         for (int l = 0; l < rowLines[i].length; l++, y += h) {
            String line = rowLines[i][l];
            font.draw(g, (screenWidth - font.stringWidth(line.length())) / 2, y, new StringBuffer(line));
         }
         y += 3;
      }
      // No Back key at the root of the main menu, the first screen (46) or the after-mission menu
      // (50).
      boolean root = menuDepth == 1 && (menu == 0 || menu == 46 || menu == 50);
      softKeys.drawSoftKeys(g, cursor < 0 ? null : menus.type[rowId[cursor]] == MenuTree.CHOICE ? GameStrings.changeButton : GameStrings.selectButton, root ? null : GameStrings.backButton);
   }

   private void menuKey(int key) throws Exception {
      // The code pairs -1/2 (up), -2/8 (down), -3/4 (left) and -4/6 (right); -5, 5 and -6 select,
      // and -7 goes back.
      int id = cursor >= 0 ? rowId[cursor] : -1;
      switch (key) {
         case -1:
         case KEY_NUM2:
            moveCursor(-1);
            break;
         case -2:
         case KEY_NUM8:
            moveCursor(1);
            break;
         case -3:
         case KEY_NUM4:
         case -4:
         case KEY_NUM6:
            // Left and right step a choice down or up; select steps it up.
            if (id >= 0 && menus.type[id] == MenuTree.CHOICE) {
               menus.change(id, key == -3 || key == KEY_NUM4 ? -1 : 1);
               choiceChanged(id);
            }
            break;
         case -5:
         case KEY_NUM5:
         case -6:
            if (id < 0) break;
            if (menus.type[id] == MenuTree.MENU) {
               openMenu(id);
            } else if (menus.type[id] == MenuTree.CHOICE) {
               menus.change(id, 1);
               choiceChanged(id);
            } else if (menus.type[id] == MenuTree.SLOTS) {
               slotChosen(id, rowSlot[cursor]);
            } else {
               action(id);
            }
            break;
         case -7:
            back();
            break;
      }
   }

   private void back() {
      int menu = currentMenu();
      // At the root only the in-game menu (40) does anything: it returns to the flight.
      if (menuDepth == 1) {
         if (menu == 40) resumeFlight(false);
         return;
      }
      menuDepth--;
      buildRows();
      cursor = cursorStack[menuDepth];
      // The saved cursor is used only if the rebuilt rows still have a selectable row there.
      if (cursor < 0 || cursor >= rowCount || !rowSelectable[cursor]) {
         cursor = -1;
         moveCursor(1);
      }
   }

   private void choiceChanged(int id) {
      int value = menus.value[id];
      if (id == 38) {
         setSound(value == 1);
      } else if (id == 39) {
         volume = value;
         if (midi != null) midi.setVolume(volume * 20);
         Settings.save(this);
      }
      // Rows are rebuilt to show the new value, with the cursor left on the same row.
      int keep = cursor;
      buildRows();
      cursor = keep;
   }

   private void setSound(boolean on) {
      soundOn = on;
      // Turning sound on creates and starts the MIDI player; turning it off closes it and drops
      // it. Either way the setting is saved.
      if (on && midi == null) {
         midi = new MidiPlayer(this);
         midi.resume();
      } else if (!on && midi != null) {
         midi.close();
         midi = null;
      }
      Settings.save(this);
   }

   private void setPhase(int p) {
      phase = p;
      // The player is resumed after each phase change.
      if (midi != null) midi.resume();
   }

   private void action(int id) throws Exception {
      switch (id) {
         // The cases open submenus, start campaigns or missions, change sound or language, or go
         // back.
         case 7: openMenu(62); break;
         case 13: if (scores.used[0]) resumeCampaign(0); break;
         // With an autosave present, a new campaign first asks through menu 70; entry 73 confirms.
         case 10: if (scores.used[0]) openMenu(70); else newCampaign(); break;
         case 73: newCampaign(); break;
         case 20:
            campaign = false;
            // A single mission uses the mission and difficulty chosen in entries 21 and 11.
            startMission(menus.value[21], menus.value[11]);
            break;
         case 33: openTutorial(false); break;
         case 41: resumeFlight(false); break;
         case 43:
         case 53:
            startMission(mission, difficulty);
            break;
         case 45: openMenu(66); break;
         case 48:
         case 49:
            // Entries 48 and 49 set sound off or on, and then the main menu opens as the new root.
            setSound(id == 49);
            setPhase(PHASE_MENU);
            showScene(0);
            break;
         // Next campaign mission, only after a completed mission while missions remain.
         case 51: if (campaign && lastCompleted && campaignMission < Scores.MISSIONS) startMission(campaignMission, difficulty); break;
         case 54:
         case 69:
            toMainMenu();
            break;
         case 56: case 57: case 58: case 59: case 60: case 61:
            // Entries 56 to 61 select languages 1 to 6; the strings are reread and the settings
            // saved.
            platform.langSelected = (byte) (id - 55);
            GameStrings.setLanguage(platform.langSelected);
            readStrings();
            Settings.save(this);
            back();
            break;
         case 65:
            platform.destroyApp(true);
            break;
         case 19:
            scores.clearScores();
            scores.saveScores();
            back();
            break;
         case 18:
         case 64:
         case 68:
         case 72:
            back();
            break;
         case MORE_GAMES_ITEM:
            screen = SCREEN_MORE_GAMES;
            moreGames = new MenuScreen(this);
            break;
      }
   }

   private void slotChosen(int list, int slot) throws Exception {
      // Slot -1 is the placeholder row. List 14 loads the slot; any other list saves the running
      // campaign into it, but only during a campaign.
      if (slot < 0) return;
      if (list == 14) {
         resumeCampaign(slot);
      } else if (campaign) {
         scores.keep(slot, campaignMission, difficulty, lives, campaignScore);
         scores.saveSlots();
         back();
      }
   }

   private void toMainMenu() {
      // Dropping the player makes Canvas.render draw sky only.
      player = null;
      setPhase(PHASE_MENU);
      showScene(0);
   }

   // back to the main menu from "more games"
   public final void resetState() {
      moreGames = null;
      // Called when the user leaves "more games".
      toMainMenu();
   }

   public final void requestRepaint() {
      repaint();
   }

   // ---------------------------------------------------------------- missions

   private void newCampaign() throws Exception {
      campaign = true;
      lives = LIVES;
      campaignScore = 0;
      campaignMission = 0;
      // The autosave (slot 0) is written before the first mission loads.
      scores.keep(0, 0, menus.value[11], lives, 0);
      scores.saveSlots();
      startMission(0, menus.value[11]);
   }

   private void resumeCampaign(int slot) throws Exception {
      campaign = true;
      // All of the campaign state comes from the chosen slot.
      campaignMission = scores.slotMission[slot];
      lives = scores.slotLives[slot];
      campaignScore = scores.slotScore[slot];
      startMission(campaignMission, scores.slotDifficulty[slot]);
   }

   private void startMission(int mission, int difficulty) {
      this.mission = mission;
      this.difficulty = difficulty;
      // Input is locked and the screen waits for Loader, which fills in the level; missionLoaded
      // finishes the setup.
      player = null;
      paused = false;
      busy = true;
      inputLocked = true;
      setPhase(PHASE_MISSION);
      screen = SCREEN_LOADING;
      new Loader(this, mission, difficulty);
   }

   private void missionLoaded() {
      busy = false;
      inputLocked = false;
      // The player starts at the level's start corner, facing the active checkpoint, at the
      // level's horizon height, which is also the altitude limit.
      Settings.maxAltitude = level.horizon;
      player = new Helicopter(level.boundsLeft, level.boundsTop, headingTo(level.boundsLeft, level.boundsTop), level.horizon);
      Progress.start(level, missionTargets[mission]);
      sequence.reset();
      // The 3D view's tile cache is dropped, because the terrain may be new.
      view.reset();
      mapView = new MapView(this);
      messageTime = 0;
      scroll = 0;
      // The first campaign mission first asks whether to show the tutorial.
      if (campaign && mission == 0) {
         showPage(PAGE_PROMPT, GameStrings.firstMissionPrompt, GameStrings.yesButton, GameStrings.noButton);
      } else {
         screen = SCREEN_BRIEFING;
      }
   }

   // heading from a point to the active checkpoint
   private static int headingTo(int x, int y) {
      // Degrees from the point towards the active checkpoint.
      return TrigTables.atan2Degrees(Level.curCheckX - x, Level.curCheckY - y);
   }

   private void takeOff() {
      // Records the game time in Level.lastTime before the flight screen opens.
      Level.lastTime = time;
      resumeFlight(false);
   }

   private void resumeFlight(boolean pause) {
      screen = SCREEN_FLIGHT;
      paused = pause;
      keyCode = 0;
      // The radar's map cache is rebuilt at the player's position, because the map screen may have
      // moved it.
      mapView.cacheValid = false;
      mapView.updateCache(player.x, player.y);
   }

   // after the end sequence: the debrief, or in a campaign a life lost
   private void endFlight(boolean completed) {
      sequence.reset();
      lastCompleted = completed;
      // A failed campaign flight costs a life. With lives left, the autosave is updated and a page
      // offers to continue: at 3 lives a failure leaves 2 and shows the "lives left" text, and 1
      // shows the last-life text. At 0 the autosave is cleared and the game is over.
      if (!completed && campaign) {
         lives--;
         if (lives > 0) {
            scores.keep(0, mission, difficulty, lives, campaignScore);
            scores.saveSlots();
            String text = lives == 1 ? GameStrings.lastLifeText : GameStrings.livesLeftPrefix + lives + GameStrings.livesLeftSuffix;
            showPage(PAGE_LIVES, text, GameStrings.continueButton, null);
         } else {
            scores.used[0] = false;
            scores.saveSlots();
            showPage(PAGE_END, GameStrings.gameOverText, GameStrings.continueButton, null);
         }
         return;
      }
      debrief(completed);
   }

   // a failed flight in a campaign goes on from the last checkpoint passed
   private void continueFromCheckpoint() {
      // The destroyed units are removed, and the new helicopter starts at the last checkpoint
      // passed (index - 1), or at the start corner if none was passed.
      level.removeDead();
      int passed = Level.checkpointIndex - 1;
      int x = passed >= 0 ? level.checkpointX[passed] : level.boundsLeft;
      int y = passed >= 0 ? level.checkpointY[passed] : level.boundsTop;
      player = new Helicopter(x, y, headingTo(x, y), level.horizon);
      takeOff();
   }

   private void debrief(boolean completed) {
      setPhase(PHASE_MENU);
      Progress.update(level);
      // The score combines the units destroyed times the mission's points, a time bonus from the
      // time left against the difficulty's limit, the damage points and the difficulty multiplier.
      int units = Level.destroyedHelicopters + Level.destroyedBoats + Level.destroyedVehicles;
      int timeLeft = Level.timeLeft / 1000;
      int limit = level.timeLimits[difficulty];
      int bonus = Scores.timeBonus(missionBonus[mission], timeLeft, limit, completed);
      int result = Scores.missionResult(units, missionPoints[mission], missionBonus[mission], timeLeft, limit, completed, player.damage(), difficulty);
      int seconds = Level.elapsed / 1000;
      StringBuffer text = new StringBuffer();
      text.append(completed ? GameStrings.completedText : GameStrings.uncompletedText).append("\n\n");
      text.append(GameStrings.unitsDestroyedHeader).append('\n');
      text.append(GameStrings.helicoptersLabel).append(Level.destroyedHelicopters).append('\n');
      text.append(GameStrings.patrolBoatsLabel).append(Level.destroyedBoats).append('\n');
      text.append(GameStrings.tanksLabel).append(Level.destroyedVehicles).append('\n');
      text.append(GameStrings.missionTimeLabel).append(seconds / 60).append(':').append(seconds % 60 < 10 ? "0" : "").append(seconds % 60).append("\n\n");
      text.append(GameStrings.destroyedUnitsLabel).append(units * missionPoints[mission]).append('\n');
      text.append(GameStrings.timeBonusLabel).append(bonus).append('\n');
      text.append(GameStrings.damagesLabel).append(Scores.damagePoints(player.damage())).append('\n');
      text.append(GameStrings.difficultyLevelLabel).append(Scores.difficultyMultiplier(difficulty)).append('\n');
      text.append(GameStrings.missionResultLabel).append(result);
      // Only completed missions can enter the best-score table; it is saved only when the result
      // is recorded.
      if (completed && scores.addMission(mission, result)) scores.saveScores();
      if (campaign && completed) {
         campaignScore += result;
         campaignMission = mission + 1;
         text.append('\n').append(GameStrings.campaignScoreLabel).append(campaignScore);
         // After the last mission the autosave slot is freed rather than pointing past the end.
         if (campaignMission < Scores.MISSIONS) {
            scores.keep(0, campaignMission, difficulty, lives, campaignScore);
         } else {
            scores.used[0] = false;
         }
         scores.saveSlots();
      }
      debriefLines = wrap(text.toString(), lineChars());
      scroll = 0;
      screen = SCREEN_DEBRIEF;
   }

   private void afterDebrief() {
      // After the final campaign mission the total goes to the campaign table; place is 0 to 2, or
      // negative when the score does not place.
      if (campaign && lastCompleted && campaignMission >= Scores.MISSIONS) {
         int place = scores.addCampaign(campaignScore, difficulty);
         scores.saveScores();
         StringBuffer text = new StringBuffer(GameStrings.campaignCongratsText).append(campaignScore);
         if (place >= 0) {
            String[] placing = { GameStrings.bestResultText, GameStrings.secondResultText, GameStrings.thirdResultText };
            text.append("\n\n").append(placing[place]).append(GameStrings.difficultyNames[difficulty]).append(GameStrings.closeParen);
         }
         campaign = false;
         showPage(PAGE_END, text.toString(), GameStrings.continueButton, null);
      } else {
         showScene(50);
      }
   }

   private void showPage(int kind, String text, String left, String right) {
      // pageKind decides what the confirm key does in pageKey.
      pageKind = kind;
      pageLines = wrap(text, lineChars());
      pageLeft = left;
      pageRight = right;
      scroll = 0;
      screen = SCREEN_PAGE;
   }

   private void pageKey(int key) {
      // Up and down scroll. On the tutorial prompt, yes opens the tutorial and returns to the
      // briefing, and -7 skips to the briefing. On the other pages, confirm continues from a
      // checkpoint after a lost life, or goes to the main menu.
      boolean yes = key == -6 || key == -5 || key == KEY_NUM5;
      if (key == -1 || key == KEY_NUM2) {
         if (scroll > 0) scroll--;
      } else if (key == -2 || key == KEY_NUM8) {
         if (scroll < pageLines.length - 1) scroll++;
      } else if (pageKind == PAGE_PROMPT) {
         if (yes) openTutorial(true);
         else if (key == -7) screen = SCREEN_BRIEFING;
      } else if (yes) {
         if (pageKind == PAGE_LIVES) continueFromCheckpoint();
         else toMainMenu();
      }
   }

   private void openTutorial(boolean toBriefing) {
      // A fresh tutorial on each opening, so it always starts at its first page.
      tutorial = new Tutorial(GameStrings.tutorialText);
      tutorialToBriefing = toBriefing;
      scroll = 0;
      screen = SCREEN_TUTORIAL;
   }

   private void endTutorial() {
      tutorial = null;
      screen = tutorialToBriefing ? SCREEN_BRIEFING : SCREEN_MENU;
   }

   // ---------------------------------------------------------------- keys

   protected final void keyPressed(int key) {
      // The held-key flags update even while input is locked, so a key held during loading is
      // already active when flight begins.
      synchronized (lock) {
         keyCode = key;
         holdKey(key, true);
         try {
            if (!inputLocked) screenKey(key);
         } catch (Exception e) {
            Platform.reportError(e, "Game.keyPressed");
         }
      }
      repaint();
   }

   protected final void keyReleased(int key) {
      synchronized (lock) {
         // Any release clears keyCode, even if another key is still held.
         keyCode = 0;
         holdKey(key, false);
      }
   }

   private void holdKey(int key, boolean down) {
      switch (key) {
         case -1: case KEY_NUM2: keyUp = down; break;
         case -2: case KEY_NUM8: keyDown = down; break;
         case -3: case KEY_NUM4: keyLeft = down; break;
         case -4: case KEY_NUM6: keyRight = down; break;
         // Keys 1 and 3 strafe.
         case KEY_NUM1: keyStrafeLeft = down; break;
         case KEY_NUM3: keyStrafeRight = down; break;
      }
   }

   private void screenKey(int key) throws Exception {
      switch (screen) {
         case SCREEN_MENU:
            menuKey(key);
            break;
         case SCREEN_FLIGHT:
            flightKey(key);
            break;
         case SCREEN_MAP:
            // The map closes to the briefing only when not following a target.
            if (!mapView.followTarget && (key == -7 || key == -6 || key == -5 || key == KEY_NUM5)) {
               keyCode = 0;
               screen = SCREEN_BRIEFING;
            }
            break;
         case SCREEN_BRIEFING:
            if (key == -5 || key == KEY_NUM5) {
               takeOff();
            } else if (key == -6) {
               keyCode = 0;
               clear(backImage.getGraphics());
               mapView.recenter(false);
               screen = SCREEN_MAP;
            } else if (key == -7) {
               toMainMenu();
            } else if (key == -1 || key == KEY_NUM2) {
               if (scroll > 0) scroll--;
            } else if ((key == -2 || key == KEY_NUM8) && scroll < briefingLines().length - 1) {
               scroll++;
            }
            break;
         case SCREEN_DEBRIEF:
            if (key == -6 || key == -5 || key == KEY_NUM5) afterDebrief();
            else if ((key == -1 || key == KEY_NUM2) && scroll > 0) scroll--;
            else if ((key == -2 || key == KEY_NUM8) && scroll < debriefLines.length - 1) scroll++;
            break;
         case SCREEN_TUTORIAL:
            if (key == -4 || key == KEY_NUM6) {
               scroll = 0;
               // Paging right past the last page ends the tutorial; each page change resets the
               // scroll.
               if (!tutorial.next()) endTutorial();
            } else if (key == -3 || key == KEY_NUM4) {
               scroll = 0;
               tutorial.previous();
            } else if ((key == -1 || key == KEY_NUM2) && scroll > 0) {
               scroll--;
            } else if ((key == -2 || key == KEY_NUM8) && scroll < wrap(tutorial.texts[tutorial.page], lineChars()).length - 1) {
               scroll++;
            } else if (key == -7) {
               endTutorial();
            }
            break;
         case SCREEN_MORE_GAMES:
            moreGames.keyPressed(key);
            break;
         case SCREEN_PAGE:
            pageKey(key);
            break;
      }
   }

   private void flightKey(int key) {
      // '#' toggles pause.
      if (key == KEY_POUND) {
         paused = !paused;
      } else if (key == -6) {
         keyCode = 0;
         mapView.recenter(true);
         screen = SCREEN_MAP;
      } else if (key == -7) {
         keyCode = 0;
         showScene(40);
      } else if ((key == -5 || key == KEY_NUM5) && !paused && sequence.isDone() && level.reserve > 0 && player.fire()) {
         level.reserve--;
      }
   }

   // ---------------------------------------------------------------- host

   // MIDlet paused: the mission stands still
   public final void pause() {
      // Only the flight pauses; the music stops on every screen.
      if (screen == SCREEN_FLIGHT) paused = true;
      if (midi != null) midi.stop();
   }

   // back to the mission, paused ('#' resumes it)
   public final void pause(int screenId) {
      resumeFlight(true);
   }

   protected final void showNotify() {
      if (midi != null) midi.resume();
   }

   public final void destroy() {
      // The loop in run ends at its next check and then calls notifyDestroyed.
      running = false;
      if (midi != null) midi.close();
   }

   // a message over the mission for its time: boxed as a label, or framed in its colour
   public static void showMessage(String text, int duration, int y, int color, boolean boxed) {
      messageText = text;
      messageTime = duration;
      messageY = y;
      // Colour 0 means white.
      messageColor = color == 0 ? 0xFFFFFF : color;
      messageBoxed = boxed;
   }
}
