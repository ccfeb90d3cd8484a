/*
 * Transition state holding a start Pose, an end Pose and a motion Vector2, all mutable and null
 * until assigned.
 */
package unnamed;

public final class SceneTransitionState extends TransitionState {
    public Pose startPose;
    public Pose endPose;
    public Vector2 motion;
}
