package unnamed;

/** An easing curve of progress 0..1: kind 1 eases out (quadratic), others are linear. */
public final class Easing {
    public final int kind;

    public Easing(int kind) {
        this.kind = kind;
    }

    public float apply(float t) {
        return kind == 1 ? 1.0f - (1.0f - t) * (1.0f - t) : t;
    }
}
