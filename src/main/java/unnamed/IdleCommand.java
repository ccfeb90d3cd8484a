/*
 * Plays the idle animation once if the script's actor is loaded, then completes right away either
 * way.
 */
package unnamed;

/**
 * The scene's actor plays its idle once.
 */
public class IdleCommand extends PoseAction {
    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null && script.actor != null && script.getSpineObject().isLoaded()) {
            ScriptArenaActor.playAnimation(script, "", "idle", false);
        }
        complete();
    }
}
