package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A transition on a scene root (the androidx Transition copy): TransitionStarter captures the
 * root's values, plays it and resumes the earlier ones; TransitionEndListener removes itself.
 */
public abstract class SceneTransition {
    public abstract void addListener(TransitionAdapter listener);

    public abstract void removeListener(TransitionAdapter listener);

    /** Captures the start (false) or end (true) values of the views under root. */
    public abstract void captureValues(ViewGroup root, boolean end);

    public abstract void playTransition(ViewGroup root);

    public abstract void resume(View root);

    /** Clears the captured start (false) or end (true) values. */
    public abstract void clearValues(boolean end);
}
