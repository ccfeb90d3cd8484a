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
}
