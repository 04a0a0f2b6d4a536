package unnamed;

import javax.microedition.media.Controllable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

public final class MidiPlayer implements PlayerListener {

    public Player player;
    public static int playState = -1;
    public VolumeControl volumeControl;

    public MidiPlayer(Game game) {
        int[] loopRegions = {0, 165040, 288050, 414250};
        try {
            player = Manager.createPlayer(getClass().getResourceAsStream("/RiverStorm.mid"), "audio/midi");
            player.setLoopCount(1);
            player.prefetch();
            player.addPlayerListener(this);
            volumeControl = (VolumeControl) ((Controllable) player).getControl("VolumeControl");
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
            if (playerState == 400) {
                MidiPlayer.playState = -1;
                player.stop();
                long currentTime = player.getMediaTime();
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
            if (playerState != 0) {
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
        if (Game.phase == 1) {
            playFrom(0);
        } else {
            stop();
        }
    }

    @Override
    public final void playerUpdate(Player player, String eventType, Object eventData) {
        try {
            if (eventType == "endOfMedia" && Game.phase == 1 && Game.screen == 10) {
                playFrom(0);
            }
        } catch (Exception ignored) {
        }
    }
}
