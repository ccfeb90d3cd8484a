package unnamed;

/** Selects locations for a host with its own weather model: the location's weather is loaded, then the callback runs. */
public final class LocationManager {
    public final AppModel app;

    public LocationManager(AppModel app) {
        this.app = app;
    }

    public void selectLocation(String locationId, Runnable callback) {
        LocationWeather weather = app.getWeather(locationId);
        if (weather.weather.current.isLoaded()) {
            callback.run();
            return;
        }
        TaskQueue load = weather.load(false);
        load.onFinishSignal.add((EventListener) event -> callback.run());
        load.start();
    }
}
