package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Finish callback of a weather JSON load (the event carries the finished JsonDiskLoader): on
 * success the loaded JSON goes into the weather record of this kind (0 current, 1 forecast);
 * a failed load is only logged. timeZone is the zone of the shot the weather is loaded for.
 */
public final class WeatherLoadCallback implements Function1<Object, Object> {
    public final float timeZone;
    public final WeatherInfo weatherInfo;
    public final int kind;

    public WeatherLoadCallback(float timeZone, WeatherInfo weatherInfo, int kind) {
        this.timeZone = timeZone;
        this.weatherInfo = weatherInfo;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        AsyncResponseCall event = (AsyncResponseCall) input;
        JsonDiskLoader loader = (JsonDiskLoader) event.getDownloadTask();
        if (loader.isSuccess()) {
            WeatherInfo.Record record = kind == 0 ? weatherInfo.weather.current : weatherInfo.weather.forecast;
            record.setData(loader.loadedJson);
        } else {
            rs.core.MpLoggerKt.severe("Weather load task failed, e=" + loader.getError());
        }
        return Unit.INSTANCE;
    }
}
