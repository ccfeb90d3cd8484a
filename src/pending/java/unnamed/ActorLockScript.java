package unnamed;

/**
 * Pins (true) or releases (false) the script's actor for the moves queued between the two.
 */
public final class ActorLockScript extends PoseAction {
    public final boolean locked;

    public ActorLockScript(boolean locked) {
        this.locked = locked;
    }

    @Override
    public String describe() {
        return "lock(" + this.locked + ")";
    }

    @Override
    public void execute() {
        Script script = getScript();
        if (script instanceof ScriptArenaActor) {
            ((ScriptArenaActor) script).pinned = this.locked;
        }
        complete();
    }
}
