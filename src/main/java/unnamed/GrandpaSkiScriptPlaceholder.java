package unnamed;

/** The grandpa figure-skates on the frozen pond (node 18), with the skating clips of the grandma's skating. */
public final class GrandpaSkiScriptPlaceholder extends PlaceScene {
    public GrandpaSkiScriptPlaceholder() {
        super("grandpa_figure_skate", 18, new Vector2(0.0f), "skates/start", "skates/skating", "skates/skating2", "skates/skating3", "skates/end");
    }
}
