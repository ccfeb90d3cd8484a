package unnamed;

/**
 * The layers an arena actor's script plays over the body animation (head, tail): each on its own
 * spine track, beside the script's own actions.
 */
public final class HeadLayer {
    public final ScriptArenaActor owner;

    public HeadLayer(ScriptArenaActor owner) {
        this.owner = owner;
    }

    /** Plays the action on the track. */
    public void add(int track, SpineAnimationAction action) {
        action.trackIndex = track;
        action.script = owner;
        action.start();
    }

    /** Fades the track out over mix seconds. */
    public void fadeOut(float mix, int track) {
        ((GaitActor) owner.getTarget()).setEmptyAnimationTrack(mix, track);
    }
}
