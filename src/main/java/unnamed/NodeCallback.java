/*
 * Callback contract that adds attaching to a NodeHandle and an update that takes a long value.
 */
package unnamed;

public interface NodeCallback
extends BaseCallback {
    void attach(NodeHandle node);

    void update(long value);
}
