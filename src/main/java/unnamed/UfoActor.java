package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A UFO visiting the village; startVisit flies it in.
 */
public class UfoActor extends BowlObject {
    public UfoActor(VillageArena arena) {
        super(arena);
        setName("ufo");
    }

    /** Flies the UFO in; onEntered (may be null) gets the script when it is there. Returns the running script. */
    public final Script createEnterScript(ActionHandler onEntered) {
        FlyScript flight = new FlyScript(this, 0.1f);
        flight.setFinishCallback(onEntered);
        runScript(flight);
        return flight;
    }

    public final void startVisit() {
        runScript(new FlyScript(this, 0.1f));
    }
}
