/*
 * Adapts a FullScreenAlertButton to the ActionHandler callback by the kind fixed at construction:
 * kind 0 posts an AlertButtonAction of kind 2 for the button and then calls onEventData, and any
 * other kind calls onStateChange; both return UnitValue.INSTANCE.
 */
package unnamed;

public final class AlertButtonListener implements ActionHandler {
    public final int kind;
    public final FullScreenAlertButton target;

    public AlertButtonListener(FullScreenAlertButton target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        FullScreenAlertButton target = this.target;
        switch (kind) {
            case 0:
                // The casts throw ClassCastException when the event type does not match the kind.
                EventData eventData = (EventData) event;
                int clockValue = Clock.value;
                ThreadControllerHolder.get().post(new AlertButtonAction(target, 2));
                target.onEventData();
                return unit;
            default:
                StateChange stateChange = (StateChange) event;
                target.onStateChange();
                return unit;
        }
    }
}
