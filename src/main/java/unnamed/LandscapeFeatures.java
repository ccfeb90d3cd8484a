package unnamed;

/** Landscape features the device can run: the "magic" parallax (off). */
public final class LandscapeFeatures {
    public static boolean magicParallaxAvailable;

    private LandscapeFeatures() {
    }
}
