package unnamed;

/** A help page of a text and a button under it. */
public final class SimpleHelpInfo extends TextActionHelpPage {
    public SimpleHelpInfo(String title, String text, String buttonText) {
        super(0, title, text, buttonText);
    }
}
