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
}
