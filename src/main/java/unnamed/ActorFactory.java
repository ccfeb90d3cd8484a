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
     * the given scale, added to the arena and loading.
     */
    static yo.lib.mp.gl.landscape.arena.BowlObject createActor(VillageArena arena, String name, String animation, float scale) {
        yo.lib.mp.gl.landscape.arena.BowlObject actor = new yo.lib.mp.gl.landscape.arena.BowlObject(arena);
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
