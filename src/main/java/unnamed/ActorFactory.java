package unnamed;

/**
 * Supplies a new actor each time create() is called.
 */
public interface ActorFactory {

    public abstract ActorBase create();

    static StreetActor create(Street loader, String name) {
        return loader.create(name);
    }

    /**
     * A prop of a scene: the skeleton name.skel of grandpa's folder (GUESS), looping animation at
     * the given scale, added to the arena hidden and loading, as the scenes make their carried
     * props by hand (the winter bucket, the shaman's drum, the firewood); a carried item is found
     * by its name, so the arena's prop of that name is given again rather than a second one.
     */
    static yo.lib.mp.gl.landscape.arena.BowlObject createActor(VillageArena arena, String name, String animation, float scale) {
        if (arena.getChildRoot().getChildByNameOrNull(name) instanceof yo.lib.mp.gl.landscape.arena.BowlObject) {
            return (yo.lib.mp.gl.landscape.arena.BowlObject) arena.getChildRoot().getChildByNameOrNull(name);
        }
        yo.lib.mp.gl.landscape.arena.BowlObject actor = new yo.lib.mp.gl.landscape.arena.BowlObject(arena);
        actor.setVisible(false);
        actor.setName(name);
        actor.folder = "grandpa";
        actor.atlasName = "grandpa";
        actor.skeletonFiles = new String[]{name + ".skel"};
        actor.defaultAnimation = animation;
        actor.setScale(scale);
        arena.getChildRoot().addChild(actor);
        actor.load((Object) null);
        return actor;
    }
}
