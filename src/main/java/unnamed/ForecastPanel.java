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
        days.setName("forecastDays");
        addChild(days);
    }

    /** The rows of the forecast's days (a TextField each); the part that the panel shows and hides. */
    public final DisplayContainer days = new DisplayContainer();

    /**
     * Shows the days of the weather's forecast record: each day's name (today, tomorrow, then the
     * weekday at the location) with its highest and lowest temperatures.
     */
    public void setForecast(LocationWeather weather) {
        days.removeChildren();
        kotlinx.serialization.json.JsonObject json = weather.weather.forecast.json;
        kotlinx.serialization.json.JsonArray list = json == null ? null
                : JsonUtils.getArray(JsonUtils.readElement(json, "forecast"), "days");
        if (list != null) {
            java.time.LocalDate today = java.time.Instant.ofEpochMilli(weather.moment.getTime())
                    .plusSeconds((long) (weather.timeZone * 3600)).atZone(java.time.ZoneOffset.UTC).toLocalDate();
            for (kotlinx.serialization.json.JsonElement day : list) {
                int offset = JsonUtils.getInt(day, "dayOffset", 0);
                String name = offset == 0 ? "Today" : offset == 1 ? "Tomorrow"
                        : today.plusDays(offset).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US);
                TextField row = new TextField();
                row.setName("forecastDay" + offset);
                row.setText(name + " " + Math.round(JsonUtils.getFloat(day, "tempMax")) + "° / "
                        + Math.round(JsonUtils.getFloat(day, "tempMin")) + "°");
                days.addChild(row);
            }
        }
        invalidateLayout();
    }

    /** Rows one under another; the panel is as tall as its days while they are on it, else a tab to tap. */
    @Override
    public void onRefresh() {
        Stage stage = getStage();
        float scale = stage != null ? stage.getScreenMetrics().getScale() : 1.0f;
        float y = 8.0f * scale;
        for (DisplayObject row : days.getChildren()) {
            row.setX(16.0f * scale);
            row.setY(y);
            y += 24.0f * scale;
        }
        applySize(width, days.parent == this ? y + 8.0f * scale : 16.0f * scale, false);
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
