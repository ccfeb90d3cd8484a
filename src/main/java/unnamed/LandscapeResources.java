package unnamed;

/** Resources of a landscape: its texture atlas. */
public class LandscapeResources {
    public TextureAtlas atlas;
}
