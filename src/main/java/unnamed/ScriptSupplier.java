package unnamed;

/**
 * Lazy value of a script, by kind: 15 is the dialogue of grandma's autumn leaves.
 */
public final class ScriptSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final Script script;
    public final int kind;

    public ScriptSupplier(Script script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 15:
                return new Dialogue(this.script);
            default:
                throw new IllegalStateException("ScriptSupplier: no case for kind " + this.kind);
        }
    }
}
