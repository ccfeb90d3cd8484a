package unnamed;

/** The lazy parts of an AbductionScript: kind 0 the arena's UFO (the scene character), 1 the talk. */
public final class AbductionLazyInit implements kotlin.jvm.functions.Function0 {
    public final AbductionScript script;
    public final int kind;

    public AbductionLazyInit(AbductionScript script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return ((yo.lib.mp.gl.landscape.arena.BowlObject) script.getActor()).village.ufo;
        }
        return script.createDialogCommand();
    }
}
