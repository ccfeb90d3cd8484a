/*
 * Builds one shared curve, ENVELOPE, from the five points (12, 0), (15, 0.5), (20, 1), (25, 0.5)
 * and (32, 0), with flags 0.
 */
package unnamed;

public final class EnvelopeCurve extends CurveBase {
    public static final EnvelopeCurve ENVELOPE;

    public EnvelopeCurve(CurvePoint[] points, int flags) {
        super(points, flags);
    }

    static {
        ENVELOPE = new EnvelopeCurve(new CurvePoint[]{
                new CurvePoint(12.0F, 0.0F),
                new CurvePoint(15.0F, 0.5F),
                new CurvePoint(20.0F, 1.0F),
                new CurvePoint(25.0F, 0.5F),
                new CurvePoint(32.0F, 0.0F)
        }, 0);
    }
}
