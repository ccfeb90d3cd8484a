package unnamed;

import rs.lib.mp.spine.TrackEvent;

/**
 * Handler of a Spine track entry's events for an actor; the kind picks what it does with the
 * TrackEvent. Kind 1 (a cow): the "snd" event plays a moo from CowActor.MOO_SOUNDS while the
 * cow's track 0 shows "idle/moo_1", and CowActor.SOUND otherwise.
 */
public final class TrackHandler implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final Object target;
    public final int kind;

    public TrackHandler(Object target, int kind) {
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
            default:
                Errors.illegalState("TrackHandler: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
