package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rs.lib.mp.spine.TrackEvent;

/** Handler of an actor body's spine track events: kind 1 plays one of the body's primary sounds on each "snd" event. */
public final class BodyHandler implements Function1<Object, Unit> {
    public final ActorBody body;
    public final int kind;

    public BodyHandler(ActorBody body, int kind) {
        this.body = body;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        TrackEvent event = (TrackEvent) arg;
        String[] sounds = body.primarySounds;
        if (kind == 1 && body.player != null && sounds != null && event.getType() == TrackEvent.EVENT && "snd".equals(event.getName())) {
            AudioPlayer.play(body.player, sounds[GameGlobals.random.nextInt(sounds.length)], 0.0f, 6);
        }
        return Unit.INSTANCE;
    }
}
