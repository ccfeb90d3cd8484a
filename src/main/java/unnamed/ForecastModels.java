package unnamed;

import java.util.HashMap;

/**
 * One forecast model for each location id, made on first request.
 */
public final class ForecastModels {
    private static final HashMap<String, ForecastModel> models = new HashMap<>();

    public static synchronized ForecastModel get(String id) {
        ForecastModel model = models.get(id);
        if (model == null) {
            model = new ForecastModel(id);
            models.put(id, model);
        }
        return model;
    }
}
