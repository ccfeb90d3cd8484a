package unnamed;

/** The zone times are shown in: the selected location's (AppModel), in hours. */
public final class TimeSource {
    public final float timeZone;

    public TimeSource(float timeZone) {
        this.timeZone = timeZone;
    }

    public static TimeSource get() {
        AppModel app = AppModel.instance;
        return new TimeSource(app != null && app.model != null ? app.model.timeZone : 0.0F);
    }
}
