/*
 * Once attached, the part listens to the context's halloweenChange signal and, through it, adds or
 * removes a moment-change listener. Each of these changes re-decides whether the stage tick signal
 * should call tick. While subscribed, tick counts tickDelay down by each delta. When the count
 * reaches zero with halloween on, it starts a WitchScript on the landscape model and draws a new
 * random delay. onDetachSprite removes all three listeners, each passed as a freshly built
 * BoundCallback that names the same receiver and method as the one added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import rs.core.MpLogger;

/**
 * Manages the periodic tick call when the halloween change is enabled. It is used to start the witch script.
 */
public final class MomentTickController extends LandscapePart {
    /**
     * Countdown to the next witch start, in the same units as tick's delta; 0 means nothing is
     * pending.
     */
    public long tickDelay;
    public final ArrayList listeners = new ArrayList<>();
    public final int priority;

    public MomentTickController() {
        super(null, 3);
        priority = 2;
    }

    public final void subscribeToMomentChanges() {
        // While halloweenChange is true the moment listener is added, otherwise it is removed; the
        // tick subscription is re-decided either way.
        if ((Boolean) this.getContext2().halloweenChange.value) {
            this.getContext2().moment.momentChange.add(new BoundCallback(1, this, MomentTickController.class, "onMomentChange", "onMomentChange(Lrs/core/time/Moment;)V", 0, 10));
        } else {
            this.getContext2().moment.momentChange.remove(new BoundCallback(1, this, MomentTickController.class, "onMomentChange", "onMomentChange(Lrs/core/time/Moment;)V", 0, 11));
        }

        this.updateTickSubscription();
    }

    public final void updateTickSubscription() {
        boolean shouldSubscribe;
        // && binds tighter than ||, so the MpLogger rd flag alone is enough to subscribe.
        if (((Boolean) this.getContext2().halloweenChange.value).booleanValue() && this.getContext2().settings.isEnabled() || MpLogger.INSTANCE.getRd()) {
            shouldSubscribe = true;
        } else {
            shouldSubscribe = false;
        }

        BooleanSignal signal = this.getStageSettings().tickSignal;
        BoundCallback tickCallback = new BoundCallback(1, this, MomentTickController.class, "tick", "tick(J)V", 0, 12);
        // Adds or removes only when the state changes, so repeated calls do not register the tick
        // callback a second time.
        if (signal.contains(tickCallback) != shouldSubscribe) {
            if (shouldSubscribe) {
                signal.add(tickCallback);
            } else {
                signal.remove(tickCallback);
            }
        }

        // Each re-decision restarts the countdown, at 1000 when subscribed and at 0 otherwise.
        if (shouldSubscribe) {
            this.tickDelay = 1000L;
        } else {
            this.tickDelay = 0L;
        }
    }

    public final void tick(long delta) {
        // For example, tickDelay 1000 with deltas of 16 drops to 0 or below on the 63rd tick and
        // is then zeroed; if halloween is off, it stays 0 until the next re-decision.
        if (this.tickDelay != 0L && (this.tickDelay -= delta) <= 0L) {
            this.tickDelay = 0L;
            if (((Boolean) this.getContext2().halloweenChange.value).booleanValue()) {
                // The landscape must be a ChristmasLandscape with a non-null model; otherwise the
                // cast or requireNonNull throws.
                ChristmasLandscape landscape = (ChristmasLandscape) this.getLandscape();
                (new WitchScript(Objects.requireNonNull(landscape.model))).start(new TaskCallback(this, 5));
                GameGlobals random = GameGlobals.random;
                // Half the time the next countdown comes from nextInRange with 500 and 200,
                // otherwise from nextInRange with 40000 and 5000.
                if (random.nextFloat() < 0.5F) {
                    this.tickDelay = (long) GameGlobals.nextInRange(random, 500.0F, 200.0F);
                } else {
                    this.tickDelay = (long) GameGlobals.nextInRange(random, 40000.0F, 5000.0F);
                }
            }

        }
    }

    public final void onHalloweenChange(boolean value) {
        this.subscribeToMomentChanges();
    }

    public final void onMomentChange(TimeModel moment) {
        this.updateTickSubscription();
    }

    @Override
    public final void onAttach() {
        // The halloween listener is added before the first evaluation, so later toggles keep the
        // moment listener in step.
        this.getContext2().halloweenChange.add(new BoundCallback(1, this, MomentTickController.class, "onHalloweenChange", "onHalloweenChange(Z)V", 0, 6));
        this.subscribeToMomentChanges();
    }

    @Override
    public final void onDetachSprite() {
        // removeIfPresent also covers listeners that were never added.
        this.getContext2().halloweenChange.remove(new BoundCallback(1, this, MomentTickController.class, "onHalloweenChange", "onHalloweenChange(Z)V", 0, 7));
        this.getStageSettings().tickSignal.removeIfPresent(new BoundCallback(1, this, MomentTickController.class, "tick", "tick(J)V", 0, 8));
        this.getContext2().moment.momentChange.removeIfPresent(new BoundCallback(1, this, MomentTickController.class, "onMomentChange", "onMomentChange(Lrs/core/time/Moment;)V", 0, 9));
    }
}
