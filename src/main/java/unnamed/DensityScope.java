/*
 * Density conversions between dp, px and sp, built on the shared density and font-scale values.
 */
package unnamed;

/** Compose's Density, as DensityWrapper implements it. */
public interface DensityScope extends DensityValues {
    long toPxSize(long dpSize);

    float spToDp(long sp);

    int roundToPx(float dp);

    float spToPx(long sp);

    long pxToSp(float px);

    float intPxToDp(int px);

    float pxToDp(float px);
}
