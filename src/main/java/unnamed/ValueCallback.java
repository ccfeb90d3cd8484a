package unnamed;

/** Callback that receives a value. */
public interface ValueCallback extends ActionHandler {
}
