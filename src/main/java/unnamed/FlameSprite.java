package unnamed;

/** A flame drawn at a display node (candle, fire): its depth, alpha and visibility. */
public final class FlameSprite {
    public final DisplayNode node;
    public float depth;
    public float alpha = 1.0f;
    public boolean visible;
    public boolean initialized;

    public FlameSprite(DisplayNode node) {
        this.node = node;
    }

    public void setDepth(float value) {
        depth = value;
    }

    public void init() {
        initialized = true;
    }
}
