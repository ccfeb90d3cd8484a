package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A view transition that tells its observers (TransitionObserver) when it ends. The capturing and
 * playing on a scene root (TransitionStarter) belong to each kind of transition.
 */
public abstract class BaseTransition {
    public final ArrayList<TransitionObserver> observers = new ArrayList<>();

    public BaseTransition addListener(TransitionObserver observer) {
        observers.add(observer);
        return this;
    }

    public BaseTransition removeListener(TransitionObserver observer) {
        observers.remove(observer);
        return this;
    }

    /** The transition has ended: each observer is told. */
    public void end() {
        for (TransitionObserver observer : new ArrayList<>(observers)) {
            observer.onTransitionEnd(this, false);
        }
    }

    /** Captures the start (false) or end (true) values of the views under root. */
    public abstract void captureValues(ViewGroup root, boolean end);

    public abstract void playTransition(ViewGroup root);

    public abstract void resume(View root);

    /** Clears the captured start (false) or end (true) values. */
    public abstract void clearValues(boolean end);

    /** Starts the animators this transition made for its views. */
    public abstract void runAnimators();
}
