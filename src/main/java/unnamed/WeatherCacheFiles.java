package unnamed;

/** Where a WeatherInfo's weather is cached (ValueFactory kind 4): f the current weather, g the forecast. */
public class WeatherCacheFiles {
    public String f;
    public String g;
}
