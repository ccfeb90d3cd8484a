package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The stork's place in the arena: the flying stork and the one at the nest. */
public final class StorkArea {
    public BowlObject stork;
    public BowlObject nestStork;
    /** The two storks that fly beside the stork, on its left and its right (ActorTrio). */
    public BowlObject leftStork;
    public BowlObject rightStork;

    public BowlObject getStork() {
        return stork;
    }

    public BowlObject getNestStork() {
        return nestStork;
    }
}
