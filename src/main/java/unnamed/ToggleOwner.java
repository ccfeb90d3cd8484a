package unnamed;

/**
 * Owner of a restartable timer whose ticks hide the focus again; the listener hears when the
 * toggle stops.
 */
public class ToggleOwner extends ScheduleController {
    public final RsTimer timer = new RsTimer(5000L, 1);
    public StopListener listener;
    public boolean focusVisible;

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
}
