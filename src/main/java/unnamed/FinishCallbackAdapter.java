package unnamed;

/** Finish callback of a task: passes the finish event on to its handler. */
public final class FinishCallbackAdapter implements ActionHandler {
    public final int kind;
    public final ActionHandler handler;

    public FinishCallbackAdapter(int kind, ActionHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object event) {
        return handler.invoke(event);
    }
}
