package unnamed;

/**
 * SMS zamawiajacy gre z "more games": gdy pending, wysyla go przez platformRequest hosta (adres sms:).
 * Nic nie jest odblokowywane ani zapisywane jako kupione.
 */
public final class SmsMessage implements Runnable {
   public volatile boolean pending;
   public String code;
   public String number;
   private Game game;

   public SmsMessage(Game game) {
      this.game = game;
      // The thread starts here and ends as soon as the screen is no longer SCREEN_MORE_GAMES.
      // Build this object only while that screen is shown.
      new Thread(this).start();
   }

   // waits while the more-games page is open and sends what it is handed
   public final void run() {
      while (Game.screen == Game.SCREEN_MORE_GAMES) {
         if (pending) {
            // Cleared before sending, so each setting of pending sends once. Volatile lets the
            // thread see a set made on the key thread.
            pending = false;
            System.out.println("sending sms: sms:" + number + "?body=" + code);
            game.platform.openUrl("sms:" + number + "?body=" + code);
         }
         try {
            // Polls every 100 ms; an interrupt ends the thread.
            Thread.sleep(100);
         } catch (InterruptedException e) {
            return;
         }
      }
   }
}
