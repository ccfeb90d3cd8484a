package unnamed;

/** A screen state's context: its options (enabled) and how the app was launched; StartupScriptScreen.canRun reads both. */
public final class ScreenStateContext {
    public final Options options = new Options();
    public final LaunchInfo launchInfo = new LaunchInfo();

    public static final class Options {
        public boolean enabled = true;
    }

    public static final class LaunchInfo {
        public LaunchMode mode;
    }
}
