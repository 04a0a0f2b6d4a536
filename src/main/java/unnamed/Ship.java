package unnamed;

/**
 * Wrogi helikopter: leci po sciezce punktow w kolko i strzela przed siebie.
 */
public final class Ship extends Spawner {
   public short[] pathX, pathY;
   public int points;
   // index of the path point it flies to
   public int target;
   // distance at which a path point counts as reached
   public int reach;
   // units per second
   public int speed;
   // position in 1/256 units
   public int posX, posY;

   public Ship(byte points, short[] xs, short[] ys, int reach, int horizon, byte speed) {
      super(points, xs, ys, horizon);
      this.points = points;
      this.pathX = xs;
      this.pathY = ys;
      this.reach = reach;
      this.speed = speed;
      // With a single point, target stays 0 and the ship never moves, because update requires
      // points > 1.
      this.target = points > 1 ? 1 : 0;
      this.posX = x << 8;
      this.posY = y << 8;
   }

   public final void update(int time, int delta) {
      // The path is followed only in state 1; the base update below runs in every state.
      if (state == 1 && points > 1) {
         int dx = pathX[target] - x, dy = pathY[target] - y;
         // Compares squared distances, so no square root is needed.
         if (dx * dx + dy * dy < reach * reach) {
            target = (target + 1) % points;
            dx = pathX[target] - x;
            dy = pathY[target] - y;
         }
         heading = TrigTables.atan2Degrees(dx, dy);
         // Position accumulates in 1/256 units, so moves of less than a whole unit per frame are
         // not lost.
         posX += (TrigTables.cos(heading) * speed * delta) >> 12;
         // Subtracted: y falls as the sine grows.
         posY -= (TrigTables.sin(heading) * speed * delta) >> 12;
         x = posX >> 8;
         y = posY >> 8;
      }
      update(time, delta, true);
   }
}
