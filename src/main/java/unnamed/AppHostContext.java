package unnamed;

/** What a screen is made with: the app's settings. */
public class AppHostContext {
    public final AppSettings settings = new AppSettings();
}
