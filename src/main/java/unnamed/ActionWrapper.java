package unnamed;

/**
 * Adapts a script-finish notification: kind 0 tells an EnqueueAction its script finished, kind 2
 * forwards to a finish callback (Script.setFinishCallback).
 */
public final class ActionWrapper implements ActionHandler {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                ((EnqueueAction) this.target).onScriptFinished((Script) p1);
                return kotlin.Unit.INSTANCE;
            default:
                ActionHandler callback = (ActionHandler) this.target;
                if (callback != null) {
                    callback.invoke(p1);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
