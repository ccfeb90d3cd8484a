package unnamed;

import java.util.ArrayList;

/**
 * Transitions run together as one (the TransitionSet copy): {@code pending} holds the children
 * still running, {@code remaining} counts the children yet to end, {@code started} says that the
 * first child has started the group, {@code mEnded} that the group has ended.
 */
public abstract class TransitionGroup extends BaseTransition {
    public final ArrayList<BaseTransition> pending = new ArrayList<>();
    public int remaining;
    public boolean started;
    public boolean mEnded;

    public boolean hasAnimators() {
        return !pending.isEmpty();
    }

    /** Tells each observer of the group the notice. */
    public void notifyListeners(TransitionNotice notice, boolean isReverse) {
        for (TransitionObserver observer : new ArrayList<>(observers)) {
            switch (notice) {
                case ON_START:
                    observer.onTransitionStart(this, isReverse);
                    break;
                case ON_END:
                    observer.onTransitionEnd(this, isReverse);
                    break;
                default:
                    observer.onTransitionCancel(this);
                    break;
            }
        }
    }

    /** The group starts: its observers are told. */
    public void start() {
        notifyListeners(TransitionNotice.ON_START, false);
        mEnded = false;
    }
}
