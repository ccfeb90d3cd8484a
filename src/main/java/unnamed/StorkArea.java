package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** The stork's place in the arena: the flying stork and the one at the nest. */
public final class StorkArea {
    public BowlObject stork;
    public BowlObject nestStork;

    public BowlObject getStork() {
        return stork;
    }

    public BowlObject getNestStork() {
        return nestStork;
    }
}
