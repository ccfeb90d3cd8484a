package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndListener extends TransitionAdapter {
    public final TransitionStarter sceneHolder;
    public final TransitionMap transitionMap;

    public TransitionEndListener(TransitionStarter sceneHolder, TransitionMap transitionMap) {
        this.sceneHolder = sceneHolder;
        this.transitionMap = transitionMap;
    }

    /**
     * Drops the finished transition from the list kept for its scene root and detaches this
     * listener, so it handles each transition once.
     */
    @Override
    public void onTransitionEnd(mn5 transition) {
        ViewGroup sceneRoot = this.sceneHolder.sceneRoot;
        ((ArrayList) this.transitionMap.get(sceneRoot)).remove(transition);
        transition.removeListener(this);
    }
}
