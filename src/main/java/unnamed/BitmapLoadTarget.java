/*
 * Picasso Target that hands a successfully loaded bitmap to a listener; the failure and prepare
 * callbacks do nothing, so the listener hears nothing when a load fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class BitmapLoadTarget implements Target {
   public final BitmapListener listener;

   @Override
   public final void onBitmapFailed(Exception e, Drawable errorDrawable) {
   }

   @Override
   public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      // Called by Picasso once the image is ready, whatever its load source.
      this.listener.onBitmap(bitmap);
   }

   @Override
   public final void onPrepareLoad(Drawable placeHolderDrawable) {
   }

   public BitmapLoadTarget(BitmapListener listener) {
      this.listener = listener;
   }
}
