package unnamed;

/** A text to parse as JSON (GlobalHelpers.parse, TaskSwitch case 15). */
public final class ParseInput {
    public final String text;

    public ParseInput(String text) {
        this.text = text;
    }
}
