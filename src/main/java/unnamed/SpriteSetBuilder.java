package unnamed;

/** Builds the five frames of a sprite set from an atlas. */
public class SpriteSetBuilder {
    public static final String[] FRAME_NAMES = {"frame0", "frame1", "frame2", "frame3", "frame4"};
    public final TextureAtlas atlas;

    public SpriteSetBuilder(TextureAtlas atlas) {
        this.atlas = atlas;
    }
}
