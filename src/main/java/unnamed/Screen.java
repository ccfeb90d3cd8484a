package unnamed;

/** The app's screen. */
public class Screen extends ScreenBase {
    public AppContext appContext = AppContext.instance;
}
