package unnamed;

/**
 * Hands a done flag to an async response call on the thread it is posted to (ThreadDispatch
 * posts it as kind 0 or 1).
 */
public final class ResultDelivery implements Runnable {
    public final boolean done;
    public final AsyncResponseCall target;
    public final int kind;

    public ResultDelivery(boolean done, AsyncResponseCall target, int kind) {
        this.done = done;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.target.done = this.done;
    }
}
