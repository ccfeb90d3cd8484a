package unnamed;

/**
 * The weather providers the user picked: the setting of each request ("current", "forecast"),
 * and the providers' names (ForecastProvider's list).
 */
public final class WeatherProviders {
    private WeatherProviders() {
    }

    /** The provider that the location's weather of this request comes from: the setting, else "default". */
    public static String resolveProviderId(String locationId, String request) {
        String id = AppSettings.get(request);
        return id != null ? id : "default";
    }

    /** The name of the provider id, null when the list has no such provider. */
    public static String getProviderName(String request, String id) {
        for (ForecastItem item : new ForecastProvider().getForecasts()) {
            if (item.id.equals(id)) {
                return item.title;
            }
        }
        return null;
    }
}
