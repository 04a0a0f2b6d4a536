package unnamed;

/**
 * A projectile whose position and altitude carry 8 fraction bits (x << 8).
 */
public final class Missile extends Actor {
public int     worldX, worldY;
public int     altitude;
public int     velocityX, velocityY;
public int     elapsed; // time used
public int     cruiseAltitude, lifetime, thrust, maxThrust;

public Missile(int x, int y, int angle, int altitude, byte type) {
    super( x, y
         , altitude
         );
    // Example: x = 100 gives worldX = 25600.
    this.worldX = x << 8; // world coordinates
    this.worldY = y << 8;
    this.altitude = altitude << 8;
    elapsed = 0; // reset in-flight timer
    this.angle = angle; // heading
    configure( type // projectile type
             );
}

/**
 * Only types 1 and 3 set values. Any other type keeps zero thrust and lifetime, so its velocity is
 * zero.
 */
private void configure(byte type) {
    if (type == 1) {// missile
        cruiseAltitude = ( (Settings.maxAltitude - 5) << 8);
        lifetime = 2000; // 2s lifetime
        thrust = 8192;
        maxThrust = 16384;
    }
    if (type == 3) { // faster missile with weaker climb
        cruiseAltitude = ( (Settings.maxAltitude - 5) << 8);
        lifetime = 2000;
        thrust = 4096;
        maxThrust = 24576;
    }
    // Velocity comes from maxThrust; thrust only drives altitude changes.
    velocityX = (TrigTables.cos(angle) * maxThrust) >> 10; // cos
                                                            // component
    velocityY = (TrigTables.sin(angle) * maxThrust) >> 10; // sin
}

public final void update(int delta) {
   // exploding missile, increase explosion frame and remove
   if ( this.state == -1 ) 
   {
      elapsed += delta;
      // The explosion frame advances every 128 ms. The missile ends (state -2) once the frame
      // passes 5, at elapsed >= 768.
      value = (byte) (elapsed >> 7);
      if (value > 5) this.state = -2;
      return;
   }

   worldX += (velocityX * delta) >> 10; // Euler integration
   // Y is subtracted, so a positive sine moves toward smaller y.
   worldY -= (velocityY * delta) >> 10;
   x = worldX >> 8;
   y = worldY >> 8;
   elapsed += delta; // update elapsed time

   // Before the lifetime ends, altitude moves toward cruiseAltitude from either side and is
   // clamped there.
   if (altitude < cruiseAltitude && elapsed < lifetime) {
      altitude += (thrust * delta) >> 10; // climb
      if (altitude > cruiseAltitude) // climb limit
         altitude = cruiseAltitude;
   }
   if (altitude > cruiseAltitude && elapsed < lifetime) {
      altitude -= (thrust * delta) >> 10; // descend
      if (altitude < cruiseAltitude)
         altitude = cruiseAltitude;
   }
   // After the lifetime the missile sinks without a floor. At exactly elapsed == lifetime,
   // altitude does not change.
   if (elapsed > lifetime) altitude -= (thrust * delta) >> 10; 

   this.depth = altitude >> 8; // height for drawing
}

public final void arm() {
   if ( this.state == 1 ) {
      this.state = -1; // explode on collision
      this.value = 0;
      this.elapsed = 0;
   }
} 
}
