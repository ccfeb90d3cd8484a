package unnamed;

/** The three main colours of a wallpaper image. */
public final class WallpaperPalette {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    public WallpaperPalette(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
