package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A village script or finish callback, by kind: 13 is the cat's life script (once loaded, the cat
 * stands in the grass and idles: CatIdleScript); 15, the finish callback of the chickens' script
 * group, ends the flock's walk.
 */
public final class ArenaCallback extends ActorLifeScript implements EventListener {
    public final Object owner;
    public final int kind;

    public ArenaCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public BowlObject lifeActor() {
        return (BowlObject) owner;
    }

    @Override
    public Script createActivity() {
        switch (kind) {
            case 13:
                return new CatIdleScript();
            default:
                throw new IllegalStateException("ArenaCallback: no life script for kind " + kind);
        }
    }

    @Override
    public void onEvent(Object event) {
        if (kind == 15) {
            ((ChickenFlock) owner).walking = false;
        }
    }
}
