package unnamed;

/** Base of a callback interface (NodeCallback). */
public interface BaseCallback {
}
