package unnamed;

/** A screen event posted to the app's bus (2: open the scene). */
public final class ScreenEvent implements Runnable {
    public final int type;
    public static final EventDispatcher bus = new EventDispatcher();

    public ScreenEvent(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        bus.dispatch(this);
    }
}
