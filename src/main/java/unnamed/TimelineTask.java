/*
 * Bundles a controller with one event so the call can be posted as a Runnable; run() passes the
 * event on and never reads kind.
 */
package unnamed;

/** Hands one timeline event to its controller. */
public final class TimelineTask implements Runnable {
    public final TimelineController controller;
    public final EventInfo event;
    public final int kind;

    public TimelineTask(TimelineController controller, EventInfo event, int kind) {
        this.controller = controller;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.onEvent(event);
    }
}
