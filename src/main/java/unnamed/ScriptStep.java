package unnamed;

/**
 * One step of an actor's script, run as a sub-script of it; repeatMode is the step's own option.
 */
public class ScriptStep extends Script {
    public final ScriptArenaActor owner;
    public int repeatMode;

    public ScriptStep(int repeatMode) {
        this((ScriptArenaActor) null);
        this.repeatMode = repeatMode;
    }

    public ScriptStep(ScriptArenaActor owner) {
        this.owner = owner;
    }

    public ScriptStep(ScriptArenaActor owner, int repeatMode) {
        this(owner);
        this.repeatMode = repeatMode;
    }

    public final yo.lib.mp.gl.landscape.arena.BowlObject getBowlActor() {
        return (yo.lib.mp.gl.landscape.arena.BowlObject) this.owner.getActor();
    }

    /** World units a millisecond of the UFO's flight. */
    public float flightSpeed = 0.3f;
    /** The UFO flying over (a step made with its option only, run on the UFO). */
    public UfoActor flyer;

    /**
     * A step made with its option only and run on the UFO (the ufo_flight and ufo_alien actions,
     * ArenaScriptAction 8 and 12) is the UFO's visit: it comes in high over the village from a
     * random side and flies across; the step ends when it is out of view.
     */
    @Override
    public void onStart() {
        // A step of a scene (AlignScript's 22, after the painting): nothing of it is known, it
        // ends at once.
        if (owner != null) {
            finish();
            return;
        }
        if (!(context instanceof UfoActor)) {
            return;
        }
        UfoActor ufo = (UfoActor) context;
        Projector projector = ufo.requireProjector();
        ufo.setWorldZ(FlyThroughAction.HIGH_RANGE.nextValue());
        ufo.setWorldY(projector.unprojectY(FlyThroughAction.MID_RANGE.nextValue(), ufo.getWorldZ()));
        ufo.setDirection(GameGlobals.random.nextBoolean() ? 2 : 1);
        ufo.setWorldX(yo.lib.mp.gl.landscape.arena.BowlObject.offscreenX(ufo, Directions.toSide(ufo.getDirection()), 2));
        flyer = ufo;
        rs.core.MpLoggerKt.log("ufo: flies over from the " + (ufo.getDirection() == 2 ? "left" : "right"));
    }

    @Override
    public void onUpdate(long dt) {
        UfoActor ufo = flyer;
        if (ufo == null || dt <= 0L || finishing) {
            return;
        }
        int sign = Directions.sign(ufo.getDirection());
        float x = ufo.getWorldX() + sign * flightSpeed * dt;
        ufo.setWorldX(x);
        if (sign * (x - yo.lib.mp.gl.landscape.arena.BowlObject.offscreenX(ufo, Directions.opposite(ufo.getDirection()), 2)) >= 0.0f) {
            rs.core.MpLoggerKt.log("ufo: gone");
            // Flown over, it leaves the view: hidden, as an actor that unspawns (ActorFinishCommand).
            ufo.hideUntilPlaced();
            finish();
        }
    }
}
