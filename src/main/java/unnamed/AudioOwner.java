package unnamed;

import android.media.MediaPlayer;

/** Owner of a media player that a PreparedListener tells when the player is prepared. */
public abstract class AudioOwner {
    public MediaPlayer player;

    /** Called once the player is prepared. */
    public abstract void done();
}
