package unnamed;

/** A known location: its id, a changed signal, and the server's info (a linked location id). */
public class LocationInfo {
    public final String id;
    public Signal changed = new Signal(false);
    public final ServerInfo serverInfo = new ServerInfo();

    public static class ServerInfo {
        public String linkedId;
    }

    public LocationInfo(String id) {
        this.id = id;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }
}
