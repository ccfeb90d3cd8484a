package unnamed;

/** The app's weather store; reload() tells its listeners to read the weather again. */
public final class WeatherStore {
    public static final WeatherStore INSTANCE = new WeatherStore();
    public static final Signal onReload = new Signal(false);
    public static final WeatherStore instance = INSTANCE;
    public final LocationModel locationModel = new LocationModel();
    /** The notification's weather load state, once there is one (ValueFactory kind 4). */
    public static WeatherLoadState G;

    /** The store's location model (the holder of the location repository). */
    public static LocationModel getHolder() {
        return INSTANCE.locationModel;
    }

    public static LocationModel getLocationModel() {
        return INSTANCE.locationModel;
    }

    private WeatherStore() {
    }

    public static void reload() {
        onReload.dispatch(INSTANCE);
    }

    /** The app's home-screen widgets. */
    public static final WidgetSource widgets = new WidgetSource();
    /** Whether the app's live wallpaper is set. */
    public static boolean wallpaper;

    public static WidgetSource getWidgets() {
        return widgets;
    }

    public static boolean hasWallpaper() {
        return wallpaper;
    }

    /** The location whose weather the store holds. */
    public final WeatherLocationManager manager = new WeatherLocationManager();

    public static WeatherStore current() {
        return INSTANCE;
    }
}
