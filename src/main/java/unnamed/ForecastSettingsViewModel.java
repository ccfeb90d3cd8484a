package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The forecast provider screen's model (ForecastWeatherSettingsActivity): the providers
 * (ForecastProvider) as rows, the selected one (the setting "forecast", "default" when unset) and
 * whether it changed. Leaving with a change asks for confirmation (onConfirm); confirmed, the
 * choice is kept in the setting and the app's weather is read again (WeatherStore.reload); done
 * tells the screen to close.
 */
public final class ForecastSettingsViewModel {
    public final ObservableValue<Object> items = new ObservableValue<>(null);
    public final ObservableValue<Object> title = new ObservableValue<>(null);
    public final Signal onConfirm = new Signal(false);
    public final Signal done = new Signal(false);
    public String selectedId;
    public boolean changed;

    public void start() {
        title.setValue(Strings.translate("Weather forecast"));
        List<ProviderItem> rows = new ArrayList<>();
        for (ForecastItem provider : new ForecastProvider().getForecasts()) {
            rows.add(new ProviderItem(provider.id, provider.title, provider.subtitle));
        }
        String current = AppSettings.get("forecast");
        selectedId = current != null ? current : "default";
        changed = false;
        items.setValue(rows);
    }

    /** Leaving the screen: with a change, the confirmation is asked first. */
    public void onBackPressed() {
        if (changed) {
            onConfirm.dispatch(new ConfirmationRequest(Strings.translate("Use this weather forecast provider?")));
        } else {
            done.dispatch();
        }
    }

    /** The answer to the confirmation: yes keeps the choice; either way the screen closes. */
    public void confirm(boolean yes) {
        if (yes) {
            AppSettings.put("forecast", selectedId);
            rs.core.MpLoggerKt.p("ForecastSettingsViewModel", "forecast provider: " + selectedId);
            WeatherStore.reload();
        }
        changed = false;
        done.dispatch();
    }
}
