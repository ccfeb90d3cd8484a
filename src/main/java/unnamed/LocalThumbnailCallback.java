package unnamed;

import com.squareup.picasso.Callback;

/**
 * Picasso callback of a local landscape's thumbnail: when the thumbnail file cannot be read, it is
 * built from the landscape's archive.
 */
public final class LocalThumbnailCallback implements Callback {
    public LandscapeThumbnailLoader loader;
    public int index;
    public LandscapeViewItem item;

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        loader.createThumbnailFromLandscapeArchive(index, item);
    }
}
