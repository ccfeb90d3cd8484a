package unnamed;

/**
 * A panel showing the forecast of the current location; forecastListener follows that model.
 */
public class ForecastPanel extends LayoutControl {
    public ForecastModel forecast;
    public final ForecastListener forecastListener;
    /** The time bar shown with the panel on the screen. */
    public TimeBar timeBar;
    /** The panel is styled for a portrait screen. */
    public boolean portraitMode;

    /** The screen's panel, before a forecast is bound to it. */
    public ForecastPanel() {
        this.forecastListener = null;
    }

    /** Applies the style of the current mode (portrait or landscape) at the next validation. */
    public void updateStyle() {
        invalidateLayout();
    }
    public final ForecastListData adapterData = new ForecastListData();
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> listAdapter;

    public ForecastPanel(ForecastModel forecast, ForecastListener forecastListener) {
        this.forecast = forecast;
        this.forecastListener = forecastListener;
        forecast.onChange.add(forecastListener);
    }
}
