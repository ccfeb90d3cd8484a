package unnamed;

/** What the weather server tells about a location: its time zone id. */
public class ServerInfo {
    public String zoneId;
}
