package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The forecast providers the app lets the user pick (ForecastSettingsFragment): "default" (each
 * location's own provider) and the providers the weather server knows.
 */
public final class ForecastProvider {
    public final ArrayList<ForecastItem> forecasts = new ArrayList<>();

    public ForecastProvider() {
        add("default", Strings.translate("Default"), Strings.translate("The location's own provider"));
        add("foreca", "Foreca", null);
        add("metoffice", "Met Office", null);
        add("nws", "National Weather Service", null);
    }

    private void add(String id, String title, String subtitle) {
        ForecastItem item = new ForecastItem();
        item.id = id;
        item.title = title;
        item.subtitle = subtitle;
        forecasts.add(item);
    }

    public List<ForecastItem> getForecasts() {
        return forecasts;
    }
}
