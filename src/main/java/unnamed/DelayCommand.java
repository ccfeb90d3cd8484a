package unnamed;

/**
 * Waits the given number of script ticks, then is done.
 */
public class DelayCommand extends PoseAction {
    public int ticks;

    public DelayCommand(int ticks) {
        this.ticks = ticks;
    }

    @Override
    public void doStart() {
    }

    @Override
    public void doTick(float timeProgressMs) {
        if (--ticks < 0) {
            complete();
        }
    }
}
