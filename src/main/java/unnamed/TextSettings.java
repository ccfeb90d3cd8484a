package unnamed;

/** Text look of the phone inspector: title and body fonts and styles, text colour, and skin. */
public class TextSettings extends SkinHost {
    public FontStyle titleFont;
    public FontStyle bodyFont;
    public FontStyle titleStyle;
    public FontStyle bodyStyle;
    public int textColor = 0xffffff;
}
