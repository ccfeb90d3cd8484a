package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Actor callbacks by kind: 0 applies the pose of a newly set track (run on the renderer's queue),
 * 1 tells the activity listeners that the actor's activity state changed.
 */
public final class ActorCallback implements Function0<Object> {
    public final GaitActor actor;
    public final int kind;

    public ActorCallback(GaitActor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                if (!actor.spine.isDisposed()) {
                    actor.spine.update(0.0f);
                }
                break;
            default:
                actor.activityQueue.fire(actor);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
