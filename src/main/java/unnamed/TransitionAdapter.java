package unnamed;

/**
 * A transition listener whose callbacks do nothing unless overridden.
 */
public abstract class TransitionAdapter {
    public void onTransitionEnd(SceneTransition transition) {
    }
}
