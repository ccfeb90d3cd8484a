package unnamed;

/** Track event listener of a fly-along script (kind 16): counts the loops its fly clip completed. */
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
        }
        return kotlin.Unit.INSTANCE;
    }
}
