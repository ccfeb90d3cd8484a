package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * An arena actor's script that plays one Spine track of its own (createTrack) when it starts and
 * finishes when that track completes; without a track it runs as a plain arena script.
 */
public abstract class ScriptBase extends ScriptArenaActor {
    public SpineTrackEntry track;

    public ScriptBase(String id) {
        super(id);
    }

    public SpineTrackEntry createTrack() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        track = createTrack();
        if (track != null) {
            track.getOnComplete().addListener((kotlin.jvm.functions.Function1<Object, kotlin.Unit>) event -> {
                if (running) {
                    finish();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
