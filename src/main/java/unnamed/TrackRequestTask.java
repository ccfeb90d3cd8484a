package unnamed;

/**
 * Work that SpineAnimator hands to the renderer's thread after a track request; the kind picks
 * it. Kind 19: the new track's pose is applied at once (the actor's Spine object is updated by
 * zero time), unless the object is gone by then.
 */
public final class TrackRequestTask implements Runnable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TrackRequestTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public kotlin.Unit invoke() {
        switch (kind) {
            case 19: {
                SpineAnimator animator = (SpineAnimator) second;
                rs.lib.mp.spine.SpineObject spine = animator.actor.getSpineObject();
                if (!spine.isDisposed() && spine.isLoaded()) {
                    spine.update(0.0F);
                }
                break;
            }
            default:
                Errors.illegalState("TrackRequestTask: unknown kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
