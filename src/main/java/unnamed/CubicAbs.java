package unnamed;

/** An absolute curve command of a vector path (CubicCurveSegment); see PathNode. */
public abstract class CubicAbs extends PathNode {
    public CubicAbs(int defaults) {
        super(defaults);
    }
}
