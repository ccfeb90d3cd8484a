package unnamed;

/**
 * Callback of a route, picked by kind: 26 turns the actor to the route's altMode direction at its
 * end.
 */
public final class RouteEndTurnCallback implements ObjectSupplier {
    public final RouteToNodeCommand route;
    public final int kind;

    public RouteEndTurnCallback(RouteToNodeCommand route, int kind) {
        this.route = route;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ScriptArenaActor actor = route.getArenaScript();
        if (actor != null && actor.getDirection2() != route.altMode) {
            actor.setArenaDirection(route.altMode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
