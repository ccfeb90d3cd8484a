package unnamed;

/**
 * A help page about a weather provider: a text, the location's name, what the provider gives
 * (subject: "Current weather", "Weather forecast"), the provider's name and a button that changes
 * the provider.
 */
public final class ProviderHelpInfo extends HelpPage {
    public final String text;
    public final String locationName;
    public final String subject;
    public final String providerName;
    public final String buttonText;

    public ProviderHelpInfo(String title, String text, String locationName, String subject, int id, String providerName, String buttonText) {
        super(id, title);
        this.text = text;
        this.locationName = locationName;
        this.subject = subject;
        this.providerName = providerName;
        this.buttonText = buttonText;
    }
}
