package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The merman rising from the village pond; startShow starts his show.
 */
public class MermanScript extends BowlObject {
    public MermanScript(VillageArena arena) {
        super(arena);
        setName("merman");
    }

    public MermanScript() {
        this(null);
    }

    public final void startShow() {
        runScript(new FlyScript(this, 0.0f));
    }
}
