package unnamed;

import java.util.HashMap;

import yo.lib.mp.model.LocationManager;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.moment.MomentController;

/**
 * The app's model of weather: the weather of each location (LocationWeather, loaded from the
 * weather server), the home and the selected location (ids in YoModel's LocationManager), the
 * selected one's weather (model, selected.value), and the moment the app shows (now, or the time
 * the time bar picks) with its controller. onLocationChange dispatches a ModelChangeEvent when
 * the selected location changes (name the location that was selected, which a landscape context
 * showing it knows as its weather's primary name; value the new id).
 *
 * Start: {@code AppModel app = AppModel.create("2643743"); app.load(() -> ...)} on the main
 * looper; then {@code app.bind(landscapeContext)} and {@code app.join(appContext)}.
 */
public final class AppModel {
    public static AppModel instance;

    static {
        // The weather store's reload (a weather provider picked in the settings) loads the app's weather again.
        WeatherStore.onReload.add((EventListener) event -> {
            if (instance != null) {
                instance.load(null);
            }
        });
    }

    public final HashMap<String, LocationWeather> weathers = new HashMap<>();
    public final ObservableValue<Object> selected = new ObservableValue<>(null);
    public LocationWeather model;
    public final MomentModel momentModel = new MomentModel();
    public final MomentController momentController = new MomentController(momentModel);
    public final EventDispatcher onLocationChange = new EventDispatcher();

    public AppModel(String locationId) {
        LocationManager locations = YoModel.INSTANCE.getLocationManager();
        if (locations.homeId == null) {
            locations.homeId = "#home".equals(locationId) ? null : locationId;
        }
        select(locationId);
    }

    /** Creates the app model for a location id (or "#home") and makes it the app's (instance). */
    public static AppModel create(String locationId) {
        instance = new AppModel(locationId);
        return instance;
    }

    /** The weather of a location (an id or "#home"), made on first ask. */
    public LocationWeather getWeather(String id) {
        String resolved = YoModel.INSTANCE.getLocationManager().resolveId(id);
        LocationWeather weather = weathers.get(resolved);
        if (weather == null) {
            weather = new LocationWeather(resolved);
            weathers.put(resolved, weather);
        }
        return weather;
    }

    /** Selects a location: its weather becomes model and selected.value, the moment takes its zone. */
    public void select(String id) {
        LocationManager locations = YoModel.INSTANCE.getLocationManager();
        String resolved = locations.resolveId(id);
        LocationWeather weather = getWeather(resolved);
        String previous = model != null ? model.locationId : null;
        boolean changed = model != null && model != weather;
        locations.selectedId = resolved;
        model = weather;
        selected.setValue(weather);
        momentModel.moment.setTimeZone(weather.timeZone);
        if (changed) {
            onLocationChange.dispatch(new ModelChangeEvent(previous, resolved));
        }
    }

    /**
     * Starts loading the selected location's current weather and forecast; onFinish (a Runnable
     * or function object, may be null) runs on the main looper when both have finished, whether
     * they loaded or failed (model.getError() tells). Returns the started task.
     */
    public TaskQueue load(Object onFinish) {
        TaskQueue queue = model.load(false);
        LocationWeather weather = model;
        queue.onFinishSignal.add((EventListener) event -> {
            momentModel.moment.setTimeZone(weather.timeZone);
            if (onFinish != null) {
                ListenerCalls.run(onFinish);
            }
        });
        queue.start();
        return queue;
    }

    /**
     * Puts the selected location's weather, time and season into a landscape context and keeps
     * them there (each load, each moment change, a change of the location followed).
     */
    public ModelOwner bind(LandscapeContext context) {
        WeatherModel weatherModel = new WeatherModel(this, context, model.locationId);
        ModelOwner owner = new ModelOwner(weatherModel);
        owner.refresh();
        return owner;
    }

    /** Gives the app context the moment model and its controller. */
    public void join(AppContext appContext) {
        appContext.momentModel = momentModel;
        appContext.momentController = momentController;
    }
}
