package unnamed;

/** The weather a WeatherLoadState has cached (ValueFactory kind 4 reads its WeatherInfo, c). */
public class LoadedWeather {
    public Object c;
}
