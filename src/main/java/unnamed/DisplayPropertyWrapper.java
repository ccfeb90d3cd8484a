/*
 * Reads and writes one float property of a display object, picked by kind when the wrapper is
 * made; getValue and setValue switch on the same kind, so a read and a write always reach the same
 * property.
 */
package unnamed;

/**
 * One float property of a display object, by kind: 0 alpha, 1 x, 2 y.
 */
public final class DisplayPropertyWrapper extends FloatWrapper {
    public final DisplayObject target;
    public final int kind;

    public DisplayPropertyWrapper(DisplayObject target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public float getValue() {
        switch (kind) {
            case 0:
                return target.getAlpha();
            case 1:
                return target.getX();
            case 2:
                return target.getY();
            // Any kind other than 0, 1 or 2 reports the unmatched branch; if that call returns,
            // the read gives NaN.
            default:
                Errors.noWhenBranchMatched();
                return Float.NaN;
        }
    }

    public void setValue(float value) {
        switch (kind) {
            case 0:
                target.setAlpha(value);
                break;
            case 1:
                target.setX(value);
                break;
            case 2:
                target.setY(value);
                break;
            default:
                Errors.noWhenBranchMatched();
        }
    }
}
