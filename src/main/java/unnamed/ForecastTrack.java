package unnamed;

/** A value slot of a kind. */
public class ForecastTrack {
    public final int kind;
    /** The intent the track starts (ActivityStarter starts it for a result), when it has one. */
    public Object intentObject;

    public ForecastTrack(int kind) {
        this.kind = kind;
    }
}
