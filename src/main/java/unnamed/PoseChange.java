package unnamed;

/** Tells a pose scene of its pose, on the thread it is posted to (kind 9: the pose's track started or ended). */
public final class PoseChange implements Runnable {
    public final int kind;
    public final PoseScene scene;
    public final Pose pose;

    public PoseChange(int kind, PoseScene scene, Pose pose) {
        this.kind = kind;
        this.scene = scene;
        this.pose = pose;
    }

    @Override
    public void run() {
        scene.onPoseChange(pose);
    }
}
