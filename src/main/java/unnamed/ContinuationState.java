package unnamed;

/** A value SceneRefRunContinuation keeps across a suspension of SceneRef.run. */
public interface ContinuationState {
}
