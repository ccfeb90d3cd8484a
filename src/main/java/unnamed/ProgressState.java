package unnamed;

/** Whether a progress view shows, with its text and whether it can be cancelled. */
public class ProgressState {
    public static final ProgressState HIDDEN = new ProgressState(false, null);
    public static final ProgressState SHOWN = new ProgressState(true, null);
    public final boolean visible;
    public final CharSequence text;
    public boolean cancelable;

    public ProgressState(boolean visible, CharSequence text) {
        this.visible = visible;
        this.text = text;
    }
}
