package unnamed;

import kotlinx.serialization.json.JsonElement;

/** A weather alert of a forecast: id, severity, title, description and when it holds (UTC ms). */
public final class WeatherAlert {
    public String id;
    public String severity;
    public String title;
    public String description;
    public long start;
    public long end;

    public static WeatherAlert read(JsonElement json) {
        WeatherAlert alert = new WeatherAlert();
        alert.id = JsonUtils.getString(json, "id");
        alert.severity = JsonUtils.getString(json, "severity");
        alert.title = JsonUtils.getString(json, "title");
        alert.description = JsonUtils.getString(json, "description");
        String start = JsonUtils.getString(json, "start");
        String end = JsonUtils.getString(json, "end");
        alert.start = start != null ? Long.parseLong(start) : 0L;
        alert.end = end != null ? Long.parseLong(end) : 0L;
        return alert;
    }

    /** Whether the alert holds at time (UTC ms). */
    public boolean isActive(long time) {
        return time >= start && time < end;
    }
}
