package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The arena's feeding spots: a scene triggers a feed event (location id, kind, position), and the
 * listeners of onFeed (the birds) hear it.
 */
public final class FeedController {
    public final LandscapeHelper scene;
    public final EventDispatcher onFeed = new EventDispatcher();

    private FeedController(VillageArena arena) {
        this.scene = arena.landscapeHelper;
    }

    public static FeedController of(BowlObject actor) {
        VillageArena arena = actor.arena;
        if (arena.feedController == null) {
            arena.feedController = new FeedController(arena);
        }
        return arena.feedController;
    }

    public void trigger(SceneEvent event) {
        onFeed.dispatch(event);
    }
}
