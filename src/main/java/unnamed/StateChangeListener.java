/*
 * Event listener whose kind chooses what it does to its StateOwner. Kind 0 refreshes only when the
 * event's StateInfo is visible or forced, and kind 1 always refreshes. Kind 2 resets. Any other
 * kind schedules a ScheduledTask of kind 28 on the owner's thread controller.
 */
package unnamed;

public final class StateChangeListener implements EventListener {
    public final int kind;
    public final StateOwner owner;

    public StateChangeListener(StateOwner stateOwner, int i) {
        this.kind = i;
        this.owner = stateOwner;
    }

    @Override
    public final void onEvent(Object obj) {
        int i = this.kind;
        StateOwner stateOwner = this.owner;
        switch (i) {
            case 0:
                StateEvent event = (StateEvent) obj;
                Object state = event.state;
                StateInfo info = (StateInfo) state;
                if (info.visible || info.forced) {
                    stateOwner.refresh();
                    return;
                }
                return;
            case 1:
                stateOwner.refresh();
                return;
            case 2:
                stateOwner.reset();
                return;
            default:
                stateOwner.getThreadController().execute(new ScheduledTask(stateOwner, 28));
                return;
        }
    }
}
