package unnamed;

/** A draw's transform (Compose's DrawTransform) over its canvas: PainterModifier translates it. */
public final class Transformer {
    public final Canvas canvas;

    public Transformer(Canvas canvas) {
        this.canvas = canvas;
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }
}
