package unnamed;

/**
 * Walks the actor between leftBound and rightBound, turning it back once it passes a bound heading
 * outward; a NaN bound leaves that side open.
 */
public class PatrolScript extends ScriptActorBase {
    public float leftBound = Float.NaN;
    public float rightBound = Float.NaN;
    public boolean verbose;

    public final yo.lib.mp.gl.landscape.actor.LandscapeActor getCharacter() {
        return getActor();
    }

    /** Runs the action as this script's next step; onFinish gets this script when it is done. */
    public final void runSubScript(ControllerBase action, ActionHandler onFinish) {
        action.onDone.addOnce((EventListener) event -> onFinish.invoke(this));
        Script.enqueueScript(this, action);
    }

    public void onTurnFinish(Script script) {
    }
}
