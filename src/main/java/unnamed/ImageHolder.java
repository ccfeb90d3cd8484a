package unnamed;

/** Holds the image to draw. */
public class ImageHolder {
    public PlatformBitmap image;
    public Object loadedResult;
    public ImageLoadTask imageTask;
}
