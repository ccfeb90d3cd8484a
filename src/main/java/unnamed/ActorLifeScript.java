package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * The life of a village actor: once the actor is loaded, an actor not yet spawned stands in its
 * arena zone, and the actor goes on with the activity that is its life (which becomes its script).
 */
public abstract class ActorLifeScript extends Script {
    public abstract BowlObject lifeActor();

    /** The activity the actor lives by. */
    public abstract Script createActivity();

    /** Stands the actor in the grass zone at a random x in view. */
    public void place(BowlObject actor) {
        actor.setLocation(ArenaKind.GRASS);
        placeInZone(actor);
    }

    /** Stands the actor at its zone's depth, at a random x within the view at that depth. */
    public static void placeInZone(BowlObject actor) {
        ArenaKind kind = actor.getLocation() instanceof ArenaKind ? (ArenaKind) actor.getLocation() : ArenaKind.GRASS;
        float z = actor.arena.zoneFinder.find(kind.id).worldZ;
        FloatRange view = actor.arena.toStagePoint(z);
        actor.setWorldPositionXZ(new Vector2(view.start + GameGlobals.random.nextFloat() * (view.end - view.start), z));
    }

    /** Frames only: the hand-over replaces this script, which must not happen inside its start. */
    @Override
    public void onUpdate(long dt) {
        BowlObject actor = lifeActor();
        if (dt <= 0L || !actor.ready) {
            return;
        }
        if (actor.isDisposed()) {
            finish();
            return;
        }
        if (!actor.spawned) {
            place(actor);
            actor.setSpawned(true);
        }
        actor.runScript(createActivity());
    }
}
