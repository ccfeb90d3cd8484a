package unnamed;

/** The screen context of the app's state: its world, the app's game (which landscape is open). */
public final class ScreenContext {
    public final Game world;

    public ScreenContext(SceneApp app) {
        this.world = (Game) app.game;
    }
}
