package unnamed;

import android.widget.TextView;

import rs.core.MpLoggerKt;

/**
 * The TV's main window over the app model: the locations (model.selection.list, one selected),
 * the location it shows (opened: its weather loads and shows in the weather label) and the one
 * selected (its name shows in the title while it is not the opened one).
 */
public final class TvWindow {
    /** What the window shows: the selection of locations. */
    public static final class Model {
        public final Selection selection = new Selection();
    }

    /** The selected row of the location list. */
    public static final class Selection {
        public final Object list = new LocationList();
    }

    public final AppModel app;
    public final Model model = new Model();
    public boolean disposed;
    public String openedId;
    public TextView titleLabel;
    public TextView weatherLabel;
    private final EventListener weatherListener = event -> showWeather();

    public TvWindow(AppModel app) {
        this.app = app;
    }

    public Model getModel() {
        return model;
    }

    /** Shows the location: selected, then its weather, loaded (again, when manual or not loaded yet). */
    public void openLocation(String locationId, boolean manual, boolean animate) {
        MpLoggerKt.log("TvWindow", "openLocation: " + locationId);
        selectLocation(locationId, animate);
        if (app.model != null) {
            app.model.onChange.remove(weatherListener);
        }
        app.select(locationId);
        openedId = app.model.locationId;
        app.model.onChange.add(weatherListener);
        showWeather();
        if (manual || !app.model.weather.current.isLoaded()) {
            app.load(null);
        }
    }

    /** Selects the location's row; its name shows in the title. */
    public void selectLocation(String locationId, boolean animate) {
        MpLoggerKt.log("TvWindow", "selectLocation: " + locationId);
        ((LocationList) model.selection.list).select(locationId);
        if (titleLabel != null) {
            LocationWeather weather = app.getWeather(locationId);
            titleLabel.setText(weather.name != null ? weather.name : locationId);
        }
    }

    void showWeather() {
        LocationWeather weather = app.model;
        if (weatherLabel == null || disposed) {
            return;
        }
        // The opened location's name, once known, titles it while it is the selected one.
        LocationItem selected = ((LocationList) model.selection.list).getSelected();
        if (titleLabel != null && weather.name != null && selected != null && weather.locationId.equals(selected.getId())) {
            titleLabel.setText(weather.name);
        }
        CurrentWeather current = weather.current;
        weatherLabel.setText(!weather.weather.current.isLoaded() ? "" : weather.name + " "
                + Math.round(current.temperature) + "°, " + current.clouds
                + ("no".equals(current.precipitationMode) ? "" : ", " + current.precipitationMode));
    }

    public void dispose() {
        disposed = true;
        if (app.model != null) {
            app.model.onChange.remove(weatherListener);
        }
    }
}
