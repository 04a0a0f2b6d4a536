package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Cel misji z GameStrings.missionList: ile jednostek trzeba zniszczyc i ile juz zniszczono.
 * target: 0 dolot do celu, 1 wszystkie jednostki, 2 lodzie patrolowe, 3 czolgi, 4 helikoptery.
 */
public final class Progress {
   public static int target;
   public static int required;
   public static int current;
   public static boolean completed;
   // three per checkpoint: waiting, active, passed
   public static Image[] icons;

   // the mission's target and how many units the level holds for it
   public static void start(Level level, int target) {
      Progress.target = target;
      switch (target) {
         // "All units" counts the three kinds together.
         case 1: required = Level.helicopterCount + Level.vehicleCount + Level.boatCount; break;
         case 2: required = Level.boatCount; break;
         case 3: required = Level.vehicleCount; break;
         case 4: required = Level.helicopterCount; break;
         // With target 0 or any unknown target, required is 0, so completed is true from the first
         // update.
         default: required = 0;
      }
      update(level);
   }

   // count the destroyed units of the target's kind
   public static void update(Level level) {
      // The static destroyed tallies are stale until they are counted again here.
      level.countDestroyed();
      switch (target) {
         case 1: current = Level.destroyedHelicopters + Level.destroyedVehicles + Level.destroyedBoats; break;
         case 2: current = Level.destroyedBoats; break;
         case 3: current = Level.destroyedVehicles; break;
         case 4: current = Level.destroyedHelicopters; break;
         default: current = 0;
      }
      completed = current >= required;
   }

   public static void loadIcons() throws Exception {
      Image[] states = { Image.createImage("/check0.png"), Image.createImage("/check1.png"), Image.createImage("/check2.png") };
      // There are 16 checkpoints with 3 states each. Checkpoint c in state s is icons[c * 3 + s],
      // and all slots share the same three images.
      icons = new Image[3 * 16];
      for (int i = 0; i < icons.length; i++) icons[i] = states[i % 3];
   }
}
