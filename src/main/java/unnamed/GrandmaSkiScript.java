package unnamed;

/** The grandma goes skiing. */
public final class GrandmaSkiScript extends ScriptArenaActor {
    public GrandmaSkiScript() {
        super("grandma_ski");
    }
}
