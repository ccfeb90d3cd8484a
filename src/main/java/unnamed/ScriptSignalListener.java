package unnamed;

/** Listener of a script on a signal; kind 15: the bowl got ready, the waiting script finishes. */
public final class ScriptSignalListener implements ActionHandler {
    public final Script script;
    public final int kind;

    public ScriptSignalListener(Script script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (script.running && !script.finishing) {
            script.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
