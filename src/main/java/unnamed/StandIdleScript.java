/*
 * Idles a script for a set time: each update adds dt to elapsed, and onFinish then passes the
 * script to callback, if one is set.
 */
package unnamed;

/** Stands for durationMs, then finishes and calls callback. */
public class StandIdleScript extends Script {
    public final ScriptRunner runner;
    public int priority;
    public long durationMs;
    public long elapsed;
    public ActionHandler callback;

    public StandIdleScript(ScriptRunner runner) {
        this.runner = runner;
    }

    @Override
    public void onUpdate(long dt) {
        elapsed += dt;
        // With durationMs 100 and dt 16, the seventh update brings elapsed to 112 and finishes the
        // script.
        if (elapsed >= durationMs) {
            finish();
        }
    }

    @Override
    public void onFinish() {
        if (callback != null) {
            callback.invoke(this);
        }
    }
}
