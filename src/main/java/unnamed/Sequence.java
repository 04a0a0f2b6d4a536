package unnamed;

/**
 * Koniec lotu: chwila po wykonaniu zadania (stan 0) albo po katastrofie, braku paliwa
 * lub czasu (stan 1), po ktorej Game konczy misje.
 */
public final class Sequence {
   public static final int COMPLETED = 0;
   public static final int FAILED = 1;
   public static final int LENGTH = 2500;

   // -1 while the flight goes on
   public int state = -1;
   public int time;

   public final boolean isDone() {
      // True while no end state has been set.
      return state < 0;
   }

   public final void setState(int state) {
      this.state = state;
      // -1 makes the first advance start at 0, so the frame that set the state is not counted.
      time = -1;
   }

   // once set, runs for LENGTH ms of flight time
   public final void advance() {
      if (state >= 0) time = time < 0 ? 0 : time + Game.frameTime;
   }

   public final boolean finished() {
      // With 100 ms frames, time is 0 after the first advance and reaches 2500 after 26.
      return state >= 0 && time >= LENGTH;
   }

   public final void reset() {
      state = -1;
   }
}
