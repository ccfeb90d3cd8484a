package unnamed;

/**
 * Keeps a landscape context on the app model: context holds the context's weather (weatherInfo,
 * a WeatherInfo) and the WeatherModel joining it to a location. It listens to the app's location
 * changes (ModelChangeListener mode 1) and to the moment (mode 0, until it is initialized, that is
 * until its location's current weather has loaded); refresh() applies the model to the context.
 */
public class ModelOwner {
    /** The context's weather and the model it follows. */
    public static final class Binding {
        public Object weatherInfo;
        public Object model;
    }

    public final Binding context = new Binding();
    public boolean initialized;
    public final ModelChangeListener momentListener = new ModelChangeListener(this, 0);
    public final ModelChangeListener locationListener = new ModelChangeListener(this, 1);

    public ModelOwner(WeatherModel model) {
        context.model = model;
        context.weatherInfo = model.context.weatherInfo;
        model.app.momentModel.moment.onChange.add(momentListener);
        model.app.onLocationChange.add(locationListener);
    }

    public String getLogTag() {
        return "ModelOwner";
    }

    /** Applies the model to the context; initialized once the location's weather is there. */
    public void refresh() {
        WeatherModel model = (WeatherModel) context.model;
        model.update();
        model.apply();
        initialized = model.weather != null && model.weather.weather.current.isLoaded();
    }

    public void dispose() {
        WeatherModel model = (WeatherModel) context.model;
        model.app.momentModel.moment.onChange.remove(momentListener);
        model.app.onLocationChange.remove(locationListener);
    }
}
