package unnamed;

import rs.lib.mp.spine.SpineTrackEntry;

/** A clip played by name on the arena script's actor at the action's pace (SportRunSession's run); a looping one runs until cancelled. */
public class ScriptCommandData extends ScriptAction {
    public final int kind;
    public final String animation;

    public ScriptCommandData(int kind, String animation) {
        this.kind = kind;
        this.animation = animation;
    }

    @Override
    public String describe() {
        return animation;
    }

    @Override
    public void execute() {
        ScriptArenaActor script = getArenaScript();
        if (script != null && script.actor != null) {
            SpineTrackEntry entry = ScriptArenaActor.playAnimation(script, "", animation, false);
            if (entry != null) {
                entry.setLoop(looping);
                entry.setTimeScale(pace);
            }
        }
        if (!looping) {
            complete();
        }
    }
}
