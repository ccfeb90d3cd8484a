package unnamed;

/** The assets of a landscape view; textures come through its manager. */
public final class AssetLoader {
    public final TextureManager manager = new TextureManager();
}
