/*
 * Holds one SceneRef, set once at construction.
 */
package unnamed;

public final class TargetHolder {
    public final SceneRef target;

    public TargetHolder(SceneRef targetRef) {
        this.target = targetRef;
    }
}
