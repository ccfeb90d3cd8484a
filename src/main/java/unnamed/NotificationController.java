package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import rs.core.MpLoggerKt;

/**
 * The ongoing weather notification (channel "prima"): update() shows the app model's selected
 * location with its temperature and sky, at the time selection (live or a forecast item picked
 * in the notification, MultiActionReceiver kind 3).
 */
public final class NotificationController {
    public static final String LOG_TAG = "NotificationController";
    public static final String CHANNEL_ID = "prima";
    public static final int NOTIFICATION_ID = 1;

    /** What the notification shows: the time selection. */
    public static final class Model {
        public final TimeSelection timeSelection = new TimeSelection();
    }

    public final Context context;
    public final AppModel app;
    public final Model model = new Model();
    public int selectedItemId = -1;
    public final LiveTimer liveTimer;
    public Notification notification;

    public NotificationController(Context context, AppModel app) {
        this.context = context.getApplicationContext();
        this.app = app;
        // Back to live a quarter of an hour after a forecast item was picked.
        this.liveTimer = new LiveTimer(15 * 60000L, () -> {
            model.timeSelection.resetToLive();
            model.timeSelection.commit();
            update();
        });
        NotificationManager manager = this.context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Weather", NotificationManager.IMPORTANCE_LOW));
    }

    public void update() {
        LocationWeather weather = app.model;
        CurrentWeather current = weather.current;
        String title = (weather.name != null ? weather.name : weather.locationId)
                + (Float.isNaN(current.temperature) ? "" : " " + Math.round(current.temperature) + "°");
        TimeSelection selection = model.timeSelection;
        String day = selection.isLive ? null : forecastDay(weather, selection.date);
        String text = (day != null ? day : (current.clouds != null ? current.clouds : "")
                + ("no".equals(current.precipitationMode) ? "" : ", " + current.precipitationMode))
                + (selection.isLive ? "" : " (" + selection.mode + " " + java.time.Instant.ofEpochMilli(selection.time) + ")");
        // The forecast items, the selected one (selectedItemId) marked while it is shown.
        java.util.ArrayList<String> items = new java.util.ArrayList<>();
        WidgetController.addForecastDays(weather, items);
        Notification.InboxStyle style = new Notification.InboxStyle();
        for (int i = 0; i < items.size(); i++) {
            style.addLine((!selection.isLive && i == selectedItemId ? "> " : "") + items.get(i));
        }
        notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(yo.app.R.drawable.weather_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(style)
                .setOngoing(true)
                .build();
        context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification);
        MpLoggerKt.log(LOG_TAG, "update: " + title + " / " + text);
    }

    /** The forecast's day on the date (UTC millis of its start): "24° / 19° overcast, rain"; null when the forecast has none. */
    static String forecastDay(LocationWeather weather, long date) {
        kotlinx.serialization.json.JsonObject json = weather.weather.forecast.json;
        String wanted = java.time.LocalDate.ofEpochDay(Math.floorDiv(date, 86400000L)).toString();
        if (json == null) {
            return null;
        }
        for (kotlinx.serialization.json.JsonElement day : JsonUtils.getArray(JsonUtils.readElement(json, "forecast"), "days")) {
            if (wanted.equals(JsonUtils.getString(day, "date"))) {
                String precipitation = JsonUtils.getString(day, "precipitation");
                return Math.round(JsonUtils.getFloat(day, "tempMax")) + "° / " + Math.round(JsonUtils.getFloat(day, "tempMin")) + "° "
                        + JsonUtils.getString(day, "clouds") + ("no".equals(precipitation) ? "" : ", " + precipitation);
            }
        }
        return null;
    }
}
