/*
 * Implements DensityConverter with both scale factors, C and a, equal to 1, so the float
 * conversions F, x and y return their input unchanged; for example, x(3) gives 3.0. S, L, P, k and
 * t hand this converter to UrlBuilder helpers, which then work with these unit factors.
 */
package unnamed;

public final class IdentityDensity implements DensityConverter {
    @Override
    public final float C() {
        return 1;
    }

    @Override
    public final float F(float sp) {
        return sp * 1;
    }

    @Override
    public final float S(long sp) {
        return UrlBuilder.spToPx(sp, this);
    }

    @Override
    public final float a() {
        return 1;
    }

    @Override
    public final float x(int px) {
        return px / 1.0F;
    }

    @Override
    public final int L(float sp) {
        return UrlBuilder.roundToPx(this, sp);
    }

    @Override
    public final long P(long dp) {
        return UrlBuilder.toSize(dp, this);
    }

    @Override
    public final float y(float px) {
        return px / 1;
    }

    @Override
    public final float k(long dp) {
        return UrlBuilder.spToDp(dp, this);
    }

    @Override
    public final long t(float px) {
        return UrlBuilder.dpToSp(this, y(px));
    }
}
