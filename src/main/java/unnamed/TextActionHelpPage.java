package unnamed;

/** A help page of a text and a button under it. */
public class TextActionHelpPage extends HelpPage {
    public final String text;
    public final String buttonText;

    public TextActionHelpPage(int id, String title, String text, String buttonText) {
        super(id, title);
        this.text = text;
        this.buttonText = buttonText;
    }
}
