/*
 * Plays one bundled MIDI track as background music; the constructor opens and prefetches it and
 * registers this object as its listener. The constructor and the playback methods swallow
 * exceptions, so a failed load can leave player null, which playFrom, stop and close check for.
 * resume starts playback in the menu phase and stops it otherwise, and playerUpdate restarts the
 * track each time it ends while the menu screen is showing.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer implements PlayerListener {

    public Player player;
    /**
     * Shared by every instance: -1 after stop, -2 after close, otherwise the argument last given
     * to playFrom; setVolume reads it to skip a closed player.
     */
    public static int playState = -1;
    public VolumeControl volumeControl;

    public MidiPlayer(Game game) {
        try {
            player = Manager.createPlayer(getClass().getResourceAsStream("/RiverStorm.mid"), "audio/midi");
            player.setLoopCount(1);
            player.prefetch();
            player.addPlayerListener(this);
            volumeControl = (VolumeControl) player.getControl("VolumeControl");
            // Game.volume is multiplied by 20, so a volume of 5 gives level 100, the top of
            // VolumeControl's 0 to 100 range.
            volumeControl.setLevel(Game.volume * 20);
        } catch (Exception ignored) {
        }
    }

    public final void playFrom(int i) {
        try {
            if (player != null) {
                MidiPlayer.playState = i;
                player.start();
            }
        } catch (Exception ignored) {
        }
    }

    public final void stop() {
        try {
            if (player == null) {
                return;
            }
            int playerState = player.getState();
            if (playerState == Player.STARTED) {
                MidiPlayer.playState = -1;
                player.stop();
            }
        } catch (Exception ignored) {
        }
    }

    public final void close() {
        try {
            if (player == null) {
                return;
            }
            int playerState = player.getState();
            if (playerState != Player.CLOSED) {
                MidiPlayer.playState = -2;
                player.close();
            }
        } catch (Exception ignored) {
        }
    }

    public final void setVolume(int volumeLevel) {
        if (playState != -2 && this.player != null) {
            volumeControl.setLevel(volumeLevel);
        }
    }

    public final void resume() {
        if (Game.phase == Game.PHASE_MENU) {
            playFrom(0);
        } else {
            stop();
        }
    }

    @Override
    public final void playerUpdate(Player player, String eventType, Object eventData) {
        try {
            // The loop count is 1, so the menu music keeps looping only because this handler
            // restarts it when the track ends while both phase and screen are the menu.
            if (eventType == END_OF_MEDIA && Game.phase == Game.PHASE_MENU && Game.screen == Game.SCREEN_MENU) {
                playFrom(0);
            }
        } catch (Exception ignored) {
        }
    }
}
