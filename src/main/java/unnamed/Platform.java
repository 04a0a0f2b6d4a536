/*
 * Static helpers shared by the game: a time-seeded random source, display switching that stops
 * once an error form has been shown, and a boxed text label. It also gives record-store access
 * that keeps one open RecordStore per name in a Hashtable, and splits strings on a separator
 * character. init must run before show, since display and midlet start out null.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Screen;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreFullException;

import root.MyMidlet;

public final class Platform {
   private static Display display;
   
   private static MyMidlet midlet;
   
   private static Font2 font = Font2.create();
   
   private static final Random random = new Random(System.currentTimeMillis());
   
   private static boolean errorShown = false;
   
   private static final byte[] emptyBytes = new byte[0];
   
   private static Hashtable recordStores = new Hashtable();

   
   /**
    * << 1 >>> 1 clears the sign bit, so the remainder lies in 0..range-1 for a positive range;
    * randomInt(5) gives 0..4. A range of 0 returns 0 instead of dividing by zero.
    */
   public static int randomInt(int range) {
      if (range == 0) {
         return 0;
      }
      return (random.nextInt() << 1 >>> 1) % range;
   }
   
   /**
    * >>> 1 << 1 clears the low bit, so the value is even and may be negative. % (2 * range)
    * followed by >> 1 halves it exactly, giving -(range-1)..range-1; range 3 gives -2..2.
    */
   public static int randomSymmetric(int range) {
      if (range == 0) {
         return 0;
      }
      return (random.nextInt() >>> 1 << 1) % (range << 1) >> 1;
   }
   
   /**
    * Ignored once reportError has set errorShown, so the error form stays on screen.
    */
   public static void show(Displayable showable) {
      if (!errorShown)
         display.setCurrent(showable);
   }
   
   private static void showTextForm(String text, String title) {
      Form form = new Form(title);
      form.append(text);
      showScreen(form);
   }
   
   private static void showScreen(Screen screen) {
      screen.setCommandListener(midlet);
      show(screen);
   }
   
   /**
    * The width is measured from the character count alone. The black box extends 6 pixels beyond
    * the text on each side and 4 above and below, and is centred on x.
    */
   public static void drawLabel(Graphics g, String text, int x, int y) {
      int width = Platform.font.stringWidth(text.length());
      int height = Platform.font.lineHeight(1);
      g.setColor(0);
      g.fillRect(x - (width / 2) - 6, y - 2 - 4, width + 12, height + 8);
      Platform.font.draw(g, x - (width / 2), y - 2, new StringBuffer(text));
   }
   
   /**
    * The order matters: the error form is shown before errorShown is set, because show would
    * refuse it afterwards.
    */
   public static void reportError(Exception t, String info) {
      t.printStackTrace();
      String error = new StringBuffer().append("Error: ").append(t.toString()).append(" <").append(info).append(">").toString();
      System.out.println(error);
      showTextForm(error, "Error");
      errorShown = true;
   }

   
   public static void init(MyMidlet midlet, Display display) {
      Platform.display = display;
      Platform.midlet = midlet;
   }

   
   /**
    * Returns record 1 of the named store and creates the store on first use. Any failure,
    * including a new store that has no record yet, yields null.
    */
   public static final byte[] readRecord(String storeName) {
         byte[] buffer = null;
         try {
            Object o;
            if ((o = recordStores.get(storeName)) == null) {
               o = RecordStore.openRecordStore(storeName, true);
               recordStores.put(storeName, o);
            }
            RecordStore store = (RecordStore)o;
            buffer = store.getRecord(1);
            return buffer;
         } catch (Exception e) {
             return null;
         }
   }
   
   /**
    * Overwrites record 1, or adds it when the store has none yet. Failures go to reportError,
    * which also blocks later screen changes.
    */
   public static final void writeRecord(String storeName, byte[] bytes, int length) {
         Exception t;
         String info;
         try {
            Object o;
            if ((o = recordStores.get(storeName)) == null) {
               o = RecordStore.openRecordStore(storeName, true);
               recordStores.put(storeName, o);
            }
            RecordStore store = (RecordStore)o;
            try {
               store.setRecord(1, bytes, 0, length);
               return;
            } catch (InvalidRecordIDException e) {
               store.addRecord(bytes, 0, length);
               return;
            }
         } catch (RecordStoreFullException e) {
            t = e;
            info = "The storage memory is full. You must free memory and run application again. ";
         } catch (Exception e) {
            t = e;
            info = new StringBuffer().append("WriteBytesToRMS name=").append(storeName).append(" ").append(length).toString();
         }
         reportError(t, info);
   }
   
   /**
    * Counts the separators found from index 1, plus one, to size the result. It then cuts at each
    * separator and keeps only the trimmed text after the last newline in each piece: "a,b\nc, d"
    * split on ',' gives "a", "c" and "d".
    */
   public static String[] split(String content, char c) {
      int index = 0;
      int count = 0;
      while (index != -1) {
         index = content.indexOf(c, index + 1);
         count++;
      }
      String[] result = new String[count];
      index = -1;
      int prev = 0;
      int i = 0;
      String current;
      while (prev != -1) {
         prev = content.indexOf(c, index + 1);
         if (prev == -1) {
            current = content.substring(index + 1);
            current = afterLastNewline(current);
         } else {
            current = content.substring(index + 1, prev);
            current = afterLastNewline(current);
            index = prev;
         }
         result[i] = current;
         i++;
      }
      return result;
   }
   
   private static String afterLastNewline(String content) {
      int index = 0;
      int lastPos = -1;
      if (content == null)
         return null;
      while (index != -1) {
         index = content.indexOf('\n', lastPos + 1);
         if (index != -1) {
            lastPos = index;
         }
      }
      String result = lastPos == -1 ? content : content.substring(lastPos + 1);
      result = result.trim();
      return result;
   }
   
   /**
    * Only null maps to -1; malformed text still throws NumberFormatException from
    * Integer.parseInt.
    */
   public static int parseIntSafe(String source) {
      if (source == null) {
         return -1;
      }
      return Integer.parseInt(source);
   }
}
