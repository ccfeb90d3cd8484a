package unnamed;

/** The app's game state: which landscape is open. */
public class Game {
    public final LandscapeManager landscapeManager = new LandscapeManager();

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
