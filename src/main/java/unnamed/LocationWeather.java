package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import rs.core.RsError;

/**
 * The weather of one location, loaded from the weather server: the location's name, zone and
 * latitude (from the server's answer), the current weather and the forecast (records that reload
 * through a WeatherLoadTask), the forecast's alerts, the moment it is shown for, the sun of that
 * day (dayInfo) and the wind (data). onChange dispatches this after each load.
 */
public final class LocationWeather {
    /** One weather record: the server's last answer (json) or the last load's error. */
    public final class Record {
        public final String request;
        public JsonObject json;
        public RsError error;
        public WeatherLoadTask task;

        Record(String request) {
            this.request = request;
        }

        /**
         * A task that loads this record again (not started; the caller starts it). A running load
         * is returned as it is unless force is set. delayMs is not used (loads start when started).
         */
        public WeatherLoadTask reload(long delayMs, boolean manual, boolean force) {
            WeatherLoadTask running = task;
            if (running != null && !running.isFinished() && !force) {
                return running;
            }
            if (running != null && !running.isFinished()) {
                running.cancel();
            }
            WeatherLoadTask load = new WeatherLoadTask(locationId, request, manual);
            load.onFinishSignal.add((EventListener) event -> onLoadFinish(this, load));
            task = load;
            return load;
        }

        public WeatherLoadTask reloadForecast(long delayMs, boolean manual, boolean force) {
            return reload(delayMs, manual, force);
        }

        public boolean isLoaded() {
            return json != null;
        }
    }

    /** The current weather and the forecast records. */
    public final class Weather {
        public final Record current = new Record("current");
        public final Record forecast = new Record("forecast");
    }

    public final String locationId;
    public String name;
    public float timeZone;
    public float latitude = Float.NaN;
    public final Weather weather = new Weather();
    /** The parsed current weather (empty until it loads). */
    public CurrentWeather current = new CurrentWeather();
    public WeatherProvider forecastProvider;
    public final ArrayList<WeatherAlert> alerts = new ArrayList<>();
    public final Moment moment = new Moment();
    /** The location as the forecast window's title reads it, and the weather shown (TaskSwitch case 14). */
    public LocationModel location;
    public final WeatherState state = new WeatherState();
    public final DayInfo dayInfo = new DayInfo();
    public final WindReading data = new WindReading();
    public final EventDispatcher onChange = new EventDispatcher();

    public LocationWeather(String locationId) {
        this.locationId = locationId;
        moment.live = true;
        moment.onChange.add((EventListener) event -> updateDay());
    }

    /** A task loading the current weather and the forecast, one after the other (not started). */
    public TaskQueue load(boolean manual) {
        TaskQueue queue = new TaskQueue();
        queue.add(weather.current.reload(0L, manual, true));
        queue.add(weather.forecast.reloadForecast(0L, manual, true));
        return queue;
    }

    /** The load error of the current weather, null when it loaded. */
    public RsError getError() {
        return weather.current.error;
    }

    /** The alerts that hold at the moment. */
    public ArrayList<WeatherAlert> getActiveAlerts() {
        ArrayList<WeatherAlert> active = new ArrayList<>();
        long time = moment.getTime();
        for (WeatherAlert alert : alerts) {
            if (alert.isActive(time)) {
                active.add(alert);
            }
        }
        return active;
    }

    void onLoadFinish(Record record, WeatherLoadTask load) {
        if (record.task != load || load.isCancelled()) {
            return;
        }
        RsError error = load.getError();
        record.error = error;
        if (error == null) {
            record.json = load.json;
            readLocation(JsonUtils.readElement(load.json, "location"));
            JsonElement part = JsonUtils.readElement(load.json, record.request);
            if (record == weather.current) {
                current = CurrentWeather.read(part);
            } else {
                forecastProvider = WeatherProvider.read(JsonUtils.readElement(part, "provider"));
                alerts.clear();
                JsonArray list = JsonUtils.getArray(part, "alerts");
                if (list != null) {
                    for (JsonElement alert : list) {
                        alerts.add(WeatherAlert.read(alert));
                    }
                }
            }
        } else {
            rs.core.MpLoggerKt.severe("Weather load failed, location=" + locationId + ", request="
                    + record.request + ", e=" + error.id + ": " + error.message);
        }
        if (record == weather.current) {
            data.enabled = error == null;
            data.data.error = error;
            data.data.read(current);
        }
        updateDay();
        onChange.dispatch(this);
    }

    private void readLocation(JsonElement location) {
        if (location == null) {
            return;
        }
        name = JsonUtils.readString(location, "name", name);
        // The location becomes a known one (LocationRepository: the help and the confirmation read its name).
        LocationRepository.infos.computeIfAbsent(locationId, LocationInfo::new).data.displayName = name;
        float zone = JsonUtils.getFloat(location, "timeZone");
        if (!Float.isNaN(zone)) {
            timeZone = zone;
            moment.setTimeZone(zone);
        }
        latitude = JsonUtils.getFloat(location, "latitude");
    }

    private void updateDay() {
        dayInfo.update(current, moment.getTime(), timeZone);
    }
}
