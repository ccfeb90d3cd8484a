package unnamed;

import kotlin.Unit;

/** Callbacks of the alien scene; kind 3: the abduction is over, the scene finishes. */
public final class AlienCallback implements ActionHandler {
    public final AlienScript script;
    public final int kind;

    public AlienCallback(AlienScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 3) {
            this.script.finish();
        }
        return Unit.INSTANCE;
    }
}
