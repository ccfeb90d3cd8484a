/*
 * Takes Picasso's result for the cover address that CoverCallback kind 1 loads. A success applies
 * the bitmap, then marks the model ready and not loading.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import rs.core.MpLoggerKt;

/** Picasso's target of the card's cover: the loaded bitmap fills the cover and the model is ready. */
public final class CoverTarget implements Target {
    public final CoverFragment fragment;

    public CoverTarget(CoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The flag is true only for a bitmap served from Picasso's memory cache.
        fragment.applyCoverBitmap(bitmap, from == Picasso.LoadedFrom.MEMORY);
        fragment.viewModel.isReady.update(true);
        fragment.viewModel.setIsLoading(false);
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        MpLoggerKt.p("CoverFragment", "cover not loaded: " + e);
        // A failure ends loading but leaves isReady as it was.
        fragment.viewModel.setIsLoading(false);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
