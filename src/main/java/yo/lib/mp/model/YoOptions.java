package yo.lib.mp.model;

import unnamed.EventDispatcher;

/**
 * The app's options as a whole: a group that changed marks them invalid, and apply() then lets
 * every group write itself out (onApply) once.
 */
public final class YoOptions {
    public boolean invalidated;
    /** Dispatched by apply() when something changed; the groups save themselves on it. */
    public final EventDispatcher onApply = new EventDispatcher();
    /** Dispatched when an option changes (the photo parallax listens). */
    public final EventDispatcher onChange = new EventDispatcher();

    public yo.lib.mp.model.options.GeneralOptions getGeneral() {
        return yo.lib.mp.model.options.GeneralOptions.INSTANCE;
    }

    public void invalidate() {
        invalidated = true;
    }

    public void apply() {
        if (!invalidated) {
            return;
        }
        invalidated = false;
        onApply.dispatch(this);
    }
}
