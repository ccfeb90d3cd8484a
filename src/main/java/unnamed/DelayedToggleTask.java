/*
 * Timed callback that clears its owner's pending task and flips its toggled flag, then applies and
 * reschedules while the owner is active, unless run receives true.
 */
package unnamed;

public final class DelayedToggleTask extends TimedCallback {
    public final ToggleOwner owner;

    public DelayedToggleTask(ToggleOwner toggleOwner, long j10) {
        super(j10);
        this.owner = toggleOwner;
    }

    @Override
    public void run(boolean z10) {
        ToggleOwner toggleOwner = this.owner;
        toggleOwner.pendingTask = null;
        toggleOwner.toggled = !toggleOwner.toggled;
        // The flag flips whatever z10 is; only applying and rescheduling depend on it.
        if (!z10 && toggleOwner.active) {
            toggleOwner.applyState();
            toggleOwner.reschedule();
        }
    }
}
