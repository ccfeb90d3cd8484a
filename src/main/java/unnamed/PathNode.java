package unnamed;

/**
 * One command of a vector path (a copy of Compose's PathNode). The constructor takes the mask of
 * the Kotlin defaults: bit 1 set leaves isCurve false, bit 2 set leaves isQuad false.
 */
public abstract class PathNode {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathNode(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
