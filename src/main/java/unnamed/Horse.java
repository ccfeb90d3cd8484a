package unnamed;

/** A horse with its walk and head state (HorseWalkScript, HeadDownController): kind, pace, step phase, head. */
public class Horse extends CowActor {
    public int type;
    public boolean fast;
    public int phase;
    public boolean headDown;
    /** Control points still to play before a new move (ControlPointScript). */
    public int pendingControl;

    public Horse(VillageArena arena) {
        super(arena);
    }

    /** Settles the horse in its current state: the pending control point is played. */
    public void controlPoint() {
        pendingControl = 0;
    }

    /** What makes the horse's clip scripts: the horse itself. */
    public Horse getScriptRuntime() {
        return this;
    }

    public ScriptBuilder createScript(String name) {
        return new ScriptBuilder(this, name);
    }
}
