package unnamed;

/**
 * Ustawienia: wysokosc lotu misji oraz dzwiek, glosnosc i jezyk zapisywane w RMS.
 */
public final class Settings {
   // flight height of the mission: the level's horizon
   public static int maxAltitude = 64;

   public static final String STORE = "rs2settings";

   // read sound, volume and language; false when nothing was saved yet
   public static boolean load(Game game) {
      byte[] data = Platform.readRecord(STORE);
      // Fewer than three bytes counts as nothing saved, and every field keeps its value.
      if (data == null || data.length < 3) return false;
      game.soundOn = data[0] == 1;
      // Volume is stored as one signed byte.
      Game.volume = data[1];
      game.platform.langSelected = data[2];
      return true;
   }

   public static void save(Game game) {
      // The byte order must match load: sound, volume, language.
      byte[] data = { (byte) (game.soundOn ? 1 : 0), (byte) Game.volume, game.platform.langSelected };
      Platform.writeRecord(STORE, data, data.length);
   }
}
