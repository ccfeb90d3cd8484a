package unnamed;

/** Holds the app host whose current location carries a location watcher. */
public class WatcherOwner {
    public Host host;

    public interface Host {
        Model model();
    }

    public static class Model {
        public final Locations locations = new Locations();

        public Locations locations() {
            return locations;
        }
    }

    public static class Locations {
        public Location current = new Location();
    }

    public static class Location {
        public Object watcher;
    }
}
