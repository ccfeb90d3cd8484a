package unnamed;

/** A reference to a scene target (what a TargetHolder holds), with the suspending run SuspendContinuation3 resumes. */
public interface SceneRef {
    Object run(Object first, Object second, InterceptedContinuation continuation);
}
