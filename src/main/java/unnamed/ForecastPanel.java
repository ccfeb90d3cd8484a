package unnamed;

/**
 * A panel showing the forecast of the current location; forecastListener follows that model.
 */
public class ForecastPanel {
    public ForecastModel forecast;
    public final ForecastListener forecastListener;
    public final ForecastListData adapterData = new ForecastListData();
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> listAdapter;

    public ForecastPanel(ForecastModel forecast, ForecastListener forecastListener) {
        this.forecast = forecast;
        this.forecastListener = forecastListener;
        forecast.onChange.add(forecastListener);
    }
}
