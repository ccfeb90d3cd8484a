package unnamed;

/**
 * The three-part look of a slider or bar: its base element, and the widths of its fixed start
 * and end pieces (0 when the element has none).
 */
public final class SliderParams {
    public final Object base;
    public final float startWidth;
    public final float endWidth;

    /**
     * The pieces cut from a TextureRegion base (null for another base): start [0, startWidth),
     * center up to endWidth from the right edge, end the rest.
     */
    public final Object start;
    public final Object center;
    public final Object end;

    public SliderParams(Object base, float startWidth, float endWidth) {
        this.base = base;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        if (base instanceof TextureRegion) {
            TextureRegion region = (TextureRegion) base;
            Rectangle b = region.bounds;
            float w = b.getWidth();
            float x1 = Math.min(w, Math.max(0.0f, startWidth));
            float x2 = Math.max(x1, w - Math.max(0.0f, endWidth));
            this.start = new TextureRegion(region.texture, new Rectangle(b.getX(), b.getY(), x1, b.getHeight()));
            this.center = new TextureRegion(region.texture, new Rectangle(b.getX() + x1, b.getY(), x2 - x1, b.getHeight()));
            this.end = new TextureRegion(region.texture, new Rectangle(b.getX() + x2, b.getY(), w - x2, b.getHeight()));
        } else {
            this.start = null;
            this.center = null;
            this.end = null;
        }
    }

    public SliderParams(Object base) {
        this(base, 0.0f, 0.0f);
    }
}
