package unnamed;

/**
 * The controller of a landscape screen's host: its timeline, the time bar's playback of the day
 * (running while the bar plays time forward); reset() stops it and drops its offset.
 */
public final class HostController {
    /** Playback of time: running, and how far (ms) it moved the moment from where it started. */
    public static final class Timeline {
        public boolean running;
        public long offset;

        public void reset() {
            running = false;
            offset = 0L;
        }
    }

    public final Timeline timeline = new Timeline();
}
