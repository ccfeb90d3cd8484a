package unnamed;

/** A session of the app's host activity, as SessionState keeps it. */
public interface Session {
    Preferences getPreferences();

    WidgetSource getWidgets();
}
