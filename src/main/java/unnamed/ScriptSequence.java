package unnamed;

import java.util.ArrayList;

/** A named sequence of scripts run in turn (HorseWalkScript's approach and stop, the sled partners' seats). */
public class ScriptSequence extends SequenceScript {
    public final ArrayList<Script> children = scripts;
    public int mode;
    public yo.lib.mp.gl.landscape.actor.LandscapeActor target;

    public ScriptSequence() {
    }

    public ScriptSequence(String name, int mode) {
        this.id = name;
        this.mode = mode;
    }

    public void setTarget(yo.lib.mp.gl.landscape.actor.LandscapeActor target) {
        this.target = target;
    }
}
