package unnamed;

/**
 * The forecast of one location; onChange is dispatched when it changes.
 */
public class ForecastModel {
    public final String id;
    public final EventDispatcher onChange = new EventDispatcher();

    public ForecastModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The thread the forecast is read on (a ThreadChecker), and the forecast's time span (null until loaded). */
    public Object threadController = new ThreadChecker();
    public TimeRange range;
}
