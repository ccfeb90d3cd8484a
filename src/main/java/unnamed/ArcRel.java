/*
 * An arc path node whose end point dx, dy is an offset from the current point, handed with radii,
 * rotation and flags to PathArc.
 */
package unnamed;

/** Compose's PathNode.RelativeArcTo. */
public final class ArcRel extends PathArc {
    public ArcRel(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float dx, float dy) { super(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, dx, dy); }
}
