package unnamed;

/** Text look of the classic inspector: primary and secondary fonts, text style, and skin. */
public class CaptionSettings extends SkinHost {
    public FontStyle primaryFont;
    public FontStyle secondaryFont;
    public FontStyle textStyle;
}
