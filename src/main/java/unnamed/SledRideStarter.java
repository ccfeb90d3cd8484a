package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** Once the actor is ready, starts its ride along a route of the given kind (3: the sled ride). */
public final class SledRideStarter implements ActionHandler {
    public final int kind;
    public final MultiRoleHolder holder;
    public final RouteKind route;

    public SledRideStarter(int kind, MultiRoleHolder holder, RouteKind route) {
        this.kind = kind;
        this.holder = holder;
        this.route = route;
    }

    @Override
    public Object invoke(Object actor) {
        // The ride at the far end of the meadow (node 52), its clip named after it.
        ScriptArenaActor script = new PlaceScene("sled_ride", 52, new Vector2(0.0f), "sled_ride");
        script.flags = 1;
        ((BowlObject) actor).attach(script, null);
        return kotlin.Unit.INSTANCE;
    }
}
