package unnamed;

/** A dialog button: its text and what pressing it runs. */
public class DialogButton {
    public final String text;
    public final ObjectSupplier action;

    public DialogButton(String text, ObjectSupplier action) {
        this.text = text;
        this.action = action;
    }
}
