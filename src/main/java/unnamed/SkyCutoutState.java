package unnamed;

import android.net.Uri;

/** What the sky cutout page shows: the landscape's photo, the wait message, the disclaimer, and its mode (0 editing). */
public final class SkyCutoutState {
    public final Uri photoUri;
    public final String waitMessage;
    public final String disclaimer;
    public final int mode;

    public SkyCutoutState(Uri photoUri, String waitMessage, String disclaimer, int mode) {
        this.photoUri = photoUri;
        this.waitMessage = waitMessage;
        this.disclaimer = disclaimer;
        this.mode = mode;
    }
}
