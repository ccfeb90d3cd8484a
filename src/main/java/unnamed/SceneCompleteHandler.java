package unnamed;

/** Queued as a side script's last step: that side of the scene is over, and the script finishes. */
public final class SceneCompleteHandler implements ActionHandler {
    public final ScriptArenaActor script;
    public final int kind;

    public SceneCompleteHandler(ScriptArenaActor script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (script.running) {
            script.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
