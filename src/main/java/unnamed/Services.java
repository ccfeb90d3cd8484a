package unnamed;

/** Where the app's shared services are found: the game of the running app. */
public final class Services {
    private Services() {
    }

    /** The app's game (SceneApp.main.game), made when the app has none yet. */
    public static Game getInstance() {
        SceneApp app = SceneApp.main;
        if (!(app.game instanceof Game)) {
            app.game = new Game();
        }
        return (Game) app.game;
    }
}
