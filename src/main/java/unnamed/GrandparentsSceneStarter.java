package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Starts a pair scene of the grandpa and grandma on the actor it is given once that actor is ready:
 * scene 0 swings, 1 figure skating, 2 snow angels, 3 photo, 4 patty-cake, 5 snowballs (the snowball
 * game's clips: grandpa's invite, the throws, grandma's defeat). flags go to the scenes' scripts.
 */
public final class GrandparentsSceneStarter implements ActionHandler {
    public static final String[] SCENES = {"swings", "pair_figure_skate", "snow_angels", "photo", "patty_cake", "snowball"};
    /** Where each scene is played (nav nodes): the pond's ice, by the house, the grass, the meadow. */
    public static final int[] NODES = {0, 18, 54, 7, 54, 50};
    public final MultiRoleHolder holder;
    public final int flags;
    public final int scene;

    public GrandparentsSceneStarter(MultiRoleHolder holder, int flags, int scene) {
        this.holder = holder;
        this.flags = flags;
        this.scene = scene;
    }

    @Override
    public Object invoke(Object actor) {
        if (scene == 2) {
            // The snow angels: grandpa leads, grandma (the actor made ready) lies down beside him.
            VillageArena arena = ((BowlObject) actor).arena;
            SnowAngelsAnimation angels = new SnowAngelsAnimation(arena.getGrandpa(), arena.getGrandma());
            angels.start();
            angels.startScene();
            return kotlin.Unit.INSTANCE;
        }
        if (scene == 0) {
            // The swings: the performer (grandpa) swings grandma, who sits on the tree's swing.
            VillageArena arena = ((BowlObject) actor).arena;
            SwingsGaitActivity swings = new SwingsGaitActivity((MovingActor) actor, arena.getGrandma());
            swings.start();
            swings.startScene();
            return kotlin.Unit.INSTANCE;
        }
        // The others: both go to the scene's place, grandma beside grandpa, and play its clips.
        String name = SCENES[scene];
        int node = NODES[scene];
        boolean snowballs = scene == 5;
        PlaceScene lead = snowballs ? new PlaceScene(name, node, new Vector2(0.0f), "play_snowballs/invite", "play_snowballs/final")
                : new PlaceScene(name, node, new Vector2(0.0f), name);
        PlaceScene partner = snowballs ? new PlaceScene(name, node, new Vector2(60.0f, 0.0f), "play_snowballs/final2", "play_snowballs/defeat")
                : new PlaceScene(name, node, new Vector2(60.0f, 0.0f), name);
        lead.flags = flags;
        partner.flags = flags;
        ((BowlObject) actor).attach(lead, null);
        ((BowlObject) actor).arena.getGrandma().attach(partner, null);
        return kotlin.Unit.INSTANCE;
    }
}
