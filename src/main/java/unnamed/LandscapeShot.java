package unnamed;

/**
 * A preset landscape shot: the moment shown (time, ms), the model time to fix (0 = none) and the
 * names of the two weather files (assets://weather/NAME.js) loaded for it.
 */
public final class LandscapeShot {
    public long time;
    public long modelTime;
    public String weatherName;
    public String secondWeatherName;
}
