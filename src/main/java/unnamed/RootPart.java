package unnamed;

/**
 * Root of a landscape's part tree. It belongs to the landscape from the start, has no parent and
 * holds the landscape's container, so its children attach into it.
 */
public class RootPart extends LandscapePart implements MpGlLandscapeContext {
    /** The landscape's water reflection, where parts put their mirrored sprites. */
    public final Reflection getReflectionLayer() {
        return getLandscape().getReflection();
    }

    public RootPart(LandscapeHost landscape, DisplayContainer container) {
        super(landscape, null, null);
        this.container = container;
        this.parallaxChecked = false;
    }
}
