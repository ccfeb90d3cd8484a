/*
 * Runs a transition on sceneRoot once, at the root's next pre-draw, or drops it if the root is
 * detached first. Both transition and sceneRoot must be set before this is registered as the
 * pre-draw and attach-state listener, and either callback first unregisters both listeners so only
 * one of the two paths runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public BaseTransition transition;
    public ViewGroup sceneRoot;

    public TransitionStarter() {
    }

    @Override
    public final boolean onPreDraw() {
        BaseTransition transition = this.transition;
        ViewGroup root = this.sceneRoot;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        // When removing the root from TransitionManager.c changes nothing, the transition is not
        // started; returning true still lets the frame draw.
        if (!TransitionManager.c.remove(root)) {
            return true;
        }
        ArrayMap running = TransitionManager.b();
        // Copies the existing list before the new transition is added, so only transitions that
        // were already running are resumed below.
        ArrayList list = (ArrayList) running.get(root);
        ArrayList previous = null;
        if (list == null) {
            list = new ArrayList();
            running.put(root, list);
        } else if (list.size() > 0) {
            previous = new ArrayList(list);
        }
        list.add(transition);
        transition.addListener(new TransitionEndListener(this, running));
        // Values are captured with false before the earlier transitions are resumed and this one
        // is played.
        transition.captureValues(root, false);
        if (previous != null) {
            int size = previous.size();
            for (int i = 0; i < size; i++) {
                Object obj = previous.get(i);
                ((BaseTransition) obj).resume(root);
            }
        }
        transition.playTransition(root);
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View root = this.sceneRoot;
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        root.removeOnAttachStateChangeListener(this);
        // On detach the root is removed from TransitionManager.c, every transition still listed
        // for the root is resumed, and clearValues(true) is called on this transition, which never
        // plays.
        TransitionManager.c.remove(root);
        ArrayList list = (ArrayList) TransitionManager.b().get(root);
        if (list != null && list.size() > 0) {
            int size = list.size();
            int i = 0;
            for (int n = 0; n < size; n = n + 1) {
                Object obj = list.get(i);
                i++;
                ((BaseTransition) obj).resume(root);
            }
        }
        this.transition.clearValues(true);
    }
}
