package unnamed;

import kotlin.jvm.functions.Function1;
import rs.lib.mp.spine.SpineTrackEntry;

/**
 * End test of the woodcutter's collect clip: the clip is complete.
 */
public final class WoodcutterTrackHandler implements Function1<SpineTrackEntry, Boolean> {
    public final WoodcutterScript script;
    public final int kind;

    public WoodcutterTrackHandler(WoodcutterScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(SpineTrackEntry entry) {
        return entry.isComplete();
    }
}
