package unnamed;

import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;

/**
 * End test of an actor script's action clip: the clip on track 0 is gone or complete.
 */
public final class ScriptTween implements Function1<SpineTrackEntry, Boolean> {
    public final ActorScript script;
    public final int kind;

    public ScriptTween(ActorScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(SpineTrackEntry entry) {
        return entry == null || entry.isComplete();
    }
}
