package unnamed;

/**
 * A view redrawn when its model's primary part (or everything) changes.
 */
public interface PrimaryDeltaView {
    void refresh();
}
