package unnamed;

import java.util.WeakHashMap;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The arena's feeding spots: a scene triggers a feed event (location id, kind, position), and the
 * listeners of onFeed (the birds) hear it.
 */
public final class FeedController {
    private static final WeakHashMap<VillageArena, FeedController> ALL = new WeakHashMap<>();

    public final LandscapeHelper scene;
    public final EventDispatcher onFeed = new EventDispatcher();

    private FeedController(VillageArena arena) {
        this.scene = arena.landscapeHelper;
    }

    public static FeedController of(BowlObject actor) {
        return ALL.computeIfAbsent(actor.arena, FeedController::new);
    }

    public void trigger(SceneEvent event) {
        onFeed.dispatch(event);
    }
}
