package unnamed;

/**
 * The timeline screen (EventHandler's target): a timeline with the index and offset it stands at,
 * a position indicator, a cursor that follows the offset, and its content, which shows progress
 * while the data loads and is refreshed when the data changed or expired.
 */
public class RoutedScreen {
    /** Where the timeline stands: the index of its item and its scroll offset (px). */
    public static final class Timeline {
        public int index;
        public float offset;

        public int getIndex() {
            return index;
        }

        public float getOffset() {
            return offset;
        }
    }

    /** Set once the screen's views exist. */
    public boolean created;
    public final Timeline timeline = new Timeline();
    /** Dispatched when the timeline moved. */
    public final EventDispatcher onChange = new EventDispatcher();
    public final IndicatorView indicator = new IndicatorView();
    public final DisplayObject cursor;
    public boolean contentVisible;
    public boolean progressVisible;
    /** How many times the content was refreshed. */
    public int updateCount;

    public RoutedScreen(DisplayObject cursor) {
        this.cursor = cursor;
    }

    public final IndicatorView getIndicator() {
        return indicator;
    }

    public final DisplayObject getCursor() {
        return cursor;
    }

    public final ThreadController getThreadController() {
        return ThreadControllerHolder.getMain();
    }

    /** Shows the content again, from the data as it is now; the progress goes. */
    public void update() {
        updateCount++;
        progressVisible = false;
        contentVisible = true;
    }

    public final void hideContent() {
        contentVisible = false;
    }

    public final void showProgress() {
        progressVisible = true;
    }
}
