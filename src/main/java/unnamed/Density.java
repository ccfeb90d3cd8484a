package unnamed;

/** Compose's Density, as DensityWithConverter implements it: dp, px, sp and DpSize conversions. */
public interface Density extends DensityValues {
    int roundToPx(float dp);

    long toSize(long dpSize);

    float toPx(long sp);

    float toDp(long sp);

    long toSp(float px);

    float toDp(int px);

    float toDp(float px);
}
