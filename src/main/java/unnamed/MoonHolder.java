package unnamed;

/** Holds the renderer whose source gives the moon's texture atlas. */
public class MoonHolder {
    public Owner renderer;

    public static class Owner {
        public Source source;
    }

    public static class Source {
        public TextureAtlas atlas;

        public TextureAtlas texture() {
            return atlas;
        }
    }
}
