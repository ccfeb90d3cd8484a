package unnamed;

/**
 * The three-part look of a slider or bar: its base element, and the widths of its fixed start
 * and end pieces (0 when the element has none).
 */
public final class SliderParams {
    public final Object base;
    public final float startWidth;
    public final float endWidth;

    public SliderParams(Object base, float startWidth, float endWidth) {
        this.base = base;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    public SliderParams(Object base) {
        this(base, 0.0f, 0.0f);
    }
}
