package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * Starts a pair scene of the grandpa and grandma on the actor it is given once that actor is ready:
 * scene 0 swings, 1 figure skating, 2 snow angels, 3 photo, 4 patty-cake, 5 snowballs. flags go to
 * the scene's script.
 */
public final class ArenaScriptAction3 implements ActionHandler {
    public static final String[] SCENES = {"swings", "pair_figure_skate", "snow_angels", "photo", "patty_cake", "snowball"};
    public final MultiRoleHolder holder;
    public final int flags;
    public final int scene;

    public ArenaScriptAction3(MultiRoleHolder holder, int flags, int scene) {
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
        ScriptArenaActor script = new ScriptArenaActor(SCENES[scene]);
        script.flags = flags;
        ((BowlObject) actor).attach(script, null);
        return kotlin.Unit.INSTANCE;
    }
}
