package unnamed;

/**
 * A moving layer; its sticks drift at the negated layer speed.
 */
public class StickLayer extends SceneNode {
    public float speed;

    public StickLayer(String path, int defaultsMask) {
        super(path, defaultsMask);
    }
}
