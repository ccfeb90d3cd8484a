/*
 * Removes itself from the owner's MediaPlayer before calling done, so a later prepare on that
 * player does not run done again.
 */
package unnamed;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioOwner owner;

    public PreparedListener(AudioOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AudioOwner owner = this.owner;
        owner.player.setOnPreparedListener(null);
        owner.done();
    }
}
