package unnamed;

/** A thumbnail loader that makes thumbnails from bitmaps. */
public abstract class BitmapThumbnailLoader extends ThumbnailLoader {
}
