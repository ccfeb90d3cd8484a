package unnamed;

/** A value slot of a kind. */
public class ForecastTrack {
    public final int kind;

    public ForecastTrack(int kind) {
        this.kind = kind;
    }
}
