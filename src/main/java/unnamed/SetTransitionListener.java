/*
 * One listener class with three roles chosen by type. Type 0 handles a cancelled child of a group.
 * Type 1 counts children to start the group once and end it after the last child. Type 2 runs the
 * set's animators when a transition ends and then unregisters itself.
 */
package unnamed;

public final class SetTransitionListener extends TransitionAdapter
{
    public final int type;
    public BaseTransition transitionSet;
    
    public SetTransitionListener(final BaseTransition transitionSet, final int type) {
        this.type = type;
        this.transitionSet = transitionSet;
    }
    
    @Override
    public void onTransitionCancel(final BaseTransition transition) {
        // Only type 0 acts: it removes the child from pending, and when no animators remain the
        // group sends cancel, marks itself ended, then sends end.
        switch (this.type) {
            case 0: {
                final TransitionGroup group = (TransitionGroup)this.transitionSet;
                group.pending.remove(transition);
                if (!group.hasAnimators()) {
                    group.notifyListeners(TransitionNotice.ON_CANCEL, false);
                    group.mEnded = true;
                    group.notifyListeners(TransitionNotice.ON_END, false);
                }
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public void onTransitionEnd(final BaseTransition transition) {
        switch (this.type) {
            case 1: {
                final TransitionGroup group = (TransitionGroup)this.transitionSet;
                // End the group once its last child has finished
                if (--group.remaining == 0) {
                    // For example, with remaining = 3, the first two ends leave 2 and 1; the third
                    // reaches 0, clears started and ends the group.
                    group.started = false;
                    group.end();
                }
                // Unregistering after its end means each child is counted only once.
                transition.removeListener(this);
                return;
            }
            case 2: {
                // Type 2 fires once per transition, because it detaches itself right after running
                // the animators.
                this.transitionSet.runAnimators();
                transition.removeListener(this);
                return;
            }
            default: {
                return;
            }
        }
    }
    
    @Override
    public void onTransitionStart(final BaseTransition transition) {
        switch (this.type) {
            case 1: {
                final TransitionGroup group = (TransitionGroup)this.transitionSet;
                // started keeps the group from being started again when several children start.
                if (!group.started) {
                    group.start();
                    group.started = true;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
    
    /**
     * Gives type 1 but leaves transitionSet null, so it must be assigned before any type 1
     * callback fires.
     */
    public SetTransitionListener() {
        this.type = 1;
    }
}
