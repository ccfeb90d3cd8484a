/*
 * Builds one Picasso request per item and passes this object to it as the target. Picasso then
 * calls back onBitmapLoaded, which publishes the bitmap through onLoaded. size, transform and
 * cacheEnabled are read at each load, so set them before calling it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

/**
 * Loads the thumbnail of the selected landscape for the action bar, size x size dp through
 * transform; onLoaded is set to the bitmap when it arrives.
 */
public final class PreviewRenderer implements Target {
    public final Context context;
    public boolean cacheEnabled;
    public ImageTransform transform;
    public ThumbnailSize size;
    public final ObservableValue<Bitmap> onLoaded = new ObservableValue<>(null);

    public PreviewRenderer(Context context) {
        this.context = context;
    }

    /**
     * size must be set before this runs, because it is read without a null check. An item with no
     * thumbnail URL leaves onLoaded unchanged.
     */
    public final void load(LandscapeViewItem item) {
        if (item.thumbnailUrl == null) {
            return;
        }
        RequestCreator request = Picasso.get().load(item.thumbnailUrl.replace("assets://", "file:///android_asset/"))
                .resize(NumberUtils.toPixels(size.width), NumberUtils.toPixels(size.height)).centerCrop();
        if (transform != null) {
            request = request.transform(transform);
        }
        // With caching off, Picasso neither reads nor stores the memory cache for this request.
        if (!cacheEnabled) {
            request = request.memoryPolicy(MemoryPolicy.NO_CACHE);
        }
        request.into(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        onLoaded.setValue(bitmap);
    }

    /**
     * A failed load leaves onLoaded at its last bitmap.
     */
    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
