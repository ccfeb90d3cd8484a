package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a location's current weather from each of the given providers at once (one
 * WeatherLoadTask each, "default" asking for the location's own provider); each load's finish
 * goes to loadListener; the task finishes when every load has finished, loaded or failed.
 */
public final class ProvidersWeatherTask extends ImageLoadTask {
    public final String locationId;
    public final List<String> providerIds;
    public final Object loadListener;
    public final ArrayList<WeatherLoadTask> loads = new ArrayList<>();
    private int pending;

    public ProvidersWeatherTask(String locationId, List<String> providerIds, Object loadListener) {
        this.locationId = locationId;
        this.providerIds = providerIds;
        this.loadListener = loadListener;
        setName("ProvidersWeatherTask " + locationId);
    }

    @Override
    public void doStart() {
        for (String providerId : providerIds) {
            String provider = "default".equals(providerId) ? null : providerId;
            WeatherLoadTask load = new WeatherLoadTask(new WeatherRequest(locationId, "current", provider), false);
            load.onFinishSignal.add(loadListener);
            load.onFinishSignal.add((EventListener) event -> onLoadFinish());
            loads.add(load);
        }
        pending = loads.size();
        if (pending == 0) {
            done();
            return;
        }
        for (WeatherLoadTask load : new ArrayList<>(loads)) {
            load.start();
        }
    }

    private void onLoadFinish() {
        pending--;
        if (pending == 0) {
            done();
        }
    }
}
