package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The swipe reminder of the main screen: shows the swipe hint over the screen's view, follows how
 * far the user swipes and, once done, marks the reminder done in the options and closes
 * (TutorialStepAction 0 refreshes the hint, 1 closes, 2 completes).
 */
public final class SwipeReminderController {
    /** The view the hint is shown over; the hint is made on first use. */
    public static final class HostView {
        public final DisplayContainer container;
        public final Lazy<SwipeHint> swipeHint;

        public HostView(DisplayContainer container) {
            this.container = container;
            this.swipeHint = LazyKt.lazy(() -> {
                SwipeHint hint = new SwipeHint();
                container.addChild(hint);
                return hint;
            });
        }
    }

    /** What the reminder runs on: its view. */
    public static final class Host {
        public final HostView view;

        public Host(HostView view) {
            this.view = view;
        }
    }

    public final Host host;
    public boolean isFinished;
    public boolean wasSwiped;
    /** How far the user swiped, 0 to 1. */
    public float progress;

    public SwipeReminderController(Host host) {
        this.host = host;
    }

    /** The user swiped this far (1 is the full swipe): the hint shows it; a full swipe completes. */
    public void onSwipe(float progress) {
        if (isFinished) {
            return;
        }
        this.progress = Math.max(this.progress, Math.min(1f, progress));
        if (this.progress >= 1f) {
            wasSwiped = true;
        }
        new TutorialStepAction(this, 0).invoke();
        if (wasSwiped) {
            new TutorialStepAction(this, 2).invoke();
        }
    }

    /** Ends the reminder: the hint goes. */
    public void close() {
        if (isFinished) {
            return;
        }
        isFinished = true;
        if (host.view.swipeHint.isInitialized()) {
            SwipeHint hint = host.view.swipeHint.getValue();
            if (hint.parent != null) {
                hint.parent.removeChild(hint);
            }
        }
    }
}
