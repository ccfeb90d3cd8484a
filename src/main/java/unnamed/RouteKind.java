package unnamed;

/** The kind of way a route takes through the village. */
public enum RouteKind {
    ROAD
}
