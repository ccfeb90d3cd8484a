package unnamed;

/** The composition locals the copies consume: the density (a PixelDensity), as Compose's LocalDensity. */
public final class LocalHolder {
    private LocalHolder() {
    }

    public static final LocalKey density = new LocalKey("LocalDensity");
}
