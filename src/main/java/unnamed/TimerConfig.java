package unnamed;

/**
 * Timer settings. RsTimer reads flags only to touch the class before it picks a thread controller;
 * no flag is defined, so it is 0.
 */
public final class TimerConfig {
    public static int flags;

    private TimerConfig() {
    }
}
