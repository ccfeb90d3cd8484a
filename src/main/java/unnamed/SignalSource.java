package unnamed;

/** The change signal of the app configuration, as a controller listens to it. */
public class SignalSource {
    public final AppConfig config;

    public SignalSource(AppConfig config) {
        this.config = config;
    }

    public final Signal getSignal() {
        return config.onChange;
    }
}
