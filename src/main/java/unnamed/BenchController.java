package unnamed;

/**
 * Who sits on the village bench: the landscape whose actors use it, and the actor now sitting.
 */
public final class BenchController {
    public final LandscapeHost landscape;
    public Object sitter;

    public BenchController(LandscapeHost landscape) {
        this.landscape = landscape;
    }
}
