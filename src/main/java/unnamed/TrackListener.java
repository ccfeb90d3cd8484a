package unnamed;

import rs.lib.mp.spine.TrackEvent;
import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Listener of a Spine track entry's events; the kind picks what it does with the TrackEvent.
 * Kind 1 (a cow): the "snd" event plays a moo from CowActor.MOO_SOUNDS while the cow's track 0
 * shows "idle/moo_1", and CowActor.SOUND otherwise.
 * Kind 20 (the pig's coffee walk): a named event with a sound in
 * PigWalkThroughCoffeeScript.soundPaths plays that sound.
 */
public class TrackListener implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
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
            case 1: {
                CowActor cow = (CowActor) target;
                if (event.getType() == TrackEvent.EVENT && "snd".equals(event.getName())) {
                    String sound;
                    if ("idle/moo_1".equals(cow.trackAnims[0])) {
                        String[] moos = CowActor.MOO_SOUNDS;
                        sound = moos[GameGlobals.random.nextInt(moos.length)];
                    } else {
                        sound = CowActor.SOUND;
                    }
                    AudioPlayer.play(cow.soundController, sound, 2.0F, 2);
                }
                break;
            }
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
