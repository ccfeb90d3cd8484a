/*
 * Plays one animation once on track 0 of the owner's actor, then finishes the script when that
 * entry completes, or at once when no entry was made.
 */
package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** The owner's actor plays one animation (a catch) once; the script ends with it. */
public final class CatchAnimationScript extends Script {
    public final ScriptActorBase owner;
    public final String animation;

    public CatchAnimationScript(ScriptActorBase owner, String animation) {
        this.owner = owner;
        this.animation = animation;
    }

    @Override
    public void onStart() {
        SpineTrackEntry entry = GaitActor.playAnimationOnTrack((GaitActor) owner.getActor(), 0, animation, false, false, 1.0f, 0.0f, 0);
        // Without a real entry no completion will come, so the script ends here instead of waiting
        // forever.
        if (entry == null || entry.isNull()) {
            finish();
            return;
        }
        entry.getOnComplete().addOnce((kotlin.jvm.functions.Function1<Object, kotlin.Unit>) event -> {
            // Completion may arrive after the script stopped; the check keeps finish() from
            // running twice.
            if (running) {
                finish();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
