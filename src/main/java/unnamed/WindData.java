package unnamed;

/** The wind of a weather record: speed, gust and direction; error is the record's load error (null when it loaded). */
public final class WindData {
    public final WindSample speed = new WindSample();
    public final WindSample gust = new WindSample();
    public final WindSample direction = new WindSample();
    public Object error;

    /**
     * Takes the wind of the current weather. A speed under 0.3 m/s (Beaufort 0) is calm: the
     * speed is undefined. A missing direction is undefined (variable wind).
     */
    public final void read(CurrentWeather weather) {
        speed.value = weather.windSpeed;
        speed.undefined = !Float.isNaN(weather.windSpeed) && Math.abs(weather.windSpeed) < 0.3F;
        gust.value = weather.windGust;
        gust.undefined = Float.isNaN(weather.windGust);
        direction.value = weather.windDirection;
        direction.undefined = Float.isNaN(weather.windDirection);
    }
}
