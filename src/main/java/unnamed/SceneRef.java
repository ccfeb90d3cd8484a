package unnamed;

/** A reference to a scene target (what a TargetHolder holds). */
public interface SceneRef {
    /** The suspending run that SuspendContinuation3 resumes (the continuation last). */
    Object run(Object first, Object second, InterceptedContinuation continuation);
}
