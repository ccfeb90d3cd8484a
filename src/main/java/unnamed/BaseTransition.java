package unnamed;

import java.util.ArrayList;

/** A view transition that tells its observers (TransitionObserver) when it ends. */
public class BaseTransition {
    public final ArrayList<TransitionObserver> observers = new ArrayList<>();

    public BaseTransition addObserver(TransitionObserver observer) {
        observers.add(observer);
        return this;
    }

    /** The transition has ended: each observer is told. */
    public void end() {
        for (TransitionObserver observer : new ArrayList<>(observers)) {
            observer.onTransitionEnd(this, false);
        }
    }
}
