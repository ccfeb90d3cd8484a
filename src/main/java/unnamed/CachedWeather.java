package unnamed;

import kotlinx.serialization.json.JsonObject;

/** A weather server answer kept in WeatherCache: its request, the answer and when it came. */
public final class CachedWeather {
    public final WeatherRequest request;
    public final JsonObject json;
    public final long time;

    public CachedWeather(WeatherRequest request, JsonObject json, long time) {
        this.request = request;
        this.json = json;
        this.time = time;
    }

    /** The answer's current weather (its temperature, sky and provider). */
    public CurrentWeather getCurrent() {
        return CurrentWeather.read(JsonUtils.readElement(json, "current"));
    }
}
