package unnamed;

import java.util.HashMap;

import kotlinx.serialization.json.JsonObject;

/** The weather server answers loaded so far (WeatherLoadTask puts them), by request (location, request, provider). */
public final class WeatherCache {
    /** How long an answer stays fresh: 30 minutes. */
    public static final long MAX_AGE_MS = 30 * 60 * 1000L;

    private final HashMap<String, CachedWeather> entries = new HashMap<>();

    public synchronized void put(WeatherRequest request, JsonObject json) {
        entries.put(request.getKey(), new CachedWeather(request, json, System.currentTimeMillis()));
    }

    /** The answer kept for the request, null when none; an expired one only when allowExpired. */
    public synchronized CachedWeather get(WeatherRequest request, boolean allowExpired) {
        CachedWeather weather = entries.get(request.getKey());
        if (weather != null && !allowExpired && System.currentTimeMillis() - weather.time > MAX_AGE_MS) {
            return null;
        }
        return weather;
    }
}
