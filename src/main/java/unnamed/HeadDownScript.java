package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** Plays the horse's head clip (forwards to lower it, backwards to raise it) and ends with it (HeadDownController). */
public final class HeadDownScript extends Script {
    public final ScriptBuilder builder;
    public ActionHandler onFinishCallback;
    public SpineTrackEntry entry;

    public HeadDownScript(ScriptBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onStart() {
        entry = builder.actor.setAnimation(builder.name, false);
        if (entry == null) {
            finish();
            return;
        }
        entry.setTimeScale(builder.reversed ? -1.0f : 1.0f);
    }

    @Override
    public void onUpdate(long dt) {
        if (entry == null || entry.isComplete()) {
            finish();
        }
    }

    @Override
    public void onFinish() {
        if (onFinishCallback != null) {
            onFinishCallback.invoke(this);
        }
    }
}
