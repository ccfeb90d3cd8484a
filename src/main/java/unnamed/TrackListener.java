package unnamed;

import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Listener of a Spine track entry's events; the kind picks what it does with the TrackEvent.
 * Kind 20 (the pig's coffee walk): a named event with a sound in
 * PigWalkThroughCoffeeScript.soundPaths plays that sound.
 */
public final class TrackListener implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final Object target;
    public final int kind;

    public TrackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object arg) {
        TrackEvent event = (TrackEvent) arg;
        switch (kind) {
            case 20: {
                PigWalkThroughCoffeeScript script = (PigWalkThroughCoffeeScript) target;
                if (event.getType() == TrackEvent.EVENT) {
                    String path = (String) PigWalkThroughCoffeeScript.soundPaths.get(event.getName());
                    if (path != null) {
                        AudioPlayer.play(((BowlObject) script.getArena()).soundController, path, 1.0F, 2);
                    }
                }
                break;
            }
            default:
                Errors.illegalState("TrackListener: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
