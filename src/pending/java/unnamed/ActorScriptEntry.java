package unnamed;

/**
 * An actor script started by name from a parent actor script, at a node of the arena's nav mesh.
 */
public class ActorScriptEntry extends ScriptArenaActor {
    public final ScriptArenaActor owner;
    public final int entryId;
    public final int nodeIndex;

    public ActorScriptEntry(String name, ScriptArenaActor parent, int id, int nodeIndex) {
        super(name);
        this.owner = parent;
        this.entryId = id;
        this.nodeIndex = nodeIndex;
    }
}
