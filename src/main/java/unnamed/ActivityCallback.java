package unnamed;

import yo.host.ui.landscape.LandscapeOrganizerActivity;

/**
 * Callback bound to an activity by kind: 12 = the organizer ended (its LandscapeOrganizerResult);
 * 14 = the ongoing notification's cached weather was read (its queue finished), so the weather loads
 * (the target, ValueFactory's TaskDispatcher).
 */
public final class ActivityCallback implements ActionHandler {
    public final Object target;
    public final int kind;

    public ActivityCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 12) {
            ((LandscapeOrganizerActivity) target).onOrganizerResult((yo.lib.mp.model.ui.LandscapeOrganizerResult) p1);
        } else if (kind == 14) {
            ((ObjectSupplier) target).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
