package unnamed;

/**
 * A flight of an arena actor at a constant speed. It stops stopDistance short of its target
 * (NaN: flies through); signal is told when the flight finishes. flags holds the caller's flight
 * options.
 */
public class FlyScript extends Script {
    public final Object owner;
    public float speed;
    public float stopDistance = Float.NaN;
    public float offset;
    public int flags;
    public boolean active;
    public boolean finishing;
    public boolean pending;
    public final Signal signal = new Signal(false);
    public int priority;
    public float targetY;
    public ActionHandler callback;

    public FlyScript getStateMachine() {
        return this;
    }

    /** True while paused. */
    public boolean isIdle() {
        return canResume;
    }

    public FlyScript(Object owner, float speed) {
        this.owner = owner;
        this.speed = speed;
    }

    public FlyScript(Object owner) {
        this(owner, 0.0f);
    }

    public FlyScript(float speed) {
        this(null, speed);
    }

    public FlyScript() {
        this(null, 0.0f);
    }

    /**
     * The witch (the arena's flyover visitor, whose action runs a bare flight), once loaded, when she
     * stands nowhere yet (her place is NaN, or depth 0, until her first flight) or already past the
     * end of this flight (after her last one), comes in high over the village from a random side.
     */
    @Override
    public void onStart() {
        active = true;
        Object actor = flyer();
        if (speed > 0.0f && actor instanceof WitchScript && ((yo.lib.mp.gl.landscape.arena.BowlObject) actor).ready) {
            yo.lib.mp.gl.landscape.arena.BowlObject bowl = (yo.lib.mp.gl.landscape.arena.BowlObject) actor;
            // Depth 0 (at the camera) is where an actor that was never placed stands.
            if (!Float.isFinite(bowl.getWorldX()) || !Float.isFinite(bowl.getWorldY()) || !Float.isFinite(bowl.getWorldZ()) || bowl.getWorldZ() <= 0.0f
                    || sign(bowl) * (bowl.getWorldX() - targetX(bowl)) >= 0.0f) {
                Projector projector = bowl.requireProjector();
                bowl.setWorldZ(FlyThroughAction.HIGH_RANGE.nextValue());
                bowl.setWorldY(projector.unprojectY(FlyThroughAction.MID_RANGE.nextValue(), bowl.getWorldZ()));
                bowl.setDirection(GameGlobals.random.nextBoolean() ? 2 : 1);
                bowl.setWorldX(yo.lib.mp.gl.landscape.arena.BowlObject.offscreenX(bowl, Directions.toSide(bowl.getDirection()), 2));
                rs.core.MpLoggerKt.log(bowl.getName() + ": flies over from the " + (bowl.getDirection() == 2 ? "left" : "right"));
            }
        }
    }

    /** The arena actor that flies: the owner, the owner script's actor, or the script's context. */
    private Object flyer() {
        return owner instanceof ScriptActorBase ? ((ScriptActorBase) owner).getActor() : owner instanceof yo.lib.mp.gl.landscape.actor.LandscapeActor ? owner : context;
    }

    @Override
    public void onFinish() {
        active = false;
        finishing = false;
        // Flown through and out of view (no stop short of the edge): hidden until its next flight places it.
        if (Float.isNaN(stopDistance) && speed > 0.0f && flyer() instanceof yo.lib.mp.gl.landscape.arena.BowlObject) {
            ((yo.lib.mp.gl.landscape.arena.BowlObject) flyer()).hideUntilPlaced();
        }
        signal.dispatch(this);
        if (callback != null) {
            callback.invoke(this);
        }
    }

    /**
     * Moves the arena actor (the owner, the owner script's actor, or the script's context) speed
     * world units a millisecond ahead, and finishes stopDistance short of the view edge it heads
     * to, or once past it when stopDistance is NaN.
     */
    @Override
    public void onUpdate(long dt) {
        Object actor = flyer();
        if (!(actor instanceof yo.lib.mp.gl.landscape.arena.BowlObject) || speed <= 0.0f) {
            return;
        }
        yo.lib.mp.gl.landscape.arena.BowlObject bowl = (yo.lib.mp.gl.landscape.arena.BowlObject) actor;
        int sign = sign(bowl);
        float targetX = targetX(bowl);
        float x = bowl.getWorldX() + sign * speed * dt;
        bowl.setWorldX(x);
        if (sign * (x - targetX) >= 0.0f) {
            finish();
        }
    }

    private static int sign(yo.lib.mp.gl.landscape.arena.BowlObject bowl) {
        return Directions.sign(bowl.getDirection());
    }

    /**
     * Where the flight ends: stopDistance short of the view edge the actor heads to, or (NaN) out
     * of view past it (as far out as an actor heading back would come in from).
     */
    private float targetX(yo.lib.mp.gl.landscape.arena.BowlObject bowl) {
        int back = Directions.opposite(bowl.getDirection());
        if (Float.isNaN(stopDistance)) {
            return yo.lib.mp.gl.landscape.arena.BowlObject.offscreenX(bowl, back, 2);
        }
        return yo.lib.mp.gl.landscape.arena.BowlObject.edgeX(bowl, back, 2) - sign(bowl) * stopDistance;
    }

    /** Sets the flight speed from the current motion value. */
    public final void updateMotion(float value) {
        this.speed = value;
    }
}
