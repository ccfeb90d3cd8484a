package unnamed;

/** The app's game state: which landscape is open. */
public class Game {
    public final LandscapeManager landscapeManager = new LandscapeManager();
    /** The UI atlas (skin drawables, icons), made on first use; its texture has its own manager. */
    public TextureAtlas atlas;

    public final TextureAtlas getAtlas() {
        if (atlas == null) {
            RippleTexture texture = new RippleTexture("ui", new rs.lib.mp.pixi.MpTextureManager(), TextureAtlas.REGION_SIZE, TextureAtlas.REGION_SIZE, 4, 0, 0);
            atlas = new TextureAtlas(texture);
        }
        return atlas;
    }

    /** The landscape open now. */
    public yo.lib.mp.model.landscape.LandscapeInfo getCurrentLandscape() {
        return landscapeManager.getCurrent();
    }

    /** The open landscape. */
    public static class LandscapeManager {
        public yo.lib.mp.model.landscape.LandscapeInfo current;
        public final EventDispatcher onSelect = new EventDispatcher();

        public yo.lib.mp.model.landscape.LandscapeInfo getCurrent() {
            return current;
        }

        public void select(String id) {
            onSelect.dispatch(id);
        }
    }
}
