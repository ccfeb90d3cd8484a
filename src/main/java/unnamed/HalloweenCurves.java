package unnamed;

/** The Halloween witch's flights per 2.5 s by the landscape state's level (HalloweenEventTimer); the first commit has no points: GUESS, one a flight every 2.5 to 5 s at every level would be its 1, so 0.05 (one in 50 to 100 s). */
public final class HalloweenCurves {
    public static final SkyModel.SizeCurve frequency = new SkyModel.SizeCurve(new CurvePoint[]{new CurvePoint(0.0f, 0.05f)});

    private HalloweenCurves() {
    }
}
