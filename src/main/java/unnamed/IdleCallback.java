package unnamed;

/** Queue callback of a script (kind 23): its actor goes back to its looping "idle" on track 0. */
public final class IdleCallback implements ActionHandler {
    public final ScriptArenaActor script;
    public final int kind;

    public IdleCallback(ScriptArenaActor script, int kind) {
        this.script = script;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ((yo.lib.mp.gl.landscape.arena.BowlObject) script.getActor()).setAnimation(0, "idle", true, false);
        return kotlin.Unit.INSTANCE;
    }
}
