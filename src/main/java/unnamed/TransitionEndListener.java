/*
 * When a transition ends, removes it from the list stored under the scene holder's root in the
 * shared map. It then removes itself as a listener, so it acts at most once per transition.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import java.util.ArrayList;

public final class TransitionEndListener extends TransitionAdapter {
    public final TransitionStarter sceneHolder;
    public final ArrayMap transitionMap;

    public TransitionEndListener(TransitionStarter sceneHolder, ArrayMap transitionMap) {
        this.sceneHolder = sceneHolder;
        this.transitionMap = transitionMap;
    }

    @Override
    public void onTransitionEnd(BaseTransition transition) {
        ViewGroup sceneRoot = this.sceneHolder.sceneRoot;
        ((ArrayList) this.transitionMap.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
