package unnamed;

/** Takes a bitmap once it has loaded (BitmapLoadTarget forwards Picasso's loads). */
public interface BitmapListener {
    void onBitmap(android.graphics.Bitmap bitmap);
}
