/*
 * Hands out one ServerInfo per location id, creating and caching it on first request, so later
 * calls with that id get the same object.
 */
package unnamed;

import java.util.HashMap;

/** The server info of each location, by location id. */
public final class ForecastRepository {
    public static final HashMap<String, ServerInfo> servers = new HashMap<>();

    public static ServerInfo getServerInfo(String locationId) {
        ServerInfo info = servers.get(locationId);
        if (info == null) {
            info = new ServerInfo();
            // A new entry starts with the device's default time zone id.
            info.zoneId = java.util.TimeZone.getDefault().getID();
            servers.put(locationId, info);
        }
        return info;
    }
}
