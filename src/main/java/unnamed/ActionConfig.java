package unnamed;

/**
 * A scene step, run through a CallbackAction: walks the scene's actor to nav node `node`.
 */
public final class ActionConfig implements ActionHandler {
    public final int node;

    public ActionConfig(int node) {
        this.node = node;
    }

    @Override
    public Object invoke(Object script) {
        Script.enqueueScript((Script) script, new Animator(node));
        return kotlin.Unit.INSTANCE;
    }
}
