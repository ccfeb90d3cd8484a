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
        ScriptArenaActor script = getArenaScript();
        if (script != null) {
            ((ScriptArenaActor) script).pinned = this.locked;
        }
        complete();
    }
}
