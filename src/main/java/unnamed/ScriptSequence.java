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

    /** A queue step (a pose action) as a step of the sequence: it is queued, and the step ends after it. */
    public final void add(ControllerBase step, Object options) {
        scripts.add(new Script() {
            @Override
            public void onStart() {
                enqueueScript(this, step);
                advance();
            }
        });
    }

    /** A child given before the sequence runs is one more of its steps (the grandma's seat on the sled). */
    @Override
    public void addChild(Script child, Callback2 onFinish) {
        if (running) {
            super.addChild(child, onFinish);
        } else {
            scripts.add(child);
        }
    }

    public void setTarget(yo.lib.mp.gl.landscape.actor.LandscapeActor target) {
        this.target = target;
    }
}
