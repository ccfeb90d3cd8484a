package unnamed;

/**
 * The arena's bush layer: bushes along the yard.
 */
public final class BushPart extends LandscapePart implements BushLayer {
    public final MouseHole mouseHole = new MouseHole(this);

    public BushPart(String path, int defaultsMask) {
        super(path, defaultsMask);
    }

    @Override
    public MouseHole getMouseHole() {
        return mouseHole;
    }
}
