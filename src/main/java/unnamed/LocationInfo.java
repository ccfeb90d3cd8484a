package unnamed;

/** A known location: its id, a changed signal, and the server's info (a linked location id). */
public class LocationInfo {
    public final String id;
    public Signal changed = new Signal(false);
    public final ServerInfo serverInfo = new ServerInfo();

    public LocationInfo cityInfo;
    /** The weather station that reports the location's current weather, when known. */
    public WeatherStation station;

    public static class ServerInfo {
        public String linkedId;
        public String cityId;

        public boolean hasCityId() {
            return cityId != null;
        }
    }

    public LocationInfo(String id) {
        this.id = id;
    }

    /** A location read from its JSON (readJson). */
    public LocationInfo() {
        this(null);
    }

    /** Reads the server info: the "server" object's cityId and linkedId. */
    public void readJson(kotlinx.serialization.json.JsonObject json) {
        kotlinx.serialization.json.JsonElement server = json.get("server");
        serverInfo.cityId = JsonUtils.getString(server, "cityId");
        serverInfo.linkedId = JsonUtils.getString(server, "linkedId");
    }

    public void setCityInfo(LocationInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    /** What the location shows: its display name (null when unknown). */
    public static final class Data {
        public String displayName;
    }

    public final Data data = new Data();

    public Data getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    /** The display name, "" while unknown. */
    public String getName() {
        return data.displayName != null ? data.displayName : "";
    }

    /** A location's info is read and changed on the main thread only. */
    public void assertThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("LocationInfo used off the main thread, id=" + id);
        }
    }
}
