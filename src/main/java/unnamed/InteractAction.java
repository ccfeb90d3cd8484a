package unnamed;

/** An interaction of two scripts' actors of the given kind (2: the artist paints his model). */
public final class InteractAction extends InteractionScript {
    public final int kind;

    public InteractAction(ScriptArenaActor a, ScriptArenaActor b, InteractionMode mode, int kind) {
        super(a, b, mode);
        this.kind = kind;
    }

    @Override
    public void onThinkingA(ScriptArenaActor script) {
    }

    @Override
    public void onThinkingB(ScriptArenaActor script) {
    }
}
