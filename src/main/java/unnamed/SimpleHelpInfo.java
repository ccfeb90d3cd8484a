package unnamed;

/** A help page of a text and a button under it. */
public final class SimpleHelpInfo extends HelpPage {
    public final String text;
    public final String buttonText;

    public SimpleHelpInfo(String title, String text, String buttonText) {
        super(0, title);
        this.text = text;
        this.buttonText = buttonText;
    }
}
