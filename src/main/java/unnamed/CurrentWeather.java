package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * The current weather of a location as the weather server sends it ("current"): temperature (°C),
 * clouds, precipitation (mode "no", "rain", "snow", "hail"; intensity), wind (speed and gust in
 * m/s, the direction it blows from in degrees, NaN when variable), the sun's rise and set (local
 * "HH:mm") and the provider with its link. A record without data keeps the defaults (no values).
 */
public final class CurrentWeather {
    public float temperature = Float.NaN;
    public String clouds;
    public String precipitationMode = "no";
    public String precipitationIntensity = "regular";
    public float windSpeed = Float.NaN;
    public float windGust = Float.NaN;
    public float windDirection = Float.NaN;
    public String sunrise;
    public String sunset;
    public WeatherProvider provider;

    public static CurrentWeather read(JsonElement json) {
        CurrentWeather weather = new CurrentWeather();
        if (json == null) {
            return weather;
        }
        weather.temperature = JsonUtils.getFloat(json, "temperature");
        weather.clouds = JsonUtils.getString(json, "clouds");
        JsonElement precipitation = JsonUtils.readElement(json, "precipitation");
        weather.precipitationMode = JsonUtils.readString(precipitation, "mode", "no");
        weather.precipitationIntensity = JsonUtils.readString(precipitation, "intensity", "regular");
        JsonElement wind = JsonUtils.readElement(json, "wind");
        weather.windSpeed = JsonUtils.getFloat(wind, "speed");
        weather.windGust = JsonUtils.getFloat(wind, "gust");
        weather.windDirection = JsonUtils.getFloat(wind, "direction");
        JsonElement sun = JsonUtils.readElement(json, "sun");
        weather.sunrise = JsonUtils.getString(sun, "rise");
        weather.sunset = JsonUtils.getString(sun, "set");
        weather.provider = WeatherProvider.read(JsonUtils.readElement(json, "provider"));
        return weather;
    }

    /** Minutes after local midnight of a "HH:mm" time; -1 for none. */
    public static int minutesOf(String time) {
        if (time == null) {
            return -1;
        }
        int colon = time.indexOf(':');
        if (colon < 0) {
            return -1;
        }
        return Integer.parseInt(time.substring(0, colon).trim()) * 60 + Integer.parseInt(time.substring(colon + 1).trim());
    }

    /**
     * The wind as the landscape takes it (m/s, signed): positive when it blows to the right
     * (from the west), negative to the left; without a direction, to the right.
     */
    public float getSignedWindSpeed() {
        if (Float.isNaN(windSpeed)) {
            return 0.0F;
        }
        if (Float.isNaN(windDirection)) {
            return windSpeed;
        }
        return (float) (-windSpeed * Math.sin(Math.toRadians(windDirection)));
    }
}
