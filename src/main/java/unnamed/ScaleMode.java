package unnamed;

/** How an image is scaled into its size. */
public enum ScaleMode {
    FILL,
    FIT;

    /**
     * The factor (two packed floats, x high) that scales a source size into a destination size,
     * as Compose's ContentScale does: FILL covers it (Crop), FIT fits inside it (Fit).
     */
    public long computeScaleFactor(long srcSize, long dstSize) {
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        float scale = this == FIT ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        return (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
    }
}
