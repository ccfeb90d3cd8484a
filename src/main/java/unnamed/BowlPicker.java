package unnamed;

import java.util.List;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The lamps of an actor's skeleton (the slots named lampNames). While the actor plays and a light
 * model is set, they blink in turn on the frame clock: every other lamp is lit in its own colours,
 * the rest take colorTransform (the actor's light).
 */
public final class BowlPicker {
    public static final long STEP_MS = 500L;
    public final BowlObject actor;
    public final List<String> lampNames;
    public final EventListener tickListener = event -> tick((MainLoop) event);
    public float[] colorTransform;
    public LightModel model;
    public boolean isPlaying;
    public long elapsedMs;
    public int step;
    private boolean ticking;

    public BowlPicker(BowlObject actor, List<String> lampNames) {
        this.actor = actor;
        this.lampNames = lampNames;
    }

    /** Follows the light model's context while set; null stops following. */
    public final void setModel(LightModel model) {
        MethodRef listener = new MethodRef(1, this, BowlPicker.class, "onContextChange", "onContextChange(Lrs/core/event/Event;)V", 0, 3);
        if (this.model != null) {
            this.model.context.onChange.remove(listener);
        }
        this.model = model;
        if (model != null) {
            model.context.onChange.add(listener);
        }
    }

    public final void onContextChange(Object event) {
        refresh();
    }

    /** Starts or stops the blinking as the play state and the model say. */
    public final void refresh() {
        boolean run = isPlaying && model != null;
        if (run == ticking) {
            return;
        }
        ticking = run;
        EventDispatcher onTick = actor.getLandscape().getRenderer().frameClock.onTick;
        if (run) {
            onTick.add(tickListener);
        } else {
            onTick.remove(tickListener);
        }
    }

    private void tick(MainLoop loop) {
        elapsedMs += loop.deltaMs;
        if (elapsedMs < STEP_MS) {
            return;
        }
        elapsedMs = 0L;
        step++;
        for (int i = 0; i < lampNames.size(); i++) {
            actor.spineObject.setSlotColorTransform(lampNames.get(i), (i + step) % 2 == 0 ? null : colorTransform, false);
        }
    }
}
