package unnamed;

/** The grandpa figure-skates on the frozen pond. */
public final class GrandpaSkiScriptPlaceholder extends ScriptArenaActor {
    public GrandpaSkiScriptPlaceholder() {
        super("grandpa_figure_skate");
    }
}
