package unnamed;

/**
 * What the parts of a scene read: the source of the weather shown, the season, the day or night
 * light of the rooms (onSwitch when it switches), and the view whose container holds the scene.
 */
public class SceneContext {
    /** Where the shown weather comes from; null until the weather is known. */
    public static final class WeatherSource {
        public WeatherState weather;

        public final WeatherState getWeather() {
            return weather;
        }
    }

    /** Day or night light; onSwitch is dispatched when it switches. */
    public static final class LightState {
        public final Signal onSwitch = new Signal(false);
        public boolean isNight;

        public final void setNight(boolean night) {
            if (isNight == night) {
                return;
            }
            isNight = night;
            onSwitch.dispatch(this);
        }
    }

    /** The view of the scene: the container of its display tree. */
    public static final class View {
        public final DisplayContainer container = new DisplayContainer();

        public final DisplayContainer getContainer() {
            return container;
        }
    }

    public final WeatherSource source = new WeatherSource();
    public Season season = Season.SUMMER;
    public final LightState lightState = new LightState();
    public final View view = new View();
}
