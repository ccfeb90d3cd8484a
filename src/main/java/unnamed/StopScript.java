package unnamed;

/**
 * Ends a walk: with exact set the actor is placed on the destination; a fraction in (0, 1) plays
 * only that part of the stop. Done at once.
 */
public class StopScript extends PoseAction {
    public final boolean exact;
    public final Vector2 destination;
    public final float fraction;
    public float timeScale = 1.0f;

    public StopScript(boolean exact, Vector2 destination, float fraction) {
        this.exact = exact;
        this.destination = destination;
        this.fraction = fraction;
    }

    /** The stop of a horse's walk (HorseWalkScript), where it stands. */
    public StopScript(yo.lib.mp.gl.landscape.arena.BowlObject horse) {
        this(false, null, Float.NaN);
    }

    @Override
    public String describe() {
        return "stop(" + this.destination + ")";
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null) {
            ScriptArenaActor owner = (ScriptArenaActor) script;
            owner.speed = this.timeScale;
            ScriptArenaActor.playAnimation(owner, "", "walk/stop", false);
            if (this.exact && this.destination != null && !Float.isNaN(this.destination.values[1])) {
                owner.setWorldPosition2(this.destination);
            }
        }
        complete();
    }
}
