package unnamed;

/** Holds an icon's image (BackgroundLoadTask mode 2 reads it). */
public final class IconHolder {
    public ImageData image;
}
