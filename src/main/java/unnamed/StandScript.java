package unnamed;

/**
 * Puts the actor in its standing pose after a move: idle for actors that idle, stand otherwise.
 */
public final class StandScript extends PoseAction {
    public boolean idle;
    public boolean stand;

    @Override
    public String describe() {
        return this.idle ? "stand(idle)" : "stand";
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null && (this.idle || this.stand)) {
            ScriptArenaActor.playAnimation((ScriptArenaActor) script, "", this.idle ? "idle" : "stand", false);
        }
        complete();
    }
}
