package unnamed;

/** Script.enqueueScript under the name the chicken's behaviour uses. */
public final class ScriptQueue {
    public static void enqueueScript(Script owner, ControllerBase action) {
        Script.enqueueScript(owner, action);
    }
}
