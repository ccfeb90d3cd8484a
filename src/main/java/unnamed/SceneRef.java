package unnamed;

/** A reference to a scene target (what a TargetHolder holds). */
public interface SceneRef {
}
