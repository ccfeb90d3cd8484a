/*
 * Handles two callbacks of CurrentWeatherProviderListController, chosen by id. Id 0 marks the end
 * of the providers weather task: it removes every finish listener and clears the controller's
 * reference. Any other id handles one finished weather load: it unsubscribes the controller's
 * stored listener from that task, reads cached weather for the request when the task succeeded,
 * and passes it with the location id to onWeatherLoaded. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import rs.core.MpLoggerKt;

public final class WeatherTaskListener implements ActionHandler {
    public final int id;
    public final CurrentWeatherProviderListController controller;

    public WeatherTaskListener(CurrentWeatherProviderListController currentWeatherProviderListController, int n) {
        this.id = n;
        this.controller = currentWeatherProviderListController;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        CachedWeather noWeather = null;
        CurrentWeatherProviderListController currentWeatherProviderListController = this.controller;
        AsyncResponseCall event = (AsyncResponseCall)object;
        switch(id) {
            case 0: {
                // getClass() throws NullPointerException on a null event, which serves as a null
                // check.
                event.getClass();
                MpLoggerKt.p("CurrentWeatherProviderListController", "onProvidersWeatherTaskFinish");
                ImageLoadTask mpTask = (ProvidersWeatherTask)currentWeatherProviderListController.providersWeatherTask;
                if(mpTask != null) {
                    mpTask.onFinishSignal.removeAll();
                    currentWeatherProviderListController.providersWeatherTask = null;
                }
                return unit;
            }
            default: {
                event.getClass();
                ImageLoadTask mpTask = event.getTask();
                mpTask.getClass();
                WeatherLoadTask task = (WeatherLoadTask)mpTask;
                // Removes the listener stored on the controller, which need not be this instance.
                task.onFinishSignal.remove((WeatherTaskListener)currentWeatherProviderListController.weatherTaskListener);
                WeatherRequest request = task.request;
                WeatherCache weatherCache = WeatherManager.getCache();
                // A failed load reports null weather instead of reading the cache.
                CachedWeather weather = task.isSuccess() ? weatherCache.get(request, false) : noWeather;
                currentWeatherProviderListController.onWeatherLoaded(request.locationId, weather);
                return unit;
            }
        }
    }
}
