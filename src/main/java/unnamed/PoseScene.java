package unnamed;

/** A scene whose actor holds a pose; told again of its pose when the pose's track starts or ends. */
public abstract class PoseScene {
    public Pose pose;

    public abstract yo.lib.mp.gl.landscape.actor.LandscapeActor getLandscape();

    public abstract void onPoseChange(Pose pose);
}
