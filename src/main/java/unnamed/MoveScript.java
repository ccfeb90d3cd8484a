package unnamed;

/** Moves the actor to a nav node: walking, or at once when instant. */
public class MoveScript extends Script {
    public final int node;
    public boolean instant;
    public boolean quiet;

    public MoveScript(int node) {
        this.node = node;
    }

    @Override
    public void onStart() {
        if (instant && parent instanceof ScriptArenaActor) {
            ScriptArenaActor.snapTo((ScriptArenaActor) parent, node);
            return;
        }
        // The walk moves the scene's actor (this script is a plain step of the scene).
        Animator move = new Animator(node);
        if (parent instanceof ScriptArenaActor) {
            move.actor = (ScriptArenaActor) parent;
        }
        Script.enqueueScript(this, move);
    }
}
