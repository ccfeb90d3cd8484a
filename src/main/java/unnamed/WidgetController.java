/*
 * This class has two roles. The no-argument constructor makes a bare dialog host that uses only
 * owner and layout. The four-argument constructor sets up a home-screen widget controller. For a
 * widget, start() subscribes updateView to the model's weather changes and renders once, and
 * dispose() removes that subscription, so each start needs a matching dispose. updateView rebuilds
 * the whole RemoteViews from the model, the clock and isRefreshing, then hands it to
 * AppWidgetManager. onReloadFinish clears whichever reload task finished and renders again.
 */
package unnamed;

/**
 * Host of a dialog: the dialog that owns it and the layout that held the focus. Also (same name)
 * the controller of one home-screen widget: it shows the app model's weather in
 * the widget (the clock widget through ClockWidgetRemoteViews, the weather widget through
 * MainWidgetLayout) each time it loads, and keeps the reloads that a refresh started.
 */
public class WidgetController {
    /**
     * Neither constructor sets these two fields, so the widget role leaves them null.
     */
    public Widget owner;
    public LayoutControl layout;

    /**
     * Only the widget constructor sets this. Hosts made with the no-argument constructor have a
     * null context and must not call getWeather, start or updateView.
     */
    public WidgetContext context;
    public int widgetId;
    /**
     * updateView builds the clock views for WidgetHost.KIND_CLOCK and the main layout, with
     * forecast and refresh button, for every other kind.
     */
    public int kind;
    public String logTag;
    /**
     * Recomputed in onReloadFinish from whether either task is still non-null. It sets the refresh
     * button's label.
     */
    public boolean isRefreshing;
    public long refreshTime;
    public boolean forecastEnabled;
    /**
     * These stay null unless assigned from outside. onReloadFinish nulls the one whose listener
     * fired.
     */
    public WeatherLoadTask currentWeatherTask;
    public WeatherLoadTask forecastTask;
    /** A reload of the current weather or the forecast finished: the widget shows whether the other still runs. */
    public final EventListener currentWeatherListener = event -> onReloadFinish(true);
    public final EventListener forecastListener = event -> onReloadFinish(false);
    public final EventListener weatherListener = event -> updateView();

    public WidgetController() {
    }

    public WidgetController(WidgetContext context, int widgetId, int kind) {
        this.context = context;
        this.widgetId = widgetId;
        this.kind = kind;
        this.logTag = "WidgetController-" + widgetId;
        this.forecastEnabled = kind == WidgetHost.KIND_MAIN;
    }

    public LocationWeather getWeather() {
        // The cast always holds because WidgetContext's constructor only accepts an AppModel.
        return ((AppModel) context.app).model;
    }

    /** Shows the weather now and after each load; loads it when it has not loaded yet. */
    public void start() {
        LocationWeather weather = getWeather();
        weather.onChange.add(weatherListener);
        updateView();
        // Only an unloaded current record starts a load. The result reaches the widget through
        // weatherListener.
        if (!weather.weather.current.isLoaded()) {
            ((AppModel) context.app).load(null);
        }
    }

    public void dispose() {
        getWeather().onChange.remove(weatherListener);
    }

    void onReloadFinish(boolean current) {
        if (current) {
            currentWeatherTask = null;
        } else {
            forecastTask = null;
        }
        // If the current weather finishes while forecastTask is still set, this stays true and the
        // label keeps showing "Refreshing…".
        isRefreshing = currentWeatherTask != null || forecastTask != null;
        rs.core.MpLoggerKt.log(logTag, "reload finished, refreshing=" + isRefreshing);
        updateView();
    }

