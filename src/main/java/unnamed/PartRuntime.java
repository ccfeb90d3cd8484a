package unnamed;

/** What runs a landscape part: engine is the landscape's renderer, whose ticker gives the frames. */
public final class PartRuntime {
    public final Renderer engine;

    public PartRuntime(Renderer engine) {
        this.engine = engine;
    }
}
