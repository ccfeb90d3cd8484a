package unnamed;

/** What a screen is made with: the app's settings. */
public class AppHostContext {
    public final AppSettings settings = new AppSettings();
    /** The screen's host controller (a HostController): the time bar's timeline. */
    public Object controller = new HostController();
}
