/*
 * An arc path node whose end point x, y is absolute, handed with the ellipse radii, rotation and
 * flags to PathArc.
 */
package unnamed;

/** Compose's PathNode.ArcTo. */
public final class ArcAbs extends PathArc {
    public ArcAbs(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float x, float y) { super(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x, y); }
}
