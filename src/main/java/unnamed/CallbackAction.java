package unnamed;

/**
 * Queue action that calls the callback with the owner script and is done at once.
 */
public final class CallbackAction extends ControllerBase {
    public final ActionHandler callback;

    public CallbackAction(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public String getName() {
        return "callback";
    }

    @Override
    public void onStart() {
        this.callback.invoke(getOwner());
        done();
    }
}
