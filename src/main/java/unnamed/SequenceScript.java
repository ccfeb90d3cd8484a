package unnamed;

import java.util.ArrayList;

/** Runs its scripts one after another as sub-scripts, then finishes; a cancelled one cancels it. */
public class SequenceScript extends Script {
    public final ArrayList<Script> scripts = new ArrayList<>();
    public int index;

    public SequenceScript() {
    }

    public SequenceScript(Script[] scripts) {
        java.util.Collections.addAll(this.scripts, scripts);
    }

    public final void add(Script script, Object options) {
        scripts.add(script);
    }

    @Override
    public void onEnter() {
        index = 0;
        runNext();
    }

    private void runNext() {
        if (index >= scripts.size()) {
            finish();
            return;
        }
        Script script = scripts.get(index++);
        // A step gets the actor of the script that runs the sequence, so it keeps it after it finishes (parent cleared).
        for (Script p = parent; script instanceof ScriptActorBase && ((ScriptActorBase) script).actor == null && p != null; p = p.parent) {
            if (p instanceof ScriptActorBase && ((ScriptActorBase) p).actor != null) {
                ((ScriptActorBase) script).onAttach(((ScriptActorBase) p).actor);
            }
        }
        runSubScript(script, finished -> {
            if (((Script) finished).cancelled) {
                cancel();
            } else if (running) {
                runNext();
            }
            return null;
        });
    }
}
