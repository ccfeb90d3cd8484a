package unnamed;

/** The label of the time the cursor points at, in its font. */
public class TimeLabel extends LayoutControl {
    public FontStyle font;
    public String text;

    public void setText(String text) {
        this.text = text;
        invalidateLayout();
    }
}
