/*
 * Wraps an android.graphics.Path. getBounds computes exact bounds into a reused RectF and returns
 * them as a BoundsRect. combine replaces this path with a boolean operation on the paths of two
 * other wrappers, and reset clears the path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class PathWrapper {
    public RectF bounds;
    public float[] points;

    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    public final BoundsRect getBounds() {
        RectF rect = this.bounds;

        // The RectF is created on first use and reused after that, so repeated calls allocate only
        // the returned BoundsRect.
        if (rect == null) {
            rect = new RectF();
            this.bounds = rect;
        }

        this.path.computeBounds(rect, true);

        return new BoundsRect(rect.left, rect.top, rect.right, rect.bottom);
    }

    public final boolean combine(PathWrapper left, PathWrapper right, int i) {
        // Maps 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION and 4 to REVERSE_DIFFERENCE; 3 and any
        // other value give XOR.
        Path.Op op = i == 0 ? Path.Op.DIFFERENCE :
                i == 1 ? Path.Op.INTERSECT :
                        i == 4 ? Path.Op.REVERSE_DIFFERENCE :
                                i == 2 ? Path.Op.UNION : Path.Op.XOR;

        // Both parameters are typed PathWrapper, so this check fails only for null; raise is
        // called, and false is returned if raise returns.
        if (!(left instanceof PathWrapper)) {
            ArgumentErrors.raise("Unable to obtain android.graphics.Path");
            return false;
        }

        Path leftPath = left.path;
        if (!(right instanceof PathWrapper)) {
            ArgumentErrors.raise("Unable to obtain android.graphics.Path");
            return false;
        }

        Path rightPath = right.path;
        // Path.op writes the result into this path and returns whether the operation succeeded.
        return this.path.op(leftPath, rightPath, op);
    }

    public final void reset() {
        path.reset();
    }
}
