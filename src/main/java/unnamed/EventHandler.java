/*
 * Routes one event to a RoutedScreen by the kind fixed at construction. Kind 0 reacts to load
 * status, 1 syncs the indicator with the timeline and notifies onChange, and 2 moves the cursor to
 * the timeline offset. Any other kind posts a ScreenLambda.
 */
package unnamed;

public final class EventHandler implements EventListener {
    public final int kind;
    public final RoutedScreen target;

    public EventHandler(RoutedScreen target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onEvent(Object obj) {
        int kind = this.kind;
        RoutedScreen target = this.target;
        switch (kind) {
            case 0:
                {
                    StatusEvent event = (StatusEvent) obj;
                    Object value = event.value;
                    LoadStatus status = (LoadStatus) value;
                    boolean pending = status.pending;
                    // A pending load, or one with an error, hides content and shows progress. A
                    // finished load without error refreshes only when the status is changed or
                    // expired.
                    if (!pending && status.error == null) {
                        if (pending || status.changed || status.expired) {
                            target.update();
                        }
                    } else {
                        target.hideContent();
                        target.showProgress();
                    }
                    return;
                }
            case 1:
                if (target.created) {
                    IndicatorView indicator = target.getIndicator();
                    int index = target.timeline.getIndex();
                    // Invalidating only on a real index change avoids redraws for repeated events.
                    // onChange is dispatched even when the screen is not yet created.
                    if (indicator.index != index) {
                        indicator.index = index;
                        indicator.invalidate();
                    }
                }
                target.onChange.dispatch(null);
                return;
            case 2:
                {
                    float offset = target.timeline.getOffset();
                    // The cursor X is floored, so an offset of 12.7 places it at 12.
                    target.getCursor().setX((float) Math.floor(offset + 0.0F));
                    return;
                }
            default:
                target.getThreadController().post(new ScreenLambda(target, 2));
                return;
        }
    }
}
