package unnamed;

/**
 * The wind around the actors of a landscape: the current reading is the context's wind speed in
 * m/s (its size; the sign of the context value is the direction).
 */
public final class WindState {
    /** One wind record: reading.value is the speed in m/s. */
    public static final class Record {
        public final EnvironmentState.Reading reading = new EnvironmentState.Reading();
    }

    public final LandscapeContext context;
    private final Record current = new Record();

    public WindState(LandscapeContext context) {
        this.context = context;
    }

    public final Record getCurrent() {
        current.reading.value = Math.abs(context.getWindSpeed());
        return current;
    }
}
