package unnamed;

/** The texture side of a landscape's asset loader: makes the loaders of its texture files. */
public final class TextureManager extends rs.lib.mp.pixi.MpTextureManager {
    public final TextureManager getRippleFactory() {
        return this;
    }

    /** A started loader of the texture at path. */
    public final TextureSlot create(Object manager, String path, int flags) {
        TextureLoader loader = new TextureLoader(manager, path, 0L);
        loader.flags = flags;
        loader.start();
        return loader;
    }
}
