package unnamed;

/**
 * The swipe reminder's hint: a hand that shows the swipe, with an indicator of how far the user
 * has swiped; once swiped it shows itself done. update() takes the state in.
 */
public final class SwipeHint extends DisplayContainer {
    /** How far the swipe went, 0 to 1. */
    public static final class Indicator {
        public float progress;

        public void setProgress(float progress) {
            this.progress = Math.max(0f, Math.min(1f, progress));
        }
    }

    public boolean isSwiped;
    public final Indicator indicator = new Indicator();
    /** The hand showing the swipe; it goes once the user has swiped. */
    public boolean handVisible = true;
    /** Progress as last shown. */
    public float shownProgress;

    public SwipeHint() {
        setName("swipeHint");
    }

    public void update() {
        handVisible = !isSwiped;
        shownProgress = indicator.progress;
        // the hint fades as the swipe goes on
        setAlpha(isSwiped ? 0f : 1f - 0.5f * indicator.progress);
    }
}
