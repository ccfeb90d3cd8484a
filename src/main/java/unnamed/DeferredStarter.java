/*
 * Load task whose start is deferred: doStart builds a DeferredCall for this task and posts it to
 * the host's thread controller instead of doing the work inline.
 */
package unnamed;

public final class DeferredStarter extends ImageLoadTask {
    public final Host host;
    public final String tag;
    public final int priority;
    public final ObjectSupplier callback;
    public boolean started;
    public String name;

    public DeferredStarter(Host host, String tag, int priority, ObjectSupplier callback) {
        this.host = host;
        this.tag = tag;
        this.priority = priority;
        this.callback = callback;
    }

    @Override
    public final void doStart() {
        final ThreadController controller = this.host.getController();
        final DeferredCall call = new DeferredCall(this, 5);
        ((ThreadControllerImpl) controller).post(call);
    }
}