    /** Builds the widget's views from the weather and gives them to the widget manager. */
    public void updateView() {
        android.content.Context ctx = context.context;
        LocationWeather weather = getWeather();
        long now = TimeUtils.now();
        // Shifts epoch seconds by the location's offset and reads the result as UTC to get its
        // wall time. For example, timeZone 5.5 adds 19800 s. Fractional seconds from the float
        // product are truncated.
        java.time.LocalDateTime local = java.time.LocalDateTime.ofEpochSecond(now / 1000L
                + (long) (weather.timeZone * 3600), 0, java.time.ZoneOffset.UTC);
        // Gives an unpadded hour and a padded minute, for example 9:05.
        String time = String.format(java.util.Locale.US, "%d:%02d", local.getHour(), local.getMinute());
        DayInfo.Day day = weather.dayInfo.getDay();
        // If endTime is not after startTime, night is false and the day color is used.
        boolean night = day.endTime > day.startTime && (now < day.startTime || now >= day.endTime);
        int color = night ? 0x14213d : 0x3d7ab8;
        android.content.Intent open = new android.content.Intent(ctx, yo.activity.MainActivity.class)
                .putExtra("locationId", weather.locationId);
        // Using widgetId as the request code keeps each widget's PendingIntent separate, and
        // FLAG_UPDATE_CURRENT replaces its extras on each rebuild.
        android.app.PendingIntent openApp = android.app.PendingIntent.getActivity(ctx, widgetId, open,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        android.widget.RemoteViews views;
        if (kind == WidgetHost.KIND_CLOCK) {
            ClockWidgetRemoteViews clock = new ClockWidgetRemoteViews();
            clock.context = ctx;
            clock.layoutId = yo.app.R.layout.widget_clock;
            clock.timeText = time;
            clock.titleText = weather.name;
            clock.iconName = "weather_icon";
            clock.iconLevel = iconLevel(weather);
            clock.imageRes = yo.app.R.drawable.widget_cell;
            clock.alpha = 0.6f;
            clock.color = color;
            clock.clickIntent = openApp;
            views = clock.build();
        } else {
            MainWidgetLayout main = new MainWidgetLayout();
            main.context = ctx;
            main.layoutId = yo.app.R.layout.widget_main;
            main.backgroundResId = yo.app.R.drawable.widget_cell;
            main.backgroundAlpha = 0.6f;
            main.backgroundColor = color;
            ClockWidgetLayout clock = new ClockWidgetLayout();
            clock.context = ctx;
            clock.layoutId = yo.app.R.layout.widget_main_clock;
            clock.timeText = time;
            clock.locationName = weather.name;
            main.clockView = clock;
            ForecastWidgetLayout forecast = new ForecastWidgetLayout();
            forecast.context = ctx;
            forecast.layoutId = yo.app.R.layout.widget_forecast;
            float temperature = weather.current.temperature;
            // A NaN temperature shows as empty text. Otherwise it is rounded to the nearest int,
            // so 16.5 becomes 17°.
            forecast.temperatureText = Float.isNaN(temperature) ? "" : Math.round(temperature) + "°";
            addForecastDays(weather, forecast.days);
            main.forecastView = forecast;
            views = main.createRemoteViews();
            // Setting the package limits the broadcast to this app, and the extra tells the
            // receiver which widget asked.
            android.content.Intent refresh = new android.content.Intent(WidgetHost.ACTION_REFRESH)
                    .setPackage(ctx.getPackageName()).putExtra("extra_widget_id", widgetId);
            views.setOnClickPendingIntent(yo.app.R.id.widget_refresh, android.app.PendingIntent.getBroadcast(ctx,
                    widgetId, refresh, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
            // The label is fixed when the views are built, so it only changes on the next
            // updateView, which onReloadFinish triggers.
            views.setTextViewText(yo.app.R.id.widget_refresh, isRefreshing ? "Refreshing…" : "Refresh");
            views.setOnClickPendingIntent(yo.app.R.id.widget_background, openApp);
            android.content.Intent settings = new android.content.Intent(ctx, yo.host.ui.options.WidgetSettingsActivity.class)
                    .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            views.setOnClickPendingIntent(yo.app.R.id.widget_settings, android.app.PendingIntent.getActivity(ctx, widgetId,
                    settings, android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
        }
        // Replaces the widget's entire view set.
        context.manager.updateAppWidget(widgetId, views);
    }

    /** The weather icon's level: 1 clear .. 4 overcast, 5 rain, 6 snow; 0 (no icon) before the weather loads. */
    static int iconLevel(LocationWeather weather) {
        if (!weather.weather.current.isLoaded()) {
            return 0;
        }
        CurrentWeather current = weather.current;
        // Precipitation wins over clouds. Any other or null clouds value falls through to 1,
        // clear.
        if ("snow".equals(current.precipitationMode)) {
            return 6;
        }
        if ("rain".equals(current.precipitationMode)) {
            return 5;
        }
        String clouds = current.clouds;
        return "overcast".equals(clouds) ? 4 : "mostlyCloudy".equals(clouds) ? 3 : "partlyCloudy".equals(clouds) ? 2 : 1;
    }

    /** The forecast's days as the forecast panel names them: "Today 16° / 9°". */
    static void addForecastDays(LocationWeather weather, java.util.ArrayList<String> out) {
        kotlinx.serialization.json.JsonObject json = weather.weather.forecast.json;
        // Expects {"forecast": {"days": [...]}} in the record's JSON. If the record or the array
        // is missing, out is left unchanged.
        kotlinx.serialization.json.JsonArray list = json == null ? null
                : JsonUtils.getArray(JsonUtils.readElement(json, "forecast"), "days");
        if (list == null) {
            return;
        }
        // Today's date at the location, shifted by its offset the same way as the clock time.
        java.time.LocalDate today = java.time.Instant.ofEpochMilli(TimeUtils.now())
                .plusSeconds((long) (weather.timeZone * 3600)).atZone(java.time.ZoneOffset.UTC).toLocalDate();
        for (kotlinx.serialization.json.JsonElement item : list) {
            int offset = JsonUtils.getInt(item, "dayOffset", 0);
            // Days after tomorrow get a short English weekday. For example, offset 2 from a
            // Wednesday gives "Fri".
            String name = offset == 0 ? "Today" : offset == 1 ? "Tomorrow"
                    : today.plusDays(offset).getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.US);
            out.add(name + " " + Math.round(JsonUtils.getFloat(item, "tempMax")) + "° / "
                    + Math.round(JsonUtils.getFloat(item, "tempMin")) + "°");
        }
    }

    /** A dialog's controller: its host, theme and scale. */
    public static class Dialog {
        /**
         * Each dialog gets its own bare host from the no-argument constructor, so its widget
         * fields stay unset.
         */
        public final WidgetController host = new WidgetController();
        public ThemeRegistry owner;
        public float scale = 1.0f;

        public float getScale() {
            return scale;
        }
    }
}
