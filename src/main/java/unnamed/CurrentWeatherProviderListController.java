package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rs.core.MpLoggerKt;

/**
 * The current-weather provider list (CurrentWeatherSettingsActivity): one row per provider
 * (ForecastProvider's: "default" is the location's own), each showing the temperature that
 * provider gives for the location, loaded at start (ProvidersWeatherTask; each load's finish
 * through WeatherTaskListener 1, the whole task's through WeatherTaskListener 0). A provider whose
 * load fails shows "not available" once every load has come, and can't be picked. A pick keeps
 * the provider in the setting "current" (the current weather's loads ask it from then on).
 */
public final class CurrentWeatherProviderListController {
    public final String locationId;
    public final List<ProviderItem> items = new ArrayList<>();
    public final HashMap<String, CachedWeather> weathers = new HashMap<>();
    public final Signal onChange = new Signal(false);
    public String selectedId;
    public Object providersWeatherTask;
    public Object weatherTaskListener;
    private int loadsLeft;

    public CurrentWeatherProviderListController(String locationId) {
        this.locationId = locationId;
        for (ForecastItem provider : new ForecastProvider().getForecasts()) {
            items.add(new ProviderItem(provider.id, provider.title, provider.subtitle));
        }
        String current = AppSettings.get("current");
        selectedId = current != null ? current : "default";
    }

    /** Starts loading each provider's current weather for the location. */
    public void start() {
        List<String> ids = new ArrayList<>();
        for (ProviderItem item : items) {
            ids.add(item.id);
        }
        loadsLeft = ids.size();
        weatherTaskListener = new WeatherTaskListener(this, 1);
        ProvidersWeatherTask task = new ProvidersWeatherTask(locationId, ids, weatherTaskListener);
        task.onFinishSignal.add(new WeatherTaskListener(this, 0));
        providersWeatherTask = task;
        task.start();
    }

    /** A provider's load came: weather is its answer, null when the load failed. */
    public void onWeatherLoaded(String locationId, CachedWeather weather) {
        loadsLeft--;
        if (weather != null) {
            String provider = weather.request.providerId == null ? "default" : weather.request.providerId;
            weathers.put(provider, weather);
            MpLoggerKt.p("CurrentWeatherProviderListController", "weather loaded, location=" + locationId
                    + ", provider=" + provider + ", temperature=" + weather.getCurrent().temperature);
        } else {
            MpLoggerKt.p("CurrentWeatherProviderListController", "weather load failed, location=" + locationId);
        }
        onChange.dispatch();
    }

    /** The row's text: the provider's title and its temperature, or where its load stands. */
    public String getText(ProviderItem item) {
        CachedWeather weather = weathers.get(item.id);
        String state;
        if (weather != null) {
            state = Math.round(weather.getCurrent().temperature) + "\u00b0C";
        } else if (loadsLeft > 0) {
            state = Strings.translate("Loading...");
        } else {
            state = Strings.translate("not available");
        }
        return item.title + ": " + state;
    }

    /** Picks the provider of the row, kept in the setting "current"; one that gave no weather can't be picked (false). */
    public boolean select(int position) {
        if (!weathers.containsKey(items.get(position).id)) {
            return false;
        }
        selectedId = items.get(position).id;
        AppSettings.put("current", selectedId);
        MpLoggerKt.p("CurrentWeatherProviderListController", "current weather provider: " + selectedId);
        return true;
    }
}
