package unnamed;

/**
 * kind 1: makes the wind cell's panel (a WeatherPanel) for a weather cell's lazy view; kind 2:
 * run on the main thread for wind data whose speed is NaN, logs that the speed is missing.
 */
public final class TintFactory implements kotlin.jvm.functions.Function0<Object> {
    public final Object owner;
    public final int kind;

    public TintFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            WindData data = (WindData) owner;
            rs.core.MpLoggerKt.severe("Wind speed missing, gust=" + data.gust.value + ", direction=" + data.direction.value);
            return kotlin.Unit.INSTANCE;
        }
        return new WeatherPanel();
    }
}
