package unnamed;

/** An idle actor tapped by the user: it speaks, stands, and after repeated taps flies off. */
public class IdleController {
    public ScriptRunner runner;
    public Speeches speeches;
    public RsTimer resetPressCountTimer;
    public RsTimer exitTimer;
    public int pressCount;
    public FlyScript flyScript;

    public void onStandIdleFinish(Script script) {
    }

    public void onFlyScriptFinish(Script script) {
        flyScript = null;
        pressCount = 0;
        if (exitTimer != null) {
            exitTimer.start();
        }
    }
}
