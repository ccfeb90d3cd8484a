package unnamed;

/** The location the weather store holds ("#home" for the home location) and the landscapes offered with it. */
public final class WeatherLocationManager extends WeatherHolder {
    public String locationId = "#home";

    /** Must run on the main thread. */
    public static void checkState() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalThreadStateException();
        }
    }
}
