package unnamed;

/**
 * A reference to a scene target (what a TargetHolder holds), by two numbers (LandscapeEventHandler
 * 26 reads them from a list).
 */
public class SceneRef {
    public final int first;
    public final int second;

    public SceneRef(int first, int second) {
        this.first = first;
        this.second = second;
    }

    /** The suspending run that SceneRefRunContinuation resumes (the continuation last). */
    public Object run(Object first, Object second, InterceptedContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
