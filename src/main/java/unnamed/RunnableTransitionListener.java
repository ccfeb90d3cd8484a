/*
 * Transition observer that runs a stored action whenever a transition ends. The two-argument end
 * callback forwards to the one-argument one. The cancel, pause, resume and two-argument start
 * callbacks do nothing.
 */
package unnamed;

public final class RunnableTransitionListener implements TransitionObserver
{
    public final DeferredAction endAction;
    
    public RunnableTransitionListener(final DeferredAction endAction) {
        this.endAction = endAction;
    }
    
    @Override
    public final void onTransitionCancel(final BaseTransition transition) {
    }
    
    @Override
    public final void onTransitionEnd(final BaseTransition transition) {
        // The action runs on every end notification, so an instance attached to several
        // transitions runs it once for each.
        this.endAction.run();
    }
    
    @Override
    public final void onTransitionPause(final BaseTransition transition) {
    }
    
    @Override
    public final void onTransitionResume(final BaseTransition transition) {
    }
    
    @Override
    public final void onTransitionStart(final BaseTransition transition, final boolean b) {
    }
    
    @Override
    public final void onTransitionEnd(final BaseTransition transition, final boolean b) {
        // The boolean argument is ignored.
        this.onTransitionEnd(transition);
    }
    
    @Override
    public final void onTransitionStart(final BaseTransition transition) {
        throw null;
    }
}
