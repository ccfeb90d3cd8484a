package unnamed;

/**
 * The signed-in commenter; onChange is dispatched with the session when it changes.
 */
public class CommenterSession {
    public CommenterInfo commenter;
    public final EventDispatcher onChange = new EventDispatcher(false);

    public void reset() {
        commenter = null;
        onChange.dispatch(this);
    }
}
