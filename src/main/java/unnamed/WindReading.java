package unnamed;

/** The wind shown for a location: its data, enabled once the location's current weather is there. */
public final class WindReading {
    public final WindData data = new WindData();
    public boolean enabled;
}
