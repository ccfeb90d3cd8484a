package unnamed;

import rs.core.event.DeltaEvent;

/**
 * When a group of house lights (LightGroup) is on: from onHour to offHour in local hours
 * (wrapping past midnight), or all the time with alwaysOn, at brightness (never below
 * minBrightness). While active it follows the landscape context's time and dispatches onChange
 * when the light switches.
 */
public final class LightSchedule {
    public final Signal onChange = new Signal(false);
    public LandscapeContext context;
    public boolean isActive;
    public boolean isOn;
    public boolean alwaysOn;
    public int onHour = 18;
    public int offHour = 23;
    public float brightness = 0.7F;
    public float minBrightness;

    public final void setMinBrightness(float minBrightness) {
        this.minBrightness = minBrightness;
    }

    /** The brightness the light shows at. */
    public final float getLevel() {
        return Math.max(brightness, minBrightness);
    }

    public final LandscapeContext requireContext() {
        LandscapeContext context = this.context;
        if (context == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        return context;
    }

    public final void start() {
        isActive = true;
        requireContext().onChange.add(new MethodRef(1, this, LightSchedule.class, "onLandscapeContextChange", "onLandscapeContextChange(Lrs/core/event/DeltaEvent;)V", 0, 25));
        update();
    }

    public final void onLandscapeContextChange(DeltaEvent event) {
        if (isActive) {
            update();
        }
    }

    /** Switches the light as the hour of the shown moment says. */
    public final void update() {
        float hour = requireContext().timeModel.getLocalHour();
        boolean on = alwaysOn || (onHour <= offHour ? hour >= onHour && hour < offHour : hour >= onHour || hour < offHour);
        if (on == isOn) {
            return;
        }
        isOn = on;
        onChange.dispatch(this);
    }
}
