package unnamed;

/**
 * Starts the walk cycle on the script's actor from the leading leg, at timeScale.
 */
public final class WalkStartScript extends PoseAction {
    public int leadingLeg;
    public float timeScale = 1.0f;

    @Override
    public String describe() {
        return "walkStart(leg=" + this.leadingLeg + ")";
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null) {
            ScriptArenaActor owner = (ScriptArenaActor) script;
            owner.speed = this.timeScale;
            ScriptArenaActor.playAnimation(owner, "", "walk/start", false);
        }
        complete();
    }
}
