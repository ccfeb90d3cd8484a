package unnamed;

/** Callback that receives a result. */
public interface ResultCallback extends ActionHandler {
}
