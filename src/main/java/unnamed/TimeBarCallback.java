package unnamed;

/** A job of the time bar posted to its screen's thread; kind 2 refreshes the bar. */
public final class TimeBarCallback implements Runnable {
    public final TimeBarController owner;
    public final int kind;

    public TimeBarCallback(TimeBarController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            owner.refresh();
        }
    }
}
