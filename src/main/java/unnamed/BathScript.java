package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** The pig's bath in the puddle: one brushing animation on the actor of the script that runs it. */
public final class BathScript extends ScriptBase {
    public BrushType brushType = BrushType.BRUSH_BACK;

    public BathScript(String id) {
        super(id);
    }

    @Override
    public void onPrepare() {
        if (actor == null && parent instanceof ScriptActorBase) {
            onAttach(((ScriptActorBase) parent).getActor());
        }
    }

    @Override
    public SpineTrackEntry createTrack() {
        return ((GaitActor) getActor()).setAnimation(0, brushType.animation, false, false);
    }
}
