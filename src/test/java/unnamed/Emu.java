/*
 * Boots a MIDlet's Game once inside MicroEmulator with no window, using a dynamic proxy as both
 * the emulator and its context. It gives tests helpers to build a level, run single frames and
 * reach private members by reflection. level() and frame() rely on the shared Game that game()
 * creates. The record store lives in memory and the Game is static, so stored scores, saves and
 * settings carry over between tests run in the same JVM.
 */
package unnamed;

import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Properties;

import javax.microedition.lcdui.Image;

import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;
import org.microemu.util.MemoryRecordStoreManager;

import root.MyMidlet;

/** MicroEmulator without a window: RMS in memory, the JAD's properties, a J2SE device; one MyMidlet and its Game. */
final class Emu implements InvocationHandler {
   static volatile String request; // the last platformRequest (sms:, http:)
   private static Game game;
   private static TerrainMap terrain;
   private static Image screen;
   private final Properties jad = new Properties();
   private final MemoryRecordStoreManager records = new MemoryRecordStoreManager();
   private Object display;

   /**
    * Answers the proxy's calls by method name. Any other method gets false for a boolean, 1 for an
    * int and null otherwise. platformRequest only records its URL, then falls through to that
    * default.
    */
   public Object invoke(Object proxy, Method m, Object[] a) {
      String n = m.getName();
      if (n.equals("getRecordStoreManager")) return records;
      if (n.equals("getAppProperty")) return jad.getProperty((String) a[0]);
      if (n.equals("getResourceAsStream")) return Emu.class.getResourceAsStream((String) a[0]);
      if (n.equals("getDisplayComponent")) return new NoUiDisplayComponent();
      if (n.equals("getDeviceInputMethod")) return new J2SEInputMethod();
      if (n.equals("getDeviceFontManager")) return new J2SEFontManager();
      // The display is created on the first request and reused, so every caller shares one
      // display.
      if (n.equals("getDeviceDisplay")) return display != null ? display : (display = new J2SEDeviceDisplay((EmulatorContext) proxy));
      if (n.equals("platformRequest")) request = (String) a[0];
      if (n.equals("equals")) return Boolean.valueOf(proxy == a[0]);
      Class r = m.getReturnType();
      return r == boolean.class ? Boolean.FALSE : r == int.class ? Integer.valueOf(1) : null;
   }

   static synchronized Game game() throws Exception {
      if (game == null) {
         Emu h = new Emu();
         h.jad.load(new FileInputStream("RiverStorm2.jad"));
         Object emu = Proxy.newProxyInstance(Emu.class.getClassLoader(), new Class[] { MicroEmulator.class, EmulatorContext.class }, h);
         MIDletBridge.setMicroEmulator((MicroEmulator) emu);
         // The record store manager is initialised with the proxy after MIDletBridge has been
         // given it.
         h.records.init((MicroEmulator) emu);
         new host.InheritedMIDletContext().registerImplementation(null);
         DeviceFactory.setDevice(DeviceImpl.create((EmulatorContext) emu, Emu.class.getClassLoader(), DeviceImpl.DEFAULT_LOCATION, J2SEDevice.class));
         game = new MyMidlet().game;
         game.destroy(); // ends the frame loop: the tests drive the game
      }
      return game;
   }

   // level 1 (nil-02-02 on nil-02, "ships") at difficulty 2, as Loader and Game.missionLoaded set it up
   static Level level() throws Exception {
      game();
      if (terrain == null) {
         // The terrain and sprites are loaded only once. Each call still builds a new Level and
         // helicopter and zeroes the clocks.
         terrain = new TerrainMap("/nil-02.hei", 2, 16);
         Level.loadSprites();
      }
      Game.terrain = terrain;
      Level level = Game.level = new Level(game, 1, 2);
      Settings.maxAltitude = level.horizon;
      Game.player = new Helicopter(level.boundsLeft, level.boundsTop, 0, level.horizon);
      Game.time = Level.lastTime = 0;
      return level;
   }

   // one pass of Game's frame loop at 100 ms: update, then paint (the 3D view runs the mission's clock); a mission loads first
   static void frame(Game game) throws Exception {
      // While the loading screen is up, waits at most 500 x 20 ms = 10 s for the Loader.
      for (int i = 0; i < 500 && Game.screen == Game.SCREEN_LOADING && !Loader.ready; i++) Thread.sleep(20);
      Game.frameTime = 100;
      call(game, "update");
      // One 128x160 off-screen image is made on first use and reused for every paint.
      if (screen == null) screen = Image.createImage(128, 160);
      game.paint(screen.getGraphics());
   }

   // a private method of the object, without arguments
   static Object call(Object o, String name) throws Exception {
      // getDeclaredMethod looks only at the object's runtime class, not at its superclasses.
      Method m = o.getClass().getDeclaredMethod(name);
      m.setAccessible(true);
      return m.invoke(o);
   }

   static Object get(Object o, String name) throws Exception {
      // A Class argument reaches a static field of that class; Field.get ignores its object
      // argument for static fields.
      Class c = o instanceof Class ? (Class) o : o.getClass();
      Field f = c.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(o);
   }
}
