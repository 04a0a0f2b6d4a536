/*
 * Holds the fonts shared as static fields, created once when the class loads; defaultFont starts
 * as the small font, and smallFontHeight is one less than that font's reported height.
 */
package unnamed;

import javax.microedition.lcdui.Font;

/**Klasa zawiera pola statyczne z używanymi fontami.
 */
public final class FontSet {
    /**Mały font.
     */
    public static Font smallFont;

    public static Font largeFont;

    public static int smallFontHeight;

    public static int largeFontHeight;

    public static Font defaultFont;

    static {
        FontSet.smallFont = Font.getFont(0, 0, 8);
        FontSet.smallFontHeight = FontSet.smallFont.getHeight() - 1;
        FontSet.largeFont = Font.getFont(0, 1, 0);
        FontSet.largeFontHeight = FontSet.largeFont.getHeight();
        FontSet.defaultFont = FontSet.smallFont;
    }
}
