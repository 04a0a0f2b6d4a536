package unnamed;

/**
 * Helikopter gracza: lot na wysokosci misji, paliwo, rakiety i uszkodzenia czterech czesci
 * (przod, tyl, lewo, prawo: 0 sprawna, 1 uszkodzona, 2 krytyczna, 3 zniszczona).
 * Its missiles fly and burst as the units' do (Spawner's projectiles).
 */
public final class Helicopter extends Spawner {
   public static final int FRONT = 0, BACK = 1, LEFT = 2, RIGHT = 3;
   public static final int DESTROYED = 3;
   // flight time on a full tank, ms
   public static final int FUEL_MAX = 150000;
   // units per second
   public static final int SPEED_MAX = 50;

   // flight height: the camera's height too
   public int playerY;
   // stopped by a wall or the map's edge this frame
   public boolean blocked;
   public boolean atEdge;
   public int speed;
   public int fuel;
   public int[] parts = new int[4];
   // set when it falls: a part destroyed or the tank empty
   public boolean crashed;
   public String crashMessage;

   private int posX, posY;
   // heading and speed in 1/256
   private int heading256, speed256;
   private int flashTime = -1;
   private int reload;

   public Helicopter(int x, int y, int heading, int altitude) {
      super((byte) 1, new short[] { (short) x }, new short[] { (short) y }, altitude);
      setPosition(x, y, heading);
      playerY = altitude;
      fuel = FUEL_MAX;
   }

   public final void setPosition(int x, int y, int heading) {
      this.x = x;
      this.y = y;
      this.heading = heading;
      heading256 = heading << 8;
      posX = x << 8;
      posY = y << 8;
      speed = speed256 = 0;
      reset();
   }

   // one frame of flight; turn -1 left / +1 right, accelerate -1 / +1, strafe -1 left / +1 right
   public final void update(int delta, int turn, int accelerate, int strafe) {
      // A crashed helicopter is frozen: no movement, no fuel use, and its missiles stop updating.
      if (crashed) return;
      // Turning runs at 90 degrees a second, kept in 1/256 so short frames still add up; a 20 ms
      // frame turns 460/256, about 1.8 degrees. Right subtracts because headings grow to the left.
      heading256 -= turn * 90 * delta * 256 / 1000;
      while (heading256 < 0) heading256 += 360 << 8;
      while (heading256 >= 360 << 8) heading256 -= 360 << 8;
      heading = heading256 >> 8;
      // Acceleration is 40 units a second per second, clamped to 0..SPEED_MAX.
      speed256 += accelerate * 40 * delta * 256 / 1000;
      if (speed256 < 0) speed256 = 0;
      if (speed256 > SPEED_MAX << 8) speed256 = SPEED_MAX << 8;
      speed = speed256 >> 8;
      // Strafing adds a fixed sideways speed of 30 at heading minus 90 times strafe, so +1 moves
      // right.
      int side = heading - 90 * strafe;
      int nx = posX + ((TrigTables.cos(heading) * speed + TrigTables.cos(side) * 30 * (strafe != 0 ? 1 : 0)) * delta >> 12);
      // Y is subtracted, so a positive sine moves toward smaller y.
      int ny = posY - ((TrigTables.sin(heading) * speed + TrigTables.sin(side) * 30 * (strafe != 0 ? 1 : 0)) * delta >> 12);
      int ground = Game.terrain.heightAt(nx >> 8, ny >> 8);
      // A height of 128 is read as the map's edge.
      atEdge = ground == 128;
      blocked = atEdge || ground > playerY;
      // A blocked move is dropped whole and the helicopter stops dead.
      if (blocked) {
         speed = speed256 = 0;
      } else {
         posX = nx;
         posY = ny;
         x = posX >> 8;
         y = posY >> 8;
      }
      // Fuel counts milliseconds of flight.
      fuel -= delta;
      if (fuel <= 0) {
         fuel = 0;
         crash(GameStrings.outOfFuelMsg);
      }
      if (flashTime >= 0) {
         flashTime += delta;
         // The flash lasts 720 ms, which gives frames 0..8 at 80 ms each.
         if (flashTime >= 720) flashTime = -1;
      }
      if (reload > 0) reload -= delta;
      updateProjectiles(delta);
   }

   // launch a missile along the heading; false when none can be fired now
   public final boolean fire() {
      // Shots are at least 300 ms apart, and only while a projectile slot is free.
      if (crashed || reload > 0) return false;
      for (int i = 0; i < projectiles.length; i++) {
         if (projectiles[i] == null) {
            projectiles[i] = new Missile(x, y, heading, playerY - 2, (byte) 3);
            reload = 300;
            return true;
         }
      }
      return false;
   }

   public final Missile[] getMissiles() {
      return getActive();
   }

   // explosion frame drawn over the view after a hit, -1 otherwise
   public final int getFlashIndex() {
      return flashTime < 0 ? -1 : flashTime / 80;
   }

   // something came within reach: type as Level draws it, bearing relative to the heading
   public final void addHit(int type, Actor o, int nearness, int bearing) {
      // Only actors in state 1 count. Type 6 refuels and is taken out of play without damaging
      // anything.
      if (o.state != 1 || crashed) return;
      if (type == 6) {
         fuel = FUEL_MAX;
         o.state = -3;
         return;
      }
      if (type == 4) {
         ((Missile) o).arm();
      } else if (type == 1 || type == 2 || type == 3 || type == 7) {
         o.onHit();
      } else {
         return;
      }
      int part = partAt(bearing);
      // A close hit (nearness under 96) does 2 damage, anything else 1. The part is capped at
      // DESTROYED, which crashes with no message.
      parts[part] += nearness < 96 ? 2 : 1;
      if (parts[part] >= DESTROYED) {
         parts[part] = DESTROYED;
         crash(null);
      }
      flashTime = 0;
   }

   // the part that faces a relative bearing (0 ahead, 90 left, 180 behind, 270 right)
   public static int partAt(int bearing) {
      // Java's % keeps the sign, so -30 becomes 330, which is FRONT.
      bearing %= 360;
      if (bearing < 0) bearing += 360;
      if (bearing < 45 || bearing >= 315) return FRONT;
      if (bearing < 135) return LEFT;
      if (bearing < 225) return BACK;
      return RIGHT;
   }

   private void crash(String message) {
      // Only the first cause is kept, so crashMessage is null for a destroyed part.
      if (crashed) return;
      crashed = true;
      crashMessage = message;
      speed = speed256 = 0;
   }

   // total damage of the four parts, 0..12
   public final int damage() {
      return parts[0] + parts[1] + parts[2] + parts[3];
   }
}
