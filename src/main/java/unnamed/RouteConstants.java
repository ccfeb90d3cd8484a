/*
 * Holds four shared RouteKey constants: null and PositionUtils.DEFAULT, each paired with false and
 * with true, so callers reuse them.
 */
package unnamed;

public abstract class RouteConstants {

    public static final RouteKey NULL_NORMAL = new RouteKey(null, false);
    public static final RouteKey NULL_REVERSED = new RouteKey(null, true);
    public static final RouteKey SOURCE_NORMAL = new RouteKey(PositionUtils.DEFAULT, false);
    public static final RouteKey SOURCE_REVERSED = new RouteKey(PositionUtils.DEFAULT, true);
}
