/*
 * Counts down a randomized interval while the halloween flag is on; when it expires, it re-arms
 * and runs a MomentLoader with a MomentCallback. onAttach subscribes to halloween changes and
 * calls updateTickRegistration. That method adds or removes tick on the stage tick signal, and
 * onMomentChange on moment changes, to match the flag. onDetachSprite removes all three handlers.
 * A countdown of 0 means nothing is armed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public final class HalloweenEventTimer extends LandscapePart {
    public long countdown;

    public final ArrayList pendingActions = new ArrayList<>();

    public final void updateTickRegistration() {
        boolean enabled = (Boolean) this.getContext2().halloween.value;
        BooleanSignal onTick = this.getStageSettings().onTick;
        MethodRef handler = new MethodRef(1, this, HalloweenEventTimer.class, "tick", "tick(J)V", 0, 26);
        // Changes the registration only when it differs from the flag, so repeated calls don't
        // register tick twice.
        if (onTick.has(handler) != enabled) {
            if (enabled) {
                onTick.add(handler);
            } else {
                onTick.remove(handler);
            }
        }

        if (enabled) {
            EventDispatcher momentChanged = this.getContext2().moment.onChange;
            MethodRef momentHandler = new MethodRef(1, this, HalloweenEventTimer.class, "onMomentChange", "onMomentChange(Lrs/core/time/Moment;)V", 0, 27);
            momentChanged.add(momentHandler);
            this.resetCountdown();
        } else {
            EventDispatcher momentChanged = this.getContext2().moment.onChange;
            MethodRef momentHandler = new MethodRef(1, this, HalloweenEventTimer.class, "onMomentChange", "onMomentChange(Lrs/core/time/Moment;)V", 0, 28);
            momentChanged.remove(momentHandler);
            this.countdown = 0L;
        }

    }

    public final void resetCountdown() {
        float phase = (float) this.getLandscape().getContext().model.state.get().values.level;
        // Interval in ms is 2.5 divided by the curve's frequency at the current level, times a
        // random factor in [0.5, 1). For example, frequency 0.5 gives 5000 ms before the factor,
        // so 2500 to 5000 ms.
        float interval = 2.5F / (Float) HalloweenCurves.frequency.get(phase) * 1000.0F * ((GameGlobals.random.nextFloat() + 1.0F) / 2.0F);
        boolean debug = DebugFlags.debug;
        this.countdown = (long) (interval / 1.0F);
    }

    public final void tick(long dt) {
        // Zero means idle. Otherwise the frame time is subtracted, and on expiry the countdown is
        // clamped to zero. It re-arms and loads only if halloween is still on, so turning the flag
        // off leaves the timer at zero.
        if (this.countdown != 0L) {
            this.countdown -= dt;
            if (this.countdown <= 0L) {
                this.countdown = 0L;
                if ((Boolean) this.getContext2().halloween.value) {
                    this.resetCountdown();
                    new MomentLoader(Objects.requireNonNull(((ChristmasLandscape) this.getLandscape()).model)).run(new MomentCallback(this, 9));
                }
            }

        }
    }

    @Override
    public final void onAttach() {
        if (!(Boolean) DebugFlags.frozen.value && (Boolean) this.getContext2().halloween.value) {
            this.resetCountdown();
        }

        EventDispatcher halloweenChanged = this.getContext2().halloween;
        MethodRef handler = new MethodRef(1, this, HalloweenEventTimer.class, "onHalloweenChange", "onHalloweenChange(Z)V", 0, 22);
        halloweenChanged.add(handler);
        if ((Boolean) this.getContext2().halloween.value) {
            this.resetCountdown();
            // When halloween is on at attach, a load runs at once instead of waiting for the first
            // countdown to expire.
            new MomentLoader(Objects.requireNonNull(((ChristmasLandscape) this.getLandscape()).model)).run(new MomentCallback(this, 9));
        }

        this.updateTickRegistration();
    }

    @Override
    public final void onDetachSprite() {
        EventDispatcher halloweenChanged = this.getContext2().halloween;
        MethodRef handler = new MethodRef(1, this, HalloweenEventTimer.class, "onHalloweenChange", "onHalloweenChange(Z)V", 0, 23);
        halloweenChanged.remove(handler);
        this.getStageSettings().onTick.removeIfPresent(new MethodRef(1, this, HalloweenEventTimer.class, "tick", "tick(J)V", 0, 24));
        this.getContext2().moment.onChange.removeIfPresent(new MethodRef(1, this, HalloweenEventTimer.class, "onMomentChange", "onMomentChange(Lrs/core/time/Moment;)V", 0, 25));
    }

    public HalloweenEventTimer() {
        super(null, 3);
    }
}
