package unnamed;

/** Callback of a script step, by kind: 23 makes the (category, action) pair the landscape's current action. */
public final class CurrentActionCallback implements ActionHandler {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public CurrentActionCallback(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 23:
                ((LandscapeActionsTask) owner).host.getContext().ui.currentAction.setValue(arg);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("CurrentActionCallback: no kind " + kind);
        }
    }
}
