package unnamed;

/**
 * A help page about a weather provider (ItemClickHandler): a text, what the provider gives
 * (subject: "Current weather", "Weather forecast") with the provider's name, the location's name
 * and a button that changes the provider. HelpEventHandler shows it as a WeatherProviderHelpPage:
 * "subject: provider. Location: name".
 */
public final class ProviderHelpInfo extends WeatherProviderHelpPage {
    public final String subject;
    public final String providerName;

    public ProviderHelpInfo(String title, String text, String locationName, String subject, int id, String providerName, String buttonText) {
        super(id, title);
        this.text = text;
        this.locationName = locationName;
        this.subject = subject;
        this.providerName = providerName;
        this.buttonText = buttonText;
        this.locationIntro = subject + ": " + providerName;
        this.locationLabel = Strings.localize("Location");
    }
}
