package unnamed;

/** Host of a dialog: the dialog that owns it and the layout that held the focus. */
public class WidgetController {
    public Widget owner;
    public LayoutControl layout;

    /** A dialog's controller: its host, theme and scale. */
    public static class Dialog {
        public final WidgetController host = new WidgetController();
        public ThemeRegistry owner;
        public float scale = 1.0f;

        public float getScale() {
            return scale;
        }
    }
}
