package unnamed;

/** An actor's walk-off script that runs child scripts in turn. */
public class GoScript extends ScriptArenaActor {
    public GoScript(String id) {
        super(id);
    }

    public final void addChildScript(Script script, ActionHandler onFinish) {
        startSubScript(script, onFinish);
    }
}
