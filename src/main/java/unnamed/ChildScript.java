package unnamed;

/** A chick's script (ArenaAction kind 6 plays its tracks). */
public class ChildScript extends ScriptArenaActor {
    public ChildScript(String id) {
        super(id);
    }
}
