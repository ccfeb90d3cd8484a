package unnamed;

/** The style of a panel widget: its font. */
public class WidgetStyle {
    public FontStyle fontStyle;

    public final void setFontStyle(FontStyle fontStyle) {
        this.fontStyle = fontStyle;
    }
}
