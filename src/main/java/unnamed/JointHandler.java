package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import rs.lib.mp.spine.TrackEvent;

/** Handler of the pig's (Joint's) spine track events: kind 1 plays a grass step on each "snd" event. */
public final class JointHandler implements Function1<Object, Unit> {
    public final Joint pig;
    public final int kind;

    public JointHandler(Joint pig, int kind) {
        this.pig = pig;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        TrackEvent event = (TrackEvent) arg;
        if (kind == 1 && event.getType() == TrackEvent.EVENT && "snd".equals(event.getName())) {
            String[] steps = VillageArena.GRASS_STEP_SOUNDS;
            AudioPlayer.play(pig.soundController, steps[GameGlobals.random.nextInt(steps.length)], 0.0f, 6);
        }
        return Unit.INSTANCE;
    }
}
