package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/** A bug of the arena's bug layer. */
public final class CloudActor extends BowlObject {
    public CloudActor(BugLayer layer) {
        super(layer.arena);
        setName("bug");
    }
}
