package unnamed;

/** A value SuspendContinuation3 keeps across a suspension of SceneRef.run. */
public interface ContinuationState {
}
