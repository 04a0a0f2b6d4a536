package unnamed;

/**
 * Obiekt na mapie: pozycja, wysokosc, kierunek i stan zycia.
 * state: 1 zywy, -1 wybuch (value liczy klatki), -2 wrak (nie rysowany), -3 usuniety.
 */
public class Actor {
   public int x, y;
   // height it stands or flies at
   public int altitude;
   // height it is drawn at
   public int depth;
   // direction of travel and the direction it faces when drawn (degrees)
   public int heading, angle;
   public int state = 1;
   // explosion frame
   public byte value;
   // time spent exploding
   public int blastTime;

   public Actor(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.altitude = z;
      this.depth = z;
   }

   // face the way it goes, stand at the height it is drawn at (Level.updateDepths sets it for ground units),
   // advance the explosion; the wreck goes once its own shots have ended
   public void move(int delta, int activeShots) {
      angle = heading;
      altitude = depth;
      if (state == -1) {
         blastTime += delta;
         // One explosion frame per 80 ms, so value passes 8 once blastTime reaches 720 ms (9 * 80)
         // and the blast becomes a wreck.
         value = (byte) (blastTime / 80);
         if (value > 8) state = -2;
      } else if (state == -2 && activeShots == 0) {
         state = -3;
      }
   }

   // hit by a missile
   public void onHit() {
      // Only a living actor starts exploding, so hits on a blast or a wreck change nothing.
      if (state == 1) {
         state = -1;
         value = 0;
         blastTime = 0;
      }
   }
}
