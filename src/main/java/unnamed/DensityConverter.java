package unnamed;

/**
 * Compose's Density (obfuscated), as IdentityDensity implements it: a() the density, C() the font
 * scale, F dp to px, S sp to px, x and y px to dp, L dp to whole px, P DpSize to Size, k sp to dp,
 * t px to sp.
 */
public interface DensityConverter extends DensityValues {
    float C();

    float F(float dp);

    float S(long sp);

    float a();

    float x(int px);

    int L(float dp);

    long P(long dpSize);

    float y(float px);

    float k(long sp);

    long t(float px);

    @Override
    default float getDensity() {
        return a();
    }

    @Override
    default float getFontScale() {
        return C();
    }

    @Override
    default float toPx(float dp) {
        return F(dp);
    }
}
