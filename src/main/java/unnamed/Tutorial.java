/*
 * Splits the tutorial source on '@' into a leading page count and that many pages. For each page
 * it keeps the text and the picture number and drops the flag. page is a cursor that next and
 * previous move within 0..count-1.
 */
package unnamed;

/**
 * Strony tutoriala z GameStrings.tutorialText: "liczba@" i strony "tekst;obrazek;flaga@".
 */
public final class Tutorial {
   public String[] texts;
   public int[] pictures;
   public int page;

   public Tutorial(String source) {
      String[] parts = Platform.split(source, '@');
      int count = Integer.parseInt(parts[0]);
      texts = new String[count];
      pictures = new int[count];
      for (int i = 0; i < count; i++) {
         String p = parts[i + 1];
         int flagAt = p.lastIndexOf(';');
         // Searching back from the end lets the text itself contain ';'. For example, "fly;2;0"
         // gives the text "fly" and the picture 2.
         int pictureAt = p.lastIndexOf(';', flagAt - 1);
         texts[i] = p.substring(0, pictureAt);
         pictures[i] = Integer.parseInt(p.substring(pictureAt + 1, flagAt).trim());
      }
   }

   // next page; false after the last one
   public final boolean next() {
      if (page + 1 >= texts.length) return false;
      page++;
      return true;
   }

   public final void previous() {
      if (page > 0) page--;
   }
}
