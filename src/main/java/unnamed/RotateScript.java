package unnamed;

/**
 * Rotates a hand-carrier actor to the target's eight-way angle; the callback, if any, gets this
 * action when done.
 */
public final class RotateScript extends PoseAction {
    public final AngleTarget target;
    public final ActionHandler callback;

    public RotateScript(AngleTarget target, ActionHandler callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public String describe() {
        return "rotate";
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null) {
            ScriptArenaActor.playAnimation((ScriptArenaActor) script, "", "rotation/default", false);
        }
        if (this.callback != null) {
            this.callback.invoke(this);
        }
        complete();
    }
}
