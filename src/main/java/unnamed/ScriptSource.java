package unnamed;

/**
 * What a script reads its scene from. changed fires when the source changes; a running script
 * listens to it (Script.sceneListener).
 */
public class ScriptSource {
    public final BooleanSignal changed = new BooleanSignal(false);
}
