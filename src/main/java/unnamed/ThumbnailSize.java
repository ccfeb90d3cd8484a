package unnamed;

/** The size of a landscape thumbnail, in dp. */
public class ThumbnailSize {
    public final float width;
    public final float height;

    public ThumbnailSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
