package unnamed;

import android.media.MediaPlayer;

/**
 * The splash video: a MediaPlayer that is prepared asynchronously; prepared is set once it is
 * ready (and then it starts), and the splash animation takes its time from the player's position.
 */
public final class SplashVideo {
    public final MediaPlayer player;
    public boolean prepared;

    public SplashVideo(MediaPlayer player) {
        this.player = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
        });
    }

    /** Prepares the player (its data source must be set); it starts once prepared. */
    public void prepare() {
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void release() {
        prepared = false;
        player.release();
    }
}
