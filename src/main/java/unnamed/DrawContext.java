package unnamed;

/** Compose's ContentDrawScope as ClipLayerAction draws in it: its state, and begin(), which draws the content first. */
public abstract class DrawContext {
    public final DrawState state;

    public DrawContext(DrawState state) {
        this.state = state;
    }

    /** Draws the content the scope decorates (drawContent). */
    public abstract void begin();
}
