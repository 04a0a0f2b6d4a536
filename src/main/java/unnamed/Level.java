/*
 * Holds one loaded mission: the constructor picks a row from an embedded level table, reads
 * bounds, checkpoints and every actor's point list from a binary chunk resource, then sets the
 * time and ammo limits. Each frame, render advances and draws all actors around the player's view
 * and tests them against the player's missiles. updateCheckpoint moves the player through the
 * checkpoints toward the goal. Counts, timers and the current checkpoint are static, so loading
 * another Level overwrites them for every reader. loadSprites must run before render draws
 * anything, and removeDead resets the survivors and restores the limits.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class Level {

   // camera position
   public int viewX, viewY, heading;

   // level bounds
   public int boundsLeft, boundsTop, boundsRight, boundsBottom;

   // height map resource
   public String heightMapPath;

   // level name
   public String levelName;

   // horizon line
   public int horizon;

   // entity counts
   public static int helicopterCount;
   /**
    * Set from the chunk when a level loads, these bound every loop over the matching arrays;
    * staticCount and dynamicCount are read as shorts, the others as signed bytes.
    */
   public static int boatCount;
   public static int vehicleCount;
   public static int staticCount;
   public static int dynamicCount;

   // frame timing
   public static int frameDelta;
   /**
    * Game.time seen at the previous render; the constructor seeds it, so the first frame's delta
    * is measured from load time.
    */
   public static int lastTime;
   /**
    * Milliseconds remaining, set by loadLevelLimits and reduced by each clamped frame delta; this
    * class does not act when it drops below zero.
    */
   public static int timeLeft;
   
   // destroyed entity counts
   public static int destroyedHelicopters = 0;
   /**
    * Reset when a level loads and rebuilt from zero by countDestroyed.
    */
   public static int destroyedVehicles = 0;
   public static int destroyedBoats = 0;

   // entity arrays
   public Actor[] staticObjects;
   /**
    * An entry becomes null once its actor reaches state -3 in render, or when removeDead drops a
    * dead one; render, countDestroyed and removeDead check for null before use.
    */
   public Actor[] dynamicObjects;
   public Ship[] helicopters;
   public Spawner[] vehicles;
   public Spawner[] boats;

   // current missile batch
   public Missile[] missiles;
   /**
    * Length of missiles as fetched at the start of render, or zero when the player has none;
    * collideMissiles returns at once on zero.
    */
   public int missileCount;

   // checkpoint data (saved coords * 2)
   public int goalX, goalY;
   /**
    * Target of the current checkpoint; after the last checkpoint is passed it keeps the goal
    * position, which the goal test in updateCheckpoint measures against.
    */
   public static int curCheckX, curCheckY;
   public static int checkpointIndex;
   public static int checkpointCount;
   /**
    * One slot per checkpoint plus a final slot holding the goal; a state of 0 means untouched, 1
    * active and 2 passed.
    */
   public int[] checkpointX;
   public int[] checkpointY;
   public int[] checkpointRadius;
   public int[] checkpointState;
   /**
    * Ammo allowance, copied from ammoLimits by loadLevelLimits.
    */
   public int reserve;

   // index into the time and ammo limit tables
   public static int levelIndex;

   // elapsed play time
   public static int elapsed;

   // time limits (seconds) and ammo limits, indexed by levelIndex
   public int[] timeLimits = new int[4];
   public int[] ammoLimits = new int[4];
   
   // value read from the level table, not used here
   public int viewMargin;

   // tables passed to the sprite constructors
   public static short[] mi24Table = new short[] { 0, 30, 70, 110, 150, 180 };
   public static short[] rocketTable = new short[] { 0, 20, 40, 80, 140, 160, 180 };
   public static short[] tankTable = new short[] { 10, 50 };
   public static short[] boatTable = new short[] { 35, 60, 110, 140 };
   public static short[] smokeTable = new short[] { 0, 20, 40, 60, 80 };

   // manhattan distance from player to the current checkpoint
   public int dist;

   // view rotation for the current frame
   public int sinHeading;
   /**
    * Both come from the table angle 90 - heading, so a heading of 90 projects with angle 0; render
    * sets them before any entity is projected.
    */
   public int cosHeading;

   // main engine ref
   public Game game;

   // sprites indexed by actor type
   public static Road3D[] sprites = new Road3D[9];

   // load the shared actor sprites
   public static void loadSprites() {
      // A failure is reported and leaves the slots not yet filled null. Slot 8 shares the slot 4
      // object, so player missiles and enemy shots use one sprite.
      try {
         sprites[1] = new Road3D("/mi24.sprite", 50, mi24Table, null, true, false);
         sprites[3] = new Road3D("/boat.sprite", 75, boatTable, null, true, false);
         sprites[2] = new Road3D("/tank.sprite", 50, tankTable, null, true, false);
         sprites[5] = new Road3D("/blowsmoke.sprite", 70, smokeTable, null, true, false);
         sprites[4] = new Road3D("/rakieta.sprite", 20, rocketTable, null, true, false);
         sprites[8] = sprites[4];
         sprites[6] = new Road3D("/beczka.sprite", 40, null, null, true, false);
         sprites[7] = new Road3D("/mina.sprite", 40, null, null, true, false);
      } catch (Exception ex) {
         Platform.reportError(ex, "creating sprites");
      }
   }

   // load level from chunk file, set up entities, checkpoints, and terrain
   public Level(Game game, int levelId, int levelIndex) {
      // Level.levelIndex is static and must be set before loadLevelLimits reads it.
      this.game = game;
      Level.levelIndex = levelIndex;
      lastTime = Game.time;
      InputStream chunkStream = null;

      try {
         // (heightmap;chunk;horizon;viewMargin;
         // time1;time2;time3;time4;ammo1;ammo2;ammo3;ammo4;unused)
         String dataStr = "nil-01;nil-01;90;200;320;240;140;"
               + "120;20;20;15;10;0#"
               + "nil-02;nil-02-02;40;200;240;200;140;120;50;"
               + "40;35;30;2#"
               + "nil-02;nil-03-02;40;200;240;200;140;120;40;"
               + "30;25;20;2#"
               + "nil-03;nil-04-03;40;200;160;120;100;90;30;"
               + "30;25;20;0#"
               + "nil-04;nil-05-04;40;200;300;200;140;120;50;"
               + "40;35;30;3#"
               + "nil-04;nil-06-04;40;200;300;200;140;120;50;"
               + "40;35;30;1#"
               + "nil-05;nil-07-05;40;200;240;200;140;120;40;"
               + "30;25;20;1#"
               + "nil-05;nil-08-05;40;200;240;200;140;120;40;"
               + "30;25;20;0#"
               + "nil-06;nil-09-06;40;200;300;200;140;120;40;"
               + "30;25;20;4#"
               + "nil-05;nil-10-05;40;200;240;200;140;120;40;"
               + "30;25;20;0#"
               + "nil-05;nil-11-05;40;200;90;90;90;90;20;"
               + "20;15;10;0#"
               + "nil-07;nil-12-07;40;200;240;200;140;120;40;"
               + "30;25;20;0#"
               + "nil-07;nil-13-07;40;200;240;200;140;120;40;"
               + "30;25;20;0#"
               + "nil-08;nil-14-08;40;200;200;160;120;100;40;"
               + "30;25;20;0#"
               + "nil-07;nil-15-07;40;200;240;200;140;120;40;"
               + "30;25;20;0#"
               + "nil-09;nil-16-09;40;200;240;200;140;120;60;"
               + "50;40;35;0#"
               + "nil-09;nil-17-09;40;200;240;200;140;120;60;"
               + "50;40;35;0#"
               + "nil-10;nil-18-10;40;200;160;140;120;100;50;"
               + "40;35;30;0#"
               + "nil-11;nil-19-11;40;200;330;300;240;200;100;"
               + "80;65;50;0#";

         // Rows are split on '#' and fields on ';'; any levelId not below levels.length - 1 loads
         // row 0 instead.
         String[] levels = Platform.split(dataStr, '#');
         String[] params;
         if (levelId >= levels.length - 1) {
            // out of range: fall back to the first level
            params = Platform.split(levels[0], ';');
         } else {
            params = Platform.split(levels[levelId], ';');
         }

         // parse level params
         heightMapPath = "/" + params[0] + ".hei";
         String chunkPath = "/" + params[1] + ".chk";
         horizon = Platform.parseIntSafe(params[2]) + 24;
         viewMargin = Platform.parseIntSafe(params[3]);
         timeLimits[0] = Platform.parseIntSafe(params[4]);
         timeLimits[1] = Platform.parseIntSafe(params[5]);
         timeLimits[2] = Platform.parseIntSafe(params[6]);
         timeLimits[3] = Platform.parseIntSafe(params[7]);
         ammoLimits[0] = Platform.parseIntSafe(params[8]);
         ammoLimits[1] = Platform.parseIntSafe(params[9]);
         ammoLimits[2] = Platform.parseIntSafe(params[10]);
         ammoLimits[3] = Platform.parseIntSafe(params[11]);
         Platform.parseIntSafe(params[12]);

         // load level data
         int startX = 0;
         int startY = 0;
         chunkStream = getClass().getResourceAsStream(chunkPath);
         DataInputStream data = new DataInputStream(chunkStream);

         // The chunk starts with two shorts that are skipped, then the bounds and the goal. Every
         // stored coordinate is doubled by the shift, so a stored 300 becomes 600.
         data.readShort();
         data.readShort();
         boundsLeft = data.readShort() << 1;
         boundsTop = data.readShort() << 1;
         boundsRight = data.readShort() << 1;
         boundsBottom = data.readShort() << 1;
         goalX = data.readShort() << 1;
         goalY = data.readShort() << 1;

         // checkpoints
         checkpointCount = data.readByte() + 1;
         checkpointX = new int[checkpointCount];
         checkpointY = new int[checkpointCount];
         checkpointRadius = new int[checkpointCount];
         checkpointState = new int[checkpointCount];
         for( int i = 0; i < checkpointCount - 1; ++ i ) {
            checkpointX[i] = data.readShort() << 1;
            checkpointY[i] = data.readShort() << 1;
            checkpointRadius[i] = 1600;
         } 
         checkpointX[checkpointCount - 1] = goalX;
         checkpointY[checkpointCount - 1] = goalY;
         checkpointRadius[checkpointCount - 1] = 1600;

         // start checkpoint
         curCheckX = checkpointX[0];
         curCheckY = checkpointY[0];
         checkpointState[0] = 1; // active
         checkpointIndex = 0;

         // level name
         this.levelName = GameStrings.missionBriefings[levelId];

         // helicopters
         helicopterCount = data.readByte();
         destroyedHelicopters = 0;
         helicopters = new Ship[helicopterCount];
         for( int i = 0; i < helicopterCount; ++ i ) {
            byte pointsInHelicopter = data.readByte();
            byte helicopterSpeed = data.readByte();
            short[] helicopterX = new short[pointsInHelicopter];
            short[] helicopterY = new short[pointsInHelicopter];
            for( int j = 0; j < pointsInHelicopter; ++ j ) {
               helicopterX[j] = (short) (data.readShort() << 1);
               helicopterY[j] = (short) (data.readShort() << 1);
            }
            helicopters[i] = new Ship(pointsInHelicopter, helicopterX, helicopterY, 7, horizon, helicopterSpeed);
         }

         // vehicles
         vehicleCount = data.readByte();
         destroyedVehicles = 0;
         vehicles = new Spawner[vehicleCount];
         for( int i = 0; i < vehicleCount; ++ i ) {
            // Vehicle and boat records use the helicopter layout, but their second byte is read
            // and discarded and Spawner gets 0 in its place.
            byte pointsInSpawner = data.readByte();
            data.readByte();
            short[] spawnerX = new short[pointsInSpawner];
            short[] spawnerY = new short[pointsInSpawner];
            for( int j = 0; j < pointsInSpawner; ++ j ) {
               spawnerX[j] = (short) (data.readShort() << 1);
               spawnerY[j] = (short) (data.readShort() << 1);
            }
            vehicles[i] = new Spawner(pointsInSpawner, spawnerX, spawnerY, 0);
         }
   
         // boats
         boatCount = data.readByte();
         destroyedBoats = 0;
         boats = new Spawner[boatCount];
         for( int i = 0; i < boatCount; ++ i ) {
            byte pointsInBoat = data.readByte();
            data.readByte();
            short[] boatX = new short[pointsInBoat];
            short[] boatY = new short[pointsInBoat];
            for( int j = 0; j < pointsInBoat; ++ j ) {
               boatX[j] = (short) (data.readShort() << 1);
               boatY[j] = (short) (data.readShort() << 1);
            }
            boats[i] = new Spawner(pointsInBoat, boatX, boatY, 0);
         }
   
         // static objects
         staticCount = data.readShort();
         staticObjects = new Actor[staticCount];
         for( int i = 0; i < staticCount; ++ i ) {
            short oX = (short) (data.readShort() << 1);
            short oY = (short) (data.readShort() << 1);
            staticObjects[i] = new Actor(oX, oY, horizon);
         }
         // dynamic objects
         dynamicCount = data.readShort();
         dynamicObjects = new Actor[dynamicCount];
         for( int i = 0; i < dynamicCount; ++ i ) {
            short oX = (short) (data.readShort() << 1);
            short oY = (short) (data.readShort() << 1);
            dynamicObjects[i] = new Actor(oX, oY, horizon);
         }
   
         // level limits
         loadLevelLimits();
         elapsed = 0;

         Loader.loaded = true;

      } catch (Exception e) {
         Platform.reportError(e, "wczytywanie trasy z obiektami");  
      } finally {
         try {
            // The stream is closed on both paths. A missing resource gives a null stream, so the
            // first read throws and the catch reports it.
            if (chunkStream != null) chunkStream.close();
         } catch (IOException e) {
         }
      }
   }

   // update and draw all actors
   public final void render(Canvas canvas, int x, int y, int angle)
         throws Exception {
      // The heading becomes a sine and cosine once per frame, stored in fields that renderEntity
      // uses for every actor.
      cosHeading = TrigTables.cos(90 - angle);
      sinHeading = TrigTables.sin(90 - angle);
      // The frame delta is clamped to 1..200 ms, so 350 ms since the last frame advances actors by
      // 200, and a zero delta still counts as 1.
      frameDelta = Game.time - lastTime;
      if (frameDelta > 200) frameDelta = 200;
      if (frameDelta < 1) frameDelta = 1;
      lastTime = Game.time;
      timeLeft -= frameDelta;
      elapsed += frameDelta;
      // The player's missiles are fetched once per frame; every collision test below uses this
      // snapshot.
      missiles = Game.player.getMissiles();
      missileCount = missiles == null ? 0 : missiles.length;
      int distance, k;
      viewX = x;
      viewY = y;
      heading = angle;
      // Actors in state -3 are dropped instead of drawn. Static and dynamic objects are hit-tested
      // only within the 384000 draw range, which renderEntity returns even for actors it culls
      // off-screen.
      for( int j = 0; j < staticCount; ++ j ) {
         Actor o = staticObjects[j];
         if (o != null) {
            if (o.state == -3) {
               staticObjects[j] = null;
            } else {
               o.move(frameDelta, 0);
               distance = renderEntity(o, 6, canvas);
               if (distance < 384000) collideMissiles(o);
            }
         }
      }

      for( int j = 0; j < dynamicCount; ++ j ) {
         Actor o = dynamicObjects[j];
         if (o != null) {
            if (o.state == -3) {
               dynamicObjects[j] = null;
            } else {
               o.move(frameDelta, 0);
               distance = renderEntity(o, 7, canvas);
               if (distance < 384000) collideMissiles(o);
            }
         }
      }

      // Units use a wider 512000 range. Inside it they are hit-tested unless already in state -2,
      // and their active shots are drawn as type 4 and tested against player missiles too; outside
      // it their shots are neither drawn nor tested.
      for( int j = 0; j < helicopterCount; ++ j ) {
         Ship o = helicopters[j];
         if (o != null) {
            if (o.state == -3) {
               helicopters[j] = null;
            } else {
               o.update(lastTime, frameDelta);
               distance = renderEntity(o, 1, canvas);
               if (distance < 512000) {
                  if (o.state != -2) collideMissiles(o);
                  Missile[] shots = o.getActive();
                  if (shots != null) {
                     int shotCount = shots.length;
                     for( k = 0; k < shotCount; ++ k ) {
                        distance = renderEntity(shots[k], 4, canvas);
                        if (distance < 384000) collideMissiles(shots[k]);
                     }
                  }
               }
            }
         }
      }

      // Vehicles and boats follow the helicopter pattern, using Spawner.update with a false flag
      // and their own sprite type.
      for( int j = 0; j < vehicleCount; ++ j ) {
         Spawner o = vehicles[j];
         if (o != null) {
            if (o.state == -3) {
               vehicles[j] = null;
            } else {
               o.update(lastTime, frameDelta, false);
               distance = renderEntity(o, 2, canvas);
               if (distance < 512000) {
                  if (o.state != -2) collideMissiles(o);
                  Missile[] shots = o.getActive();
                  if (shots != null) {
                     int shotCount = shots.length;
                     for( k = 0; k < shotCount; ++ k ) {
                        distance = renderEntity(shots[k], 4, canvas);
                        if (distance < 384000) collideMissiles(shots[k]);
                     }
                  }
               }
            }
         }
      }

      for( int j = 0; j < boatCount; ++ j ) {
         Spawner o = boats[j];
         if (o != null) {
            if (o.state == -3) {
               boats[j] = null;
            } else {
               o.update(lastTime, frameDelta, false);
               distance = renderEntity(o, 3, canvas);
               if (distance < 512000) {
                  if (o.state != -2) collideMissiles(o);
                  Missile[] shots = o.getActive();
                  if (shots != null) {
                     int shotCount = shots.length;
                     for( k = 0; k < shotCount; ++ k ) {
                        distance = renderEntity(shots[k], 4, canvas);
                        if (distance < 384000) collideMissiles(shots[k]);
                     }
                  }
               }
            }
         }
      }

      // Player missiles are drawn last as type 8, which renderEntity never reports as a hit on the
      // player.
      for( int j = 0; j < missileCount; ++ j ) {
         renderEntity(missiles[j], 8, canvas);
      }
      
      // A non-negative flash index draws the smoke sprite at screen centre on the player's row,
      // with flash * 10 passed where explosions pass their frame value.
      int flash = Game.player.getFlashIndex();
      if (flash >= 0) canvas.drawSprite(sprites[5], 5,
            Game.screenWidth >> 1, Game.player.playerY, flash * 10);
   }

   // set vehicle and boat heights from the terrain
   public final void updateDepths() {
      // Vehicles sit 5 above the terrain height at their position, and boats at terrain detail
      // plus 2 wherever they are. Entries are used without null checks, so no entry may have been
      // removed yet.
      for( int i = 0; i < vehicleCount; ++ i ) {
         vehicles[i].depth = Game.terrain.heightAt(vehicles[i].x, vehicles[i].y) + 5;
      }
      for( int i = 0; i < boatCount; ++ i ) {
         boats[i].depth = Game.terrain.detail + 2;
      }
   }

   // draw actor, returns squared distance to player
   private final int renderEntity(Actor object, int type, Canvas canvas)
         throws Exception {
      int distance = 0, projA;
      int deltaX = object.x - viewX;
      int deltaY = object.y - viewY;
      // The result is 16 times the squared distance, computed before any culling so callers can
      // hit-test actors that are not drawn. A sum that overflows to a negative number counts as
      // out of range.
      distance = ( ( (deltaX * deltaX) + (deltaY * deltaY) ) ) << 4;
      // 384000 / 16 = 24000, so only actors within about 155 units are handled; actors in state -2
      // return right after this check.
      if ( (distance < 384000) && (distance >= 0) ) {
         if (object.state == -2) return distance;
         int bearing = TrigTables.atan2Degrees(deltaX, deltaY);
         // Below 352 (a squared distance under 22, about 4.7 units), anything but a player missile
         // reports a hit to the player, passing the distance scaled by (distance << 8) / 352, so
         // 176 gives 128, and the bearing relative to the heading.
         if ( (distance < 352) && (type != 8) ) {
            projA = bearing - heading;
            Game.player.addHit(type, object, (distance << 8) / 352,
                  projA);
         }
         // Rotates the offset into view space; transY >> 10 picks a row of the canvas scale table,
         // and rows of 6 or less or from segmentCount on are not drawn.
         int transX = ( (deltaX * cosHeading) + (deltaY * sinHeading) );
         int transY = -( ( (deltaY * cosHeading) - (deltaX * sinHeading) ) );
         int projY = transY >> 10;
         if ( (projY > 6) && (projY < canvas.segmentCount) ) {
            // Screen x is the scaled sideways offset plus marginX; sprites left of -marginX or
            // right of maxX are skipped.
            projA = (transX * canvas.scaleTable[projY]) >> 18;
            int projX = projA + canvas.marginX;
            if ( (projX < -canvas.marginX) || (projX > canvas.maxX) ) return distance;
         } else
            return distance;
         // Live actors are drawn, and exploding ones keep their body up to value 8 unless they are
         // shots. The sprite angle is the facing minus the bearing, negated for boats and used
         // directly for shots, with 180 added for all others.
         if ( (object.state == 1) || ( (object.state == -1)
               && (type != 4) && (type != 8) && (object.value <= 8) ) ) {
            if (type == 3) {
               transX = -(object.angle - bearing);
            } else if ( (type == 4) || (type == 8) ) {
               transX = object.angle - bearing;
            } else {
               transX = 180 - (bearing - object.angle);
            }
            canvas.drawSprite(sprites[type], projY, projA + canvas.marginX, object.depth,
                  transX); // draw actor
         }
         // An exploding actor also gets the smoke sprite one depth row nearer, with value * 10 as
         // its frame.
         if (object.state == -1) canvas.drawSprite(sprites[5],
               projY - 1, projA + canvas.marginX, object.depth,
               (object.value * 10)); // draw explosion
         return distance;
      } else {
         return distance;
      }
   }

   // check missile collisions, destroy the object
   private final void collideMissiles(Actor object) {
      // A missile touches when 4 times the squared distance is under 512, within about 11.3 units:
      // offsets 8 and 7 give 113 * 4 = 452, a hit. arm only changes a missile still in state 1,
      // but onHit runs for each touching missile, so two missiles in range hit the object twice.
      if (missileCount == 0) return;
      for( int i = 0; i < missileCount; ++ i ) {
         Missile ms = missiles[i];
         int dX = ms.x - object.x, dY = ms.y - object.y;
         int dQ = ( ( (dX * dX) + (dY * dY) ) ) << 2;
         if (dQ < 512) {
            ms.arm(); // explode missile
            object.onHit(); // hit object
         }
      }
   }

   // count destroyed helicopters/vehicles/boats
   public final void countDestroyed() {
      // An entry counts as destroyed when it is null or not in state 1, so units dropped by render
      // or removeDead still count.
      int i;
      destroyedHelicopters = 0;
      destroyedVehicles = 0;
      destroyedBoats = 0;
      for( i = 0; i < helicopterCount; i++ ) {
         if (helicopters[i] == null) {
            destroyedHelicopters++;
         } else if (helicopters[i].state != 1) {
            destroyedHelicopters++;
         }
      }
      for( i = 0; i < vehicleCount; i++ ) {
         if (vehicles[i] == null) {
            destroyedVehicles++;
         } else if (vehicles[i].state != 1) {
            destroyedVehicles++;
         }
      }
      for( i = 0; i < boatCount; i++ ) {
         if (boats[i] == null) {
            destroyedBoats++;
         } else if (boats[i].state != 1) {
            destroyedBoats++;
         }
      }
   }

   // init level limits (time, ammo) from the limit tables
   private final void loadLevelLimits() {
      // levelIndex must be 0..3 to fit the four-entry tables; row 0 with index 2 gives 140 s, so
      // timeLeft is 140000 ms and reserve 15.
      timeLeft = timeLimits[levelIndex] * 1000; // set time allowed
      reserve = ammoLimits[levelIndex]; // set ammo limit
   }

   // check if level completed, drive cutscene if active
   public final int updateCheckpoint(int px, int py) {
      // Offsets are quartered before squaring and the sum is multiplied by 16, which gives roughly
      // the squared distance with low bits dropped: offsets 20 and 20 give 5 and 5, and (25 + 25)
      // * 16 = 800, inside the 1600 radius. dist adds the absolute quartered offsets, so 20 and
      // -12 give 8.
      int dx = (px - curCheckX) >> 2, dy = (py - curCheckY) >> 2;
      int rmax = ( (dx * dx) + (dy * dy) ) << 4; // scaled squared distance
      dist = (dx < 0 ? -dx : dx);
      dist = (dy < 0 ? dist - dy : dist + dy);

      // After the last checkpoint, curCheckX/Y still hold the goal, so standing inside its radius
      // shows the completion text on every call until Progress.completed is set.
      if ( (checkpointIndex == checkpointCount)
            && (Progress.completed == false) ) { // goal
         if (rmax < checkpointRadius[checkpointIndex - 1]) {
            Game.showMessage(GameStrings.completeTaskText, 2000, 0, 0, true);
         }
      }

      // A checkpoint is passed only while the player is not blocked. Passing marks it done and
      // activates the next one, and the message shows the new index, so passing the first
      // checkpoint shows 1. Passing the last returns at once, so the sequence step waits for the
      // next call.
      if ( (checkpointIndex < checkpointCount)
            && (rmax < checkpointRadius[checkpointIndex])
            && (Game.player.blocked == false) ) {
         checkpointState[checkpointIndex] = 2; // set done
         checkpointIndex++; // next checkpoint
         if (checkpointIndex >= checkpointCount) return rmax; // skip on final
                                                               // one

         checkpointState[checkpointIndex] = 1; // set active
         curCheckX = checkpointX[checkpointIndex]; // update target pos
         curCheckY = checkpointY[checkpointIndex];
         // The distance is recomputed to the new target, so the caller gets the fresh value this
         // frame.
         dx = (px - curCheckX) >> 2;
         dy = (py - curCheckY) >> 2;
         rmax = ( (dx * dx) + (dy * dy) ) << 4;

         Game.showMessage(GameStrings.checkpointMsg + checkpointIndex, 2000, 0,
               0xCCFF99, false);
      }
      
      // Once every checkpoint is passed and the sequence reports done, it is set to state 0 if
      // progress meets the requirement, and advanced on each such call.
      if ( (checkpointIndex >= checkpointCount)
            && (game.sequence.isDone() == true) ) { // all checkpoints passed
         if (Progress.current >= Progress.required) { // required progress reached
            game.sequence.setState(0);
         }
         game.sequence.advance();
      }
      return rmax;
   }

   // remove garbage from lists, reset ground units
   public final void removeDead() {
      // Surviving units are reset, and any still outside state 1 afterwards is dropped;
      // countDestroyed counts dropped entries too. Dynamic objects are dropped without a reset and
      // static objects are kept, then the time and ammo limits start again from the tables.
      for( int i = 0; i < vehicleCount; ++ i ) { // reset vehicles
         if (vehicles[i] != null) {
            vehicles[i].reset();
            if (vehicles[i].state != 1) // dead vehicle
               vehicles[i] = null;
         }
      }
      for( int j = 0; j < helicopterCount; ++ j ) { // reset helicopters
         if (helicopters[j] != null) {
            helicopters[j].reset();
            if (helicopters[j].state != 1) // dead?
               helicopters[j] = null;
         }
      }
      for( int i = 0; i < boatCount; ++ i ) { // reset boats
         if (boats[i] != null) {
            boats[i].reset();
            if (boats[i].state != 1) // dead boat
               boats[i] = null;
         }
      }
      for( int j = 0; j < dynamicCount; ++ j ) { // drop dead objects
         if (dynamicObjects[j] != null) {
            if (dynamicObjects[j].state != 1) // dead?
               dynamicObjects[j] = null;
         }
      }

      loadLevelLimits();
   }
}
