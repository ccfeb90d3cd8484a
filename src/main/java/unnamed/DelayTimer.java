package unnamed;

/** An RsTimer that dispatches onFinish (with itself) after its last tick; cancel() stops it. */
public class DelayTimer extends RsTimer {
    public final Signal onFinish = new Signal(false);

    public DelayTimer(long delay, int maxRepeat) {
        super(delay, maxRepeat);
        flag.add((ActionHandler) timer -> {
            if (!running) {
                onFinish.dispatch(this);
            }
            return null;
        });
    }

    public final void cancel() {
        stop();
    }
}
