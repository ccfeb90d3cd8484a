package unnamed;

/** Opens the app's screens of a screen context (DeferredTask kinds 3 and 6). */
public class ScreenNavigator {
    public ScreenContext current;
    public int position;
    public String title;
    public boolean animated;

    /** Opens the context's screen at the given position. */
    public void openAt(ScreenContext context, int position) {
        this.current = context;
        this.position = position;
    }

    /** Shows the context's screen under the title. */
    public void show(ScreenContext context, String title, boolean animated) {
        this.current = context;
        this.title = title;
        this.animated = animated;
    }
}
