/*
 * Maps two string settings, the server name and the location service id, to and from the JSON keys
 * yoserverName and locationServiceId. Both values are static, so every instance, debug included,
 * reads and writes the same pair.
 */
package unnamed;

import java.util.Map;

public final class ServerSettings extends JsonSettings {
    public static String serverName;
    public static String locationServiceId;
    public static final ServerSettings debug = new ServerSettings("debug");

    public ServerSettings(String id) {
        super(id);
    }

    @Override
    public final void doReadJson(kotlinx.serialization.json.JsonObject json) {
        String newServerName = JsonUtil.readString(json, "yoserverName");
        // The old value is passed before it is overwritten, so invalidateOnChange can compare old
        // and new for each key.
        invalidateOnChange(serverName, newServerName);
        serverName = newServerName;
        String newLocationServiceId = JsonUtil.readString(json, "locationServiceId");
        invalidateOnChange(locationServiceId, newLocationServiceId);
        locationServiceId = newLocationServiceId;
    }

    @Override
    public final void doWriteJson(Map json) {
        JsonUtil.putString(json, "yoserverName", serverName);
        JsonUtil.putString(json, "locationServiceId", locationServiceId);
    }
}
