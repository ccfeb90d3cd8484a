package unnamed;

/**
 * A panel showing the forecast of the current location; forecastListener follows that model.
 */
public class ForecastPanel {
    public ForecastModel forecast;
    public final ForecastListener forecastListener;

    public ForecastPanel(ForecastModel forecast, ForecastListener forecastListener) {
        this.forecast = forecast;
        this.forecastListener = forecastListener;
        forecast.onChange.add(forecastListener);
    }
}
