package unnamed;

/** Listeners of a CharacterBehavior state, by kind; 22: the other actor's event ends the wait. */
public final class StateCallback implements ActionHandler {
    public final Object target;
    public final int kind;

    public StateCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (kind == 22) {
            ((CharacterBehavior) target).finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
