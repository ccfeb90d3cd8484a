package unnamed;

/** What the forecast window reads its title from: the selected location's weather (TaskSwitch case 14). */
public class ForecastHost {
    public final Model model = new Model();

    public Model getModel() {
        return model;
    }

    public static final class Model {
        public final ObservableValue<LocationWeather> selected = new ObservableValue<>(null);
    }
}
