package unnamed;

/** One forecast row of a location; localTime is that location's local time in ms, if known. */
public class ForecastItem {
    public String locationId;
    public Long localTime;
    /** As a forecast provider to pick (ForecastProvider): its id, title and subtitle. */
    public String id;
    public String title;
    public String subtitle;
}
