package unnamed;

/** The app's weather manager: holds the cache of the weather server's answers. */
public final class WeatherManager {
    private static final WeatherCache cache = new WeatherCache();

    private WeatherManager() {
    }

    public static WeatherCache getCache() {
        return cache;
    }
}
