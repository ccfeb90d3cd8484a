package unnamed;

/** A radar tile request: what to fetch, and when done its bytes, success and the done signal. */
public class WeatherRequest {
    public Object radarRequest;
    public Object tileHolder;
    public Object tileParams;
    public Object locale;
    public byte[] result;
    public boolean success;
    public Object signal = new Signal(false);
}
