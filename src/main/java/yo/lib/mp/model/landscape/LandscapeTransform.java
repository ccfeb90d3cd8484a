package yo.lib.mp.model.landscape;

import unnamed.Vector2;

/**
 * The landscape camera's transform: a scale and a pan (x, y).
 */
public class LandscapeTransform {
    public float scale = 1.0f;
    private final Vector2 pan = new Vector2();

    public Vector2 getPan() {
        return pan;
    }

    /** Copies the other transform's scale and pan into this one. */
    public void assign(LandscapeTransform other) {
        scale = other.scale;
        pan.values[0] = other.pan.values[0];
        pan.values[1] = other.pan.values[1];
    }
}
