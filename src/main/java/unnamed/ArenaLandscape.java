package unnamed;

/**
 * The scene CandyPassZHandler draws around: its gait actor (attached to actorSpace while it is
 * carried) and the arena's script, whose target the other actor is drawn in front of or behind.
 */
public class ArenaLandscape {
    public GaitActor gaitActor;
    public GaitActor actorSpace;
    public ScriptActorBase arena;

    public ScriptActorBase getArena() {
        return arena;
    }
}
