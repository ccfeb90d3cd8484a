package unnamed;

/**
 * Owner of a restartable timer whose ticks hide the focus again; the listener hears when the
 * toggle stops. A DelayedToggleTask, while pending, flips toggled when it is due; while the owner
 * is active, the owner then applies the state and schedules the next one.
 */
public abstract class ToggleOwner extends ScheduleController {
    public final RsTimer timer = new RsTimer(5000L, 1);
    public StopListener listener;
    public boolean focusVisible;
    public TimedCallback pendingTask;
    public boolean toggled;
    public boolean active;

    public final void autoHideFocusTick(RsTimer t) {
        update();
    }

    @Override
    public void update() {
        focusVisible = false;
        timer.stop();
        if (listener != null) {
            listener.onStopped();
        }
    }

    public abstract void applyState();

    public abstract void reschedule();
}
