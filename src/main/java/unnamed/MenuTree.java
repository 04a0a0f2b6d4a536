package unnamed;

/**
 * Drzewo menu z GameStrings.menuDefinitions: "liczba#" i wpisy rozdzielone '#', pola ';'.
 * id;0;tytul;flaga;n;dzieci... menu, id;1;tytul pozycja, id;2;tytul;flaga;;n;opcje... wybor
 * (id;2;tytul;1;zrodlo bez opcji: opcje wypelnia kod), id;3;;1 strona tekstu, id;11;; lista zapisow.
 */
public final class MenuTree {
   /**
    * Type codes read from field 1 of each entry; SLOTS is 11, not 4, so the codes are not a dense
    * range.
    */
   public static final int MENU = 0, ITEM = 1, CHOICE = 2, TEXT = 3, SLOTS = 11;
   public static final int SIZE = 100;

   public int[] type = new int[SIZE];
   public String[] title = new String[SIZE];
   public int[] flag = new int[SIZE];
   public int[][] children = new int[SIZE][];
   public String[][] options = new String[SIZE][];
   // chosen option of each choice
   public int[] value = new int[SIZE];

   public MenuTree(String definitions) {
      // -1 marks ids that have no entry in the definitions.
      for (int i = 0; i < SIZE; i++) type[i] = -1;
      String[] entries = Platform.split(definitions, '#');
      // Entry 0 is the count before the first '#' and is skipped; empty entries, such as one after
      // a trailing '#', are skipped too.
      for (int e = 1; e < entries.length; e++) {
         if (entries[e].length() == 0) continue;
         String[] f = Platform.split(entries[e], ';');
         // Ids must lie in 0..SIZE-1, or the array stores below throw.
         int id = Integer.parseInt(f[0]);
         type[id] = Integer.parseInt(f[1]);
         title[id] = f.length > 2 ? f[2] : "";
         if (type[id] == MENU) {
            flag[id] = Integer.parseInt(f[3]);
            children[id] = new int[Integer.parseInt(f[4])];
            // Child ids follow the count, from field 5 on.
            for (int i = 0; i < children[id].length; i++) children[id][i] = Integer.parseInt(f[5 + i]);
         } else if (type[id] == CHOICE) {
            flag[id] = Integer.parseInt(f[3]);
            // An empty field 4 means the options are listed inline: id;2;title;flag;;3;a;b;c gives
            // a, b, c. Otherwise options stay null until code fills them.
            if (f[4].length() == 0) {
               options[id] = new String[Integer.parseInt(f[5])];
               for (int i = 0; i < options[id].length; i++) options[id][i] = f[6 + i];
            }
         } else if (type[id] == TEXT) {
            flag[id] = Integer.parseInt(f[3]);
         }
      }
   }

   // the text of an entry as a row of its parent menu
   public final String label(int id) {
      if (type[id] == CHOICE && options[id] != null && options[id].length > 0) {
         // The modulo keeps the index in range even if the options are later replaced by a shorter
         // list.
         String option = options[id][value[id] % options[id].length];
         return title[id].length() == 0 ? option : title[id] + " " + option;
      }
      return title[id];
   }

   // left or right through a choice's options, wrapping around
   public final void change(int id, int step) {
      if (options[id] == null || options[id].length == 0) return;
      int n = options[id].length;
      // Adding n keeps the result non-negative when stepping back: value 0, n 4, step -1 gives 3.
      // This holds only for steps no larger than n.
      value[id] = (value[id] + step + n) % n;
   }
}
