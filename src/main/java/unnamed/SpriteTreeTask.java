package unnamed;

/**
 * A task that gives a sprite tree (tree, once finished).
 */
public abstract class SpriteTreeTask extends ImageLoadTask {
    public SpriteTree tree;
}
