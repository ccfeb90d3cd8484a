package unnamed;

import rs.core.event.DeltaEvent;

/**
 * Wind of a landscape: attached to its context, it follows the context's wind speed (m/s, signed
 * by direction) on each wind change; while not playing the wind is held at its last value.
 * onChange is dispatched with the model when the speed it gives changes.
 */
public final class WindModel {
    public final EventDispatcher onChange = new EventDispatcher();
    public LandscapeContext context;
    public float speed;
    public boolean playing = true;
    private final EventListener contextListener = new EventListener() {
        @Override
        public void onEvent(Object event) {
            ContextDelta delta = (ContextDelta) ((DeltaEvent) event).delta;
            if (delta.all || delta.wind) {
                update();
            }
        }
    };

    public final void attach(LandscapeContext context) {
        this.context = context;
        context.onChange.add(contextListener);
        update();
    }

    public final void setPlay(boolean play) {
        if (playing == play) {
            return;
        }
        playing = play;
        if (play) {
            update();
        }
    }

    public final void dispose() {
        LandscapeContext context = this.context;
        if (context != null) {
            context.onChange.remove(contextListener);
            this.context = null;
        }
    }

    private void update() {
        if (!playing || context == null) {
            return;
        }
        float value = context.getWindSpeed();
        if (speed == value) {
            return;
        }
        speed = value;
        onChange.dispatch(this);
    }
}
