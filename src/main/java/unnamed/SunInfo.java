package unnamed;

/** The sun at the shown moment: its elevation above the horizon in degrees, NaN when unknown. */
public final class SunInfo {
    public float elevation = Float.NaN;
}
