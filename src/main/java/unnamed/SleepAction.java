package unnamed;

/** One round of grandpa's doze on the bench. */
public final class SleepAction extends SpineAnimationAction {
    public final GrandpaBenchScene scene;

    public SleepAction(GrandpaBenchScene scene) {
        super("bench/bench_sleep");
        this.scene = scene;
    }
}
