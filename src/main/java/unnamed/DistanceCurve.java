/*
 * Curve built from CurvePoint pairs and an offset index, with a shared default of three points.
 */
package unnamed;

public final class DistanceCurve extends CurveBase {
    /**
     * The default maps inputs -10, -7 and -5 to outputs 1, 0.5 and 0 with offset index 0.
     */
    public static final DistanceCurve DEFAULT_CURVE = new DistanceCurve(new CurvePoint[] { new CurvePoint(-10.0F, 1.0F), new CurvePoint(-7.0F, 0.5F), new CurvePoint(-5.0F, 0.0F)}, 0);

    public DistanceCurve(CurvePoint[] points, int offsetIndex) {
        super(points, offsetIndex);
    }
}
