package unnamed;

/** The app's UI resources: the controls' texture atlas. */
public final class Resources {
    private static final Resources instance = new Resources();
    public TextureAtlas atlas;

    public static Resources getInstance() {
        return instance;
    }

    public TextureAtlas getAtlas() {
        return atlas;
    }
}
