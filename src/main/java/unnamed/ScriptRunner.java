package unnamed;

/** Runs an idle actor's scripts one after another; replaceScript swaps an actor's script for another. */
public class ScriptRunner {
    public static Script replaceScript(yo.lib.mp.gl.landscape.actor.LandscapeActor actor, Script script) {
        return ScriptLauncher.launch(actor, script);
    }

    public int mode;
    public float worldY;
    public Script script;

    public float getWorldY() {
        return worldY;
    }

    public void runNextScript(Script next) {
        Script current = this.script;
        if (current != null && current.running) {
            current.cancel();
        }
        this.script = next;
        next.start();
    }
}
