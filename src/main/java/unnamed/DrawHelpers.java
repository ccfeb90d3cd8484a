package unnamed;

/** Draw calls with their defaults. */
public final class DrawHelpers {
    private DrawHelpers() {
    }

    /** Bit 2 of defaults set means alpha 1; colorFilter is not used. */
    public static void drawBitmap(ContentScope scope, PlatformBitmap bitmap, Placement placement, float alpha,
            Object colorFilter, int defaults) {
        scope.drawBitmap(bitmap, placement, (defaults & 4) != 0 ? 1.0f : alpha);
    }
}
