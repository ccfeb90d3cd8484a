package unnamed;

/** A hint event posted to the app's bus (1: a new egg hunt began, every egg still to find). */
public final class HintAction implements Runnable {
    public final int kind;

    public HintAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ScreenEvent.bus.dispatch(this);
    }
}
