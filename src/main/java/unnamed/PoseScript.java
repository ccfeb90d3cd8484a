package unnamed;

/** Puts the actor in a numbered pose. */
public class PoseScript extends Script {
    public final int pose;

    public PoseScript(int pose) {
        this.pose = pose;
    }
}
