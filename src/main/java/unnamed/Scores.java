/*
 * Keeps the best result of each of the 19 missions, the three best campaign scores with their
 * difficulty, and four campaign save slots, and stores them as two RMS records through Platform.
 * missionResult and its helpers compute a mission's score. addMission, addCampaign and keep change
 * only the tables in memory, and nothing reaches the store until saveScores or saveSlots is
 * called. load reads both records back, and leaves a table as it is when its record is missing or
 * has another length.
 */
package unnamed;

/**
 * Wyniki i zapisy kampanii w RMS: najlepszy wynik kazdej misji, trzy najlepsze kampanie
 * (z poziomem trudnosci) oraz zapisy kampanii: pozycja 0 to autozapis, 1..3 zapisy gracza.
 */
public final class Scores {
   public static final String SCORE_STORE = "rs2scores";
   public static final String SAVE_STORE = "rs2saves";
   public static final int MISSIONS = 19;
   public static final int SLOTS = 4;

   public int[] missionBest = new int[MISSIONS];
   public int[] campaignBest = new int[3];
   public int[] campaignLevel = new int[3];

   // per slot: used, next mission, difficulty, lives, score
   public boolean[] used = new boolean[SLOTS];
   public int[] slotMission = new int[SLOTS];
   public int[] slotDifficulty = new int[SLOTS];
   public int[] slotLives = new int[SLOTS];
   public int[] slotScore = new int[SLOTS];

   // a mission's result: destroyed units' points, the time bonus (completed only) and damage, times the difficulty
   public static int missionResult(int units, int pointsPerUnit, int bonus, int timeLeft, int timeLimit, boolean completed, int damage, int difficulty) {
      int result = units * pointsPerUnit + timeBonus(bonus, timeLeft, timeLimit, completed) - damagePoints(damage);
      // The clamp comes before the multiplier, so a failed run with damage, such as 30 - 40 = -10,
      // scores 0 rather than a negative result.
      if (result < 0) result = 0;
      return result * difficultyMultiplier(difficulty);
   }

   public static int timeBonus(int bonus, int timeLeft, int timeLimit, boolean completed) {
      if (!completed || timeLeft <= 0 || timeLimit <= 0) return 0;
      // Multiplying before the integer division rounds down only once: 200 * 70 / 140 = 100.
      return bonus * timeLeft / timeLimit;
   }

   public static int damagePoints(int damage) {
      return damage * 20;
   }

   public static int difficultyMultiplier(int difficulty) {
      return difficulty + 1;
   }

   // keep a mission's result when it beats the best one; true if it does
   public final boolean addMission(int mission, int result) {
      // An equal result counts as not better and returns false.
      if (result <= missionBest[mission]) return false;
      missionBest[mission] = result;
      return true;
   }

   // place a campaign among the three best: 0..2, or -1 when it is not among them
   public final int addCampaign(int score, int difficulty) {
      for (int place = 0; place < 3; place++) {
         // The comparison is strict, so a score equal to one already in the table goes below it.
         // For example, 200 after [300, 200, 100] lands at place 2. The entries below the new
         // place shift down one, and the old third entry is dropped.
         if (score > campaignBest[place]) {
            for (int i = 2; i > place; i--) {
               campaignBest[i] = campaignBest[i - 1];
               campaignLevel[i] = campaignLevel[i - 1];
            }
            campaignBest[place] = score;
            campaignLevel[place] = difficulty;
            return place;
         }
      }
      return -1;
   }

   public final void clearScores() {
      for (int i = 0; i < MISSIONS; i++) missionBest[i] = 0;
      for (int i = 0; i < 3; i++) campaignBest[i] = campaignLevel[i] = 0;
   }

   public final void keep(int slot, int mission, int difficulty, int lives, int score) {
      used[slot] = true;
      slotMission[slot] = mission;
      slotDifficulty[slot] = difficulty;
      slotLives[slot] = lives;
      slotScore[slot] = score;
   }

   public final void load() {
      byte[] data = Platform.readRecord(SCORE_STORE);
      // The record is 100 bytes: 19 big-endian ints of mission bests, then three pairs of ints
      // holding score and difficulty.
      if (data != null && data.length == (MISSIONS + 6) * 4) {
         int p = 0;
         for (int i = 0; i < MISSIONS; i++, p += 4) missionBest[i] = readInt(data, p);
         for (int i = 0; i < 3; i++, p += 8) {
            campaignBest[i] = readInt(data, p);
            campaignLevel[i] = readInt(data, p + 4);
         }
      }
      data = Platform.readRecord(SAVE_STORE);
      // Each slot takes 16 bytes. The used flag, mission, difficulty and lives are single bytes,
      // and the score is an int at offset 4; bytes 8 to 15 stay zero. The single bytes are read
      // back as signed, so those fields round-trip only in -128..127.
      if (data != null && data.length == SLOTS * 16) {
         for (int s = 0; s < SLOTS; s++) {
            int p = s * 16;
            used[s] = data[p] == 1;
            slotMission[s] = data[p + 1];
            slotDifficulty[s] = data[p + 2];
            slotLives[s] = data[p + 3];
            slotScore[s] = readInt(data, p + 4);
         }
      }
   }

   public final void saveScores() {
      byte[] data = new byte[(MISSIONS + 6) * 4];
      int p = 0;
      for (int i = 0; i < MISSIONS; i++, p += 4) writeInt(data, p, missionBest[i]);
      for (int i = 0; i < 3; i++, p += 8) {
         writeInt(data, p, campaignBest[i]);
         writeInt(data, p + 4, campaignLevel[i]);
      }
      Platform.writeRecord(SCORE_STORE, data, data.length);
   }

   public final void saveSlots() {
      byte[] data = new byte[SLOTS * 16];
      for (int s = 0; s < SLOTS; s++) {
         int p = s * 16;
         data[p] = (byte) (used[s] ? 1 : 0);
         data[p + 1] = (byte) slotMission[s];
         data[p + 2] = (byte) slotDifficulty[s];
         data[p + 3] = (byte) slotLives[s];
         writeInt(data, p + 4, slotScore[s]);
      }
      Platform.writeRecord(SAVE_STORE, data, data.length);
   }

   private static int readInt(byte[] data, int p) {
      // The int is read big-endian, in the same byte order that writeInt uses.
      return ((data[p] & 0xFF) << 24) | ((data[p + 1] & 0xFF) << 16) | ((data[p + 2] & 0xFF) << 8) | (data[p + 3] & 0xFF);
   }

   private static void writeInt(byte[] data, int p, int v) {
      data[p] = (byte) (v >> 24);
      data[p + 1] = (byte) (v >> 16);
      data[p + 2] = (byte) (v >> 8);
      data[p + 3] = (byte) v;
   }
}
