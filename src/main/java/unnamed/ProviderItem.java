package unnamed;

/** A weather provider's row of a provider list: its id, title and subtitle. */
public final class ProviderItem extends SettingsItem {
    public final String subtitle;

    public ProviderItem(String id, String title, String subtitle) {
        super(id, title);
        this.subtitle = subtitle;
    }
}
