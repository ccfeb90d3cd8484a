package unnamed;

import com.squareup.picasso.Callback;

/**
 * Picasso callback of a thumbnail loaded by URL: it is forgotten once done; a failed one is
 * scheduled for a reload.
 */
public final class RemoteThumbnailCallback implements Callback {
    public final LandscapeThumbnailLoader loader;
    public final String url;

    public RemoteThumbnailCallback(LandscapeThumbnailLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        loader.callbacks.remove(url);
    }

    @Override
    public void onError(Exception e) {
        loader.callbacks.remove(url);
        loader.scheduleRefresh(url);
    }
}
