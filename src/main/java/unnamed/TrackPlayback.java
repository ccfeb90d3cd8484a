package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A pose action that plays on a spine track: the sound played on its "snd" events, the condition
 * that stops a looped playback on completion, and the listener of its named events.
 */
public class TrackPlayback extends PoseAction {
    public Sound sound;
    public float soundVolume = 1.0f;
    public Function0 stopCondition;
    public ActionHandler eventListener;

    /** The owner script, or for a plain step script the nearest actor script above it. */
    public Script script() {
        Script owner = getScript();
        while (!(owner instanceof ScriptArenaActor) && owner.parent != null) {
            owner = owner.parent;
        }
        return owner;
    }
}
