package unnamed;

/**
 * Command that calls its callback and is done at once.
 */
public final class CallbackCommand extends ControllerBase {
    public final ObjectSupplier callback;

    public CallbackCommand(ObjectSupplier callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        callback.invoke();
        done();
    }
}
