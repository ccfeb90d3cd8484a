package unnamed;

/** The flight phase of a FlyScript (the step in its runtime while it flies). */
public final class FlyAction extends PoseAction {
}
