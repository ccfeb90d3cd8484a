/*
 * Turns an incoming event into a ModeTask for its owner. The kind field picks both the task code
 * (2, 3 or 4) and which thread controller runs it.
 */
package unnamed;

public final class ModeEventListener implements EventListener {
    
    // Selects which task is scheduled on an event
    public final int kind;
    
    public final ModeView owner;
    
    public ModeEventListener(final ModeView owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onEvent(final Object p0) {
        final int kind = this.kind;
        final ModeView owner = this.owner;
        // Kind 0 runs on the owner's own controller. Kind 1 and every other value use the shared
        // controller from ThreadControllerHolder, and any unlisted kind falls through to task 4.
        switch (kind) {
            case 0:
                owner.getThreadController().execute(new ModeTask(owner, 2));
                return;
            case 1:
                ThreadControllerHolder.getController().execute(new ModeTask(owner, 3));
                return;
            default:
                ThreadControllerHolder.getController().execute(new ModeTask(owner, 4));
                return;
        }
    }
}
