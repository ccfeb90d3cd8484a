package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A UFO visiting the village; startVisit flies it in.
 */
public class UfoActor extends BowlObject {
    public UfoActor(VillageArena arena) {
        super(arena);
        setName("ufo");
        // Its art (placeholder): its clips play, and a flight along a clip moves.
        resourceDir = "ufo";
        atlasName = "ufo";
        skeletonNames = new String[]{"ufo.skel"};
        hideUntilPlaced();
    }

    /** Flies the UFO in; onEntered (may be null) gets the script when it is there. Returns the running script. */
    public final Script createEnterScript(ActionHandler onEntered) {
        FlyScript flight = new FlyScript(this, 0.1f);
        flight.setFinishCallback(onEntered);
        runScript(flight);
        return flight;
    }

    /** Out on a scene's flight (UfoSequence's way out activates it). */
    public boolean isActive;

    public void activate() {
        isActive = true;
        setSpawned(true);
        setVisible(true);
    }

    /** What a scene waits for (ControllerCommand): the script the UFO runs now; null: nothing. */
    public Object createCommand(String name) {
        return getScript();
    }

    /**
     * The police UFO's script (AlienChaseScript's follower), run on this UFO; onFinish (may be
     * null) gets it when it ends. Returns the running script.
     */
    public final Script createScript(ActionHandler onFinish) {
        UfoPoliceScript police = new UfoPoliceScript();
        police.setFinishCallback(onFinish);
        runScript(police);
        return police;
    }

    public final void startVisit() {
        runScript(new FlyScript(this, 0.1f));
    }

    /** The UFO's skeleton model (ActorSupplier's model controller reads it); null: none yet. */
    public SkeletonModel skeletonModel;

    public final SkeletonModel getSkeletonModel() {
        return skeletonModel;
    }

    /** The arena object of the UFO: itself (a script's getArenaObject() is its actor). */
    public final BowlObject getArenaObject() {
        return this;
    }
}
