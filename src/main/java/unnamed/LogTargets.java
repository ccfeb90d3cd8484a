package unnamed;

/** The app's log targets: main is the app's log. */
public final class LogTargets {
    public static final LogTarget main = new LogTarget("main");

    private LogTargets() {
    }
}
