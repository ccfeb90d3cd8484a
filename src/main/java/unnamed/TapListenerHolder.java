/*
 * Keeps one tap motion listener, attaches it to a display object's onMotion signal, and records
 * the target and the direction. detach removes that same listener instance and clears the target.
 * Calling detach before attach only logs a message.
 */
package unnamed;

import rs.core.MpLoggerKt;

public final class TapListenerHolder {
    public boolean added;
    /**
     * One instance is created per holder, so detach removes exactly the object that attach added.
     */
    public final TapMotionListener motionListener = new TapMotionListener(this, 6);
    public DisplayObject target;
    public ScriptAction direction;
    public boolean started;

    public final void attach(DisplayObject dob, ScriptAction direction) {
        dob.getClass();
        direction.getClass();
        this.target = dob;
        dob.getOnMotion().addListener(this.motionListener);
        this.direction = direction;
        this.added = true;
    }

    public final void detach() {
        if (!this.added) {
            MpLoggerKt.log("TapListener is not added yet");
            return;
        }
        DisplayObject displayObject = this.target;
        if (displayObject == null) {
            Preconditions.throwUninitializedProperty("dob");
            throw null;
        }
        displayObject.getOnMotion().removeListener(this.motionListener);
        // Both fields are reset, so a later detach only logs until attach runs again.
        this.added = false;
        this.target = null;
    }
}
