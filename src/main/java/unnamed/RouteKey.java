package unnamed;

/** A route's source (null, or PositionUtils.DEFAULT) paired with its reversed flag. */
public final class RouteKey {
    public final Object source;
    public final boolean reversed;

    public RouteKey(Object source, boolean reversed) {
        this.source = source;
        this.reversed = reversed;
    }
}
