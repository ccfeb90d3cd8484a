package unnamed;

/** Which app features this build offers; a restricted build hides the native landscapes. */
public class AppFeatures {
    public static final AppFeatures instance = new AppFeatures();
    public boolean restricted;

    public boolean isRestricted() {
        return restricted;
    }
}
