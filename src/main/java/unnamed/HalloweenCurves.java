package unnamed;

/** The Halloween witch's flights per 2.5 s by the landscape state's level (HalloweenEventTimer); 0.05 at every level (one in 50 to 100 s), where one a flight every 2.5 to 5 s would be 1. */
public final class HalloweenCurves {
    public static final SkyModel.SizeCurve frequency = new SkyModel.SizeCurve(new CurvePoint[]{new CurvePoint(0.0f, 0.05f)});

    private HalloweenCurves() {
    }
}
