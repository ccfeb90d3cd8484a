package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/**
 * An arena actor's script that plays one Spine track of its own (createTrack) when it starts and
 * finishes when that track completes; without a track it runs as a plain arena script.
 */
public abstract class ScriptBase extends ScriptArenaActor {
    public SpineTrackEntry track;
    public boolean persistent;

    public ScriptBase(String id) {
        super(id);
    }

    public ScriptTask createTask() {
        return null;
    }

    /** The arena of the script's actor. */
    public VillageArena getScene() {
        return ((yo.lib.mp.gl.landscape.arena.BowlObject) getActor()).arena;
    }

    public void startScript(Script script, ActionHandler onFinish) {
        startSubScript(script, onFinish);
    }

    public SpineTrackEntry createTrack() {
        return null;
    }

    /** Each time the queue runs empty the script thinks: its next steps (PigPuddleScript's idles). */
    @Override
    public void onSetup() {
        if (track == null) {
            think();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        track = createTrack();
        if (track != null) {
            // The track is the script's play: no default idle replaces it while the queue is empty.
            getRuntime().defaultStarted = true;
            track.getOnComplete().addListener((kotlin.jvm.functions.Function1<Object, kotlin.Unit>) event -> {
                if (running) {
                    finish();
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
