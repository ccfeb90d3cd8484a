package unnamed;

/**
 * A request to the weather servers. As a radar tile request: what to fetch, and when done its
 * bytes, success and the done signal. As a weather request: the location, the request ("current"
 * or "forecast") and the provider asked (null: the location's own), the key of WeatherCache.
 */
public class WeatherRequest {
    public String locationId;
    public String requestId;
    public String providerId;

    public WeatherRequest() {
    }

    public WeatherRequest(String locationId, String requestId, String providerId) {
        this.locationId = locationId;
        this.requestId = requestId;
        this.providerId = providerId;
    }

    /** The weather request's key: location, request and provider. */
    public final String getKey() {
        return locationId + "/" + requestId + "/" + providerId;
    }

    public Object radarRequest;
    public Object tileHolder;
    public Object tileParams;
    public Object locale;
    public byte[] result;
    public boolean success;
    public Object signal = new Signal(false);
}
