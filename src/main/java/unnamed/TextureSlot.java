package unnamed;

/** A task that loads one texture; texture is set once it has loaded. */
public abstract class TextureSlot extends ImageLoadTask {
    public RippleTexture texture;
}
