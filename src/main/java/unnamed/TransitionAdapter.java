package unnamed;

/**
 * A transition observer whose callbacks do nothing unless overridden; the two-argument forms go to
 * the one-argument ones.
 */
public abstract class TransitionAdapter implements TransitionObserver {
    @Override
    public void onTransitionStart(BaseTransition transition) {
    }

    @Override
    public void onTransitionEnd(BaseTransition transition) {
    }

    @Override
    public void onTransitionCancel(BaseTransition transition) {
    }

    @Override
    public void onTransitionPause(BaseTransition transition) {
    }

    @Override
    public void onTransitionResume(BaseTransition transition) {
    }

    @Override
    public void onTransitionStart(BaseTransition transition, boolean isReverse) {
        onTransitionStart(transition);
    }

    @Override
    public void onTransitionEnd(BaseTransition transition, boolean isReverse) {
        onTransitionEnd(transition);
    }
}
