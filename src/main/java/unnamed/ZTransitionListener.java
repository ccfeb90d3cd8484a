package unnamed;

/**
 * Spine update listener of a ZTransition: 0 (before the skeleton updates) reads the bone's
 * position into basePosition, 1 (after it) keeps the actor's depth in the pose data and places
 * the actor in depth.
 */
public final class ZTransitionListener implements EventListener {
    public final ZTransition transition;
    public final int kind;

    public ZTransitionListener(ZTransition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object event) {
        ZTransition t = this.transition;
        if (this.kind == 0) {
            t.basePosition = ((ScriptArenaActor) t.getTarget()).getSpineObject().getBonePosition(t.boneName);
        } else {
            t.getPoseData().z = ((ScriptArenaActor) t.getTarget()).getActor().getWorldZ();
            t.update(0f);
        }
    }
}
