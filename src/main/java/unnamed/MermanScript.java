package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The merman rising from the village pond; startShow starts his show.
 */
public class MermanScript extends BowlObject {
    public MermanScript(VillageArena arena) {
        super(arena);
        setName("merman");
        hideUntilPlaced();
    }

    public MermanScript() {
        this(null);
    }

    public final void startShow() {
        runScript(new FlyScript(this, 0.0f));
    }

    /**
     * His show: a still flight (speed 0, as his action and startShow run it) of the loaded merman
     * is his rise from the pond ("up", "idle", "down"), left of the pond's middle.
     */
    @Override
    public Script runScript(Script script) {
        if (ready && script instanceof FlyScript && ((FlyScript) script).speed == 0.0f) {
            return super.runScript(new PondShowScript("merman_show", "up", "idle", "down", 0.3f));
        }
        return super.runScript(script);
    }
}
