package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The witch on her broom: an arena actor that flies across the village, with variants ("light"). start runs one flight and calls back when it ends.
 */
public class WitchScript extends BowlObject {
    public WitchScript(VillageArena arena) {
        super(arena);
        setName("witch");
    }

    public WitchScript() {
        this(null);
    }

    public final void setVariant(String variant) {
        setSkinName(variant);
    }

    public final void startFlight() {
        runScript(new FlyScript(this, 0.1f));
    }

    /** Runs one flight; callback is told when it finishes. */
    public final void start(Object callback) {
        FlyScript flight = new FlyScript(this, 0.1f);
        flight.signal.add(callback);
        runScript(flight);
    }
}
