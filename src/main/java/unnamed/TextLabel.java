package unnamed;

/** A text label laid out with a text format in a font style. */
public class TextLabel extends TextStyle {
    public final TextFormat format;

    public TextLabel(TextFormat format, FontStyle font) {
        this.format = format;
        setFont(font);
        if (font != null) {
            setSize(font.size);
        }
    }
}
