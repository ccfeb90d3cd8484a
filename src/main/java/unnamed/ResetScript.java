package unnamed;

/**
 * A step before a scene's next animation (SnowAngelsAnimation): the actor's layered tracks (1 and
 * 2) are emptied, so the animation that follows on track 0 plays alone; done at once.
 */
public final class ResetScript extends PoseAction {
    @Override
    public void execute() {
        GaitActor actor = (GaitActor) getArenaScript().getActor();
        actor.setEmptyAnimationTrack(0.0f, 1);
        actor.setEmptyAnimationTrack(0.0f, 2);
        complete();
    }
}
