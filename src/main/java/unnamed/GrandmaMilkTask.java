package unnamed;

/**
 * Once the grandma is ready, she milks the cow (kind 1): the cow's activity takes the request
 * "activity_milking" (ArenaActionHandler kind 2 stops the cow and begins it
 * so), walks the cow to its milking place and runs the milking scene of the two (MilkCowScene).
 */
public final class GrandmaMilkTask implements ActionHandler {
    public final GrandmaActor grandma;
    public final int kind;

    public GrandmaMilkTask(GrandmaActor grandma, int kind) {
        this.grandma = grandma;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actor) {
        Script cowScript = grandma.arena.getCow().getScript();
        // The cow stops what it does (its activity's child), then its activity takes the request.
        if (cowScript != null && cowScript.subScript != null) {
            cowScript.subScript.cancel();
        }
        if (!(cowScript instanceof ScriptArenaActor) || ((ScriptArenaActor) cowScript).handleCommand("activity_milking") != EventResult.ACCEPT) {
            Errors.illegalState("Check failed.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
