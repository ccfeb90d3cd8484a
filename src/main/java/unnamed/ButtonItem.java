package unnamed;

/** A help list row with a button (ItemBinder): its text and the button's text. */
public final class ButtonItem extends Item {
    public final String buttonText;

    public ButtonItem(String text, String buttonText) {
        super(text);
        this.buttonText = buttonText;
    }
}
