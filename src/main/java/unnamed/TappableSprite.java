package unnamed;

/** A sprite of a landscape view that taps act on: its screen x, depth and z scale. */
public class TappableSprite extends DisplayContainer {
    public LandscapeView landscapeView;
    public float worldZ = 1.0f;
    public float zScale = 1.0f;

    public float getScreenX() {
        return localToGlobal(new Vector2(0.0f, 0.0f)).values[0];
    }

    public float getWorldZ() {
        return worldZ;
    }

    public float getZScale() {
        return zScale;
    }
}
