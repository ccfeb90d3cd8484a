package unnamed;

/**
 * Loads a texture image of the landscape assets by its path, kept in the cache for maxAgeMs.
 * The art is not here: the texture made is a plain 1x1 default named by the path.
 */
public final class TextureLoader extends TextureSlot {
    public final Object manager;
    public final String path;
    public final long maxAgeMs;
    public int flags;

    public TextureLoader(Object manager, String path, long maxAgeMs) {
        this.manager = manager;
        this.path = path;
        this.maxAgeMs = maxAgeMs;
        setName("TextureLoader " + path);
    }

    @Override
    public void doStart() {
        RippleTexture loaded = new RippleTexture(manager, new byte[0]);
        loaded.name = path;
        loaded.flags = flags;
        texture = loaded;
        done();
    }
}
