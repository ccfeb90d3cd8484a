/*
 * Dispatches on kind to bc4. Kind 0 progress events set a0 to 2 and call K() when f() holds, and
 * kind 1 calls N() without reading the Boolean. Any other kind sets a0 to 1 and calls K().
 */
package unnamed;

public final class EventHandler implements EventListener {
    public final bc4 target;
    public final int kind;

    public EventHandler(bc4 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object event) {
        switch (this.kind) {
            case 0:
                // The cast inside each handler throws ClassCastException when the event type does
                // not match the kind.
                onConditionalEvent(event);
                break;
            case 1:
                onFlagEvent((Boolean) event);
                break;
            default:
                onDefaultEvent((zb4) event);
                break;
        }

    }

    private void onConditionalEvent(Object event) {
        fb4 progress = (fb4) event;
        if (progress.f()) {
            target.a0 = 2;
            target.K();
        }
    }

    private void onFlagEvent(Boolean visible) {
        this.target.N();
    }

    private void onDefaultEvent(zb4 event) {
        target.a0 = 1;
        target.K();
    }
}
