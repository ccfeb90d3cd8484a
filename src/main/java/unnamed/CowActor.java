package unnamed;

import yo.lib.mp.gl.landscape.arena.BowlObject;

/**
 * A grazing farm animal (cow or horse) with its moo and step sounds and a skin colour.
 */
public class CowActor extends Joint {
    public static final String SOUND = "village/cow";
    public static final String[] MOO_SOUNDS = SoundPaths.sequence(3, 1, "village/moo_");
    public static final String[] PRIMARY_SOUNDS = MOO_SOUNDS;
    public static final String[] SECONDARY_SOUNDS = SoundPaths.sequence(2, 1, "village/cow_bell_");
    public String skinColor;
    /** The horse's walk and head (HorseWalkScript, HeadDownController): kind, pace, step phase, head. */
    public int type;
    public boolean fast;
    public int phase;
    public boolean headDown;
    /** Control points still to play before a new move (ControlPointScript). */
    public int pendingControl;

    public CowActor(VillageArena arena) {
        super(arena);
    }

    /** The village horse goes back to its wander life once a scene of its own has ended. */
    @Override
    public void doScriptFinish(Script script) {
        if (this == arena.horse && getScript() == null) {
            runScript(new HorseCallback(this, 0));
        }
    }

    /** Settles the horse in its current state: the pending control point is played. */
    public void controlPoint() {
        pendingControl = 0;
    }

    /** What makes the horse's clip scripts: the horse itself. */
    public CowActor getScriptRuntime() {
        return this;
    }

    public ScriptBuilder createScript(String name) {
        return new ScriptBuilder(this, name);
    }
}
