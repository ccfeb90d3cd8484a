package unnamed;

/**
 * Compose's Canvas over an Android canvas (ClipLayerAction clips and draws in one, TextLayoutLines
 * paints lines in one): save and restore (begin and end in ClipLayerAction), translate, clip.
 */
public final class Canvas {
    public final android.graphics.Canvas canvas;

    public Canvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void begin() {
        canvas.save();
    }

    public void end() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    /** Clips to the rectangle; op 0 (ClipOp.Difference) clips it out instead. */
    public void clipRect(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
