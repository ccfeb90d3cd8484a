package unnamed;

/** What the help's settings depend on; update() reads them again after a settings screen returns. */
public class WeatherSettingsContext {
    public final EventDispatcher onUpdate = new EventDispatcher(false);

    public void update() {
        onUpdate.dispatch(this);
    }
}
