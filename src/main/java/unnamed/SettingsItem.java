package unnamed;

/** A row of a settings list: its id and title. */
public class SettingsItem {
    public final String id;
    public final String title;

    public SettingsItem(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
