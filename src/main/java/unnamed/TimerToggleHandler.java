/*
 * Action callback bound to a ToggleOwner, where mode decides how the argument drives the owner's
 * timer. Mode 1 sets the delay from a Long. Mode 2 attaches or detaches autoHideFocusTick. Modes 0
 * and others restart the timer on true. The argument is cast to Boolean or Long by mode, so an
 * argument of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class TimerToggleHandler implements ActionHandler {

    public final ToggleOwner owner;
    public final int mode;

    public TimerToggleHandler(ToggleOwner toggleOwner, int i) {
        this.mode = i;
        this.owner = toggleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ToggleOwner toggleOwner = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    toggleOwner.timer.restart();
                }
                // Notified whether or not the timer was restarted.
                toggleOwner.listener.onStopped();
                return unit;
            case 1:
                toggleOwner.timer.setDelay(((Long) obj).longValue());
                return unit;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleOwner toggleOwner2 = this.owner;
                RsTimer rsTimer = toggleOwner2.timer;
                // The callback is added or removed only when hasListener disagrees with the
                // requested state; each call builds a fresh ReceiverFunction for the same owner
                // and method.
                if (booleanValue != rsTimer.flag.hasListener(new ReceiverFunction(1, toggleOwner2, ToggleOwner.class, "autoHideFocusTick", "autoHideFocusTick(Lrs/core/time/RsTimer;)V", 0, 16))) {
                    if (booleanValue) {
                        rsTimer.flag.addCallback(new ReceiverFunction(1, toggleOwner2, ToggleOwner.class, "autoHideFocusTick", "autoHideFocusTick(Lrs/core/time/RsTimer;)V", 0, 17));
                    } else {
                        rsTimer.flag.removeCallback(new ReceiverFunction(1, toggleOwner2, ToggleOwner.class, "autoHideFocusTick", "autoHideFocusTick(Lrs/core/time/RsTimer;)V", 0, 18));
                    }
                }
                return unit;
            default:
                if (((Boolean) obj).booleanValue()) {
                    toggleOwner.timer.restart();
                }
                return unit;
        }
    }
}
