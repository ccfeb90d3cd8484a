/*
 * Routes an event to a target by mode: mode 0 always refreshes, and any other mode reloads only
 * while the target is not ready.
 */
package unnamed;

public final class ListenerAdapter implements EventListener {
    public final EventTarget target;
    public final int mode;

    @Override
    public void onEvent(Object event) {

        // Neither mode uses the event argument.
        switch (mode) {
            case 0:
                target.refresh();
                break;
            default:
                EventTarget t = target;
                if (!t.ready) {
                    t.reload();
                }
                break;
            }
    }

    public ListenerAdapter(EventTarget target, int mode) {
        this.target = target;
        this.mode = mode;
    }
}
