/*
 * Pairs a width and a height SizeDimension, each kept as constructed and never changed afterwards.
 */
package unnamed;

/** A requested image size. */
public final class SizeParam implements ImageSize {
    public final SizeDimension width;
    public final SizeDimension height;

    public SizeParam(SizeDimension width, SizeDimension height) {
        this.width = width;
        this.height = height;
    }
}
