package unnamed;

/**
 * A preset landscape shot: the landscape, the moment shown (time, ms), the model time to fix
 * (endTime, 0 = none), the names of the current and forecast weather files
 * (assets://weather/NAME.js), whether the weather is the local one, whether it is animated and
 * the city named.
 */
public final class LandscapePreset {
    public String landscapeId;
    public long time;
    public long endTime;
    public String current;
    public String forecast;
    public boolean local;
    public boolean animated;
    public String city;
}
