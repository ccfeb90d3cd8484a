package unnamed;

/** A help page about the weather provider: a text, the location line ("intro. label: name") and a button. */
public class WeatherProviderHelpPage extends HelpPage {
    public String text;
    public String locationIntro;
    public String locationLabel;
    public String locationName;
    public String buttonText;

    public WeatherProviderHelpPage(int id, String title) {
        super(id, title);
    }
}
