package unnamed;

/** The cat walks its way over the roofs. */
public final class CatRoofScript extends ScriptArenaActor {
    public final CatRoofRoute route;

    public CatRoofScript(CatRoofRoute route) {
        super("cat_roof");
        this.route = route;
    }
}
