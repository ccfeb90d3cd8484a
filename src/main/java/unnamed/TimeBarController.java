package unnamed;

/** Time bar of the screen: the bar control with its cursor, and its state. */
public class TimeBarController {
    public final TimeBar bar = new TimeBar();
    public final TimeBarState state = new TimeBarState();

    public TimeBar getBar() {
        return bar;
    }

    public TimeBarState getState() {
        return state;
    }

    /** The bar control; cursor is set by its skin. */
    public static class TimeBar extends LayoutControl {
        public CursorActor cursor;
    }

    /** Whether the bar is shown; press opens it. */
    public static class TimeBarState {
        public boolean visible;
        public boolean pressed;

        public void press(boolean pressed) {
            this.pressed = pressed;
        }
    }
}
