package unnamed;

/**
 * A curve given by its points, in increasing x, joined by straight lines; subclasses hold named
 * shared curves. The int is the flags word the constructors are called with.
 */
public abstract class CurveBase {

    public final CurvePoint[] points;
    public final int flags;

    protected CurveBase(CurvePoint[] points, int flags) {
        this.points = points;
        this.flags = flags;
    }
}
