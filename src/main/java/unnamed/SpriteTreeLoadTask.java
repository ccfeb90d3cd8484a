package unnamed;

/**
 * Loads the sprite tree file at path (an assets:// path) for the renderer at the given
 * resolution; the tree is the result.
 */
public final class SpriteTreeLoadTask extends SpriteTreeTask {
    public final Renderer renderer;
    public final String path;
    public final int resolution;
    public SpriteTree result;

    public SpriteTreeLoadTask(Renderer renderer, String path, int resolution) {
        this.renderer = renderer;
        this.path = path;
        this.resolution = resolution;
    }

    @Override
    public void doStart() {
        tree = result = new SpriteTree(path);
        done();
    }
}
