package unnamed;

/** Kind 0: the cat has caught the butterfly, the hunt ends. Kind 1: the butterfly has flown in. */
public final class ButterflyHuntCallback implements ActionHandler {
    public final ButterflyHuntScript script;
    public final int kind;

    public ButterflyHuntCallback(ButterflyHuntScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0 && script.running) {
            script.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
