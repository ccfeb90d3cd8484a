package unnamed;

/** Once the grandma is ready, she milks the cow (kind 1). */
public final class GrandmaMilkTask implements ActionHandler {
    public final GrandmaActor grandma;
    public final int kind;

    public GrandmaMilkTask(GrandmaActor grandma, int kind) {
        this.grandma = grandma;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actor) {
        ScriptArenaActor script = new ScriptArenaActor("grandma_milk");
        script.flags = 1;
        grandma.attach(script, null);
        return kotlin.Unit.INSTANCE;
    }
}
