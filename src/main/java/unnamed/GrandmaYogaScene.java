package unnamed;

/** The grandma does yoga as the grandpa does. */
public final class GrandmaYogaScene extends GrandpaYogaScene {
    public GrandmaYogaScene() {
        super("grandma_yoga");
    }
}
