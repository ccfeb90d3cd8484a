package unnamed;

/** A rectangle of the UI, painted with a fill. */
public class Box extends DisplayContainer {
    public final Object style;
    public float width;
    public float height;
    public ColorFill fill;

    public Box(Object style) {
        this.style = style;
    }

    public void init() {
    }

    public void applyFill(ColorFill fill) {
        this.fill = fill;
    }
}
