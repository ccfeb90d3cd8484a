package unnamed;

import rs.core.MpLogger;

/**
 * The lazily made helpers of a ScriptArenaActor, by slot: 0 path state, 1 sound player, 2 track
 * queue (SpineAnimator), 3 environment, 4 wind, 6 skin, 7 random tool, 9 the debug path trail
 * (null unless debugging). Slots 5 and 8 hold nothing.
 */
public final class ScriptArenaActorLazy {
    public final ScriptArenaActor script;
    public final int slot;

    public ScriptArenaActorLazy(ScriptArenaActor script, int slot) {
        this.script = script;
        this.slot = slot;
    }

    public Object invoke() {
        ScriptArenaActor script = this.script;
        switch (this.slot) {
            case 0:
                return new ScriptMotion(script);
            case 1:
                return new AudioPlayer(script.getLandscapeView().getSoundPool(), script.getActor());
            case 2:
                return new SpineAnimator(script);
            case 3:
                return script.getLandscapeView().getContext().getEnvironment();
            case 4:
                return script.getLandscapeView().getContext().getWind();
            case 6:
                return script.getSpineObject().getSkin();
            case 7:
                return new TimelineTool();
            case 9:
                if (!MpLogger.INSTANCE.getRd()) {
                    return null;
                }
                return new LineRenderer(script.getLandscapeView().getProjector(), script.getChildRoot(), false);
            default:
                return null;
        }
    }
}
