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
}
