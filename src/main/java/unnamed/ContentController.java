package unnamed;

/** Holds the screen the app shows. */
public class ContentController {
    public final Screen screen = new Screen();

    public Screen screen() {
        return screen;
    }

    /** The screen slot: its view is the shown screen. */
    public static final class Screen {
        public Object view;
    }
}
