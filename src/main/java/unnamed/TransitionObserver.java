package unnamed;

/** Told of a transition's life: start, end, cancel, pause, resume (the two-argument forms say whether it runs reversed). */
public interface TransitionObserver {
    void onTransitionStart(BaseTransition transition);

    void onTransitionEnd(BaseTransition transition);

    void onTransitionCancel(BaseTransition transition);

    void onTransitionPause(BaseTransition transition);

    void onTransitionResume(BaseTransition transition);

    void onTransitionStart(BaseTransition transition, boolean isReverse);

    void onTransitionEnd(BaseTransition transition, boolean isReverse);
}
