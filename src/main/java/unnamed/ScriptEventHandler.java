package unnamed;

/**
 * Track event listener of a fly-along script (kind 16): counts the loops its fly clip completed
 * and plays the clip (not looping) again for the next loop while the flight runs.
 */
public final class ScriptEventHandler implements ActionHandler {
    public final AbstractFlyAlongTrack script;
    public final int kind;

    public ScriptEventHandler(AbstractFlyAlongTrack script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (((rs.lib.mp.spine.TrackEvent) event).getType() == rs.lib.mp.spine.TrackEvent.COMPLETE) {
            script.loopIndex++;
            if (script.running) {
                script.trackEntry = script.createTrackEntry();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
